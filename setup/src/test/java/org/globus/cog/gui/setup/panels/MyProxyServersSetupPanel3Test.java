/*
 * Drives MyProxyServersSetupPanel3 in a real window. Each test starts with no saved server files,
 * no default file and no installed certificates. Buttons are clicked on the event thread without
 * waiting, because a click may open a modal dialog. The dialog that opens is then found by polling
 * the open windows. Private fields of the panel and its dialogs are read by reflection, and
 * results are checked both in the widgets and in the property files on disk.
 */
package org.globus.cog.gui.setup.panels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.globus.cog.gui.setup.controls.NewMyProxyServer3;
import org.globus.cog.gui.setup.util.MyProxyProperties3;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.myproxy.MyProxyStandInServer;

/**
 * The MyProxy server settings panel in a window, with its home in the test credentials' home.
 */
public class MyProxyServersSetupPanel3Test {

    /**
     * Directory holding hostcert.pem, hostkey.pem, ca.pem and a certificates directory, used by
     * the trust-root tests.
     */
    static final String CREDS = System.getProperty("test.credentials");
    static final File SERVERS = MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES_DIR;
    static final File DEFAULT = MyProxyProperties3.DEFAULT_MYPROXY_PROPERTIES;
    /**
     * Where the panel installs trust roots, checked by the getTrustRoots tests.
     */
    static final File TRUSTED = new File(System.getProperty("user.home"), ".globus/certificates");

    MyProxyServersSetupPanel3 panel;

    @Before
    public void startWithNoSettings() throws Exception {
        // listFiles returns null when the directory does not exist yet, so that case is treated as
        // an empty list.
        for (File dir : new File[] {SERVERS, TRUSTED}) {
            File[] files = dir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                f.delete();
            }
        }
        DEFAULT.delete();
    }

    @After
    public void closeWindows() throws Exception {
        // Disposing every window on the event thread keeps dialogs left from one test from being
        // found by dialog() in the next.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    void openPanel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            panel = new MyProxyServersSetupPanel3();
            frame.getContentPane().add(panel);
            frame.pack();
            frame.setVisible(true);
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static void clickLater(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    /** The showing dialog that the test accepts, waiting for it up to 30 seconds. */
    static JDialog dialog(java.util.function.Predicate<JDialog> wanted) throws Exception {
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                // Only showing dialogs count, so windows that were disposed or hidden in an
                // earlier step are skipped.
                if (w instanceof JDialog && w.isShowing() && wanted.test((JDialog) w)) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no such dialog");
    }

    static JDialog dialog(String title) throws Exception {
        return dialog(d -> title.equals(d.getTitle()));
    }

    static NewMyProxyServer3 serverDialog() throws Exception {
        // Matched by class instead of title, because the same dialog class is used for creating
        // and for editing a server.
        return (NewMyProxyServer3) dialog(d -> d instanceof NewMyProxyServer3);
    }

    /**
     * Depth-first over nested containers; a matching component that is itself a container is both
     * added and searched.
     */
    static <T extends Component> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    /** Clicks the button with this text without waiting, since the click may open a modal dialog. */
    static void press(Container c, String text) throws Exception {
        for (AbstractButton b : all(c, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                clickLater(b);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Each label's text goes on its own line, so the result works for contains checks and as an
     * assertion message.
     */
    static String labels(Container c) {
        StringBuilder sb = new StringBuilder();
        for (JLabel l : all(c, JLabel.class)) {
            sb.append(l.getText()).append('\n');
        }
        return sb.toString();
    }

    static void type(Object dialog, String fieldName, String text) throws Exception {
        JTextField field = field(dialog, fieldName);
        SwingUtilities.invokeAndWait(() -> field.setText(text));
    }

    /** The names the list shows, after any pending refresh. */
    List<String> listed() throws Exception {
        List<String> names = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                JList list = field(panel, "providedServerList");
                for (int i = 0; i < list.getModel().getSize(); i++) {
                    // The model elements are read through their private label field, which must
                    // exist on each element's class.
                    names.add(field(list.getModel().getElementAt(i), "label"));
                }
            } catch (Exception e) {
                // The Runnable cannot throw checked exceptions, so reflection failures are wrapped
                // to escape invokeAndWait.
                throw new RuntimeException(e);
            }
        });
        return names;
    }

    void selectServer(String name) throws Exception {
        JList list = field(panel, "providedServerList");
        int index = listed().indexOf(name);
        SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(index));
    }

    String defaultShown() throws Exception {
        // The empty task waits for the events already queued on the event thread, so the text read
        // next reflects them.
        SwingUtilities.invokeAndWait(() -> { });
        return ((JTextField) field(panel, "defaultTextField")).getText();
    }

    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Polls up to 100 times at 100 ms, about 10 seconds. The final assert checks the condition
        // once more, so a timeout fails the test.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.call());
    }

    @Test
    public void openingDeploysTheProvidedServerAndMakesItTheDefault() throws Exception {
        openPanel();
        // Opening the panel alone must write localhost.properties and make it the default, with no
        // clicks.
        assertTrue(new File(SERVERS, "localhost.properties").isFile());
        assertEquals("Local MyProxy server", new MyProxyProperties3(DEFAULT.getPath()).getName());
        assertEquals("[Local MyProxy server]", listed().toString());
        assertEquals("Local MyProxy server", defaultShown());
    }

    @Test
    public void createNewSavesAServerAndReportsAnEmptyFieldByName() throws Exception {
        openPanel();
        clickLater(field(panel, "newButton"));
        NewMyProxyServer3 create = serverDialog();
        assertEquals("MyProxy Options", create.getTitle());
        type(create, "ServerHost", "myproxy.example.org");
        type(create, "serverDn", "/C=UK/O=eScience Test/CN=myproxy.example.org");
        // The name is cleared explicitly so that Save hits the empty-field check for Name.
        type(create, "myproxyName", "");
        press(create, "Save");
        JDialog missing = dialog("Adding MyProxy Error");
        assertTrue(labels(missing).contains("Please enter value in Name"));
        press(missing, "OK");

        type(create, "myproxyName", "Second server");
        press(create, "Save");
        JDialog chooserDialog = dialog("Save new myproxy.properties file");
        // The chooser is found inside the dialog and approved directly, so no typing into the file
        // dialog is needed.
        JFileChooser chooser = all(chooserDialog.getContentPane(), JFileChooser.class).get(0);
        File saved = new File(SERVERS, "second.properties");
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(saved);
            chooser.approveSelection();
        });
        waitFor(() -> listed().contains("Second server"));
        MyProxyProperties3 props = new MyProxyProperties3(saved.getPath());
        assertEquals("myproxy.example.org", props.getServerUrl());
        // The port was never typed, so 7512 is the value the dialog supplies when that field is
        // left alone.
        assertEquals(7512, props.getServerPort());
    }

    @Test
    public void editChangesAServerAndDeleteRemovesIt() throws Exception {
        openPanel();
        selectServer("Local MyProxy server");
        clickLater(field(panel, "editButton"));
        NewMyProxyServer3 edit = serverDialog();
        type(edit, "serverPort", "7600");
        press(edit, "Save");
        File file = new File(SERVERS, "localhost.properties");
        // Saving writes the change back to the server's own file, localhost.properties, and the
        // test polls that file.
        waitFor(() -> new MyProxyProperties3(file.getPath()).getServerPort() == 7600);

        selectServer("Local MyProxy server");
        clickLater(field(panel, "deleteButton"));
        press(dialog("Delete Voms Certificate"), "Yes");
        // After the per-test reset the local server is the only entry, so deleting it must leave
        // the list empty.
        waitFor(() -> listed().isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void setAsDefaultCopiesTheServerAndEditOfTheDefaultRenamesIt() throws Exception {
        MyProxyProperties3 other = new MyProxyProperties3();
        other.setName("Other server");
        other.setServerUrl("other.example.org");
        SERVERS.mkdirs();
        // Written before the panel opens, so the panel finds it at startup; opening must still
        // make the local server the default.
        assertTrue(other.save(new File(SERVERS, "other.properties").getPath()));
        openPanel();
        assertEquals("Local MyProxy server", defaultShown());

        selectServer("Other server");
        AbstractButton makeDefault = field(panel, "makeDefaultButton");
        // Waiting for this click is allowed because making a server the default opens no dialog.
        SwingUtilities.invokeAndWait(makeDefault::doClick);
        assertEquals("other.example.org", new MyProxyProperties3(DEFAULT.getPath()).getServerUrl());
        assertEquals("Other server", defaultShown());

        clickLater(field(panel, "editDefaultButton"));
        NewMyProxyServer3 edit = serverDialog();
        type(edit, "myproxyName", "Renamed default");
        press(edit, "Save");
        waitFor(() -> "Renamed default".equals(defaultShown()));
        assertEquals("Renamed default", new MyProxyProperties3(DEFAULT.getPath()).getName());
    }

    @Test
    public void getTrustRootsInstallsTheDefaultServersCertificates() throws Exception {
        MyProxyStandInServer server = new MyProxyStandInServer(0, CREDS + "/hostcert.pem", CREDS + "/hostkey.pem",
                CREDS + "/certificates");
        server.start();
        try {
            openPanel();
            MyProxyProperties3 local = new MyProxyProperties3(DEFAULT.getPath());
            local.setServerPort(server.getPort());
            // The default server file is pointed at the port of the MyProxyStandInServer, so Get
            // Trust Roots contacts it.
            local.save(DEFAULT.getPath());

            clickLater(field(panel, "getTrustRootsButton"));
            press(dialog("Get Trust Root Certificates"), "No");
            // Lets the handling of the No answer finish before the check that nothing was
            // installed.
            SwingUtilities.invokeAndWait(() -> { });
            assertFalse(TRUSTED.exists() && TRUSTED.list().length > 0);

            clickLater(field(panel, "getTrustRootsButton"));
            press(dialog("Get Trust Root Certificates"), "Yes");
            JDialog result = dialog("Get Trust Roots");
            assertTrue(labels(result), labels(result).contains("installed in " + TRUSTED.getPath()));
            String[] served = new File(CREDS, "certificates").list();
            String[] installed = TRUSTED.list();
            java.util.Arrays.sort(served);
            java.util.Arrays.sort(installed);
            assertArrayEquals(served, installed);
            // The file paired with ca.pem is named by swapping the .signing_policy suffix of the
            // first sorted served name for .0.
            assertArrayEquals(Files.readAllBytes(new File(CREDS, "ca.pem").toPath()),
                    Files.readAllBytes(new File(TRUSTED, served[0].replace(".signing_policy", ".0")).toPath()));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }

    @Test
    public void getTrustRootsReportsAServerThatDoesNotAnswer() throws Exception {
        openPanel();
        MyProxyProperties3 local = new MyProxyProperties3(DEFAULT.getPath());
        int unused;
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            unused = s.getLocalPort();
        }
        // The default server is pointed at a port whose socket was just closed, so the request
        // cannot get an answer.
        local.setServerPort(unused);
        local.save(DEFAULT.getPath());
        clickLater(field(panel, "getTrustRootsButton"));
        press(dialog("Get Trust Root Certificates"), "Yes");
        assertTrue(labels(dialog("Get Trust Roots")).contains("Unable to get trust roots"));
    }
}
