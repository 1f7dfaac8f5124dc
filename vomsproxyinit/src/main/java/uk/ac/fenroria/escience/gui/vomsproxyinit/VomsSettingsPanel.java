/*
 * Swing form for viewing and editing four paths used in VOMS proxy creation: the vomses directory,
 * the voms directory, the CA directory and the file a generated proxy is saved to, plus a checkbox
 * for asking where to save each time. Both constructors call initComponents first, which builds
 * the widgets, wires each Select button to its private handler and lays everything out; the
 * four-argument constructor then fills the text fields. Each handler opens a file chooser starting
 * at its field's current text and writes the chosen absolute path back into that field. The
 * getters read the live widget state, so callers see whatever the user last typed or picked.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

class VomsSettingsPanel extends JPanel {

    /**
     * Neither constructor sets this checkbox, so it starts unchecked until the user ticks it.
     */
    private JCheckBox askWhereToSaveCheckBox;
    private JTextField caDirTextField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JTextField saveVomsProxyPathTextField;
    private JButton selectCaDirButton;
    private JButton selectVomsDirButton;
    private JButton selectVomsProxySavePathButton;
    private JButton selectVomsesDirButton;
    private JTextField vomsDirTextField;
    private JTextField vomsesDirTextField;

    /** Creates new form VomsSettingsPanel */
    VomsSettingsPanel() {
        initComponents();
    }

    /**
     * initComponents must run before the setText calls because the text fields stay null until it
     * creates them.
     */
    VomsSettingsPanel(String vomsesDir, String vomsDir, String caDir, String saveVomsProxyPath) {
        initComponents();
        this.vomsesDirTextField.setText(vomsesDir);
        this.vomsDirTextField.setText(vomsDir);
        this.caDirTextField.setText(caDir);
        this.saveVomsProxyPathTextField.setText(saveVomsProxyPath);
    }

    /**
     * The getters return the raw field text without checking that the path exists; with the
     * no-argument constructor the text is empty until the user fills it in.
     */
    String getVomsesDirectory() {
        return this.vomsesDirTextField.getText();
    }

    String getVomsDirectory() {
        return this.vomsDirTextField.getText();
    }

    String getCaDirectory() {
        return this.caDirTextField.getText();
    }

    boolean isAskWhereToSaveProxy() {
        return this.askWhereToSaveCheckBox.isSelected();
    }

    String getVomsProxySavePath() {
        return this.saveVomsProxyPathTextField.getText();
    }

    /**
     * Every component is created before any listener or layout call, because the GroupLayout
     * groups below take the component objects directly.
     */
    private void initComponents() {
        this.jLabel1 = new JLabel();
        this.vomsesDirTextField = new JTextField();
        this.selectVomsesDirButton = new JButton();
        this.jLabel2 = new JLabel();
        this.vomsDirTextField = new JTextField();
        this.selectVomsDirButton = new JButton();
        this.jLabel3 = new JLabel();
        this.caDirTextField = new JTextField();
        this.selectCaDirButton = new JButton();
        this.askWhereToSaveCheckBox = new JCheckBox();
        this.jLabel4 = new JLabel();
        this.saveVomsProxyPathTextField = new JTextField();
        this.selectVomsProxySavePathButton = new JButton();
        this.jLabel1.setText("Vomses Directory");
        this.selectVomsesDirButton.setText("Select");
        // Each anonymous listener only forwards the event to a private handler on the enclosing
        // panel, so the chooser logic lives in ordinary methods.
        this.selectVomsesDirButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                VomsSettingsPanel.this.selectVomsesDirButtonActionPerformed(evt);
            }
        });
        this.jLabel2.setText("Voms Directory");
        this.selectVomsDirButton.setText("Select");
        this.selectVomsDirButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                VomsSettingsPanel.this.selectVomsDirButtonActionPerformed(evt);
            }
        });
        this.jLabel3.setText("CA Directory");
        this.selectCaDirButton.setText("Select");
        this.selectCaDirButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                VomsSettingsPanel.this.selectCaDirButtonActionPerformed(evt);
            }
        });
        this.askWhereToSaveCheckBox.setText("Always ask me where to save a generated voms proxy");
        this.jLabel4.setText("VomsProxy Path");
        this.selectVomsProxySavePathButton.setText("Select");
        this.selectVomsProxySavePathButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                VomsSettingsPanel.this.selectVomsProxySavePathButtonActionPerformed(evt);
            }
        });
        // This GroupLayout and LayoutStyle come from org.jdesktop.layout, not javax.swing.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there are three columns between container gaps: the labels, then the text
        // fields, and then the Select buttons. The fields have preferred width 381 and may grow to
        // Short.MAX_VALUE, so extra panel width goes to them, while the checkbox spans the field
        // and button columns.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(this.jLabel2).add(this.jLabel3).add(this.jLabel1).add(this.jLabel4)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(this.askWhereToSaveCheckBox).add(layout.createSequentialGroup().add(layout.createParallelGroup(GroupLayout.TRAILING).add(this.saveVomsProxyPathTextField, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE).add(GroupLayout.LEADING, this.caDirTextField, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE).add(GroupLayout.LEADING, this.vomsDirTextField, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE).add(GroupLayout.LEADING, this.vomsesDirTextField, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(this.selectVomsDirButton).add(this.selectCaDirButton).add(this.selectVomsesDirButton).add(this.selectVomsProxySavePathButton)))).addContainerGap()));
        // Vertically, the vomses row and the voms row are stacked. The CA label and field form one
        // branch; a parallel branch holds the CA Select button followed by the save-path row. Then
        // come an unrelated gap, the checkbox, and a trailing gap that takes up extra height. The
        // Select buttons are given preferred heights of 17, or 13 for the voms button.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.vomsesDirTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(this.selectVomsesDirButton, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE).add(this.jLabel1)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.jLabel2).add(this.vomsDirTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(this.selectVomsDirButton, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(this.selectCaDirButton, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.selectVomsProxySavePathButton, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE).add(this.saveVomsProxyPathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(this.jLabel4))).add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.jLabel3).add(this.caDirTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.UNRELATED).add(this.askWhereToSaveCheckBox).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // linkSize makes the CA, voms and vomses Select buttons share one height despite the
        // different values given above; the save-path button is not linked.
        layout.linkSize(new Component[]{this.selectCaDirButton, this.selectVomsDirButton, this.selectVomsesDirButton}, GroupLayout.VERTICAL);
    }

    /**
     * File hiding is turned off so that dot-directories, such as the ~/.glite and ~/.globus
     * folders that VomsSetupUtil searches, can be browsed. If the dialog is cancelled or closed,
     * the field keeps its old text.
     */
    private void selectVomsesDirButtonActionPerformed(ActionEvent evt) {
        JFileChooser vomsesDirJFC = new JFileChooser(this.vomsesDirTextField.getText());
        vomsesDirJFC.setFileHidingEnabled(false);
        vomsesDirJFC.setApproveButtonText("Select");
        vomsesDirJFC.setDialogTitle("Select VOMSES Directory");
        vomsesDirJFC.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (vomsesDirJFC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File dir = vomsesDirJFC.getSelectedFile();
            this.vomsesDirTextField.setText(dir.getAbsolutePath());
        }
    }

    /**
     * Same flow as the vomses handler, applied to the voms directory field.
     */
    private void selectVomsDirButtonActionPerformed(ActionEvent evt) {
        JFileChooser vomsDirJFC = new JFileChooser(this.vomsDirTextField.getText());
        vomsDirJFC.setFileHidingEnabled(false);
        vomsDirJFC.setApproveButtonText("Select");
        vomsDirJFC.setDialogTitle("Select VOMS Directory");
        vomsDirJFC.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (vomsDirJFC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File dir = vomsDirJFC.getSelectedFile();
            this.vomsDirTextField.setText(dir.getAbsolutePath());
        }
    }

    /**
     * Same flow again for the CA certificates directory field.
     */
    private void selectCaDirButtonActionPerformed(ActionEvent evt) {
        JFileChooser caDirJFC = new JFileChooser(this.caDirTextField.getText());
        caDirJFC.setFileHidingEnabled(false);
        caDirJFC.setApproveButtonText("Select");
        caDirJFC.setDialogTitle("Select CA Certificates Directory");
        caDirJFC.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (caDirJFC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File dir = caDirJFC.getSelectedFile();
            this.caDirTextField.setText(dir.getAbsolutePath());
        }

    }

    /**
     * Unlike the other three handlers, this one selects files only, not directories, and stores
     * the chosen file's absolute path. It still uses an open dialog, with its approve button
     * relabelled "Select".
     */
    private void selectVomsProxySavePathButtonActionPerformed(ActionEvent evt) {
        JFileChooser jfc = new JFileChooser(this.saveVomsProxyPathTextField.getText());
        jfc.setFileHidingEnabled(false);
        jfc.setApproveButtonText("Select");
        jfc.setDialogTitle("Select Voms Proxy Save Path");
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = jfc.getSelectedFile();
            this.saveVomsProxyPathTextField.setText(file.getAbsolutePath());
        }
    }

}
