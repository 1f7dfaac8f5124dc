/*
 * Panel that renders a proxy as read-only monospaced text. With no proxy it shows "No proxy";
 * otherwise it lists the certificate details, then parses the chain for VOMS attributes and adds
 * each VO and its FQANs. The file path, when given, is always appended last.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.glite.voms.VOMSAttribute;
import org.glite.voms.VOMSValidator;
import org.globus.gsi.GlobusCredential;

/**
 * Shows a proxy credential's details, the VO and FQANs of each of its VOMS attributes and, where
 * given, the file it was read from.
 */
public class VomsProxyInfoPanel extends JPanel {

    public VomsProxyInfoPanel(GlobusCredential proxy, String proxyFilePath) {
        super(new BorderLayout());
        StringBuilder text = new StringBuilder();
        if (proxy == null) {
            text.append("No proxy");
        } else {
            text.append("subject  : ").append(proxy.getSubject())
                .append("\nissuer   : ").append(proxy.getIssuer())
                .append("\nidentity : ").append(proxy.getIdentity())
                .append("\nstrength : ").append(proxy.getStrength()).append(" bits")
                .append("\ntimeleft : ").append(proxy.getTimeLeft() / 3600).append(" h ")
                .append(proxy.getTimeLeft() % 3600 / 60).append(" min");
            // A parse failure adds a line to the text instead of being thrown, so the panel still
            // shows the basic details.
            try {
                for (VOMSAttribute att : VOMSValidator.parse(proxy.getCertificateChain())) {
                    text.append("\nVO       : ").append(att.getVO());
                    for (Object fqan : att.getListOfFQAN()) {
                        text.append("\nattribute: ").append(fqan);
                    }
                }
            } catch (Exception ex) {
                text.append("\nError parsing Voms credential: [").append(ex.getMessage()).append("]");
            }
        }
        // Appended even when there is no proxy.
        if (proxyFilePath != null) {
            text.append("\npath     : ").append(proxyFilePath);
        }
        JTextArea area = new JTextArea(text.toString());
        area.setEditable(false);
        // Monospaced so the labels, padded to the same width, line up their values.
        area.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        add(area, BorderLayout.CENTER);
    }
}
