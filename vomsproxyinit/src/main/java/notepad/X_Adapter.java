/*
 * Window listener that, when a NotepadDialog is closed, asks whether to save unsaved text and then
 * disposes of the dialog. Text counts as unsaved when it is non-empty and differs from the
 * dialog's fileContent; a yes answer saves through saveAs if no fileName is set yet, otherwise
 * through save.
 */
package notepad;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class X_Adapter extends WindowAdapter
{
    NotepadDialog dialog;
    public X_Adapter(NotepadDialog aThis)
    {
        dialog = aThis;
    }
    public void windowClosing(WindowEvent e)
    {
        JFileChooser fileDialog = new JFileChooser(".");
        // Empty text, or text equal to fileContent, closes the dialog without asking.
        if (!dialog.textArea.getText().equals("")  && !dialog.textArea.getText().equals(dialog.fileContent))
        {
            // With no fileName there is no file to write back to, so a yes answer goes through
            // saveAs instead of save.
            if (dialog.fileName == null)
            {
                int option=JOptionPane.showConfirmDialog(null,"Do you want to save the changes ??");
                // Cancel or closing the prompt leaves the window open.
                if(option==JOptionPane.YES_OPTION)
                {
                    dialog.saveAs();
                    dialog.dispose();
                }
                if(option==JOptionPane.NO_OPTION)
                    dialog.dispose();
            }
            else
            {
                int option=JOptionPane.showConfirmDialog(null,"Do you want to save the changes ??");
                if(option==JOptionPane.YES_OPTION)
                {
                    dialog.save();
                    dialog.dispose();
                }
                if(option==JOptionPane.NO_OPTION)
                    dialog.dispose();
            }
        }
        else dialog.dispose();
    }
}
