/*
 * STAND-IN for the old gLite VOMS API class of this name, which no registry serves: a private key
 * and its certificate chain, with only the members the voms-proxy-init panel calls.
 */
package org.glite.voms.contact;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class UserCredentials {

    private final PrivateKey userKey;
    private final X509Certificate[] userChain;

    public UserCredentials(PrivateKey userKey, X509Certificate[] userChain) {
        this.userKey = userKey;
        this.userChain = userChain;
    }

    public PrivateKey getUserKey() {
        return userKey;
    }

    public X509Certificate[] getUserChain() {
        return userChain;
    }
}
