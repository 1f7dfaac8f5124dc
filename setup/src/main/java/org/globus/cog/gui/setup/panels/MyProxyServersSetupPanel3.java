/*
 * Manages MyProxy server settings files in a Swing panel. On construction it makes sure the
 * settings directory exists. It copies each properties file named in a classpath list into that
 * directory unless a file of that name is already there, then fills a list with the files there
 * that load and verify. If no default file exists, it copies the first usable listed file over the
 * default, and finally shows the default's name. Buttons edit, delete, add or set as default the
 * selected entry, edit the default, or fetch trust roots. The list actions rebuild the list
 * afterwards, which also refreshes the default label.
 */
package org.globus.cog.gui.setup.panels;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;

import org.globus.cog.gui.setup.controls.NewMyProxyServer3;
import org.globus.cog.gui.setup.util.GetTrustroots;
import org.globus.cog.gui.setup.util.MyProxyProperties3;
import org.globus.cog.gui.util.MessageKeys;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class MyProxyServersSetupPanel3 extends JPanel 
{
    /**
     * Replaced by a fresh model on every rebuild; after construction it holds only
     * MyproxyServerDisplayHolder entries, which the handlers cast selections to.
     */
    private DefaultListModel providedServerListModel;
    /**
     * Classpath resource naming one properties file per line; it is read twice at startup, once to
     * deploy the files and once to choose a default, with the same skip rules both times.
     */
    private static String MYPROXY_SERVER_LIST_FILE = "myproxyservers.list";
    
    /**
     * One label instance is reused to paint every cell, so each call must reset every property it
     * changes.
     */
    private static class LabelRenderer extends JLabel 
                                       implements ListCellRenderer 
    {
        /**
         * A new renderer, and so a fresh load of these classpath icons, happens on each list
         * rebuild.
         */
        private final ImageIcon tick = new ImageIcon(getClass().getResource("/images/16x16/co/button-ok.png"));
        private final ImageIcon normal = new ImageIcon(getClass().getResource("/images/16x16/co/binary.png"));
        
        public LabelRenderer() 
        { 
            // JLabel is non-opaque by default, so without this the backgrounds set below would not
            // be painted.
            setOpaque(true); 
        }

        public Component getListCellRendererComponent
                             (JList list,
                              Object value,            // value to display
                              int index,               // cell index
                              boolean isSelected,      // is selected?
                              boolean cellHasFocus)    // the list and the cell have the focus
        {
            if ( value instanceof JLabel ) {
                setOpaque(true);
            } else if (value instanceof MyproxyServerDisplayHolder) {
                MyproxyServerDisplayHolder serverholder = (MyproxyServerDisplayHolder)value;
                setIcon(this.normal);
                setText(serverholder.label);
                setToolTipText(serverholder.filePath);
            } else if ( value != null ) {
                setIcon(null);
                setText(value.toString());
            } else {
                setIcon(null);
                setText("Null");
            }
            // Colors are set on both branches because the label is shared; skipping the else would
            // leave a selected cell's colors on the next cell painted.
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            }
            else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            return this;
        }
    }
    
    /**
     * Pairs the name read from a properties file with that file's absolute path; the path is what
     * delete, edit and set-default act on.
     */
    private static class MyproxyServerDisplayHolder {
        String label;
        String filePath;
        
        MyproxyServerDisplayHolder(String label, String filePath)
        {
            this.label = label;
            this.filePath = filePath;
        }
    }
    
    /** Creates new form MyProxyServersSetupPanel3 */
    public MyProxyServersSetupPanel3() 
    {
        // Must follow initComponents, since the setup steps use the list and text field it
        // creates.
        initComponents();
        initMyComponents();
    }

    private void initMyComponents() 
    {
        // Order matters: the directory must exist before files are copied into it, and the list is
        // built after deployment so the copied files appear in it.
        createMyProxyDirectories();
        deployProvidedMyProxyPropertyFiles();
        initDeployedMyProxyPropertiesFilesListModel();
        setDefaultMyProxyPropertiesFile();
        // The list rebuild already set the label, but that can happen before a default file was
        // created, so it is refreshed here.
        setDefaultLabel();
    }
    
    private void setDefaultLabel()
    {
        // Any failure loading the default file, including its absence, falls through to the
        // placeholder text.
        try {
            MyProxyProperties3 defaultMP = new MyProxyProperties3(MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES.getAbsolutePath());
            this.defaultTextField.setText(defaultMP.getName());
        }catch (Exception ex) {
            this.defaultTextField.setText("No default myproxy.properties set");
        }
    }
    
    private void createMyProxyDirectories()
    {
        File location = MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR;
        // mkdir creates only the last path element and its result is ignored; later writes fail if
        // the directory is still missing.
        if (!location.exists()) {
            location.mkdir();
        }
    }
    
    
    private void deployProvidedMyProxyPropertyFiles()
    {
        String line;
        try {
            // If the list resource is missing, the stream is null, building the reader throws, and
            // the catch below only prints the message.
            InputStream is = this.getClass().getClassLoader().getResourceAsStream(MYPROXY_SERVER_LIST_FILE);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                } else if (line.trim().startsWith("#") || line.trim().length() <= 1) {
                    continue;
                } else {
                    // The deploy call handles its own errors, so one bad entry does not stop the
                    // remaining names.
                    this.deployMyProxyPropsClasspathResource(line.trim());
                }
            }
            reader.close();
        }catch (Exception e) {
            System.err.println("Could not load MyProxy Server List when setting default myproxy.properties");
            e.printStackTrace();
        }
    }
    
    
    /**
     * Copies classpath resource myproxy/<name> into the settings directory under the same name; a
     * missing resource returns silently and an existing file is left untouched so local edits
     * survive.
     */
    private void deployMyProxyPropsClasspathResource(String name)
    {
        InputStream is = this.getClass().getClassLoader().getResourceAsStream("myproxy/" + name);
        if (is == null){
            return;
        } else {
            try {
                // Recreated here in case the directory disappeared after startup.
                createMyProxyDirectories();
                File deployFile = new File (MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR, name); 
                // The open classpath stream is closed before the early return.
                if (deployFile.exists()){
                    System.out.println("Not deploying, already exists [" + deployFile.getName() + "]");
                    is.close();
                    return;
                }
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                try {
                    bis = new BufferedInputStream(is);
                    bos = new BufferedOutputStream(new FileOutputStream(deployFile));
                    // read returns at least one byte or -1 at end of stream with this non-empty
                    // buffer, so the sz > 0 test ends the loop exactly at end of stream.
                    byte[] buf = new byte[1024];
                    int sz;
                    do {
                        sz = bis.read(buf);
                        if (sz > 0) {
                            bos.write (buf, 0, sz);
                        }
                    }while (sz > 0);
                }
                finally {
                    // Either stream may still be null if opening failed; the resulting exception
                    // is swallowed along with any close error.
                    try { bis.close(); } catch (Exception e) {}
                    try {bos.close();} catch (Exception e){}
                }
            }     
            catch (Exception e) {
                    e.printStackTrace();
            }
        }
    }
    
    
    /**
     * Runs only when no default file exists, so an existing default is never replaced at startup;
     * it tries listed names in order and stops at the first one copied successfully.
     */
    private void setDefaultMyProxyPropertiesFile()
    {
        if (!MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES.exists()){
            InputStream is = null;
            BufferedReader reader = null;
            try {
                is = this.getClass().getClassLoader().getResourceAsStream(MYPROXY_SERVER_LIST_FILE);
                reader = new BufferedReader(new InputStreamReader(is));
                String fileName;
                while (true) {
                    fileName = reader.readLine();
                    if (fileName == null) {
                        break;
                    } else if (fileName.trim().startsWith("#") || fileName.trim().length() <= 1) {
                        continue;
                    } else {
                        // Example: with lines "# servers", "x", "a.properties", "b.properties",
                        // the first two are skipped, a.properties is tried, and b.properties is
                        // tried only if copying a.properties fails.
                        if (this.overwriteDefaultMyProxyProps(fileName.trim())) {
                            break;
                        }
                    }                    
                }
            }
            catch (Exception e) {
                System.err.println("Could not load MyProxy Server List when setting default myproxy.properties");
                e.printStackTrace();
            }
            finally {
                // Closing the reader also closes the stream, and the second close is then
                // harmless; null values from an early failure are swallowed.
                try { reader.close(); } catch (Exception e) {}
                try { is.close(); } catch (Exception e) {}
            }
        }
    }
    
    /**
     * Looks for the source first as a file of that name in the settings directory, then as
     * classpath resource myproxy/<name>, and copies its bytes over the default file; returns true
     * only when the whole copy finished.
     */
    private boolean overwriteDefaultMyProxyProps(String name)
    {
        boolean deployed = false;
        InputStream is = null;
        try {
            if (MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR.exists()) {
                File selectedFile = new File(MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR.getAbsolutePath() + File.separator + name);
                try {
                    if (selectedFile.exists())
                        is = new FileInputStream(selectedFile);
                } catch (Exception ex) {
                    // A file that exists but cannot be opened returns false at once, without
                    // trying the classpath fallback.
                    return false;
                }
            }

            if (is == null){
                System.out.println("no file found - looking for classpath resource");            
                is = this.getClass().getClassLoader().getResourceAsStream("myproxy/" + name);
            }
            // Neither source was found, so nothing is written and the default file stays as it
            // was.
            if (is == null){
                return false;
            } else {
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                try {
                    bis = new BufferedInputStream(is);
                    // FileOutputStream replaces any previous content of the default file before
                    // copying begins.
                    bos = new BufferedOutputStream(new FileOutputStream(MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES));
                    byte[] buf = new byte[1024];
                    int sz;
                    do {
                        sz = bis.read(buf);
                        if (sz > 0) {
                            bos.write (buf, 0, sz);
                        }
                    } while (sz > 0);
                    deployed = true;
                } catch (Exception e) {
                    // Failures opening or copying show a dialog naming the file and return false;
                    // the finally blocks still run and close the streams.
                    JOptionPane.showMessageDialog(this, "Error encountered while deploying " + name + 
                        ": " + e.getMessage(), "Internal error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                finally {
                    try { bis.close(); } catch (Exception e) {}
                    try {bos.close();} catch (Exception e){}
                }             
            }            
        }     
        finally {
            try {
                // The stream may already be closed through bis, or still be null; both cases are
                // absorbed here.
                is.close();
            } catch (Exception ex) {
            }
        }

        return deployed;
    }

    private void initDeployedMyProxyPropertiesFilesListModel()
    {
        // Rebuilds from disk each time: regular files ending in .properties are kept only if they
        // load and pass verify(), and any per-file failure just drops that file.
        this.providedServerListModel = new DefaultListModel();
        this.providedServerList.setCellRenderer (new LabelRenderer());
        // Keyed by absolute path, so each file appears once; list order follows HashMap iteration,
        // not file names or directory order.
        Map servers = new HashMap();
        try {
            File parDir = MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR;
            if (parDir.exists()){
                // listFiles can return null on an I/O error; the exception from iterating it lands
                // in the outer catch.
                File[] myproxyfiles = parDir.listFiles();
                for (File file : myproxyfiles) {
                    if (file.isFile() && file.getName().endsWith(".properties")) {
                        try {
                            MyProxyProperties3 props = new MyProxyProperties3(file.getAbsolutePath());
                            if (props.verify()){
                                MyproxyServerDisplayHolder mp = new MyproxyServerDisplayHolder(props.getName(), file.getAbsolutePath());
                                servers.put(file.getAbsolutePath(),mp);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("Could not load MyProxy Server List");
            e.printStackTrace();
            // The model is reset, but entries already gathered in servers are still added by the
            // loop below.
            this.providedServerListModel = new DefaultListModel();
        }
        for (Iterator it = servers.values().iterator(); it.hasNext(); ) {
            this.providedServerListModel.addElement(it.next());
        }
        // Swapping in the new model also replaces the placeholder items set by initComponents.
        this.providedServerList.setModel (this.providedServerListModel);
        
        // Refreshed because a delete, edit or set-default may have changed what the default is.
        setDefaultLabel();        
    }
    
    private void deleteMyProxyServer()
    {
        // An index of -1 means nothing is selected, so the user is asked to pick an entry instead.
        if (this.providedServerList.getSelectedIndex() != -1) {
            MyproxyServerDisplayHolder mp = (MyproxyServerDisplayHolder)this.providedServerList.getSelectedValue();
            try {
                File deleteMe = new File(mp.filePath);
                if (deleteMe.exists()) {
                    // The dialog has no parent component, so it is positioned independently of
                    // this panel.
                    int ret = JOptionPane.showConfirmDialog(null, "Are you sure you want to permanently delete: \n" + deleteMe.getAbsolutePath(), "Delete Voms Certificate", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    if (ret == JOptionPane.YES_OPTION) {
                        boolean deleted = deleteMe.delete();
                        if (!deleted) {
                            JOptionPane.showMessageDialog(this, "Unable to delete " + deleteMe.getAbsolutePath(), "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        
                    }
                } else {
                    JOptionPane.showMessageDialog(this, "File does not exist: " + deleteMe.getAbsolutePath(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error, unable to delete file\n" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                ex.printStackTrace();
            }
            // The list is rebuilt whether or not the file was deleted, including after an error.
            initDeployedMyProxyPropertiesFilesListModel();
        } else {
            JOptionPane.showMessageDialog(this, "Please make a selection", "Error", JOptionPane.ERROR_MESSAGE);
        }        
    }
    
    private void editMyProxyServer()
    {
        if (this.providedServerList.getSelectedIndex() != -1) {
            try {
                MyproxyServerDisplayHolder mp = (MyproxyServerDisplayHolder)this.providedServerList.getSelectedValue();
                MyProxyProperties3 selectedProp = new MyProxyProperties3(mp.filePath);
                // The holder's path is loaded fresh from disk, so the dialog edits the file's
                // current contents rather than cached values.
                NewMyProxyServer3 newMyProxy = new NewMyProxyServer3(null, true, selectedProp);
                newMyProxy.setLocationRelativeTo(this);
                newMyProxy.setVisible(true);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error, unable to edit file\n" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
            // Rebuilt after the dialog call, even when loading the selection failed.
            initDeployedMyProxyPropertiesFilesListModel();
        } else {
            JOptionPane.showMessageDialog(this, "Please make a selection", "Error", JOptionPane.ERROR_MESSAGE);
        }        
    }    
    
    private void addNewMyProxyServer()
    {
        // Starts the dialog with a new, empty properties object instead of an existing file.
        NewMyProxyServer3 newMyProxy = new NewMyProxyServer3(null, true, new MyProxyProperties3());
        newMyProxy.setTitle("MyProxy Options");
        newMyProxy.setLocationRelativeTo(this);
        newMyProxy.setVisible(true);
        // Rebuilt after the dialog call so a newly saved file can appear in the list.
        initDeployedMyProxyPropertiesFilesListModel();
    }
    
    private void setDefaultMyProxyServer()
    {
        if (this.providedServerList.getSelectedIndex() != -1) {
            MyproxyServerDisplayHolder mp = (MyproxyServerDisplayHolder)this.providedServerList.getSelectedValue();
            // Only the file name is passed on; overwriteDefaultMyProxyProps resolves it in the
            // settings directory first, so selecting <dir>/a.properties copies that file over the
            // default.
            String name = new File(mp.filePath).getName();
            boolean saved = this.overwriteDefaultMyProxyProps(name);
            if (!saved) {
                JOptionPane.showMessageDialog(this, "Error, unable to update default MyProxy Server to: " + name, "Error", JOptionPane.ERROR_MESSAGE);
            }
            initDeployedMyProxyPropertiesFilesListModel();
        } else {
            JOptionPane.showMessageDialog(this, "Please make a selection", "Error", JOptionPane.ERROR_MESSAGE);
        }        
    }
    
    private void editDefaultMyProxyServer()
    {
        try {
            // Edits the default file itself; only the default label is refreshed afterwards, and
            // the list is not rebuilt.
            MyProxyProperties3 selectedProp = new MyProxyProperties3(MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES.getAbsolutePath());
            NewMyProxyServer3 newMyProxy = new NewMyProxyServer3(null, true, selectedProp);
            newMyProxy.setLocationRelativeTo(this);
            newMyProxy.setVisible(true);
            setDefaultLabel();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error, unable to edit default myproxy.properties\n" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    
    private void getTrustRoots()
    {
        // Needs explicit confirmation because the action installs new trusted CA certificates.
        int ok = JOptionPane.showConfirmDialog(
                this,
                MessageKeys.getMessage("Are you sure ?\nThis action will download and install new certificates to your list of Trusted CA Certificates.\nUnless you are confident in managing your own trusted certificates, we recommend you do not do this."),
                "Get Trust Root Certificates",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE);
        // only an explicit confirmation proceeds; closing the dialog cancels
        if (ok != JOptionPane.YES_OPTION) {
            return;
        }
        
        GetTrustroots.getTrustroots();
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Creates the widgets, connects each button to its handler and lays them out with
        // GroupLayout; the setup in initMyComponents relies on these fields existing.
        jScrollPane1 = new JScrollPane();
        providedServerList = new JList();
        editButton = new JButton();
        deleteButton = new JButton();
        makeDefaultButton = new JButton();
        defaultTextField = new JTextField();
        newButton = new JButton();
        getTrustRootsButton = new JButton();
        editDefaultButton = new JButton();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();

        setBorder(BorderFactory.createTitledBorder(null, "MyProxy Server Settings", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", 1, 12), new Color(0, 51, 204)));
        // Placeholder model shown only until initDeployedMyProxyPropertiesFilesListModel installs
        // the real one during construction.
        providedServerList.setModel(new AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        // The tooltip is fixed text and is not derived from the directory constant the code
        // actually scans.
        providedServerList.setToolTipText("$HOME/.globus/myproxyservers/");
        jScrollPane1.setViewportView(providedServerList);

        editButton.setText("Edit");
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editButtonActionPerformed(evt);
            }
        });

        deleteButton.setText("Delete");
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        makeDefaultButton.setText("Set As Default");
        makeDefaultButton.setToolTipText("Make the selected myproxy settings the default.");
        makeDefaultButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                makeDefaultButtonActionPerformed(evt);
            }
        });

        // Read-only: the default's name changes only through setDefaultLabel.
        defaultTextField.setEditable(false);
        defaultTextField.setToolTipText("$HOME/.globus/myproxy.properties");

        newButton.setText("Create New");
        newButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newButtonActionPerformed(evt);
            }
        });

        getTrustRootsButton.setText("Get Trust Roots");
        getTrustRootsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                getTrustRootsButtonActionPerformed(evt);
            }
        });

        editDefaultButton.setText("Edit");
        editDefaultButton.setToolTipText("Edit the default [$HOME/.globus/myproxy.properties] file");
        editDefaultButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editDefaultButtonActionPerformed(evt);
            }
        });

        jLabel1.setText("Default ");

        jLabel4.setText("Available Settings");

        // Top row holds the default label and field with its edit and trust-roots buttons; below,
        // a column of list buttons sits beside the scroll pane, which takes extra width and
        // height.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jLabel1)
                            .add(defaultTextField, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(editDefaultButton, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(getTrustRootsButton, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                .add(deleteButton, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
                                .add(newButton, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                                .add(editButton, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                                .add(makeDefaultButton))
                            .add(jLabel4))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Gives the four list-action buttons a common width.
        layout.linkSize(new java.awt.Component[] {deleteButton, editButton, makeDefaultButton, newButton}, GroupLayout.HORIZONTAL);

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jLabel1)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(defaultTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(editDefaultButton, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .add(getTrustRootsButton, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jLabel4)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(makeDefaultButton, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(editButton, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(newButton, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(deleteButton, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
                    .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Gives all six buttons a common height.
        layout.linkSize(new java.awt.Component[] {deleteButton, editButton, editDefaultButton, getTrustRootsButton, makeDefaultButton, newButton}, GroupLayout.VERTICAL);

    }//GEN-END:initComponents

    /**
     * Each generated handler only delegates to the matching action method.
     */
    private void editButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_editButtonActionPerformed
        editMyProxyServer();
    }//GEN-LAST:event_editButtonActionPerformed

    private void makeDefaultButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_makeDefaultButtonActionPerformed
        setDefaultMyProxyServer();
    }//GEN-LAST:event_makeDefaultButtonActionPerformed

    private void deleteButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        deleteMyProxyServer();
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void newButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        addNewMyProxyServer();
    }//GEN-LAST:event_newButtonActionPerformed

    private void editDefaultButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_editDefaultButtonActionPerformed
        editDefaultMyProxyServer();
    }//GEN-LAST:event_editDefaultButtonActionPerformed

    private void getTrustRootsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_getTrustRootsButtonActionPerformed
        getTrustRoots();
    }//GEN-LAST:event_getTrustRootsButtonActionPerformed
    
    
    // Variables declaration//GEN-BEGIN:variables
    private JButton deleteButton;
    /**
     * Shows the name read from the default properties file, or placeholder text when that file
     * cannot be loaded.
     */
    private JTextField defaultTextField;
    private JButton editButton;
    private JButton editDefaultButton;
    private JButton getTrustRootsButton;
    private JLabel jLabel1;
    private JLabel jLabel4;
    private JScrollPane jScrollPane1;
    private JButton makeDefaultButton;
    private JButton newButton;
    /**
     * Its model is replaced on every rebuild; selections are cast to MyproxyServerDisplayHolder by
     * the edit, delete and set-default actions.
     */
    private JList providedServerList;
    // End of variables declaration//GEN-END:variables
    
}
