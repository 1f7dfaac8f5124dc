package org.globus.cog.gui.setup.util;

import javax.swing.JOptionPane;

import org.globus.gsi.gssapi.auth.IdentityAuthorization;
import org.globus.myproxy.GetTrustrootsParams;
import org.globus.myproxy.MyProxy;

/**
 * Downloads the trust root certificates of the default MyProxy server (the one in
 * ~/.globus/myproxy.properties) and installs them in the user's trusted CA certificates directory.
 */
public class GetTrustroots {

    public static void getTrustroots() {
        try {
            MyProxyProperties3 props = new MyProxyProperties3(MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES.getAbsolutePath());
            MyProxy myProxy = new MyProxy(props.getServerUrl(), props.getServerPort());
            // "/optional" is the default of an unset server DN: the server is then checked by host name
            if (!"/optional".equals(props.getServerDN())) {
                myProxy.setAuthorization(new IdentityAuthorization(props.getServerDN()));
            }
            myProxy.getTrustroots(null, new GetTrustrootsParams());
            if (!myProxy.writeTrustRoots()) {
                throw new Exception("The server " + props.getServerUrl() + " sent no trust roots");
            }
            JOptionPane.showMessageDialog(null, "Trust root certificates of " + props.getName()
                    + " installed in " + MyProxy.getTrustRootPath(), "Get Trust Roots", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Unable to get trust roots\n" + ex.getMessage(),
                    "Get Trust Roots", JOptionPane.ERROR_MESSAGE);
        }
    }
}
