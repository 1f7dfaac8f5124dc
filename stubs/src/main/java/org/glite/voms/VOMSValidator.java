/*
 * STAND-IN for the old gLite VOMS API class of this name, which no registry serves: only the
 * static parse the voms-proxy-init panel calls, handing the work on to voms-api-java's parser.
 */
package org.glite.voms;

import java.security.cert.X509Certificate;
import java.util.Vector;

import org.italiangrid.voms.VOMSValidators;

public class VOMSValidator {

    /** The VOMS attributes carried by the chain, parsed without validating them. */
    public static Vector<VOMSAttribute> parse(X509Certificate[] chain) {
        Vector<VOMSAttribute> attributes = new Vector<VOMSAttribute>();
        for (org.italiangrid.voms.VOMSAttribute a : VOMSValidators.newParser().parse(chain)) {
            attributes.add(new VOMSAttribute(a));
        }
        return attributes;
    }
}
