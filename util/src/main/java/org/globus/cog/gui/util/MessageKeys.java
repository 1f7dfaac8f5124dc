package org.globus.cog.gui.util;

/**
 * Messages shown to the user. Callers pass the message text itself as its key.
 */
public class MessageKeys {

    public static String getMessage(String key) {
        return key;
    }
}
