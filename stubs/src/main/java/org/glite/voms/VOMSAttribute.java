/*
 * STAND-IN for the old gLite VOMS API class of this name, which no registry serves: only the
 * members the voms-proxy-init panel calls, backed by voms-api-java's parsed attribute.
 */
package org.glite.voms;

import java.util.List;

public class VOMSAttribute {

    private final org.italiangrid.voms.VOMSAttribute attribute;

    public VOMSAttribute(org.italiangrid.voms.VOMSAttribute attribute) {
        this.attribute = attribute;
    }

    public String getVO() {
        return attribute.getVO();
    }

    /** The FQANs of the attribute certificate, in the order the VOMS server issued them. */
    public List<String> getListOfFQAN() {
        return attribute.getFQANs();
    }
}
