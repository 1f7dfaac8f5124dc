package notepad;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class X_Adapter extends WindowAdapter
{
    NotepadDialog xAdapter;
    public X_Adapter(NotepadDialog aThis)
    {
        xAdapter = aThis;
    }
    public void windowClosing(WindowEvent e)
    {
        JFileChooser fileDialog = new JFileChooser(".");
        // Closing goes ahead without a prompt when the text is empty or still equals fileContent.
        if (!xAdapter.textArea.getText().equals("")  && !xAdapter.textArea.getText().equals(xAdapter.fileContent))
        {
            // With no fileName the changes go through saveAs; otherwise save writes to the known
            // file.
            if (xAdapter.fileName == null)
            {
                int option=JOptionPane.showConfirmDialog(null,"Do you want to save the changes ??");
                // 0 is YES and 1 is NO; Cancel or closing the prompt leaves the window open.
                if(option==0)
                {
                    xAdapter.saveAs();
                    xAdapter.dispose();
                }
                if(option==1)
                    xAdapter.dispose();
            }
            else
            {
                int option=JOptionPane.showConfirmDialog(null,"Do you want to save the changes ??");
                if(option==0)
                {
                    xAdapter.save();
                    xAdapter.dispose();
                }
                if(option==1)
                    xAdapter.dispose();
            }
        }
        else xAdapter.dispose();
    }
}
