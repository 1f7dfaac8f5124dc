/*
 * Swing dialog that turns the user's certificate and key into a GT2 proxy. The Create button runs
 * actionPerformed, which calls createProxy; that reads the certificate and key paths, strength,
 * lifetime and proxy file from the default CoGProperties, and the result is kept in proxy for
 * getProxy to return after the dialog is gone. Cancel clears proxy and calls close, which disposes
 * the dialog and, unless setRunAsApplication(false) was called, ends the program. Callers that
 * embed the dialog must set the flags before showing it, because they are read only when a button
 * is clicked.
 */
package org.globus.cog.gui.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.PrivateKey;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.WindowConstants;

import org.globus.common.CoGProperties;
import org.globus.gsi.GSIConstants;
import org.globus.gsi.GlobusCredential;
import org.globus.gsi.X509Credential;
import org.globus.gsi.bc.BouncyCastleCertProcessingFactory;
import org.globus.util.Util;

/**
 * grid-proxy-init dialog: asks for the passphrase of the user's key (certificate and key files
 * from CoGProperties) and makes a GT2 proxy from them with the CoG strength and lifetime. The
 * proxy is saved to the CoG proxy file when asked; getProxy() gives null when cancelled.
 */
public class GridProxyInit extends JDialog implements ActionListener {

    private final JPasswordField passphraseField = new JPasswordField(20);
    private final JLabel statusLabel = new JLabel(" ");
    private final JButton createButton = new JButton("Create");
    private final JButton cancelButton = new JButton("Cancel");
    /**
     * True by default, so the Cancel button, or a success with closeOnSuccess set, calls
     * System.exit; an embedding caller that skips setRunAsApplication(false) loses its whole
     * process.
     */
    private boolean runAsApplication = true;
    private boolean saveProxy = true;
    /**
     * False by default, so after a success the dialog stays open and shows the status line.
     */
    private boolean closeOnSuccess = false;
    /**
     * Set on the event thread: null before any attempt, after Cancel and after a failed attempt.
     */
    private GlobusCredential proxy;

    public GridProxyInit(Frame owner, boolean modal) {
        super(owner, modal);
        CoGProperties props = CoGProperties.getDefault();
        JPanel fields = new JPanel(new GridLayout(0, 1));
        fields.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        fields.add(new JLabel("Certificate: " + props.getUserCertFile()));
        fields.add(new JLabel("Key: " + props.getUserKeyFile()));
        fields.add(new JLabel("Passphrase of the key:"));
        fields.add(passphraseField);
        fields.add(statusLabel);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(createButton);
        buttons.add(cancelButton);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        createButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // Pressing Enter in the passphrase field triggers Create.
        getRootPane().setDefaultButton(createButton);
        // The window's close box only disposes: it skips close(), so the program does not exit and
        // proxy keeps its last value.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        pack();
    }

    /** Whether closing the dialog ends the whole program. */
    public void setRunAsApplication(boolean runAsApplication) {
        this.runAsApplication = runAsApplication;
    }

    /** Whether a new proxy is saved to the CoG proxy file. */
    public void saveProxy(boolean saveProxy) {
        this.saveProxy = saveProxy;
    }

    public void setCloseOnSuccess(boolean closeOnSuccess) {
        this.closeOnSuccess = closeOnSuccess;
    }

    /** The proxy made, or null. */
    public GlobusCredential getProxy() {
        return proxy;
    }

    /**
     * Both buttons share this listener, and the event source tells them apart.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
            proxy = null;
            close();
            return;
        }
        try {
            // Any failure goes to the catch, such as a wrong passphrase, an unreadable file or a
            // failed save; it resets proxy so an earlier success is not returned after a later
            // failure.
            proxy = createProxy(new String(passphraseField.getPassword()));
            // getTimeLeft is in seconds and integer division rounds down, e.g. 43199 s shows as 11
            // hours.
            statusLabel.setText("Proxy created, valid for " + proxy.getTimeLeft() / 3600 + " hours");
            if (closeOnSuccess) {
                close();
            }
        } catch (Exception ex) {
            proxy = null;
            statusLabel.setText("Error: " + ex.getMessage());
        }
    }

    private GlobusCredential createProxy(String passphrase) throws Exception {
        CoGProperties props = CoGProperties.getDefault();
        X509Credential user = new X509Credential(props.getUserCertFile(), props.getUserKeyFile());
        // The passphrase is used only when the key is encrypted; for a plain key the field is
        // ignored.
        PrivateKey key = user.isEncryptedKey() ? user.getPrivateKey(passphrase) : user.getPrivateKey();
        // The lifetime in hours becomes seconds, e.g. 12 gives 43200.
        X509Credential x509Proxy = BouncyCastleCertProcessingFactory.getDefault().createCredential(
                user.getCertificateChain(), key, props.getProxyStrength(), props.getProxyLifeTime() * 3600,
                GSIConstants.CertificateType.GSI_2_PROXY);
        GlobusCredential created = new GlobusCredential(x509Proxy.getPrivateKey(), x509Proxy.getCertificateChain());
        if (saveProxy) {
            File file = new File(props.getProxyFile());
            // The stream creates the file, permissions are then set to 600 before the credential
            // is written, and try-with-resources closes it even if save throws; that exception
            // reaches actionPerformed.
            try (OutputStream out = new FileOutputStream(file)) {
                Util.setFilePermissions(file.getAbsolutePath(), 600);
                created.save(out);
            }
        }
        return created;
    }

    private void close() {
        dispose();
        if (runAsApplication) {
            System.exit(0);
        }
    }
}
