package org.globus.cog.gui.setup.util;

/**
 * Storage lifetime in hours of a credential uploaded to a MyProxy server. Constant names are the
 * stored value with a leading underscore, since enum constant names cannot begin with a digit;
 * toString() gives the plain number.
 */
public enum CredentialLifeTime {
    _24, _168, _672, _4032;

    @Override
    public String toString() {
        return name().substring(1);
    }
}
