package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import notepad.NotepadDialog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.glite.voms.VOMSAttribute;
import org.glite.voms.VOMSValidator;
import org.glite.voms.contact.UserCredentials;
import org.globus.cog.gui.util.GridProxyInit;
import org.globus.gsi.CredentialException;
import org.globus.gsi.GSIConstants;
import org.globus.gsi.GlobusCredential;
import org.globus.gsi.GlobusCredentialException;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.util.Util;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;

import uk.ac.fenroria.escience.gui.vomsproxyinit.interfaces.VomsProxyInitActionCallback;

/**
 *
 * VOMS enabled voms-proxy-init GUI Panel.
 * 
 * The tool's layout consists of a left tree where you can select Voms VO Groups
 * and Roles and survey the existing Vomses files. A right tree collects the
 * [-voms] selections across the VOs, which can also be re-edited in the
 * edit box at the bottom of the panel.
 * 
 * In addition, this panel can be provided with a GSSCredential (a GT2 style
 * proxy is required), and will allow voms-proxy-init to be performed using
 * the -noregen (no regeneration) option, so the user's Grid password does
 * not have to be entered again.
 * 
 * The tabbed pane has up to 4 tabs; the Default VOs tab is removed when no
 * VO FQANs are supplied to the panel.
 * 
 * The <b>Default VOs tab</b> lists the VO FQANs supplied to the panel.
 * 
 * The <b>Vomses Files tab</b> lists the VOs found in the vomses files.
 * 
 * The <b>Voms Profile File</b> is where you can select a local file 
 * containing pre-defined sets of [-voms] options. This tab allows you to
 * save those options in this file.
 * 
 * The <b>Voms Proxy</b> shows the VOMS enabled Grid credential cached by this
 * panel and allows it to be saved to file.
 * 
 */
public class VomsProxyInitJPanel extends javax.swing.JPanel {

    private static final Log log = LogFactory.getLog(VomsProxyInitJPanel.class);
    /**
     * VOMSES Files Directory
     */
    private String vomsesDir;
    /**
     * Dir containing trusted voms server certificates
     */
    private String vomsDir;
    /**
     * Dir containing trusted CA certificates and crl information
     */
    private String caDir;
    /**
     * File path to save converted voms credential
     */
    private String saveVomsProxyFilePath;
    /**
     * Voms profile file path
     */
    private String vomsProfileFilePath;
    /**
     * Valid plain proxies for the VO are cached here
     */
    private GlobusCredential noRegenProxy;
    /**
     * A callback to call when the Voms Proxy Init button is clicked
     */
    private VomsProxyInitActionCallback callback;
    /**
     * We write the proxy for the voms-proxy-init, default is true
     */
    private boolean saveProxy = true;
    /**
     * The settings panel where the user chooses the vomses directory, voms
     * dir, CA dir and proxy save path
     */
    private VomsSettingsPanel vsp;
    /**
     * Hold the fully qualified attribute names which this voms
     * proxy init dialogue has been supplied with
     */
    private String[] providedVoFqans = null;
    /**
     * Maintain a Map of unique VO:FQAN items shown in the right tree
     */
    private Map uniqueVoFQANsMap = new LinkedHashMap();
    /**
     * The voms proxy (contains VOMS Attributes)
     */
    private GlobusCredential vomsProxy;
    /**
     * for saving proxy and voms profiles
     */
    private JFileChooser jfc;
    /**
     * Detailed error information, shown when the error button is clicked
     */
    private String errorDetail = "";
    /**
     * Any throwable generated in the panel
     */
    private Throwable errorException;
    /**
     * Error summary, shown in the setup error label
     */
    private String errorSummary = "";
    /**
     * FileFilter which accepts java.io.File that represent Files. 
     * Used when listing the vomses directory
     */
    private static final FileFilter fileOnlyFilter = new FileFilter() {

        @Override
        public boolean accept(File file) {
            return file.isFile();
        }
    };
    /**
     * Tab Stuff
     */
    private int SELECT_CHOICES_TAB;
    private int VOMSES_FILES_TAB;
    private int VOMS_PROFILES_TAB;
    private int VOMS_PROXY_TAB;
    /**
     * Descriptive text of the 'Selected' radio button
     */
    private static final String voms_proxy_init_summary_text = "Performs a voms-proxy-init with the selected Roles only. By default, ALL Groups but NO Roles are created. Select 'Fetch All' to query and fetch all your Roles (if any).";
    /**
     * Descriptive text of the 'Fetch All' radio button
     */
    private static final String voms_proxy_list_summary_text = "Performs a voms-proxy-init and generates all your Groups and Roles for all the VOs (voms-proxy-init voName:all).";
    private boolean doExpandSpitPanel = true;
    private JButton SaveAsProfileButton1;
    private JTextField acLifetimeTextField;
    private JRadioButton allGroupRolesRadioButton;
    private JButton browseVomsProfilesFileButton;
    private JButton browseVomsesDirButton;
    private JButton clearSelectedButton;
    private JTextArea commandLineEquivTextArea;
    private JButton deselectAllLeftTreeButton;
    private JButton deselectAllRightButton;
    private JButton editTreeFileButton;
    private JButton editVomsProfileFileButton;
    private JButton errorButton;
    private JButton helpButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane3;
    private JSplitPane jSplitPane1;
    private JSplitPane jSplitPane2;
    private JTabbedPane jTabbedPane1;
    private JScrollPane rightTreeScrollPane;
    private JButton proxyInfoButton;
    private JButton removeAllRightButton;
    private JScrollPane leftTreeScrollPane;
    private JButton saveAsButton;
    private JButton saveAsProfileButton2;
    private JButton selectAllLeftTreeButton;
    private JButton selectAllRightButton;
    private JRadioButton selectedGroupRolesRadioButton;
    private JButton settingsButton;
    private JLabel setupErrorLabel;
    private JLabel titleLabel;
    private JLabel titleLabel1;
    private JTree voSelectionTree;
    private JTextField vomsProfileFileTextField;
    private ButtonGroup vomsProxInitAllOrSelectedButtonGroup;
    private JButton vomsProxyInitButton;
    private JTree vomsProxyInitOptionsTree;
    private JTextField vomsesDirTextField;

    // End of variables declaration
    /**
     * The builder pattern which allows fluent API types, e.g. 
     * new VomsProxyInitJPanel(new VomsProxyInitJPanel.Builder().prop1(val).prop2(val));
     */
    public static class Builder {
        //defaults

        private String[] voFQANs = null;
        private String vomsesDir = VomsSetupUtil.getVOMSES_LOCATION();
        private String vomsDir = VomsSetupUtil.getVOMSDIR_LOCATION();
        private String caDir = VomsSetupUtil.getCaDirPath();
        private String saveVomsProxyFilePath = VomsSetupUtil.getProxyFile();
        private String vomsProfileFilePath = VomsSetupUtil.getVOMS_PROFILE_FILE_PATH_LOCATION();
        private VomsProxyInitActionCallback vomsProxyInitCallback;
        private GSSCredential credential = null;
        private boolean saveProxy = true;

        public Builder() {
            log.debug("Builder() default constructor");
        }

        public Builder vomsProxyInitActionCallback(VomsProxyInitActionCallback val) {
            vomsProxyInitCallback = val;
            return this;
        }

        public Builder voFQANs(String[] val) {
            voFQANs = val;
            return this;
        }

        public Builder vomsesDir(String val) {
            if (val != null) {
                vomsesDir = val;
            }
            return this;
        }

        public Builder vomsDir(String val) {
            if (val != null) {
                vomsDir = val;
            }
            return this;
        }

        public Builder caDir(String val) {
            if (val != null) {
                caDir = val;
            }
            return this;
        }

        public Builder saveVomsProxyFilePath(String val) {
            if (val != null) {
                saveVomsProxyFilePath = val;
            }
            return this;
        }

        public Builder vomsProfilePath(String val) {
            if (val != null) {
                vomsProfileFilePath = val;
            }
            return this;
        }

        public Builder gssCredential(GSSCredential val) {
            credential = val;
            return this;
        }

        public Builder saveProxy(boolean save) {
            saveProxy = save;
            return this;
        }
    }

    /**
     * Creates new form VomsProxyInitJPanel
     */
    public VomsProxyInitJPanel() {
        this(new VomsProxyInitJPanel.Builder());
        log.debug("VomsProxyInitJPanel() default constructor");
    }

    public VomsProxyInitJPanel(Builder builder) {
        initComponents();
        log.debug("VomsProxyInitJPanel(Builder builder) constructor");
        vomsesDir = builder.vomsesDir;
        vomsDir = builder.vomsDir;
        caDir = builder.caDir;
        saveVomsProxyFilePath = builder.saveVomsProxyFilePath;
        vomsProfileFilePath = builder.vomsProfileFilePath;
        saveProxy = builder.saveProxy;
        callback = builder.vomsProxyInitCallback;
        if (builder.voFQANs != null) {
            providedVoFqans = builder.voFQANs.clone();
        }
        //try and get the GSSCredential, if not supplied do nothing (e.g. regeneration)
        if (builder.credential != null) {
            if (builder.credential instanceof GlobusGSSCredentialImpl) {
                try {
                    X509Credential given = ((GlobusGSSCredentialImpl) builder.credential).getX509Credential();
                    GlobusCredential test = new GlobusCredential(given.getPrivateKey(), given.getCertificateChain());
                    if (test.getProxyType() != GSIConstants.GSI_2_PROXY) {
                        log.warn("Not given a GT2 style proxy");
                        throw new IllegalStateException("Require a org.globus.gsi.GSIConstants.GSI_2_PROXY style proxy");
                    }
                    test.verify();
                    //contruct new local proxies from a copy so it cannot be changed by
                    //anything else holding a reference.
                    log.debug("Given GSSCredential ok, creating defensive copies at noRegenProxy and vomsProxy");
                    noRegenProxy = new GlobusCredential(test.getPrivateKey(), test.getCertificateChain());
                    vomsProxy = new GlobusCredential(test.getPrivateKey(), test.getCertificateChain());
                } catch (GlobusCredentialException | CredentialException ex) {
                    log.warn("Invalid GlobusGSSCredential. Could not verifty credentials", ex);
                    throw new IllegalStateException("Invalid GlobusGSSCredentialImpl. Could not verify proxy", ex);
                }
            } else {
                throw new IllegalStateException("Invalid GSSCredential. GlobusGSSCredentialImpl required");
            }
        }
        initMyComponents();
    }

    private void initMyComponents() {
        vsp = new VomsSettingsPanel(vomsesDir,
                vomsDir,
                caDir,
                saveVomsProxyFilePath);

        //-------------------- ADD CHANGE LISTENER TO RELAVENT TABS ----------------------

        //globally clears the errors and re-inits the left tree on tab change
        jTabbedPane1.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                clearError_InitLeftTree_InitErrorDisplay();
            }
        });
        log.debug("pre init tab selection");
        //--------------------- SET TABS BASED ON WHETHER VO FQANs WERE SUPPLIED --------
        //without supplied VO FQANs the initial tab is removed
        if (this.providedVoFqans == null) {
            log.debug("provided VO Fqans null, so removing tab resetting tab indicies");
            jTabbedPane1.remove(0);
            SELECT_CHOICES_TAB = -1;
            VOMSES_FILES_TAB = 0;
            VOMS_PROFILES_TAB = 1;
            VOMS_PROXY_TAB = 2;
        } else {
            log.debug("provided VO Fqans are ok");
            SELECT_CHOICES_TAB = 0;
            VOMSES_FILES_TAB = 1;
            VOMS_PROFILES_TAB = 2;
            VOMS_PROXY_TAB = 3;
        }

        //--------------------------select tab based on priority -> then init left tree ---------------
        if (this.providedVoFqans != null) {
            jTabbedPane1.setSelectedIndex(SELECT_CHOICES_TAB);
        } else if (vomsProfileFilePath != null && new File(vomsProfileFilePath).isFile()) {
            jTabbedPane1.setSelectedIndex(VOMS_PROFILES_TAB);
        } else if (vomsesDir != null && new File(vomsesDir).isDirectory()) {
            jTabbedPane1.setSelectedIndex(VOMSES_FILES_TAB);
        }

        //init the left tree for the tab we have selected
        clearError_InitLeftTree_InitErrorDisplay();

        log.debug("post init tab selection");

        //push the divider right, it is expanded when the -voms options are edited
        jSplitPane1.setDividerLocation(1000);

        //--------------------add radiobuttons to button group-------------------

        vomsProxInitAllOrSelectedButtonGroup.add(allGroupRolesRadioButton);
        vomsProxInitAllOrSelectedButtonGroup.add(selectedGroupRolesRadioButton);

        //init file chooser and it's properties

        jfc = new JFileChooser();
        jfc.setFileHidingEnabled(false);
        jfc.setApproveButtonText("Save");
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        TreeSelectionListener ctsl = new CombindedTreeSelectionListener();

        ToolTipManager.sharedInstance().registerComponent(this.vomsProxyInitOptionsTree);

        vomsProxyInitOptionsTree.setRootVisible(false);
        vomsProxyInitOptionsTree.setShowsRootHandles(true);

        vomsProxyInitOptionsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        vomsProxyInitOptionsTree.setCellRenderer(new VomsTreeRenderer());
        //initialise the right tree with an empty model
        DefaultMutableTreeNode top =
                new DefaultMutableTreeNode("Voms Attibutes in Credentials:");
        DefaultTreeModel model = new DefaultTreeModel(top);
        vomsProxyInitOptionsTree.setModel(model);
        vomsProxyInitOptionsTree.addTreeSelectionListener(ctsl);

        //init the vo selection tree
        ToolTipManager.sharedInstance().registerComponent(this.voSelectionTree);
        voSelectionTree.setRootVisible(false);
        voSelectionTree.setShowsRootHandles(true);
        voSelectionTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        voSelectionTree.setCellRenderer(new VomsTreeRenderer());
        voSelectionTree.addTreeSelectionListener(ctsl);


        //init the command line equivalent text area
        commandLineEquivTextArea.addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    clearError();
                    String text = commandLineEquivTextArea.getText();
                    String[] voFQANs = null;
                    try {
                        voFQANs = parseVomsOptions(text);
                    } catch (Exception ex) {
                        errorException = ex;
                        errorDetail = ex.getMessage();
                        errorSummary = "Error parsing -voms options";
                    }
                    updateUniqueVoFQANsMapFromArray(voFQANs);
                    //update right tree & error button
                    initRightTreeFromVoFqans(voFQANs);
                    initErrorDisplay();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });

    }

    /**
     * A single TreeSelectionListener shared by both trees so we only have one
     * actual selection handler
     */
    private class CombindedTreeSelectionListener implements TreeSelectionListener {

        @Override
        public void valueChanged(TreeSelectionEvent e) {
            //updates right tree given left tree vo selections, 
            //also selects children of profiles in VOMS_PROFILES_TAB
            if (e.getSource() == voSelectionTree) {
                expandAndSelectVomsProfileChildren(e);//e.g. if selecting a vo profile wrapper we need to select all its children too
                updateUniqueVoFQANsMapFromTreeSelections(e);
                //fill right tree 
                initRightTreeFromVoFqans(((String[]) uniqueVoFQANsMap.values().toArray(new String[uniqueVoFQANsMap.size()])));
            } else if (e.getSource() == vomsProxyInitOptionsTree) {
            //nothing extra to do for the options tree
            }
            //update the edit file button and command line equiv text area
            enableDisableEditFileButton();
            initCommandLineEquivTextArea();
        }
    }

    //------------------------GUI CONTROL, i.e. how a clear should be done--------------

    private void clearError_InitLeftTree_InitErrorDisplay() {
        clearError();
        initLeftTree();
        initErrorDisplay();
    }

    private void clearError() {
        //hide error stuff
        setupErrorLabel.setVisible(false);
        errorButton.setVisible(false);
        //reset error info
        errorException = null;
        errorDetail = "";
        errorException = null;
        errorSummary = "";
    }

    private void initLeftTree() {
        int index = jTabbedPane1.getSelectedIndex();
        if (index == SELECT_CHOICES_TAB) {
            initLeftTreeFromFqans();
        } else if (index == VOMSES_FILES_TAB) {
            updateGuiForVomsesFiles();
            initLeftTreeFromVomsesFiles();
        } else if (index == VOMS_PROFILES_TAB) {
            updateGuiForVomsProfiles();
            initLeftTreeFromVomsProfileFile();
        } else if (index == VOMS_PROXY_TAB) {
            initLeftTreeFromVOMSAttributes();
        }
    }

    private void initErrorDisplay() {
        if (errorSummary == null || errorSummary.trim().equals("")) {
            if (caDir == null || !new File(caDir).isDirectory()) {
                errorSummary = "Invalid CA Directory, please edit this value in Settings";
            } else if (vomsDir == null || !new File(vomsDir).isDirectory()) {
                errorSummary = "Invalid Voms Directory, please edit this value in Settings";
            } else if (vomsesDir == null || !new File(vomsesDir).isDirectory()) {
                errorSummary = "Invalid Vomses Directory, please edit this value in Settings";
            }

        }
        if (!(errorDetail == null) && !errorDetail.trim().equals("")) {
            errorButton.setVisible(true);
        }
        if (!(errorSummary == null) && !errorSummary.trim().equals("")) {
            setupErrorLabel.setText(errorSummary);
            setupErrorLabel.setVisible(true);
        }
    }

    private void updateGuiForVomsesFiles() {
        if (this.vomsesDir == null) {
            this.vomsesDir = VomsSetupUtil.getVOMSES_LOCATION();
        }
        vomsesDirTextField.setText(this.vomsesDir);
    }

    private void updateGuiForVomsProfiles() {
        if (this.vomsProfileFilePath == null) {
            this.vomsProfileFilePath = VomsSetupUtil.getVOMS_PROFILE_FILE_PATH_LOCATION();
        }
        vomsProfileFileTextField.setText(this.vomsProfileFilePath);
    }

    //-----------------------------------DATA STORE CONTROL----------------------------------

    private synchronized void expandSplitPanelIfNotAlreadyExpanded() {
        if (this.doExpandSpitPanel) {
            jSplitPane1.setDividerLocation(0.4);
            jSplitPane1.resetToPreferredSizes();
            this.doExpandSpitPanel = false;
        }
    }

    private String[] parseVomsOptions(String vomsOptions) {
        //separate the options on white space, no break space, tab and line breaks
        StringTokenizer parser = new StringTokenizer(vomsOptions, " \u00A0\u0009\n\r\f ", false);
        ArrayList<String> added = new ArrayList<String>();
        while (parser.hasMoreTokens()) {
            String voFQAN = parser.nextToken();
            if ("-voms".equals(voFQAN)) {
                continue;
            }
            String[] voFQANparts = voFQAN.split(":");

            if (voFQANparts.length == 0||voFQANparts.length>2||voFQANparts[0].equals("")) {
                throw new IllegalArgumentException("Voms FQANs must be specified according to the <voName>:<fqan> syntax (e.g. cms:/cms/Role=lcgadmin).");
            } else {
                added.add(voFQAN);
            }
        }
        return added.toArray(new String[added.size()]);
    }

    private void enableDisableEditFileButton() {
        //only file nodes of the left tree can be edited
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) voSelectionTree.getLastSelectedPathComponent();
        if (node == null) {
            return;
        }
        Object nodeInfo = node.getUserObject();
        if (nodeInfo instanceof FileWrapper) {
            //we have a file enable the button
            editTreeFileButton.setEnabled(true);
        } else {
            editTreeFileButton.setEnabled(false);
        }
    }

    private void expandAndSelectVomsProfileChildren(TreeSelectionEvent e) {
        if ((jTabbedPane1.getSelectedIndex() == VOMS_PROFILES_TAB
                || e.getSource() == voSelectionTree)) {//ENFORCE tree selections when selected from voSelectionTree
            if (!e.isAddedPath()) {
                return;
            }
            TreePath selectedVoProfileWrapper = e.getPath();
            DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode) selectedVoProfileWrapper.getLastPathComponent();

            Object obj = node.getUserObject();
            if (obj instanceof VoProfileWrapper) {
                //expand and select all children in Vo selection model
                VomsPanelUtil.expandAll(voSelectionTree, selectedVoProfileWrapper, true);
                TreePath[] toSelect = VomsPanelUtil.getDescendentTreePaths(voSelectionTree, selectedVoProfileWrapper, true);
                if (toSelect != null) {
                    for (TreePath tp : toSelect) {
                        if (!voSelectionTree.isPathSelected(tp)) {
                            voSelectionTree.addSelectionPath(tp);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetch the selected VOs, Groups and Roles of the [-voms] options tree to
     * make a request to the voms servers. The format of a returned item is 
     * <pre>
     * voName:/voName[/Group*][/Role=role]
     * </pre>
     * e.g.
     * <pre>
     * cms:/cms/Role=lcgadmin
     * </pre>
     * 
     * @return Fully Qualified Attribute Names selected for Dialogue request
     */
    public String[] getTreeFqanSelections() {
        return VomsPanelUtil.getTreeFQANs(vomsProxyInitOptionsTree, true, true);
    }

    /**
     * Return the voms credential (GlobusGSSCredentialImpl). No saving of any
     * kind is done here.
     * 
     * @param usage GSSCredential usage: 0, 1 or 2
     * @return GlobusGSSCredentialImpl voms enabled credential, or null if
     *         there is none
     */
    public GSSCredential getVomsProxy(int usage) {

        if (usage != GSSCredential.INITIATE_AND_ACCEPT & usage != GSSCredential.INITIATE_ONLY & usage != GSSCredential.ACCEPT_ONLY) {
            throw new IllegalArgumentException("Usage must have value 0, 1 or 2");
        }
        GSSCredential cred = null;
        if (this.vomsProxy != null) {
            try {
                cred = new GlobusGSSCredentialImpl(new X509Credential(this.vomsProxy.getPrivateKey(), this.vomsProxy.getCertificateChain()), usage);
            } catch (GSSException ex) {
                Logger.getLogger(VomsProxyInitJPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return cred;
    }

    /**
     * When a Role is selected, select its parent as well.
     */
    private void selectParentVOsOnFqanSelection(TreeSelectionEvent e) {
        JTree eventTree = (JTree) e.getSource();
        // Determine what the selected state now is.
        if (e.isAddedPath()) {//First determine if sel/desel
            TreePath[] added = e.getPaths();
            for (TreePath tp : added) {
                if (!eventTree.isPathSelected(tp)) {
                    eventTree.addSelectionPath(tp);
                }
                //select all parent voNodes of childen 
                DefaultMutableTreeNode n = (DefaultMutableTreeNode) tp.getLastPathComponent();
                if (n.getUserObject() instanceof VoGroupRoleWrapper) {
                    TreePath parentTP = tp.getParentPath();
                    if (!eventTree.isPathSelected(parentTP)) {
                        eventTree.addSelectionPath(parentTP);
                    }
                }
            }
        }
    }

    /**
     * Re-initialises uniqueVoFQANsMap from the given options
     * 
     * @param voFQANs e.g. parsed from the command line equivalent text area
     */
    private void updateUniqueVoFQANsMapFromArray(String[] voFQANs) {


        uniqueVoFQANsMap = new LinkedHashMap(0);
        //wipe and re-initialise in case a clear is selected or data is loaded
        if (voFQANs != null) {
            for (String s : voFQANs) {
                if (!uniqueVoFQANsMap.containsKey(s)) {
                    uniqueVoFQANsMap.put(s, s);
                }
            }
        }

    }

    /**
     * Called when uniqueVoFQANsMap should be updated from a
     * selected tree event
     * 
     * @param e the created tree selection event
     */
    private void updateUniqueVoFQANsMapFromTreeSelections(TreeSelectionEvent e) {
        if (e.getSource() == voSelectionTree) {
            TreePath[] added = e.getPaths();
            for (TreePath tp : added) {
                if (voSelectionTree.isPathSelected(tp)) {
                    DefaultMutableTreeNode n = (DefaultMutableTreeNode) tp.getLastPathComponent();
                    if (n.getUserObject() instanceof VoWrapper) {
                        VoWrapper vo = (VoWrapper) n.getUserObject();
                        //takes care of alias changes and putting New Vo or new VO selection
                        if (!uniqueVoFQANsMap.containsKey(vo.getAliasOrVoName())) {
                            if (allGroupRolesRadioButton.isSelected()) {
                                uniqueVoFQANsMap.put(vo.getAliasOrVoName() + ":all", vo.getAliasOrVoName() + ":all");
                            } else {
                                uniqueVoFQANsMap.put(vo.getAliasOrVoName(), vo.getAliasOrVoName());
                            }
                        }
                    } else if (n.getUserObject() instanceof VoGroupRoleWrapper) {
                        VoGroupRoleWrapper att = (VoGroupRoleWrapper) n.getUserObject();
                        TreePath parentTP = tp.getParentPath();
                        DefaultMutableTreeNode parentN = (DefaultMutableTreeNode) parentTP.getLastPathComponent();
                        if (parentN.getUserObject() instanceof VoWrapper) {
                            VoWrapper parentVO = (VoWrapper) parentN.getUserObject();
                            //takes care of alias changes and putting New Vo or new VO selection
                            String voFQAN = parentVO.getAliasOrVoName() + ":" + att.getFqan();
                            if (!uniqueVoFQANsMap.containsKey(voFQAN)) {
                                uniqueVoFQANsMap.put(voFQAN, voFQAN);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Update the right Vo Fqan selection tree on events,
     * e.g. window switching, radio button clear
     * 
     * @param voFQANs from the various event options available
     */
    private void initRightTreeFromVoFqans(String[] voFQANs) {
        DefaultMutableTreeNode top =
                new DefaultMutableTreeNode("voms-proxy-init -voms options");
        DefaultTreeModel model = new DefaultTreeModel(top);
        if (voFQANs != null) {
            try {
                VomsPanelUtil.addVoFqanNodesToTreeNode(voFQANs, top);
            } catch (Exception ex) {
                this.errorException = ex;
                this.errorDetail += ("\nError parsing voms request options: [" + ex.getMessage() + "]");
                this.errorSummary = "Error parsing voms request options";
            }
        }
        vomsProxyInitOptionsTree.setModel(model);
        //expand all and select all 
        expandAndSelectAllInVomsOptionsTree();
        expandSplitPanelIfNotAlreadyExpanded();
        leftTreeScrollPane.getHorizontalScrollBar().setValue(0);
    }

    //from context set by the tab selection fill the left tree appropriately
    private void initLeftTreeFromVomsProfileFile() {

        voSelectionTree.setBorder(BorderFactory.createTitledBorder(null, "VOMS Profile File [-voms] options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), new java.awt.Color(0, 102, 204)));


        DefaultMutableTreeNode top = new DefaultMutableTreeNode("My Voms Profiles:");
        DefaultTreeModel model = new DefaultTreeModel(top);


        if (vomsProfileFilePath != null) {
            try {
                File file = new File(this.vomsProfileFilePath);
                DefaultMutableTreeNode fileWrapper =
                        new DefaultMutableTreeNode(new FileWrapper(file), true);
                top.add(fileWrapper);


                if (vomsProfileFilePath.endsWith(".properties")) {

                    Properties vomsProfiles = new Properties();
                    try (FileInputStream in = new FileInputStream(vomsProfileFilePath)) {
                        vomsProfiles.load(in);//may throw exception
                    }
                    Enumeration profileNames = vomsProfiles.propertyNames();
                    while (profileNames.hasMoreElements()) {
                        String profileName = (String) profileNames.nextElement();
                        String profileValue = vomsProfiles.getProperty(profileName);
                        String[] voFQANs = parseVomsOptions(profileValue);
                        DefaultMutableTreeNode profileNode = new DefaultMutableTreeNode(new VoProfileWrapper(profileName));
                        model.insertNodeInto(profileNode, fileWrapper, 0);
                        VomsPanelUtil.addVoFqanNodesToTreeNode(voFQANs, profileNode);
                    }

                } else {
                    Properties vomsProfiles = new Properties();
                    try (FileInputStream in = new FileInputStream(vomsProfileFilePath)) {
                        vomsProfiles.load(in);
                    }
                    String profileValue = vomsProfiles.getProperty("--voms");
                    String profileName = "--voms";
                    if (profileValue == null) {
                        profileValue = vomsProfiles.getProperty("-voms");
                        profileName = "-voms";
                    }
                    if (profileValue == null) {
                        throw new IllegalStateException("Invalid Voms profile/properties file, cannot find -voms or --voms property");
                    }
                    String[] voFQANs = parseVomsOptions(profileValue);

                    DefaultMutableTreeNode profileNode = new DefaultMutableTreeNode(new VoProfileWrapper(profileName));
                    model.insertNodeInto(profileNode, fileWrapper, 0);
                    VomsPanelUtil.addVoFqanNodesToTreeNode(voFQANs, profileNode);
                }
            } catch (Exception ex) {
                this.errorException = ex;
                this.errorDetail += ("\nError reading Voms Profile file: [" + ex.getMessage() + "]");
                this.errorSummary = "Error reading Voms Profile file, please select a valid voms profile file";
            }
        }


        voSelectionTree.setModel(model);
        VomsPanelUtil.expandAll(voSelectionTree, true);
        rightTreeScrollPane.getHorizontalScrollBar().setValue(0);
    }

    /**
     * initialise left tree using vomses files
     */
    private void initLeftTreeFromVomsesFiles() {

        voSelectionTree.setBorder(BorderFactory.createTitledBorder(null, "Vomses Files [-voms] options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), new java.awt.Color(0, 102, 204)));


        //initialise left tree from VOMSES files

        DefaultMutableTreeNode top =
                new DefaultMutableTreeNode("VOMSES Files and VOs:");
        DefaultTreeModel model = new DefaultTreeModel(top);

        if (vomsesDir != null) {
            File vd = new File(vomsesDir);

            //filter non files and sort
            File[] vomsesFiles = vd.listFiles(fileOnlyFilter);
            if (vomsesFiles != null) {
                Arrays.sort(vomsesFiles);
                for (File f : vomsesFiles) {
                    try {
                        VoWrapper[] vosListedInFile = VomsSetupUtil.readVomsesFile(f);
                        DefaultMutableTreeNode vomsesFile = new DefaultMutableTreeNode(new FileWrapper(f));
                        top.add(vomsesFile);
                        for (VoWrapper vo : vosListedInFile) {
                            vomsesFile.add(new DefaultMutableTreeNode(vo));
                        }
                    } catch (Exception ex) {
                        this.errorException = ex;
                        this.errorDetail += ("\nError loading vomses file: [" + ex.getMessage() + "]");
                        this.errorSummary = "Error loading vomses file, please use Settings to update this value";
                    }
                }
            } else {
                this.errorDetail += ("\nInvalid Vomses directory (cannot open, read)");
                this.errorSummary = "Invalid Vomses directory, please use Settings to update this value";
            }
        }

        voSelectionTree.setModel(model);
        VomsPanelUtil.expandAll(voSelectionTree, true);
        rightTreeScrollPane.getHorizontalScrollBar().setValue(0);
    }

    private void initLeftTreeFromFqans() {
        voSelectionTree.setBorder(BorderFactory.createTitledBorder(null, "Choose [-voms]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), new java.awt.Color(0, 102, 204)));
        //initialise left tree from supplied voFQANs
        DefaultMutableTreeNode top =
                new DefaultMutableTreeNode("Add Groups and Roles to VOs:");
        DefaultTreeModel model = new DefaultTreeModel(top);
        try {
            VomsPanelUtil.addVoFqanNodesToTreeNode(this.providedVoFqans, top);
        } catch (Exception ex) {
            this.errorException = ex;
            this.errorDetail += ("\nError parsing voms request options: [" + ex.getMessage() + "]");
            this.errorSummary = "Error parsing voms request options";
        }
        voSelectionTree.setModel(model);
        VomsPanelUtil.expandAll(voSelectionTree, true);
        rightTreeScrollPane.getHorizontalScrollBar().setValue(0);
    }

    private void initLeftTreeFromVOMSAttributes() {
        //initialise left tree from VOMS_ATTRIBUTES
        voSelectionTree.setBorder(BorderFactory.createTitledBorder(null, "VOMS Proxy [-voms] options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), new java.awt.Color(0, 102, 204)));

        DefaultMutableTreeNode top =
                new DefaultMutableTreeNode("Voms enabled credentials");
        DefaultTreeModel model = new DefaultTreeModel(top);

        if (this.vomsProxy != null) {
            try {
                //add all vomsAttributes to the tree
                Vector<VOMSAttribute> atts = VOMSValidator.parse(this.vomsProxy.getCertificateChain());

                FetchedVomsAttributesWrapper fetchedAttributeWrapper = new FetchedVomsAttributesWrapper();
                DefaultMutableTreeNode enabledRoot =
                        new DefaultMutableTreeNode(fetchedAttributeWrapper, true);
                model.insertNodeInto(enabledRoot, top, 0);

                for (VOMSAttribute att : atts) {
                    VoWrapper vo = new VoWrapper(att.getVO());
                    DefaultMutableTreeNode newVoNode = new DefaultMutableTreeNode(vo);
                    model.insertNodeInto(newVoNode, enabledRoot, enabledRoot.getChildCount());
                    //get the current tree path of the newly added child
                    TreePath parentVoWrapperTP = new TreePath(newVoNode.getPath());
                    DefaultMutableTreeNode parentVoNode =
                            (DefaultMutableTreeNode) parentVoWrapperTP.getLastPathComponent();


                    for (Object fqan : att.getListOfFQAN()) {

                        DefaultMutableTreeNode newGroupRoleNode = new DefaultMutableTreeNode(new VoGroupRoleWrapper(fqan.toString(), true));
                        model.insertNodeInto(newGroupRoleNode, parentVoNode,
                                parentVoNode.getChildCount());
                        TreePath groupRoleWrapperTP = new TreePath(newGroupRoleNode.getPath());
                        //make sure this new tree path is visible
                        voSelectionTree.scrollPathToVisible(groupRoleWrapperTP);
                    }

                }
            } catch (Exception ex) {
                this.errorException = ex;
                this.errorDetail += ("\nError parsing Voms credential: [" + ex.getMessage() + "]");
                this.errorSummary = "Error parsing Voms credential";
            }
        }

        voSelectionTree.setModel(model);
        VomsPanelUtil.expandAll(voSelectionTree, true);
        rightTreeScrollPane.getHorizontalScrollBar().setValue(0);
    }

    /**
     * Derives the equivalent text selection of the of the [-voms] options when
     * a selection event occurs on the right or left tree, i.e. the command
     * line equivalent.
     */
    private void initCommandLineEquivTextArea() {
        String[] fqans = getTreeFqanSelections();
        StringBuffer cmdLine = new StringBuffer();
        if (fqans != null) {
            for (String s : fqans) {
                cmdLine.append(" -voms ");
                cmdLine.append(s);
            }
        }
        commandLineEquivTextArea.setText(cmdLine.toString());
    }

    /** This method is called from within the constructor to
    initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        vomsProxInitAllOrSelectedButtonGroup = new javax.swing.ButtonGroup();
        jPanel8 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        allGroupRolesRadioButton = new javax.swing.JRadioButton();
        selectedGroupRolesRadioButton = new javax.swing.JRadioButton();
        vomsProxyInitButton = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        acLifetimeTextField = new javax.swing.JTextField();
        jSplitPane1 = new javax.swing.JSplitPane();
        jSplitPane2 = new javax.swing.JSplitPane();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        commandLineEquivTextArea = new javax.swing.JTextArea();
        jPanel6 = new javax.swing.JPanel();
        rightTreeScrollPane = new javax.swing.JScrollPane();
        vomsProxyInitOptionsTree = new javax.swing.JTree();
        jPanel5 = new javax.swing.JPanel();
        selectAllRightButton = new javax.swing.JButton();
        deselectAllRightButton = new javax.swing.JButton();
        removeAllRightButton = new javax.swing.JButton();
        clearSelectedButton = new javax.swing.JButton();
        saveAsProfileButton2 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        leftTreeScrollPane = new javax.swing.JScrollPane();
        voSelectionTree = new javax.swing.JTree();
        jPanel9 = new javax.swing.JPanel();
        deselectAllLeftTreeButton = new javax.swing.JButton();
        selectAllLeftTreeButton = new javax.swing.JButton();
        editTreeFileButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();
        settingsButton = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        vomsesDirTextField = new javax.swing.JTextField();
        browseVomsesDirButton = new javax.swing.JButton();
        jPanel11 = new javax.swing.JPanel();
        vomsProfileFileTextField = new javax.swing.JTextField();
        browseVomsProfilesFileButton = new javax.swing.JButton();
        SaveAsProfileButton1 = new javax.swing.JButton();
        editVomsProfileFileButton = new javax.swing.JButton();
        jPanel10 = new javax.swing.JPanel();
        proxyInfoButton = new javax.swing.JButton();
        saveAsButton = new javax.swing.JButton();
        titleLabel1 = new javax.swing.JLabel();
        setupErrorLabel = new javax.swing.JLabel();
        errorButton = new javax.swing.JButton();
        titleLabel = new javax.swing.JLabel();

        setDoubleBuffered(false);

        jPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("VO Roles:");

        allGroupRolesRadioButton.setFont(new java.awt.Font("Dialog", 0, 12));
        allGroupRolesRadioButton.setText("Fetch All");
        allGroupRolesRadioButton.setToolTipText("Performs a voms-proxy-init and generates all your Groups and Roles for all the VOs (voms-proxy-init voName:all).");
        allGroupRolesRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                allGroupRolesRadioButtonActionPerformed(evt);
            }
        });

        selectedGroupRolesRadioButton.setFont(new java.awt.Font("Dialog", 0, 12));
        selectedGroupRolesRadioButton.setSelected(true);
        selectedGroupRolesRadioButton.setText("Selected");
        selectedGroupRolesRadioButton.setToolTipText("Performs a voms-proxy-init with the selected Roles only. By default, ALL Groups but NO Roles are created. Select 'Fetch All' to query and fetch all your Roles (if any).");
        selectedGroupRolesRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectedGroupRolesRadioButtonActionPerformed(evt);
            }
        });

        vomsProxyInitButton.setText("voms-proxy-init");
        vomsProxyInitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vomsProxyInitButtonActionPerformed(evt);
            }
        });

        jLabel3.setText("AC Lifetime (hrs):");
        jLabel3.setToolTipText("Attribute Certificate lifetime in hours");

        acLifetimeTextField.setText("24");
        acLifetimeTextField.setToolTipText("Attribute Certificate lifetime in hours");

        org.jdesktop.layout.GroupLayout jPanel3Layout = new org.jdesktop.layout.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel3)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(acLifetimeTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 34, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jLabel1)
                .add(8, 8, 8)
                .add(allGroupRolesRadioButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(selectedGroupRolesRadioButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(vomsProxyInitButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 149, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(allGroupRolesRadioButton)
                .add(selectedGroupRolesRadioButton)
                .add(vomsProxyInitButton)
                .add(jLabel1)
                .add(acLifetimeTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(jLabel3))
        );

        jSplitPane1.setOneTouchExpandable(true);

        jSplitPane2.setDividerLocation(220);
        jSplitPane2.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        jSplitPane2.setOneTouchExpandable(true);

        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        commandLineEquivTextArea.setColumns(20);
        commandLineEquivTextArea.setForeground(new java.awt.Color(0, 102, 204));
        commandLineEquivTextArea.setLineWrap(true);
        commandLineEquivTextArea.setRows(5);
        commandLineEquivTextArea.setToolTipText("Edit and press [Enter] to manually modify the -voms optoins. ");
        commandLineEquivTextArea.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Edit [-voms] options", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", 1, 11), new java.awt.Color(0, 102, 204))); // NOI18N
        jScrollPane3.setViewportView(commandLineEquivTextArea);

        org.jdesktop.layout.GroupLayout jPanel4Layout = new org.jdesktop.layout.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jScrollPane3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 465, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jScrollPane3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 34, Short.MAX_VALUE)
        );

        jSplitPane2.setBottomComponent(jPanel4);

        jPanel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        vomsProxyInitOptionsTree.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[-voms] options", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", 1, 11), new java.awt.Color(0, 102, 204)));
        vomsProxyInitOptionsTree.setToolTipText("Select -voms options in this tree");
        vomsProxyInitOptionsTree.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                rightTreeGainedFocus(evt);
            }
        });
        rightTreeScrollPane.setViewportView(vomsProxyInitOptionsTree);

        selectAllRightButton.setFont(new java.awt.Font("Dialog", 0, 12));
        selectAllRightButton.setText("Select All");
        selectAllRightButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectAllRightButtonActionPerformed(evt);
            }
        });

        deselectAllRightButton.setFont(new java.awt.Font("Dialog", 0, 12));
        deselectAllRightButton.setText("Deselect All");
        deselectAllRightButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deselectAllRightButtonActionPerformed(evt);
            }
        });

        removeAllRightButton.setFont(new java.awt.Font("Dialog", 0, 12));
        removeAllRightButton.setText("Clear All");
        removeAllRightButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeAllRightButtonActionPerformed(evt);
            }
        });

        clearSelectedButton.setFont(new java.awt.Font("Dialog", 0, 12));
        clearSelectedButton.setText("Clear Selected");
        clearSelectedButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearSelectedButtonActionPerformed(evt);
            }
        });

        saveAsProfileButton2.setFont(new java.awt.Font("Dialog", 0, 12));
        saveAsProfileButton2.setText("Save");
        saveAsProfileButton2.setToolTipText("Save the -voms options into your voms profile file.");
        saveAsProfileButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveAsProfileButton2ActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel5Layout = new org.jdesktop.layout.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel5Layout.createSequentialGroup()
                .add(selectAllRightButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(deselectAllRightButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(removeAllRightButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(clearSelectedButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(saveAsProfileButton2))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(selectAllRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(deselectAllRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(removeAllRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(clearSelectedButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 13, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(saveAsProfileButton2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 13, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        jPanel5Layout.linkSize(new java.awt.Component[] {clearSelectedButton, removeAllRightButton, saveAsProfileButton2}, org.jdesktop.layout.GroupLayout.VERTICAL);

        org.jdesktop.layout.GroupLayout jPanel6Layout = new org.jdesktop.layout.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(rightTreeScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 465, Short.MAX_VALUE)
            .add(jPanel6Layout.createSequentialGroup()
                .add(jPanel5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel6Layout.createSequentialGroup()
                .add(rightTreeScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 189, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        jSplitPane2.setLeftComponent(jPanel6);

        jSplitPane1.setRightComponent(jSplitPane2);

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        voSelectionTree.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Choose [-voms] options", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), new java.awt.Color(0, 102, 204)));
        voSelectionTree.setToolTipText("Choose VOs to build your list of -voms options");
        leftTreeScrollPane.setViewportView(voSelectionTree);

        deselectAllLeftTreeButton.setFont(new java.awt.Font("Dialog", 0, 12));
        deselectAllLeftTreeButton.setText("Deselect All");
        deselectAllLeftTreeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deselectAllLeftTreeButtonActionPerformed(evt);
            }
        });

        selectAllLeftTreeButton.setFont(new java.awt.Font("Dialog", 0, 12));
        selectAllLeftTreeButton.setText("Select All");
        selectAllLeftTreeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectAllLeftTreeButtonActionPerformed(evt);
            }
        });

        editTreeFileButton.setFont(new java.awt.Font("Dialog", 0, 12));
        editTreeFileButton.setText("Edit File");
        editTreeFileButton.setToolTipText("Select a Vomses file in the tree to edit the file.");
        editTreeFileButton.setEnabled(false);
        editTreeFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                editTreeFileButtonActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel9Layout = new org.jdesktop.layout.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .add(selectAllLeftTreeButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(deselectAllLeftTreeButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(editTreeFileButton)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel9Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(selectAllLeftTreeButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(deselectAllLeftTreeButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(editTreeFileButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        org.jdesktop.layout.GroupLayout jPanel2Layout = new org.jdesktop.layout.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(leftTreeScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 299, Short.MAX_VALUE)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel9, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel2Layout.createSequentialGroup()
                .add(leftTreeScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel9, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        jSplitPane1.setLeftComponent(jPanel2);

        helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/help.png"))); // NOI18N
        helpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });

        settingsButton.setText("Settings");
        settingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                settingsButtonActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel8Layout = new org.jdesktop.layout.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .add(helpButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(settingsButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 138, Short.MAX_VALUE)
                .add(jPanel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .add(jSplitPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 781, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel8Layout.createSequentialGroup()
                .add(jSplitPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel8Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(jPanel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(helpButton)
                    .add(settingsButton))
                .addContainerGap())
        );

        jTabbedPane1.setToolTipText("Default VOs supplied by the program ");
        jTabbedPane1.setDoubleBuffered(true);

        jLabel2.setText("Choose from Virtual Organisations supplied to this tool. ");

        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(34, 34, 34)
                .add(jLabel2)
                .addContainerGap(462, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel2)
                .addContainerGap(32, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Default VOs", jPanel1);

        vomsesDirTextField.setEditable(false);

        browseVomsesDirButton.setFont(new java.awt.Font("Dialog", 0, 12));
        browseVomsesDirButton.setText("Select Vomses Dir");
        browseVomsesDirButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                browseVomsesDirButtonActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel12Layout = new org.jdesktop.layout.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .add(vomsesDirTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 604, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(browseVomsesDirButton)
                .add(7, 7, 7))
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel12Layout.createSequentialGroup()
                .add(12, 12, 12)
                .add(jPanel12Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(vomsesDirTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(browseVomsesDirButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Vomses Files", jPanel12);

        vomsProfileFileTextField.setEditable(false);

        browseVomsProfilesFileButton.setFont(new java.awt.Font("Dialog", 0, 12));
        browseVomsProfilesFileButton.setText("Select File");
        browseVomsProfilesFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                browseVomsProfilesFileButtonActionPerformed(evt);
            }
        });

        SaveAsProfileButton1.setFont(new java.awt.Font("Dialog", 0, 12));
        SaveAsProfileButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/greyDownArrow.png"))); // NOI18N
        SaveAsProfileButton1.setText("Save options in file");
        SaveAsProfileButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveAsProfileButton1ActionPerformed(evt);
            }
        });

        editVomsProfileFileButton.setFont(new java.awt.Font("Dialog", 0, 12));
        editVomsProfileFileButton.setText("Edit");
        editVomsProfileFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                editVomsProfileFileButtonActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel11Layout = new org.jdesktop.layout.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .add(vomsProfileFileTextField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 407, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(browseVomsProfilesFileButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(editVomsProfileFileButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(SaveAsProfileButton1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 175, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel11Layout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel11Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(vomsProfileFileTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(SaveAsProfileButton1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 13, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(editVomsProfileFileButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 13, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(browseVomsProfilesFileButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 19, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(41, 41, 41))
        );

        jPanel11Layout.linkSize(new java.awt.Component[] {SaveAsProfileButton1, browseVomsProfilesFileButton, editVomsProfileFileButton}, org.jdesktop.layout.GroupLayout.VERTICAL);

        jTabbedPane1.addTab("Voms Profile File", jPanel11);

        proxyInfoButton.setFont(new java.awt.Font("Dialog", 0, 12));
        proxyInfoButton.setText("Proxy Info");
        proxyInfoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                proxyInfoButtonActionPerformed(evt);
            }
        });

        saveAsButton.setFont(new java.awt.Font("Dialog", 0, 12));
        saveAsButton.setText("Save");
        saveAsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveAsButtonActionPerformed(evt);
            }
        });

        titleLabel1.setText("<html>Select VOs from a <font color=#0066CC> voms enabled proxy</font> cached by this tool</html>");

        org.jdesktop.layout.GroupLayout jPanel10Layout = new org.jdesktop.layout.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .add(titleLabel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 434, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(44, 44, 44)
                .add(proxyInfoButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 91, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(saveAsButton)
                .add(147, 147, 147))
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel10Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(titleLabel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 15, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(saveAsButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(proxyInfoButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Voms Proxy", jPanel10);

        setupErrorLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        setupErrorLabel.setForeground(new java.awt.Color(255, 0, 51));
        setupErrorLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/bullet_error.png"))); // NOI18N
        setupErrorLabel.setText("Setup Error");

        errorButton.setForeground(new java.awt.Color(153, 0, 0));
        errorButton.setText("Error - View Log");
        errorButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                errorButtonActionPerformed(evt);
            }
        });

        titleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/right_arrow_green.gif"))); // NOI18N
        titleLabel.setText("<html>Select VOs and optional Groups/Roles from <font color=#0066CC>[-voms]</font> selection tabs below: </html>");

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(setupErrorLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 414, Short.MAX_VALUE)
                .add(160, 160, 160)
                .add(errorButton)
                .add(92, 92, 92))
            .add(layout.createSequentialGroup()
                .add(18, 18, 18)
                .add(titleLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 513, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(254, Short.MAX_VALUE))
            .add(jPanel8, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(layout.createSequentialGroup()
                .add(8, 8, 8)
                .add(jTabbedPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 767, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(titleLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jTabbedPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 85, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(setupErrorLabel)
                    .add(errorButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(8, 8, 8)
                .add(jPanel8, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>

    private void expandAndSelectAllInSelectionTree() {
        VomsPanelUtil.expandAll(voSelectionTree, true);
        TreePath[] allTreepaths = VomsPanelUtil.getTreePathsByType(voSelectionTree, true, null);
        voSelectionTree.setSelectionPaths(allTreepaths);
    }

    private void expandAndSelectAllInVomsOptionsTree() {
        VomsPanelUtil.expandAll(vomsProxyInitOptionsTree, true);
        TreePath[] allTreepaths = VomsPanelUtil.getTreePathsByType(vomsProxyInitOptionsTree, true, null);
        vomsProxyInitOptionsTree.setSelectionPaths(allTreepaths);
    }

    private boolean prepareAndDoVomsProxyInit() {
        String[] requestedVoFQANs = null;

        //only get FQANs selected for Groups and Roles from the right tree
        requestedVoFQANs = VomsPanelUtil.getTreeFQANs(vomsProxyInitOptionsTree, true, true);


        if (requestedVoFQANs == null || requestedVoFQANs.length == 0) {
            log.warn("requestedVoFQANs are null or empty");
            if (validNoRegenProxy(noRegenProxy)) {
                vomsProxy = noRegenProxy;
                return true;
            } //so create one
            else {
                //create a plain proxy
                GlobusCredential p = this.createPlainGridProxy(saveProxy);
                if (p != null) {
                    noRegenProxy = p;
                    vomsProxy = p;//will copy the ref
                } else {
                    return false;
                }
            }
            return true;
        } else {
            if (requestedVoFQANs.length > 1) {
                //are you sure dialogue
                int ret = JOptionPane.showConfirmDialog(this,
                        "<html><u>You must be a member of every selected VO</u> (normally you would only select a single VO)." +
                        "<br/>Are you sure you want to continue ?</html>", "Confirm Multiple VO Selections.", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                if (ret != JOptionPane.OK_OPTION) {
                    return false;
                }
            }

            if (!validNoRegenProxy(this.noRegenProxy)) {
                //no usable cached proxy, so find or create a plain proxy for the -noregen

                //check if there is a currently active system proxy to do the noRegen on
                boolean systemProxyOk = false;
                GlobusCredential systemProxy = null;
                if (saveVomsProxyFilePath != null) {
                    File f = new File(saveVomsProxyFilePath);
                    if (f.exists() && f.isFile() && f.canRead()) {
                        try {
                            systemProxy = new GlobusCredential(saveVomsProxyFilePath);
                            if (validNoRegenProxy(systemProxy)) {
                                systemProxyOk = true;
                            }
                        } catch (Exception ex) {
                            log.error("Error reading system proxy: " + ex.getMessage(), ex);
                        }
                    }
                }
                if (systemProxyOk) {
                    //ask if we want to use the system proxy
                    String message = "Re-use local file system proxy credential ? ( voms-proxy-init -noregen )";
                    String[] doOps = {"Yes", "No, Create a new proxy", "Cancel"};
                    VomsProxyInfoPanel pan = new VomsProxyInfoPanel(systemProxy, saveVomsProxyFilePath);
                    JPanel wrapper = new JPanel();
                    wrapper.add(pan);
                    Border b = BorderFactory.createTitledBorder(message);
                    wrapper.setBorder(BorderFactory.createTitledBorder(b));

                    int ret = JOptionPane.showOptionDialog(this, wrapper,
                            "voms-proxy-init", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                            null, doOps, doOps[0]);
                    if (ret == JOptionPane.CLOSED_OPTION || ret == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }

                    if (ret == JOptionPane.YES_OPTION) {
                        //check this does not have voms extensions
                        try {
                            Vector<VOMSAttribute> atts = VOMSValidator.parse(systemProxy.getCertificateChain());
                            if (!atts.isEmpty()) {
                                //warn this is already a VOMS proxy is this what you intended
                                int ok = JOptionPane.showConfirmDialog(this, "<html>This proxy already appears to have VO attributes !<br/>" +
                                        "<br/>We recommend creating plain proxy to perform a voms-proxy-init" +
                                        "<br/>(Try again but this time click <u>No, Create a new proxy</u>)<br/><br/>" +
                                        "Are you sure you want to continue?",
                                        "Confirm voms-proxy-init -noregen using a VO enabled proxy</html>",
                                        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                                if (ok != JOptionPane.YES_OPTION) {
                                    return false;
                                }
                            }
                        } catch (Exception ex) {
                            //cert chain could not be parsed for voms attributes
                        }
                        systemProxyOk = true;
                    } else if (ret == JOptionPane.NO_OPTION) {
                        //we do not want to use the system proxy create new fall through
                        systemProxyOk = false;
                    }
                }

                if (systemProxyOk) {
                    noRegenProxy = systemProxy;
                } else {
                    //or try to create a proxy
                    GlobusCredential p = this.createPlainGridProxy(false);
                    if (p != null) {
                        noRegenProxy = p;
                    } else {
                        return false;
                    }
                }
            }


            //AC lifetime from the text field, defaults to 24 hours
            int acLifeHours = 24;

            try {
                acLifeHours = Integer.parseInt(this.acLifetimeTextField.getText());
            } catch (Exception ex) {
                this.acLifetimeTextField.setText("24");//update GUI
                acLifeHours = 24;
            }
            int acLifeSecs = acLifeHours * 3600;

            try {
                log.debug("setting vomsProxyInitSysProps " + this.vomsDir + " " + this.vomsesDir + " " + this.caDir);
                VomsSetupUtil.setVomsProxyInitSystemProperties(this.vomsDir,
                        this.vomsesDir,
                        this.caDir);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Setup error: [" + ex.getMessage() + "]", "Setup Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }

            /*
             * #####    DO VOMS PROXY INIT WITH PLAIN GLOBUS PROXY GIVE NOREGEN    #####
             */
            UserCredentials vomsProxyCreds =
                    this.doVomsProxyInitNoRegen(this.noRegenProxy,
                    requestedVoFQANs, acLifeSecs);

            //no credentials when cancelled or failed
            vomsProxy = vomsProxyCreds == null ? null : new GlobusCredential(
                    vomsProxyCreds.getUserKey(),
                    vomsProxyCreds.getUserChain());

            if (vomsProxy == null) {
                this.saveAsButton.setEnabled(false);
                return false;
            } else {
                this.saveAsButton.setEnabled(true);
                //all ok select the voms tab proxy panel
                if (jTabbedPane1.getSelectedIndex() == VOMS_PROXY_TAB) {
                    clearError_InitLeftTree_InitErrorDisplay();
                } else {
                    jTabbedPane1.setSelectedIndex(VOMS_PROXY_TAB);
                }

                if (saveProxy) {
                    saveVOMSProxy();
                }

                return true;
            }
        }
    }

    /**
     * Check for a valid proxy - by default we only allow a GT2 style proxy
     * 
     * @return true if the proxy is a GT2 proxy with more than half an hour left
     */
    private boolean validNoRegenProxy(GlobusCredential proxy) {
        if (proxy == null) {
            return false;
        }
        //so long as it is still good for at least 0.5 hrs
        if (proxy.getTimeLeft() > 1800 && proxy.getProxyType() == GSIConstants.GSI_2_PROXY) {
            return true;
        }
        return false;
    }

    private GlobusCredential createPlainGridProxy(boolean _saveProxy) {
        //to ensure proxy is usable in cog
        System.setProperty("org.globus.gsi.version", "2");
        GridProxyInit grid = new GridProxyInit(null, true);
        grid.setTitle("grid-proxy-init");
        grid.setRunAsApplication(false);
        grid.saveProxy(_saveProxy);
        grid.setCloseOnSuccess(true);
        grid.pack();
        grid.setLocationRelativeTo(this);
        grid.setVisible(true);
        if (grid.getProxy() == null) {
            return null;
        } else {
            return grid.getProxy();
        }
    }

    private void saveVOMSProxy() {
        if (this.vomsProxy == null) {
            JOptionPane.showMessageDialog(this, "Could not save VOMS Proxy - No Proxy to save ", "Save Error", JOptionPane.ERROR_MESSAGE);
        } else {
            this.jfc.setDialogTitle("Save VOMS Credential");

            File currdir = new File(System.getProperty("java.io.tmpdir"));//default to tmp dir
            boolean saveDirExists = false;

            //voms creds
            if (saveVomsProxyFilePath != null) {
                File attemptSave = new File(saveVomsProxyFilePath);
                File parentDir = attemptSave.getParentFile();
                if (parentDir != null && parentDir.exists()) {
                    currdir = parentDir;
                    saveDirExists = true;
                    this.jfc.setSelectedFile(attemptSave);
                }
            }
            jfc.setCurrentDirectory(currdir);
            //ask if this is configured or the save path's directory does not exist
            if (vsp.isAskWhereToSaveProxy() || !saveDirExists) {
                int ret = jfc.showDialog(this, "Save");
                if (ret != JFileChooser.APPROVE_OPTION) {
                    return;
                }
            }

            // Save credential to the selected location
            try {
                File f = jfc.getSelectedFile();
                try (FileOutputStream out = new FileOutputStream(f)) {
                    this.vomsProxy.save(out);
                }
                if (!System.getProperty("os.name").startsWith("Windows")) {
                    if (!Util.setFilePermissions(f.toString(), 600)) {
                        System.err.println("Warning: Please check file permissions for your proxy file.");
                        JOptionPane.showMessageDialog(this, "Proxy created and saved OK." +
                                "  Warning: Please check file permissions for your proxy file.\nIt should be read and write only by you.", "Proxy saved", JOptionPane.INFORMATION_MESSAGE);
                    }
                    JOptionPane.showMessageDialog(this, "Proxy created and saved OK.", "Proxy saved", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, "Proxy created and saved OK.", "Proxy saved", JOptionPane.INFORMATION_MESSAGE);
                }
            } catch (Exception eq) {
                JOptionPane.showMessageDialog(this, "Unable to save proxy.\n" + eq.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private UserCredentials doVomsProxyInitNoRegen(GlobusCredential plainGridCred,
            String[] voFQANs, int ACvalidityPeriodSecs) {
        JLabel msgLabel = new JLabel("Querying Voms servers for VO Groups/Roles (Voms Attributes)...");
        JProgressBar progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);

        Object[] comp = {msgLabel, progressBar};
        Object[] options = {"Cancel"};
        JOptionPane pane = new JOptionPane(comp, JOptionPane.PLAIN_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION, null, options, options[0]);
        final JDialog dialog = pane.createDialog(this, "Contacting Voms Servers..");

        final VomsProxyInitNoRegenTask vomsProxyInitTask = new VomsProxyInitNoRegenTask(plainGridCred, voFQANs, ACvalidityPeriodSecs);

        //close the dialogue box when the task has finished, checked every 250ms
        Timer timer = new Timer(250, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (vomsProxyInitTask.isDone()) {
                    dialog.dispose();
                }
            }
        });
        timer.start();

        vomsProxyInitTask.start();

        UserCredentials returnProxy = null;
        dialog.setVisible(true);

        Object selectedValue = pane.getValue();
        if (selectedValue == JOptionPane.UNINITIALIZED_VALUE) {
            if (vomsProxyInitTask.getException() != null) {
                String showError = "Possible causes: " +
                        "\n1) Are you a member of the requested VOs ? " +
                        "\n2) Check your .crl files (certificate revocation lists) and trusted CA and VOMS server certificates for expiries." +
                        "\n3) Have you deployed required VOMS server certificates or LSC files into your VOMS Directory? (see VOMS setup step)" +
                        "\n4) Do your VOMSES files have enteries for the requested VOs ?" +
                        "\n\n" + getStackTrace(vomsProxyInitTask.getException());
                JTextArea ta = new JTextArea(showError);
                ta.setForeground(new Color(153, 0, 0));
                JScrollPane sp = new JScrollPane(ta, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                sp.setPreferredSize(new Dimension(500, 300));
                JOptionPane.showMessageDialog(null,
                        sp,
                        "An error occurred performing 'voms-proxy-init'",
                        JOptionPane.ERROR_MESSAGE);
            } else {
                returnProxy =
                        vomsProxyInitTask.getProxy();
                }
        } else if (selectedValue instanceof String) {
            if (((String) selectedValue).equals("Cancel")) {
                returnProxy = null;
            }
        }
        timer.stop();
        return returnProxy;
    }

    public String getStackTrace(Throwable t) {
        StringWriter stringWritter = new StringWriter();
        PrintWriter printWritter = new PrintWriter(stringWritter, true);
        t.printStackTrace(printWritter);
        printWritter.flush();
        stringWritter.flush();
        return stringWritter.toString();
    }

    protected void showHelpPanel() {
        try {
            JEditorPane pane =
                    new JEditorPane();
            pane.setPreferredSize(new Dimension(700, 500));
            pane.setPage(getClass().getResource("/help_panel_html/vomsProxyInitGUIhelp1.html"));

            JScrollPane scroller =
                    new JScrollPane(pane);
            scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            JDialog dialog = new JDialog();

            dialog.getContentPane().add(scroller);
            dialog.setModal(true);
            dialog.setTitle("voms-proxy-init GUI help");
            dialog.pack();
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            dialog.setVisible(true);


        } catch (IOException ex) {
            Logger.getLogger(VomsProxyInitJPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Save selected Groups and Roles to a voms profile file. A .properties
     * file holds named profiles, any other file a single -voms or --voms
     * property.
     */
    private void saveAsVomsProfile() {
        String[] voFQANs =
                getTreeFqanSelections();

        if (voFQANs == null || voFQANs.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select VOs and optional Groups/Roles for the voms profile value", "Save Voms Profile", JOptionPane.ERROR_MESSAGE);
        } else {
            jfc.setDialogTitle("Save VOMS Profile");

            File defaultSavePath = new File(VomsSetupUtil.DEFAULT_VOMS_PROFILE_FILE_PATH);
            File dotGlobus = defaultSavePath.getParentFile();
            if (dotGlobus != null && dotGlobus.exists()) {
                jfc.setCurrentDirectory(dotGlobus);
                jfc.setSelectedFile(defaultSavePath);
            }

            //prefer the current voms profile file if its directory exists
            if (vomsProfileFilePath != null) {
                File attemptSave = new File(vomsProfileFilePath);
                File parentDir = attemptSave.getParentFile();
                if (parentDir != null && parentDir.exists()) {
                    jfc.setCurrentDirectory(parentDir);
                    jfc.setSelectedFile(attemptSave);
                }
            }
            if (jfc.getCurrentDirectory() == null || !jfc.getCurrentDirectory().exists()) {
                //fall back to the home directory
                jfc.setCurrentDirectory(new File(VomsSetupUtil.HOME));
                jfc.setSelectedFile(new File("vomsprofiles.properties"));
            }

            int ret = jfc.showDialog(this, "Save");
            if (ret == JFileChooser.APPROVE_OPTION) {
                try {
                    File f = jfc.getSelectedFile();
                    if (!f.exists()) {
                        f.createNewFile();
                    }
                    Properties vomsProfiles = new Properties();
                    try (FileInputStream in = new FileInputStream(f)) {
                        vomsProfiles.load(in);
                    }
                    String profileName = null;

                    if (f.getName().endsWith(".properties")) {
                        profileName =
                                JOptionPane.showInputDialog(this, "Profile Name", "myProfile");
                    } else {
                        profileName =
                                "-voms";
                        String prop =
                                vomsProfiles.getProperty("-voms");
                        if (prop == null) {
                            prop =
                                    vomsProfiles.getProperty("--voms");
                            profileName =
                                    "--voms";
                        }
                    }

                    //only do if we have a profile name
                    if (profileName != null) {
                        StringBuffer buff = new StringBuffer();
                        for (String fqan : voFQANs) {
                            buff.append(" -voms ").append(fqan);
                        }
                        vomsProfiles.setProperty(profileName, buff.toString());
                        try (FileOutputStream out = new FileOutputStream(f)) {
                            vomsProfiles.store(out, "Specify full qualified voms attribute names");
                        }
                        //refresh the profiles tree if its tab is showing
                        if (jTabbedPane1.getSelectedIndex() == VOMS_PROFILES_TAB) {
                            this.vomsProfileFilePath = f.getAbsolutePath();
                            this.vomsProfileFileTextField.setText(this.vomsProfileFilePath);
                            initLeftTreeFromVomsProfileFile();
                        }
                    }
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, "Error occurred saving voms profile\n [" + ex.getMessage() + "]",
                            "Save Voms Profile", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    private void editFile(File modifyMe) {
        try {
            if (!checkCanEditFile(modifyMe)) {
                return;
            }
            NotepadDialog note = new NotepadDialog();
            note.displayFile(modifyMe.getAbsolutePath());
            note.setModal(true);
            note.setLocationRelativeTo(this);
            note.setVisible(true);
            clearError_InitLeftTree_InitErrorDisplay();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,
                    "Could not edit file" + ex.getMessage(),
                    "Edit File", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Show the settings panel to set the voms proxy init tool.
     */
    protected void showVomsSettingsPanel() {
        JOptionPane.showMessageDialog(this, vsp, "Voms Settings", JOptionPane.PLAIN_MESSAGE);
        //update values set
        vomsesDir = vsp.getVomsesDirectory();
        vomsDir = vsp.getVomsDirectory();
        caDir = vsp.getCaDirectory();
        saveVomsProxyFilePath = vsp.getVomsProxySavePath();

        //clear errors and re-init panel with the changes
        clearError_InitLeftTree_InitErrorDisplay();
    }

    private void removeAllInRightTree() {
        uniqueVoFQANsMap = new LinkedHashMap();
        initRightTreeFromVoFqans(null);
    }

    /**
     * 
     * @param modifyMe file to edit
     * @return true if the file can be edited
     */
    private boolean checkCanEditFile(File modifyMe) {
        if (modifyMe == null || !modifyMe.exists() || !modifyMe.isFile()) {
            JOptionPane.showMessageDialog(null, "Error: Unable to edit file, selected file does not exist",
                    "Edit File", JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (!modifyMe.canWrite()) {
            JOptionPane.showMessageDialog(null, "Error: Unable to edit file, permission denied",
                    "Edit File", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    private void showCachedVomsProxyInfo() {
        VomsProxyInfoPanel pan = new
                VomsProxyInfoPanel(vomsProxy, null);

        JOptionPane.showMessageDialog(this, pan, "Voms Proxy Information", JOptionPane.INFORMATION_MESSAGE);

    }

    private void selectVomsesDir() {
        JFileChooser vomsesDirJFC = new JFileChooser(this.vomsesDir);
        vomsesDirJFC.setFileHidingEnabled(false);
        vomsesDirJFC.setApproveButtonText("Select");
        vomsesDirJFC.setDialogTitle("Select VOMSES Directory");
        vomsesDirJFC.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if (vomsesDirJFC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File dir = vomsesDirJFC.getSelectedFile();
            this.vomsesDir = dir.getAbsolutePath();
            clearError_InitLeftTree_InitErrorDisplay();
        }
    }

    private void selectVomsProfileFile() {
        JFileChooser vomsProfileFileJFC = new JFileChooser(this.vomsProfileFilePath);
        vomsProfileFileJFC.setFileHidingEnabled(false);
        vomsProfileFileJFC.setApproveButtonText("Select");
        vomsProfileFileJFC.setDialogTitle("Select VOMS Profiles File");
        vomsProfileFileJFC.setFileSelectionMode(JFileChooser.FILES_ONLY);

        if (vomsProfileFileJFC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File f = vomsProfileFileJFC.getSelectedFile();
            this.vomsProfileFilePath = f.getAbsolutePath();
            clearError_InitLeftTree_InitErrorDisplay();
        }
    }

    /**
     * Remove the selected VoFQANs from the right tree.
     */
    private void clearSelected() {
        String[] fqans = VomsPanelUtil.getTreeFQANs(vomsProxyInitOptionsTree, true, true);
        if (fqans != null) {
            for (String s : fqans) {
                if (uniqueVoFQANsMap.containsKey(s)) {
                    uniqueVoFQANsMap.remove(s);
                }
            }
        }
        clearError();
        initRightTreeFromVoFqans(((String[]) uniqueVoFQANsMap.values().toArray(new String[uniqueVoFQANsMap.size()])));
        initErrorDisplay();
    }

    private void allGroupRolesRadioButtonActionPerformed(ActionEvent evt) {
        if (allGroupRolesRadioButton.isSelected()) {
            //replace plain VO options with voName:all
            clearError();
            String text = commandLineEquivTextArea.getText();
            String[] voFQANs = null;
            try {
                voFQANs = parseVomsOptions(text);
            } catch (Exception ex) {
                errorException = ex;
                errorDetail = ex.getMessage();
                errorSummary = "Error parsing -voms options";
            }
            if (voFQANs != null) {
                for (int i = 0; i < voFQANs.length; i++) {
                    String[] voFQANparts = voFQANs[i].split(":");
                    if (voFQANparts.length == 1) {
                        voFQANs[i] = voFQANs[i] + ":all";
                    }
                }
            }
            //update models
            updateUniqueVoFQANsMapFromArray(voFQANs);
            //update right tree & error button
            initRightTreeFromVoFqans(voFQANs);
            initErrorDisplay();
        }
    }

    private void selectedGroupRolesRadioButtonActionPerformed(ActionEvent evt) {
    }

    private void vomsProxyInitButtonActionPerformed(ActionEvent evt) {
        boolean success = prepareAndDoVomsProxyInit();
        if (callback != null) {
            callback.vomsProxyInitAction(success);
        }
    }

    private void selectAllRightButtonActionPerformed(ActionEvent evt) {
        expandAndSelectAllInVomsOptionsTree();
    }

    private void deselectAllRightButtonActionPerformed(ActionEvent evt) {
        vomsProxyInitOptionsTree.clearSelection();
    }

    private void removeAllRightButtonActionPerformed(ActionEvent evt) {
        removeAllInRightTree();
    }

    private void deselectAllLeftTreeButtonActionPerformed(ActionEvent evt) {
        voSelectionTree.clearSelection();
    }

    private void selectAllLeftTreeButtonActionPerformed(ActionEvent evt) {
        expandAndSelectAllInSelectionTree();
    }

    private void editTreeFileButtonActionPerformed(ActionEvent evt) {
        DefaultMutableTreeNode node =
                (DefaultMutableTreeNode) voSelectionTree.getLastSelectedPathComponent();
        if (node == null) {
            //nothing is selected
            return;
        }
        Object nodeInfo = node.getUserObject();
        if (!(nodeInfo instanceof FileWrapper)) {
            JOptionPane.showMessageDialog(null, "Please select a File in the tree", "Edit File", JOptionPane.ERROR_MESSAGE);
        }
        FileWrapper vf = (FileWrapper) nodeInfo;
        File modifyMe = vf.getFile();
        editFile(modifyMe);
    }

    private void errorButtonActionPerformed(ActionEvent evt) {
        String text = errorDetail;
        if (errorException != null) {
            text += ("\n" + getStackTrace(errorException));
        }
        JTextArea ta = new JTextArea(text);
        ta.setForeground(new Color(153, 0, 0));
        JScrollPane sp = new JScrollPane(ta, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setPreferredSize(new Dimension(500, 300));
        JOptionPane.showMessageDialog(null,
                sp,
                "Error",
                JOptionPane.ERROR_MESSAGE);
    }

    private void helpButtonActionPerformed(ActionEvent evt) {
        showHelpPanel();
    }

    private void settingsButtonActionPerformed(ActionEvent evt) {
        showVomsSettingsPanel();
    }

    private void clearSelectedButtonActionPerformed(ActionEvent evt) {
        clearSelected();
    }

    private void saveAsProfileButton2ActionPerformed(ActionEvent evt) {
        saveAsVomsProfile();
    }

    private void rightTreeGainedFocus(FocusEvent evt) {
        //reset the voSelectionTree on focusing the options tree
        this.voSelectionTree.clearSelection();
    }

    private void saveAsButtonActionPerformed(ActionEvent evt) {
        saveVOMSProxy();
    }

    private void proxyInfoButtonActionPerformed(ActionEvent evt) {
        showCachedVomsProxyInfo();
    }

    private void editVomsProfileFileButtonActionPerformed(ActionEvent evt) {
        if (vomsProfileFilePath == null) {
            JOptionPane.showMessageDialog(null, "Please select a Voms Profiles file", "Edit File", JOptionPane.ERROR_MESSAGE);
            return;
        }
        File modifyMe = new File(vomsProfileFilePath);
        editFile(modifyMe);
    }

    private void SaveAsProfileButton1ActionPerformed(ActionEvent evt) {
        saveAsVomsProfile();
    }

    private void browseVomsProfilesFileButtonActionPerformed(ActionEvent evt) {
        selectVomsProfileFile();
    }

    private void browseVomsesDirButtonActionPerformed(ActionEvent evt) {
        selectVomsesDir();
    }
}
