/*
 * Dialog for editing one text file. displayFile loads the text and remembers both the path and a
 * copy of the content; save writes the text area back to that path, and saveAs first asks for a
 * new one. fileContent changes only on load or a successful write, so comparing it with the text
 * area shows whether unsaved edits remain.
 */
package notepad;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * A plain text editor dialog. Closing it goes through X_Adapter, which asks to save changed text.
 */
public class NotepadDialog extends JDialog {

    JTextArea textArea = new JTextArea(25, 80);
    /** The text as last read or saved. */
    String fileContent = "";
    /** The file being edited, or null. */
    String fileName;

    public NotepadDialog() {
        // Closing is left wholly to the window listener, which can stop it.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new X_Adapter(this));
        getContentPane().add(new JScrollPane(textArea));
        setTitle("Notepad");
        pack();
    }

    public void displayFile(String path) throws IOException {
        // Read with the platform charset, the same one FileWriter uses in save, so both directions
        // use the same encoding.
        fileContent = new String(Files.readAllBytes(new File(path).toPath()), Charset.defaultCharset());
        textArea.setText(fileContent);
        // Moves the caret to the start so the view opens at the top.
        textArea.setCaretPosition(0);
        fileName = path;
        setTitle(path);
    }

    void save() {
        try (FileWriter out = new FileWriter(fileName)) {
            out.write(textArea.getText());
            // Reached only when the write succeeded, so a failed save still counts as unsaved.
            fileContent = textArea.getText();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "Unable to save " + fileName + "\n" + ex.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
        }
    }

    void saveAs() {
        JFileChooser chooser = new JFileChooser(".");
        // Cancelling the chooser leaves fileName and the file untouched.
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            fileName = chooser.getSelectedFile().getAbsolutePath();
            save();
        }
    }
}
