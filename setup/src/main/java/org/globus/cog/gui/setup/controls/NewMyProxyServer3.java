/*
 * Edits one MyProxy server entry held in a MyProxyProperties3 object and writes it to a properties
 * file. The constructor builds the Swing controls, then initGUI copies the object's current values
 * into text fields and three radio-button groups. Pressing Save runs save, which checks that four
 * text fields are non-empty and asks for a file path when the object has none. It then reads the
 * groups back through getCredentialLifetime, getProxyLifeTime and getProxyStrength, stores
 * everything into the same object, writes it and hides the dialog. Lifetimes travel as hour counts
 * in each radio button's action command, and getName reports the saved server name only after a
 * successful save.
 */
package org.globus.cog.gui.setup.controls;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.globus.cog.gui.setup.util.CredentialLifeTime;
import org.globus.cog.gui.setup.util.MyProxyProperties3;
import org.globus.cog.gui.setup.util.ProxyStrength;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Dialog for editing a MyProxy server configuration and saving it to a
 * properties file.
 */
public class NewMyProxyServer3 extends JDialog {

    /**
     * Owner frame used as the parent of the error boxes that save shows; it is the same frame
     * passed to the JDialog constructor.
     */
    private Frame parent;

    /**
     * Server name recorded by a successful save and returned by getName; it stays null until save
     * reaches the end of its try block.
     */
    private String name;

    /**
     * Properties object passed in by the caller; initGUI reads from it and save writes every
     * edited value back into it before writing it to a file.
     */
    private final MyProxyProperties3 myproxyprops;
	
    private JTextField ServerHost;

    private ButtonGroup credentialLifeTimeGroup;

    /**
     * Proxy-lifetime option whose action command getProxyLifeTime rewrites to the hour count typed
     * in customTimeTextField, so the group can be read back the same way as for the preset
     * buttons.
     */
    private JRadioButton customRadioButton;

    /**
     * Number of hours or days for the custom proxy lifetime, interpreted through the hours/days
     * pair; it is enabled only while the custom option is chosen.
     */
    private JTextField customTimeTextField;

    /**
     * Unit choice for customTimeTextField; when this one is selected getProxyLifeTime multiplies
     * the typed value by 24.
     */
    private JRadioButton daysRButton;

    private ButtonGroup hoursDaysButtonGroup;

    private JRadioButton hoursRButton;

    private JButton jButton1;

    private JButton jButton2;

    private JLabel jLabel1;

    private JLabel jLabel2;

    private JLabel jLabel3;

    private JLabel jLabel4;

    private JLabel jLabel5;

    private JLabel jLabel6;

    private JLabel jLabel7;

    private JLabel jLabel8;

    private JLabel jLabel9;

    private JPanel jPanel1;

    private JRadioButton jRadioButton1;

    private JRadioButton jRadioButton10;

    private JRadioButton jRadioButton11;

    private JRadioButton jRadioButton12;

    private JRadioButton jRadioButton2;

    private JRadioButton jRadioButton3;

    private JRadioButton jRadioButton4;

    private JRadioButton jRadioButton5;

    private JRadioButton jRadioButton6;

    private JRadioButton jRadioButton7;

    private JRadioButton jRadioButton8;

    private JRadioButton jRadioButton9;

    private JTextField myproxyName;

    /**
     * Read-only display of the file path held by the properties object; it is empty when the
     * object has no file yet.
     */
    private JTextField propFilePathTextField;

    private ButtonGroup proxyLifetimeGroup;

    private ButtonGroup proxyStrengthGroup;

    private JTextField serverDn;

    private JTextField serverPort;


    /**
     * The controls are built first because initGUI fills fields that initComponents creates, and
     * myproxyprops must be assigned before initGUI reads it.
     */
    public NewMyProxyServer3(Frame parent, boolean modal,
                             MyProxyProperties3 myproxyprops)
    {
        super(parent, modal);
        initComponents();
        this.parent = parent;
        this.myproxyprops = myproxyprops;
        initGUI();
        // Save becomes the root pane's default button, the one Swing activates on Enter when the
        // focused component does not handle the key itself.
        getRootPane().setDefaultButton(jButton1);
    }

    /**
     * Copies the properties object into the controls. Each group is matched by comparing a
     * button's action command with the stored value, and every non-matching button is explicitly
     * deselected so exactly the stored choice shows.
     */
    private void initGUI()
    {
        propFilePathTextField.setText(myproxyprops.getPropertiesFilePath());
        ServerHost.setText(myproxyprops.getServerUrl());
        serverDn.setText(myproxyprops.getServerDN());
        serverPort.setText("" + myproxyprops.getServerPort());
        myproxyName.setText(myproxyprops.getName());

        // set credential lifetime
        Enumeration nums = credentialLifeTimeGroup.getElements();
		while(nums.hasMoreElements()) {
			JRadioButton radio = (JRadioButton)nums.nextElement();
			// A credential button matches when its hour count action command equals the string
			// form of the stored lifetime.
			if(radio.getActionCommand().equals(myproxyprops.getCredentialLifeTime().toString())) {
                radio.getModel().setSelected(true);
            }
			else {
				radio.getModel().setSelected(false);
			}
        }

        // proxy strength
        Enumeration nums2 = proxyStrengthGroup.getElements();
        while (nums2.hasMoreElements()) {
            JRadioButton radio = (JRadioButton) nums2.nextElement();
            // The strength buttons have no action command set, so their text, such as "1024", is
            // what is compared here.
            if (radio.getActionCommand().equals(
                myproxyprops.getProxyStrength().toString())) {
                radio.getModel().setSelected(true);
            }
            else {
                radio.getModel().setSelected(false);
            }
        }

        // proxy lifetime
        boolean set = false;
		// Stored proxy lifetime in hours; it decides both which preset is selected and what the
		// custom field shows.
		int i = myproxyprops.getProxyLifetime();
        Enumeration nums3 = proxyLifetimeGroup.getElements();
        while (nums3.hasMoreElements()) {
            JRadioButton radio = (JRadioButton) nums3.nextElement();
            // The custom button is skipped because its action command is not a preset hour count.
            // A stored 10 matches the 10h button, which is selected while the custom controls are
            // disabled.
            if (radio != customRadioButton && Integer.valueOf(radio.getActionCommand()).intValue() == i) {
				radio.getModel().setSelected(true);
				hoursRButton.setEnabled(false);
				daysRButton.setEnabled(false);
				customTimeTextField.setEnabled(false);
				set = true;
            }
            else {
                radio.getModel().setSelected(false);
            }

        }
		
		// The custom field is always prefilled, even when a preset matched: a multiple of 24 is
		// shown in days, anything else in hours. For 48 the field shows 2 with days chosen; for 10
		// it shows 10 with hours chosen; 0 counts as a multiple of 24 and shows 0 days.
		if(i % 24 == 0){
			daysRButton.setSelected(true);
			customTimeTextField.setText(String.valueOf(i/24));
		}
		else {
			hoursRButton.setSelected(true);
			customTimeTextField.setText(String.valueOf(i));
		}	
				
		
		// No preset equalled the stored hours, for example 72 or 5, so the custom option is
		// selected and its controls enabled to show the value set above.
		if(!set){
			customRadioButton.setSelected(true);
			hoursRButton.setEnabled(true);
			daysRButton.setEnabled(true);
			customTimeTextField.setEnabled(true);
		}
    }

    /**
     * Validates, resolves the target file, copies every control back into myproxyprops and writes
     * it out. On success it records the name and hides the dialog; on any failure it shows an
     * error and leaves the dialog open for correction.
     */
    private void save()
    {
        if (this.verify()) {
            try {
                // A null path means the object has no file yet, so the user picks one; an existing
                // path is reused without asking.
                String filepath = myproxyprops.getPropertiesFilePath();
                if (filepath == null) {
                    JFileChooser fc = new JFileChooser(
                        MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR);
                    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    fc.setFileHidingEnabled(false);
                    fc.setDialogTitle("Save new myproxy.properties file");
                    fc.setSelectedFile(new File("new_myproxy.properties"));

                    int ret = fc.showSaveDialog(this);
                    // Cancel returns before any property is changed.
                    if (ret == JFileChooser.CANCEL_OPTION) {
                        return;
                    }
                    filepath = fc.getSelectedFile().getAbsolutePath();

                    // Only an explicit Yes continues when the chosen file already exists; No,
                    // Cancel or closing the confirm box returns with nothing written.
                    if (fc.getSelectedFile().exists()) {
                        int overwrite = JOptionPane.showConfirmDialog(this,
                            "Overwrite existing file ?");
                        if (overwrite != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                }

                // Both getProxyLifeTime and the port parse can throw NumberFormatException.
                // Whichever throws leaves the setters before it already applied to myproxyprops
                // and skips the file write.
                myproxyprops.setCredentialLifeTime(getCredentialLifetime());

                myproxyprops.setName(myproxyName.getText());
				myproxyprops.setProxyLifetime(getProxyLifeTime());
                myproxyprops.setServerDN(serverDn.getText());
                myproxyprops.setServerUrl(ServerHost.getText());
                myproxyprops.setProxyStrength(getProxyStrength());
                myproxyprops.setServerPort(Integer.parseInt(serverPort.getText()));

                myproxyprops.save(filepath);
                // name is set only after the file write returns, so getName stays null when
                // anything above throws.
                name = myproxyName.getText();
                setVisible(false);
            }
            catch (NumberFormatException ex) {
                // Picks which field to blame. If the custom lifetime text is a signed integer such
                // as 12 or -3, the server port is named; otherwise the custom field is. With
                // custom text "abc" the message names "Custom Lifetime".
                JOptionPane.showMessageDialog(parent,
                    "Please enter a valid number " + "in "
                    + (customTimeTextField.getText().matches("[-+]?\\d+") ? serverPort.getName() : customTimeTextField.getName()),
                    "Error", JOptionPane.ERROR_MESSAGE);
            }
            catch (Exception ex) {
                // Any other failure, such as one raised by myproxyprops.save, is shown with its
                // message and the dialog stays open.
                JOptionPane.showMessageDialog(parent,
                    "Unable to save properties\n" + ex.getMessage(), "Error",
                    JOptionPane.ERROR_MESSAGE);
            }
        }
        else {
            // verify failed; getFirstMissingTestField repeats the same checks in the same order to
            // name the field reported here.
            JOptionPane.showMessageDialog(parent, "Please enter value in "
                + this.getFirstMissingTestField(),
                "Adding MyProxy Error", JOptionPane.ERROR_MESSAGE);
        }
    }


    /**
     * Creates every control, wires the listeners and lays out the panel. Radio buttons carry their
     * values in action commands: proxy and credential lifetimes as hour counts, proxy strength
     * through each button's text. Initial selections are 1024 bits, 10h, 1 month and hours, which
     * initGUI then replaces with the stored values.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()//GEN-BEGIN:initComponents
    {
        proxyStrengthGroup = new ButtonGroup();
        proxyLifetimeGroup = new ButtonGroup();
        credentialLifeTimeGroup = new ButtonGroup();
        hoursDaysButtonGroup = new ButtonGroup();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jRadioButton3 = new JRadioButton();
        jRadioButton4 = new JRadioButton();
        jRadioButton5 = new JRadioButton();
        jRadioButton6 = new JRadioButton();
        jRadioButton7 = new JRadioButton();
        jRadioButton8 = new JRadioButton();
        jRadioButton9 = new JRadioButton();
        jRadioButton10 = new JRadioButton();
        jRadioButton11 = new JRadioButton();
        jRadioButton12 = new JRadioButton();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        serverDn = new JTextField();
        ServerHost = new JTextField();
        jLabel6 = new JLabel();
        serverPort = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel7 = new JLabel();
        myproxyName = new JTextField();
        jLabel9 = new JLabel();
        daysRButton = new JRadioButton();
        customRadioButton = new JRadioButton();
        hoursRButton = new JRadioButton();
        customTimeTextField = new JTextField();
        propFilePathTextField = new JTextField();
        jLabel8 = new JLabel();

        // Closing the window disposes it, while the Save and Cancel paths only hide it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        jPanel1.setBorder(BorderFactory.createTitledBorder("MyProxy Server Configuration"));
        jLabel1.setText("Proxy Strength (bits)");

        jLabel2.setText("Max. Lifetime of retrieved proxy");
        jLabel2.setToolTipText("Maximum lifetime of a proxy that can be retrieved from the MyProxy server");

        jLabel3.setText("Credential Storage Lifetime");
        jLabel3
                .setToolTipText("Lifetime of the credential that is uploaded " +
                "to the MyProxy server (i.e. the MyProxy storage duration).  ");

        // The strength buttons get no action command, so Swing's getActionCommand falls back to
        // the button text, for example "2048", which getProxyStrength turns into the constant
        // _2048.
        proxyStrengthGroup.add(jRadioButton1);
        jRadioButton1.setText("512");
        jRadioButton1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton1.setMargin(new Insets(0, 0, 0, 0));
        proxyStrengthGroup.add(jRadioButton2);
        jRadioButton2.setSelected(true);
        jRadioButton2.setText("1024");
        jRadioButton2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton2.setMargin(new Insets(0, 0, 0, 0));
        proxyStrengthGroup.add(jRadioButton3);
        jRadioButton3.setText("2048");
        jRadioButton3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton3.setMargin(new Insets(0, 0, 0, 0));
        proxyStrengthGroup.add(jRadioButton4);
        jRadioButton4.setText("4096");
        jRadioButton4.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton4.setMargin(new Insets(0, 0, 0, 0));
        // Preset proxy lifetimes store hours: 2, 10, 24, and 168 for one week (7 × 24). Each
        // preset's listener disables the custom controls.
        proxyLifetimeGroup.add(jRadioButton5);
        jRadioButton5.setText("2h");
        jRadioButton5.setActionCommand("2");
        jRadioButton5.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton5.setMargin(new Insets(0, 0, 0, 0));
        jRadioButton5.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                jRadioButton5ActionPerformed(evt);
            }
        });

        proxyLifetimeGroup.add(jRadioButton6);
        jRadioButton6.setSelected(true);
        jRadioButton6.setText("10h");
        jRadioButton6.setActionCommand("10");
        jRadioButton6.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton6.setMargin(new Insets(0, 0, 0, 0));
        jRadioButton6.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                jRadioButton6ActionPerformed(evt);
            }
        });

        proxyLifetimeGroup.add(jRadioButton7);
        jRadioButton7.setText("24h");
        jRadioButton7.setActionCommand("24");
        jRadioButton7.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton7.setMargin(new Insets(0, 0, 0, 0));
        jRadioButton7.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                jRadioButton7ActionPerformed(evt);
            }
        });

        proxyLifetimeGroup.add(jRadioButton8);
        jRadioButton8.setText("1 week");
        jRadioButton8.setActionCommand("168");
        jRadioButton8.setAutoscrolls(true);
        jRadioButton8.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton8.setMargin(new Insets(0, 0, 0, 0));
        jRadioButton8.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                jRadioButton8ActionPerformed(evt);
            }
        });

        // Credential lifetimes also store hours: 24, 168, 672 for one month counted as 28 days (28
        // × 24), and 4032 for six such months (6 × 672).
        credentialLifeTimeGroup.add(jRadioButton9);
        jRadioButton9.setText("24h");
        jRadioButton9.setActionCommand("24");
        jRadioButton9.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton9.setMargin(new Insets(0, 0, 0, 0));
        credentialLifeTimeGroup.add(jRadioButton10);
        jRadioButton10.setText("1 week");
        jRadioButton10.setActionCommand("168");
        jRadioButton10.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton10.setMargin(new Insets(0, 0, 0, 0));
        credentialLifeTimeGroup.add(jRadioButton11);
        jRadioButton11.setSelected(true);
        jRadioButton11.setText("1 month");
        jRadioButton11.setActionCommand("672");
        jRadioButton11.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton11.setContentAreaFilled(false);
        jRadioButton11.setMargin(new Insets(0, 0, 0, 0));
        credentialLifeTimeGroup.add(jRadioButton12);
        jRadioButton12.setText("6 months");
        jRadioButton12.setActionCommand("4032");
        jRadioButton12.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioButton12.setMargin(new Insets(0, 0, 0, 0));
        jLabel4.setText("Server DN");

        jLabel5.setText("Server Port");

        // Names set with setName are the labels that getFirstMissingTestField and the number error
        // in save put into their messages.
        serverDn.setName("Server DN\n");

        ServerHost.setName("Server Host");

        jLabel6.setText("Server Host");

        // initGUI overwrites this text with the stored port before the dialog is shown.
        serverPort.setText("7512");
        serverPort.setName("Server Port");

        jButton1.setText("Save");
        jButton1.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                jButton2ActionPerformed(evt);
            }
        });

        jLabel7.setText("Server Name");
        jLabel7.setToolTipText("Label that you wish this server to be displayed as.");

        myproxyName.setName("Name");

        jLabel9.setText("Upload Options:");

        // The unit buttons start disabled; initGUI or choosing Custom enables them.
        hoursDaysButtonGroup.add(daysRButton);
        daysRButton.setText("days");
        daysRButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        daysRButton.setEnabled(false);
        daysRButton.setMargin(new Insets(0, 0, 0, 0));
        proxyLifetimeGroup.add(customRadioButton);
        customRadioButton.setText("Custom:");
        // Placeholder action command. getProxyLifeTime replaces it with the computed hour count
        // before the group is read, and initGUI skips this button when matching presets, so this
        // value is never parsed there.
        customRadioButton.setActionCommand("1");
        customRadioButton.setMargin(new Insets(0, 0, 0, 0));
        customRadioButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                customRadioButtonActionPerformed(evt);
            }
        });

        hoursDaysButtonGroup.add(hoursRButton);
        hoursRButton.setSelected(true);
        hoursRButton.setText("hours");
        hoursRButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        hoursRButton.setEnabled(false);
        hoursRButton.setMargin(new Insets(0, 0, 0, 0));
        hoursRButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                hoursRButtonActionPerformed(evt);
            }
        });

        // Starts at 1 and disabled; initGUI refills it from the stored lifetime.
        customTimeTextField.setText("1");
        customTimeTextField.setName("Custom Lifetime");
        customTimeTextField.setEnabled(false);
        customTimeTextField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                customTimeTextFieldActionPerformed(evt);
            }
        });

        // Not editable: the path comes from myproxyprops and is never typed here.
        propFilePathTextField.setEditable(false);
        propFilePathTextField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                propFilePathTextFieldActionPerformed(evt);
            }
        });

        jLabel8.setText("Prop File");

        // Panel layout: a label column beside text fields for path, name, DN, host and port, then
        // the upload option rows with their radio buttons in four aligned columns, and Save and
        // Cancel at the bottom.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1Layout.createSequentialGroup().add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1Layout.createSequentialGroup().add(10, 10, 10).add
                (jLabel9)).add(jPanel1Layout.createSequentialGroup().add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1Layout.createSequentialGroup().addContainerGap().add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jLabel1).add(jLabel2))).add(jPanel1Layout.createSequentialGroup
                ().add(50, 50, 50).add(customRadioButton).addPreferredGap
                (LayoutStyle.RELATED).add(customTimeTextField, GroupLayout.PREFERRED_SIZE
                , 40, GroupLayout.PREFERRED_SIZE)).add
                (jPanel1Layout.createSequentialGroup().addContainerGap().add
                (jLabel3))).add(16, 16, 16).add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jRadioButton9).add(jRadioButton5).add(jRadioButton1).add(hoursRButton
                , GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING
                ).add(daysRButton).add(jRadioButton10).add(jRadioButton6).add
                (jRadioButton2)).addPreferredGap(LayoutStyle.RELATED).add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(jRadioButton11
                ).add(jRadioButton7).add(jRadioButton3)).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup
                (GroupLayout.LEADING).add(jRadioButton12).add(jRadioButton8).add
                (jRadioButton4))).add(jPanel1Layout.createSequentialGroup().add
                (133, 133, 133).add(jButton1, GroupLayout.PREFERRED_SIZE, 78, GroupLayout
                .PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(jButton2)).add
                (jPanel1Layout.createSequentialGroup().addContainerGap().add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jLabel7).add(jLabel4).add(jLabel6).add(jLabel5).add(jLabel8))
                .add(13, 13, 13).add(jPanel1Layout.createParallelGroup
                (GroupLayout.LEADING).add(jPanel1Layout.createSequentialGroup().add
                (propFilePathTextField, GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                .add(1, 1, 1)).add(ServerHost, GroupLayout.PREFERRED_SIZE, 372, GroupLayout
                .PREFERRED_SIZE).add(serverDn, GroupLayout.PREFERRED_SIZE, 372, GroupLayout
                .PREFERRED_SIZE).add(myproxyName, GroupLayout.PREFERRED_SIZE, 372
                , GroupLayout.PREFERRED_SIZE).add(serverPort, GroupLayout.PREFERRED_SIZE, 104
                , GroupLayout.PREFERRED_SIZE)))).add(41, 41, 41))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1Layout.createSequentialGroup().add(21, 21, 21).add
                (jPanel1Layout.createParallelGroup(GroupLayout.TRAILING).add
                (jLabel8).add(propFilePathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout
                .DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup
                (GroupLayout.TRAILING).add(jLabel7).add(myproxyName, GroupLayout.PREFERRED_SIZE
                , GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup
                (GroupLayout.BASELINE).add(serverDn, GroupLayout.PREFERRED_SIZE, GroupLayout
                .DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jLabel4)).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup
                (GroupLayout.BASELINE).add(ServerHost, GroupLayout.PREFERRED_SIZE, GroupLayout
                .DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jLabel6)).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup
                (GroupLayout.BASELINE).add(serverPort, GroupLayout.PREFERRED_SIZE, GroupLayout
                .DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jLabel5)).addPreferredGap
                (LayoutStyle.UNRELATED).add(jLabel9).add(9, 9, 9).add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add
                (jRadioButton2).add(jRadioButton3).add(jRadioButton4).add(jRadioButton1
                )).add(jLabel1)).addPreferredGap(LayoutStyle.UNRELATED).add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jLabel2).add(jRadioButton5).add(jRadioButton6).add(jRadioButton8
                ).add(jRadioButton7)).addPreferredGap(LayoutStyle.RELATED).add
                (jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add
                (customRadioButton, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE
                ).add(customTimeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE
                , GroupLayout.PREFERRED_SIZE)).add(jPanel1Layout.createParallelGroup
                (GroupLayout.BASELINE).add(hoursRButton, GroupLayout.PREFERRED_SIZE
                , 19, GroupLayout.PREFERRED_SIZE).add(daysRButton))).addPreferredGap
                (LayoutStyle.RELATED).add(jPanel1Layout.createParallelGroup
                (GroupLayout.LEADING).add(jLabel3).add(jPanel1Layout.createParallelGroup
                (GroupLayout.BASELINE).add(jRadioButton10).add(jRadioButton11).add
                (jRadioButton12).add(jRadioButton9))).add(18, 18, 18).add
                (jPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add
                (jButton1).add(jButton2)).addContainerGap(GroupLayout.DEFAULT_SIZE
                , Short.MAX_VALUE))
        );
        // The content pane holds only jPanel1, stretched horizontally and kept at its preferred
        // height; pack then sizes the non-resizable dialog.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).add
                (jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).add(jPanel1
                , GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        pack();
    }//GEN-END:initComponents


    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        // Runs on Save clicks and on default-button activation; all validation and writing happens
        // in save.
        this.save();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        // Cancel hides the dialog without reading the controls or writing a file, and name is not
        // set.
        this.setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

  private void customRadioButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_customRadioButtonActionPerformed
  {//GEN-HEADEREND:event_customRadioButtonActionPerformed
	// Choosing Custom enables the field and unit buttons so a value can be typed; the four preset
	// handlers below undo this.
	customTimeTextField.setEnabled(true);
	hoursRButton.setEnabled(true);
	daysRButton.setEnabled(true);  
  }//GEN-LAST:event_customRadioButtonActionPerformed

  private void hoursRButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_hoursRButtonActionPerformed
  {//GEN-HEADEREND:event_hoursRButtonActionPerformed
  }//GEN-LAST:event_hoursRButtonActionPerformed

  private void customTimeTextFieldActionPerformed(ActionEvent evt)//GEN-FIRST:event_customTimeTextFieldActionPerformed
  {//GEN-HEADEREND:event_customTimeTextFieldActionPerformed
  }//GEN-LAST:event_customTimeTextFieldActionPerformed

  private void jRadioButton5ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jRadioButton5ActionPerformed
  {//GEN-HEADEREND:event_jRadioButton5ActionPerformed
	// Each preset lifetime disables the custom controls. Their contents are kept, but
	// getProxyLifeTime returns the selected preset's hours rather than the custom value.
	hoursRButton.setEnabled(false);
	daysRButton.setEnabled(false);
	customTimeTextField.setEnabled(false);
  }//GEN-LAST:event_jRadioButton5ActionPerformed

  private void jRadioButton6ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jRadioButton6ActionPerformed
  {//GEN-HEADEREND:event_jRadioButton6ActionPerformed
	hoursRButton.setEnabled(false);
	daysRButton.setEnabled(false);
	customTimeTextField.setEnabled(false);
  }//GEN-LAST:event_jRadioButton6ActionPerformed

  private void jRadioButton7ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jRadioButton7ActionPerformed
  {//GEN-HEADEREND:event_jRadioButton7ActionPerformed
    hoursRButton.setEnabled(false);
	daysRButton.setEnabled(false);
	customTimeTextField.setEnabled(false);
  }//GEN-LAST:event_jRadioButton7ActionPerformed

  private void jRadioButton8ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jRadioButton8ActionPerformed
  {//GEN-HEADEREND:event_jRadioButton8ActionPerformed
	hoursRButton.setEnabled(false);
	daysRButton.setEnabled(false);
	customTimeTextField.setEnabled(false);
  }//GEN-LAST:event_jRadioButton8ActionPerformed

  private void propFilePathTextFieldActionPerformed(ActionEvent evt)//GEN-FIRST:event_propFilePathTextFieldActionPerformed
  {//GEN-HEADEREND:event_propFilePathTextFieldActionPerformed
  }//GEN-LAST:event_propFilePathTextFieldActionPerformed

    /**
     * Builds the enum constant name by prefixing the selected button's hour count with an
     * underscore, so "672" becomes _672. Falls back to _168 when no button in the group is
     * selected.
     */
    private CredentialLifeTime getCredentialLifetime()
    {
        Enumeration nums = credentialLifeTimeGroup.getElements();
        while (nums.hasMoreElements()) {
            JRadioButton radio = (JRadioButton) nums.nextElement();
            if (radio.isSelected()) {
                return CredentialLifeTime.valueOf("_" + radio.getActionCommand());// enum constant names cannot begin with a digit
            }
        }
        return CredentialLifeTime._168;
    }

	/**
	 * Converts the custom field to hours first, whichever option is selected, so its text must
	 * parse as an integer for save to go on. Days are multiplied by 24: 3 days gives 72, which is
	 * stored as the custom button's action command. Then the selected button's command is
	 * returned: 72 if Custom is chosen, or for example 168 if 1 week is. Returns 10 when nothing
	 * is selected.
	 */
	private int getProxyLifeTime (){
		int i = Integer.parseInt(customTimeTextField.getText());

		if(hoursRButton.isSelected()){
			customRadioButton.setActionCommand(Integer.toString(i));
		}
		else {
			i *= 24;
			customRadioButton.setActionCommand(Integer.toString(i));
		}
				
		Enumeration nums = proxyLifetimeGroup.getElements();
		
		while(nums.hasMoreElements()) {
			JRadioButton radio = (JRadioButton)nums.nextElement();
			if(radio.isSelected()){
				 return Integer.valueOf(radio.getActionCommand());
			}
		}
		return 10;
	}

    /**
     * Maps the selected strength button's text, such as "4096", to the constant _4096; returns
     * _1024 when none is selected.
     */
    private ProxyStrength getProxyStrength()
    {
        Enumeration nums = proxyStrengthGroup.getElements();
        while (nums.hasMoreElements()) {
            JRadioButton radio = (JRadioButton) nums.nextElement();
            if (radio.isSelected()) {
                return ProxyStrength.valueOf("_" + radio.getActionCommand());// enum constant names cannot begin with a digit
            }
        }
        return ProxyStrength._1024;
    }

    /**
     * Overrides Component.getName to return the server name stored by the last successful save; it
     * is null until one succeeds.
     */
    @Override
    public String getName()
    {
        return this.name;
    }

    /**
     * Live text of the host field, whether or not it has been saved.
     */
    public String getServerHost()
    {
    	return ServerHost.getText();
    }

    /**
     * Only an exactly empty string fails, so text made only of spaces passes. The port is checked
     * here for emptiness only; its number format is checked when save parses it.
     */
    private boolean verify()
    {
        if (this.myproxyName.getText().equals("")) {
            return false;
        }

        if (this.serverDn.getText().equals("")) {
            return false;
        }

        if (this.ServerHost.getText().equals("")) {
            return false;
        }

        if (this.serverPort.getText().equals("")) {
            return false;
        }

        return true;
    }

    /**
     * Repeats verify's checks in the same order and returns the setName label of the first empty
     * field. It returns "Unknown Field" when all are filled, but save calls it only after verify
     * has failed.
     */
    private String getFirstMissingTestField()
    {
        if (this.myproxyName.getText().equals("")) {
            return this.myproxyName.getName();
        }

        if (this.serverDn.getText().equals("")) {
            return this.serverDn.getName();
        }

        if (this.ServerHost.getText().equals("")) {
            return this.ServerHost.getName();
        }
        if (this.serverPort.getText().equals("")) {
            return this.serverPort.getName();
        }
        return "Unknown Field";
    }
}
