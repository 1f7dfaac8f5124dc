package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** Drives the Swing components of the tests as a user would: clicks, dialogs, trees. */
class Gui {

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Clicks without waiting, since the click may open a modal dialog. */
    static void clickLater(final AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    static void click(AbstractButton button) throws Exception {
        onEdt(button::doClick);
    }

    /** The showing dialog whose title contains the text, waiting for it up to 30 seconds. */
    static JDialog dialog(String title) throws Exception {
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle() != null
                        && ((JDialog) w).getTitle().contains(title)) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog " + title);
    }

    /** Clicks the button with this text in the container. */
    static void press(Container c, String text) throws Exception {
        for (AbstractButton b : all(c, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                click(b);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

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

    /** The text of every label and text component in the container. */
    static String text(Container c) {
        StringBuilder sb = new StringBuilder();
        for (JLabel l : all(c, JLabel.class)) {
            sb.append(l.getText()).append('\n');
        }
        for (JTextComponent t : all(c, JTextComponent.class)) {
            sb.append(t.getText()).append('\n');
        }
        return sb.toString();
    }

    /** Selects (adding to the selection) the tree nodes whose text is one of the texts. */
    static void select(final JTree tree, final String... texts) throws Exception {
        onEdt(() -> {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            for (Enumeration<?> e = root.depthFirstEnumeration(); e.hasMoreElements();) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                for (String t : texts) {
                    if (t.equals(String.valueOf(node.getUserObject()))) {
                        tree.addSelectionPath(new TreePath(node.getPath()));
                    }
                }
            }
        });
    }

    /** The text of every node of the tree, one a line. */
    static String nodes(JTree tree) {
        StringBuilder sb = new StringBuilder();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        for (Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();) {
            sb.append(((DefaultMutableTreeNode) e.nextElement()).getUserObject()).append('\n');
        }
        return sb.toString();
    }
}
