package org.globus.cog.gui.setup.util;

/**
 * Key size in bits of a proxy. Constant names are the stored value with a leading underscore,
 * since enum constant names cannot begin with a digit; toString() gives the plain number.
 */
public enum ProxyStrength {
    _512, _1024, _2048, _4096;

    @Override
    public String toString() {
        return name().substring(1);
    }
}
