package uk.ac.fenroria.escience.gui.vomsproxyinit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static uk.ac.fenroria.escience.gui.vomsproxyinit.Gui.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;

import notepad.NotepadDialog;

import org.glite.voms.VOMSValidator;
import org.globus.gsi.GSIConstants;
import org.globus.gsi.X509Credential;
import org.globus.gsi.bc.BouncyCastleCertProcessingFactory;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.ietf.jgss.GSSCredential;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.voms.VomsStandInServer;

/**
 * The voms-proxy-init program through its frame and panel, against the test credentials of
 * scripts/test-credentials.sh (user.home is their home) and the VOMS stand-in of stubs/.
 */
public class VomsProxyInitTest {

    /**
     * Root of the credentials directory, from the test.credentials system property; the host, user
     * and CA files are all read relative to it.
     */
    static final String CREDS = System.getProperty("test.credentials");
    static final File HOME = new File(System.getProperty("user.home"));
    static final File VOMSES = new File(HOME, ".globus/vomses");
    /**
     * Proxy file that plainProxy writes and the proxy tests read back; it is shared by every test.
     */
    static final File PROXY = new File(HOME, "x509up");
    static VomsStandInServer voms;

    /**
     * JUnit makes a new instance for each test method, so frame and panel never carry over from
     * one test to the next.
     */
    RunVomsProxyInitJFrame frame;
    VomsProxyInitJPanel panel;

    @BeforeClass
    public static void startVomsServerAndWriteVomses() throws Exception {
        // Each line of the members file gives a subject DN, a colon, then the FQANs granted to it;
        // later tests expect /testvo/analysis and /testvo/Role=production back from the server.
        File members = File.createTempFile("testvo", ".members");
        write(members, "/C=UK/O=eScience Test/CN=Test User : /testvo /testvo/analysis /testvo/Role=production\n");
        // Port 0 is passed, and the real port is read back through getPort once the server has
        // started.
        voms = new VomsStandInServer("testvo", 0, CREDS + "/hostcert.pem", CREDS + "/hostkey.pem",
                CREDS + "/certificates", members.getPath());
        voms.start();
        // Finds a port with no listener: the socket binds an ephemeral port and is closed by
        // try-with-resources, so othervo points at a server that cannot be reached.
        int unused;
        try (ServerSocket s = new ServerSocket(0)) {
            unused = s.getLocalPort();
        }
        VOMSES.mkdirs();
        // Each vomses line has five quoted tokens: alias, host, port, server DN and VO name; the
        // malformed-file test writes only two tokens to trigger the token-count error.
        write(new File(VOMSES, "testvo"), "\"testvo\" \"localhost\" \"" + voms.getPort()
                + "\" \"/C=UK/O=eScience Test/CN=localhost\" \"testvo\"\n");
        write(new File(VOMSES, "othervo"), "\"othervo\" \"localhost\" \"" + unused
                + "\" \"/C=UK/O=eScience Test/CN=localhost\" \"othervo\"\n");
    }

    @AfterClass
    public static void stopVomsServer() {
        voms.stop();
    }

    @After
    public void closeWindows() throws Exception {
        // Disposal runs on the event thread and covers every window, including modal dialogs left
        // open by a failed assertion.
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    static void write(File f, String text) throws Exception {
        // Overwrites the file with UTF-8 bytes, creating it if absent.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    void openFrame() throws Exception {
        onEdt(() -> {
            frame = new RunVomsProxyInitJFrame();
            frame.setVisible(true);
        });
        // Runs after onEdt has returned, so frame is already assigned and its panel field is set.
        panel = field(frame, "vomsProxyInitJPanel1");
    }

    VomsProxyInitJPanel show(final VomsProxyInitJPanel.Builder builder) throws Exception {
        // One-element array, because the lambda cannot assign a local variable.
        final VomsProxyInitJPanel[] made = new VomsProxyInitJPanel[1];
        onEdt(() -> {
            // If the constructor throws, the exception surfaces from onEdt; the library test
            // expects it wrapped in InvocationTargetException.
            made[0] = new VomsProxyInitJPanel(builder);
            javax.swing.JFrame f = new javax.swing.JFrame();
            f.getContentPane().add(made[0]);
            f.pack();
            f.setVisible(true);
        });
        return made[0];
    }

    /** A plain proxy of the test user, of the given type, saved where CoG keeps the proxy. */
    static X509Credential plainProxy(GSIConstants.CertificateType type) throws Exception {
        // Loads the user certificate and key, decrypts the key with passphrase testpass, and signs
        // a proxy with a 2048-bit key and a lifetime of 12 * 3600 = 43200 seconds.
        X509Credential user = new X509Credential(CREDS + "/usercert.pem", CREDS + "/userkey.pem");
        X509Credential proxy = BouncyCastleCertProcessingFactory.getDefault().createCredential(
                user.getCertificateChain(), user.getPrivateKey("testpass"), 2048, 12 * 3600, type);
        try (FileOutputStream out = new FileOutputStream(PROXY)) {
            proxy.save(out);
        }
        return proxy;
    }

    static String selected(VomsProxyInitJPanel p) throws Exception {
        final String[][] fqans = new String[1][];
        onEdt(() -> fqans[0] = p.getTreeFqanSelections());
        // Joins the right tree's selections with spaces, so two VOs give "othervo testvo" and no
        // selection gives "".
        return String.join(" ", fqans[0]);
    }

    static void pressEnter(final JTextArea area, final String text) throws Exception {
        onEdt(() -> {
            area.setText(text);
            // Calls every key listener directly with a synthetic Enter press instead of posting
            // the event, so the panel parses the text before onEdt returns.
            for (KeyListener l : area.getKeyListeners()) {
                l.keyPressed(new KeyEvent(area, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            }
        });
    }

    @Test
    public void frameOpensWithMenusPanelAndTabs() throws Exception {
        openFrame();
        JMenuBar bar = frame.getJMenuBar();
        assertEquals("File", bar.getMenu(0).getText());
        assertEquals("Settings", bar.getMenu(0).getItem(0).getText());
        assertEquals("Help", bar.getMenu(1).getText());
        assertEquals("Show Help", bar.getMenu(1).getItem(0).getText());
        JTabbedPane tabs = field(panel, "jTabbedPane1");
        // Three tabs are expected when no FQANs are passed in; the library test expects four when
        // voFQANs is given.
        assertEquals(3, tabs.getTabCount());
        // With no profile path, the vomses tab is the one selected on open.
        assertEquals("Vomses Files", tabs.getTitleAt(tabs.getSelectedIndex()));
        assertEquals("Voms Profile File", tabs.getTitleAt(1));
        assertEquals("Voms Proxy", tabs.getTitleAt(2));
        String vos = nodes(field(panel, "voSelectionTree"));
        assertTrue(vos, vos.contains("VO: testvo") && vos.contains("VO: othervo"));
        assertNotNull(((AbstractButton) field(panel, "helpButton")).getIcon());
    }

    @Test
    public void malformedVomsesLineShowsTheErrorLabelAndItsDetails() throws Exception {
        File dir = Files.createTempDirectory("vomses").toFile();
        write(new File(dir, "good"), "\"goodvo\" \"localhost\" \"15000\" \"/CN=localhost\" \"goodvo\"\n");
        // Two tokens instead of five; the good file beside it must still load.
        write(new File(dir, "bad"), "\"badvo\" \"localhost\"\n");
        VomsProxyInitJPanel p = show(new VomsProxyInitJPanel.Builder().vomsesDir(dir.getPath()));

        assertTrue(nodes(field(p, "voSelectionTree")).contains("VO: goodvo"));
        JLabel error = field(p, "setupErrorLabel");
        assertTrue(error.isVisible());
        assertEquals("Error loading vomses file, please use Settings to update this value", error.getText());
        AbstractButton details = field(p, "errorButton");
        assertTrue(details.isVisible());
        // Clicked later because the button opens a modal dialog, which would block a synchronous
        // click on the event thread.
        clickLater(details);
        JDialog shown = dialog("Error");
        assertTrue(text(shown).contains("Invalid number of tokens in file bad"));
    }

    @Test
    public void selectingVosFillsTheRightTreeAndItsButtonsActOnIt() throws Exception {
        openFrame();
        select(field(panel, "voSelectionTree"), "VO: testvo", "VO: othervo");
        // The expected string lists othervo before testvo, though testvo was selected first.
        assertEquals("othervo testvo", selected(panel));
        JTextArea command = field(panel, "commandLineEquivTextArea");
        assertTrue(command.getText(), command.getText().contains("-voms othervo") && command.getText().contains("-voms testvo"));

        // The all-group-roles option turns each selected VO into VO:all, both in the tree and in
        // the -voms text.
        click(field(panel, "allGroupRolesRadioButton"));
        assertEquals("othervo:all testvo:all", selected(panel));
        assertTrue(command.getText().contains("-voms testvo:all"));

        click(field(panel, "deselectAllRightButton"));
        assertEquals("", selected(panel));
        click(field(panel, "selectAllRightButton"));
        assertEquals("othervo:all testvo:all", selected(panel));
        JTree right = field(panel, "vomsProxyInitOptionsTree");
        // Every entry is selected at this point, so clearing the selected ones leaves no VO node
        // in the right tree.
        click(field(panel, "clearSelectedButton"));
        assertFalse(nodes(right).contains("VO: "));
        // The left tree is cleared before testvo is picked again, so that the selection adds it
        // back to the right tree.
        click(field(panel, "deselectAllLeftTreeButton"));
        select(field(panel, "voSelectionTree"), "VO: testvo");
        assertTrue(nodes(right).contains("VO: testvo"));
        click(field(panel, "removeAllRightButton"));
        assertFalse(nodes(right).contains("VO: "));
    }

    @Test
    public void typedVomsOptionsRebuildTheRightTreeAndBadOnesShowTheError() throws Exception {
        openFrame();
        JTextArea command = field(panel, "commandLineEquivTextArea");
        pressEnter(command, "-voms testvo:/testvo/Role=production -voms othervo");
        // Typed -voms options keep their typed order and their FQAN, unlike the tree order seen
        // above.
        assertEquals("testvo:/testvo/Role=production othervo", selected(panel));
        JLabel error = field(panel, "setupErrorLabel");
        assertFalse(error.isVisible());

        // The VO name before the colon is empty, which should show the parse error label instead
        // of rebuilding the tree.
        pressEnter(command, "-voms :x");
        assertTrue(error.isVisible());
        assertEquals("Error parsing -voms options", error.getText());
    }

    @Test
    public void profilesFileShowsItsProfilesAndSaveAsProfileWritesTheSelection() throws Exception {
        File profiles = File.createTempFile("vomsprofiles", ".properties");
        // The value starts with a space; the assertion on the saved profile expects that leading
        // space to be kept.
        write(profiles, "analysis= -voms testvo:/testvo/analysis -voms othervo\n");
        GlobusGSSCredentialImpl gt2 = new GlobusGSSCredentialImpl(plainProxy(GSIConstants.CertificateType.GSI_2_PROXY),
                GSSCredential.INITIATE_AND_ACCEPT);
        VomsProxyInitJPanel p = show(new VomsProxyInitJPanel.Builder().vomsProfilePath(profiles.getPath())
                .gssCredential(gt2).saveVomsProxyFilePath(new File(HOME, "no-such-dir/x509up").getPath()));
        JTabbedPane tabs = field(p, "jTabbedPane1");
        // Given a profile path, the panel opens on the profile tab instead of the vomses tab.
        assertEquals("Voms Profile File", tabs.getTitleAt(tabs.getSelectedIndex()));

        // Profile names show in the left tree as bold HTML labels.
        select(field(p, "voSelectionTree"), "<html><b>analysis</b></html>");
        assertEquals("testvo:/testvo/analysis othervo", selected(p));

        clickLater(field(p, "SaveAsProfileButton1"));
        JDialog save = dialog("Save VOMS Profile");
        JFileChooser chooser = all(save.getContentPane(), JFileChooser.class).get(0);
        onEdt(() -> {
            // Picks the same profiles file, so the new profile is added to it next to analysis.
            chooser.setSelectedFile(profiles);
            chooser.approveSelection();
        });
        JDialog name = dialog("Input");
        onEdt(() -> all(name.getContentPane(), JTextField.class).get(0).setText("saved"));
        press(name, "OK");

        Properties written = new Properties();
        // The file is written after the dialogs close, so it is reloaded every 100 ms for up to 50
        // tries, about 5 seconds, until the saved key appears.
        for (int i = 0; i < 50 && written.getProperty("saved") == null; i++) {
            Thread.sleep(100);
            try (FileInputStream in = new FileInputStream(profiles)) {
                written.load(in);
            }
        }
        assertEquals(" -voms testvo:/testvo/analysis -voms othervo", written.getProperty("saved"));
        assertTrue(nodes(field(p, "voSelectionTree")).contains("<html><b>saved</b></html>"));

        // the proxy save path's folder is missing: voms-proxy-init asks where to save, not over the profiles file
        pressEnter(field(p, "commandLineEquivTextArea"), "-voms testvo");
        clickLater(field(p, "vomsProxyInitButton"));
        // Cancel leaves no proxy written, so the check below shows the profiles file still holds
        // its profiles.
        press(dialog("Save VOMS Credential"), "Cancel");
        assertTrue(new String(Files.readAllBytes(profiles.toPath()), StandardCharsets.UTF_8).contains("saved="));
    }

    @Test
    public void editFileOpensNotepadAndClosingWithChangesSavesThem() throws Exception {
        // Written into the shared vomses directory so the frame lists it; the finally block
        // deletes it so later frames do not see it.
        File edited = new File(VOMSES, "zz-edit");
        write(edited, "\"editvo\" \"localhost\" \"15000\" \"/CN=localhost\" \"editvo\"\n");
        try {
            openFrame();
            // Each vomses file appears as a bold file node, and selecting one enables the edit
            // button.
            select(field(panel, "voSelectionTree"), "<html><b>zz-edit</b></html>");
            AbstractButton edit = field(panel, "editTreeFileButton");
            assertTrue(edit.isEnabled());
            clickLater(edit);
            NotepadDialog note = (NotepadDialog) dialog(edited.getAbsolutePath());
            JTextArea area = all(note.getContentPane(), JTextArea.class).get(0);
            assertTrue(area.getText().contains("editvo"));
            onEdt(() -> area.setText("\"newvo\" \"localhost\" \"15000\" \"/CN=localhost\" \"newvo\"\n"));
            // The close event is posted for later because closing with unsaved changes raises a
            // modal confirmation.
            javax.swing.SwingUtilities.invokeLater(() -> note.dispatchEvent(new WindowEvent(note, WindowEvent.WINDOW_CLOSING)));
            press(dialog("Select an Option"), "Yes");

            // Waits up to 5 seconds for the tree to reload the saved file and show the new VO.
            for (int i = 0; i < 50 && !nodes(field(panel, "voSelectionTree")).contains("VO: newvo"); i++) {
                Thread.sleep(100);
            }
            assertTrue(nodes(field(panel, "voSelectionTree")).contains("VO: newvo"));
        } finally {
            edited.delete();
        }
    }

    @Test
    public void settingsWithAnInvalidCaDirectoryShowsItsErrorLabel() throws Exception {
        openFrame();
        clickLater((JMenuItem) field(frame, "settingsMenuItem"));
        JDialog settings = dialog("Voms Settings");
        // The settings panel is held by the main panel's vsp field; the dialog's OK applies the
        // edited CA directory.
        VomsSettingsPanel vsp = field(panel, "vsp");
        onEdt(() -> {
            try {
                ((JTextField) field(vsp, "caDirTextField")).setText(new File(HOME, "no-such-dir").getPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        press(settings, "OK");
        JLabel error = field(panel, "setupErrorLabel");
        // The error label is updated after the dialog closes, so it is polled for up to 5 seconds.
        for (int i = 0; i < 50 && !error.isVisible(); i++) {
            Thread.sleep(100);
        }
        assertTrue(error.isVisible());
        assertEquals("Invalid CA Directory, please edit this value in Settings", error.getText());
    }

    @Test
    public void helpOpensTheHelpPage() throws Exception {
        openFrame();
        clickLater((JMenuItem) field(frame, "showHelpMenuItem"));
        JDialog help = dialog("voms-proxy-init GUI help");
        JEditorPane page = all(help.getContentPane(), JEditorPane.class).get(0);
        // The help page text may not be there at once, so it is polled for up to 5 seconds.
        for (int i = 0; i < 50 && !page.getText().contains("Voms Profile File"); i++) {
            Thread.sleep(100);
        }
        assertTrue(page.getText().contains("Voms Profile File"));
    }

    @Test
    public void vomsProxyInitWithNothingSelectedMakesAPlainProxyFromThePassphrase() throws Exception {
        // With no proxy file to reuse, pressing the button must open the passphrase dialog.
        PROXY.delete();
        openFrame();
        clickLater(field(panel, "vomsProxyInitButton"));
        JDialog grid = dialog("grid-proxy-init");
        JPasswordField pass = all(grid.getContentPane(), JPasswordField.class).get(0);
        onEdt(() -> pass.setText("wrong"));
        press(grid, "Create");
        // A wrong passphrase keeps the dialog open and shows an error in it.
        assertTrue(grid.isShowing());
        assertTrue(text(grid).contains("Error"));
        onEdt(() -> pass.setText("testpass"));
        press(grid, "Create");

        GSSCredential proxy = null;
        // Proxy creation runs in the background; polled every 100 ms for up to 100 tries, about 10
        // seconds.
        for (int i = 0; i < 100 && proxy == null; i++) {
            Thread.sleep(100);
            proxy = panel.getVomsProxy(GSSCredential.INITIATE_AND_ACCEPT);
        }
        assertNotNull(proxy);
        assertEquals(GSIConstants.CertificateType.GSI_2_PROXY,
                ((GlobusGSSCredentialImpl) proxy).getX509Credential().getProxyType());
        // The proxy file must be owner read/write only; getPosixFilePermissions needs a POSIX file
        // system.
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(PROXY.toPath())));
        clickLater(field(panel, "proxyInfoButton"));
        String info = text(dialog("Voms Proxy Information"));
        // No VO was selected, so the information lists a time left but no VO lines.
        assertTrue(info, info.contains("timeleft") && !info.contains("VO ") && !info.contains("Error"));
    }

    @Test
    public void vomsProxyInitWithTheTestVoReusesTheSystemProxyAndListsTheGrantedFqans() throws Exception {
        // Writes a valid GT2 proxy to the proxy file so the panel offers to reuse it; the offer
        // names the proxy's subject.
        plainProxy(GSIConstants.CertificateType.GSI_2_PROXY);
        openFrame();
        select(field(panel, "voSelectionTree"), "VO: testvo");
        click(field(panel, "allGroupRolesRadioButton"));
        clickLater(field(panel, "vomsProxyInitButton"));
        JDialog reuse = dialog("voms-proxy-init");
        assertTrue(text(reuse).contains("Test User"));
        press(reuse, "Yes");
        press(dialog("Proxy saved"), "OK");

        JTabbedPane tabs = field(panel, "jTabbedPane1");
        // On success the panel switches to the proxy tab, and the left tree lists the FQANs
        // granted, with Role=NULL and Capability=NULL filled in.
        assertEquals("Voms Proxy", tabs.getTitleAt(tabs.getSelectedIndex()));
        String listed = nodes(field(panel, "voSelectionTree"));
        assertTrue(listed, listed.contains("VO: testvo") && listed.contains("/testvo/Role=production/Capability=NULL")
                && listed.contains("/testvo/analysis/Role=NULL/Capability=NULL"));
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(PROXY.toPath())));
        // VOMSValidator.parse reads the attribute certificates from the saved chain; the first one
        // must be for testvo.
        assertEquals("testvo", VOMSValidator.parse(new X509Credential(PROXY.getPath()).getCertificateChain()).get(0).getVO());

        clickLater(field(panel, "proxyInfoButton"));
        JDialog info = dialog("Voms Proxy Information");
        assertTrue(text(info), text(info).contains("VO       : testvo")
                && text(info).contains("attribute: /testvo/analysis/Role=NULL/Capability=NULL"));
        press(info, "OK");

        // a listed FQAN, with its Role=NULL/Capability=NULL, can be requested again
        click(field(panel, "removeAllRightButton"));
        // A granted FQAN listed in the tree is selected, sent to the server again, and must come
        // back first in the new proxy.
        select(field(panel, "voSelectionTree"), "/testvo/analysis/Role=NULL/Capability=NULL");
        assertEquals("testvo:/testvo/analysis/Role=NULL/Capability=NULL", selected(panel));
        clickLater(field(panel, "vomsProxyInitButton"));
        press(dialog("Proxy saved"), "OK");
        assertEquals("/testvo/analysis/Role=NULL/Capability=NULL", VOMSValidator.parse(
                new X509Credential(PROXY.getPath()).getCertificateChain()).get(0).getListOfFQAN().get(0));
    }

    @Test
    public void builderGivenAGt2CredentialAsksForNoPassphraseAndGetsTheRequestedRole() throws Exception {
        GlobusGSSCredentialImpl gt2 = new GlobusGSSCredentialImpl(plainProxy(GSIConstants.CertificateType.GSI_2_PROXY),
                GSSCredential.INITIATE_AND_ACCEPT);
        BlockingQueue<Boolean> told = new ArrayBlockingQueue<Boolean>(1);
        // saveProxy(false) keeps the result in memory only; the callback puts its boolean outcome
        // into a queue of capacity one, and the test waits on it.
        VomsProxyInitJPanel p = show(new VomsProxyInitJPanel.Builder().gssCredential(gt2).saveProxy(false)
                .vomsProxyInitActionCallback(told::add));
        pressEnter(field(p, "commandLineEquivTextArea"), "-voms testvo:/testvo/Role=production");
        clickLater(field(p, "vomsProxyInitButton"));

        // TRUE means a VOMS proxy was made from the given GT2 credential, with no passphrase
        // dialog shown.
        assertEquals(Boolean.TRUE, told.poll(30, TimeUnit.SECONDS));
        X509Credential made = ((GlobusGSSCredentialImpl) p.getVomsProxy(GSSCredential.INITIATE_ONLY)).getX509Credential();
        assertEquals("/testvo/Role=production/Capability=NULL",
                VOMSValidator.parse(made.getCertificateChain()).get(0).getListOfFQAN().get(0));
    }

    @Test
    public void twoVosAskForConfirmationAndAVoWithNoServerEndsInTheErrorDialog() throws Exception {
        GlobusGSSCredentialImpl gt2 = new GlobusGSSCredentialImpl(plainProxy(GSIConstants.CertificateType.GSI_2_PROXY),
                GSSCredential.INITIATE_AND_ACCEPT);
        BlockingQueue<Boolean> told = new ArrayBlockingQueue<Boolean>(1);
        VomsProxyInitJPanel p = show(new VomsProxyInitJPanel.Builder().gssCredential(gt2).saveProxy(false)
                .vomsProxyInitActionCallback(told::add));
        select(field(p, "voSelectionTree"), "VO: testvo", "VO: othervo");
        clickLater(field(p, "vomsProxyInitButton"));
        // Two VOs ask for confirmation first; othervo's port has no listener, so the request ends
        // in the error dialog.
        press(dialog("Confirm Multiple VO Selections."), "OK");
        JDialog error = dialog("An error occurred performing 'voms-proxy-init'");
        assertTrue(text(error).contains("No attribute certificate for VO othervo"));
        press(error, "OK");

        // The callback reports FALSE, and with no proxy made the save-as button stays disabled.
        assertEquals(Boolean.FALSE, told.poll(30, TimeUnit.SECONDS));
        AbstractButton saveAs = field(p, "saveAsButton");
        assertFalse(saveAs.isEnabled());

        // Both trees are cleared before the retry, so only testvo is requested; the earlier FALSE
        // was already taken, so the queue has room for TRUE.
        click(field(p, "deselectAllLeftTreeButton"));
        click(field(p, "removeAllRightButton"));
        select(field(p, "voSelectionTree"), "VO: testvo");
        assertEquals("testvo", selected(p));
        clickLater(field(p, "vomsProxyInitButton"));
        assertEquals(Boolean.TRUE, told.poll(30, TimeUnit.SECONDS));
        assertTrue(saveAs.isEnabled());
    }

    @Test
    public void thePanelAsALibraryRefusesWhatItCannotUse() throws Exception {
        // A dynamic proxy whose every method returns null: a GSSCredential that is not the Globus
        // implementation.
        GSSCredential notGlobus = (GSSCredential) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GSSCredential.class}, (proxy, method, args) -> null);
        // An RFC-style impersonation proxy rather than GT2; the builder is expected to refuse both
        // credentials.
        GlobusGSSCredentialImpl rfc = new GlobusGSSCredentialImpl(
                plainProxy(GSIConstants.CertificateType.GSI_4_IMPERSONATION_PROXY), GSSCredential.INITIATE_AND_ACCEPT);
        for (GSSCredential refused : new GSSCredential[] {notGlobus, rfc}) {
            try {
                show(new VomsProxyInitJPanel.Builder().gssCredential(refused));
                fail("refused credential accepted");
            } catch (java.lang.reflect.InvocationTargetException expected) {
                // The constructor's IllegalStateException reaches the test wrapped by onEdt.
                assertTrue(expected.getCause() instanceof IllegalStateException);
            }
        }
        BlockingQueue<Boolean> told = new ArrayBlockingQueue<Boolean>(1);
        VomsProxyInitJPanel p = show(new VomsProxyInitJPanel.Builder().voFQANs(new String[] {"testvo:/testvo/analysis"})
                .vomsProxyInitActionCallback(told::add));
        JTabbedPane tabs = field(p, "jTabbedPane1");
        assertEquals(4, tabs.getTabCount());
        // No proxy has been made yet, so even a valid usage gives null.
        assertNull(p.getVomsProxy(GSSCredential.ACCEPT_ONLY));
        try {
            // The GSSCredential usage constants are 0 for INITIATE_AND_ACCEPT, 1 for INITIATE_ONLY
            // and 2 for ACCEPT_ONLY, so 3 is out of range.
            p.getVomsProxy(3);
            fail("usage 3 accepted");
        } catch (IllegalArgumentException expected) {
        }
        // An empty array is expected here, not null.
        assertArrayEquals(new String[0], p.getTreeFqanSelections());

        // nothing selected and the grid-proxy-init dialog cancelled: no proxy, and the callback says so
        clickLater(field(p, "vomsProxyInitButton"));
        press(dialog("grid-proxy-init"), "Cancel");
        assertEquals(Boolean.FALSE, told.poll(30, TimeUnit.SECONDS));
        assertNull(p.getVomsProxy(GSSCredential.INITIATE_ONLY));
    }
}
