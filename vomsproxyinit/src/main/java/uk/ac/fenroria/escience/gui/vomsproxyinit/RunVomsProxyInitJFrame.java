/*
 * Top-level window that hosts a single VomsProxyInitJPanel, which fills the content area, and adds
 * a File and a Help menu. Both menu items only forward to the panel, asking it to show its
 * settings or help view. main builds the frame on the event dispatch thread and shows it, and
 * closing the frame exits the JVM.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.jdesktop.layout.GroupLayout;

/*
 * JFrame which hosts a VomsProxyInitJPanel (GUI to run VOMS clients tools).
 */
public class RunVomsProxyInitJFrame extends JFrame {

	/**
	 * Loaded once from the classpath when the class is initialised and shared by every frame as
	 * its window icon.
	 */
	private final static ImageIcon GROUP = new ImageIcon(
			RunVomsProxyInitJFrame.class.getResource("/images/group.png"));

	private JMenu jMenu1;
	private JMenu jMenu2;
	private JMenuBar jMenuBar1;
	private JMenuItem settingsMenuItem;
	private JMenuItem showHelpMenuItem;
	private VomsProxyInitJPanel vomsProxyInitJPanel1;

	public RunVomsProxyInitJFrame() {
		// Components are built first; the icon is set afterwards on the finished frame.
		initComponents();
		this.setIconImage(GROUP.getImage());
	}

	private void initComponents() {

		vomsProxyInitJPanel1 = new VomsProxyInitJPanel();
		jMenuBar1 = new JMenuBar();
		jMenu1 = new JMenu();
		settingsMenuItem = new JMenuItem();
		jMenu2 = new JMenu();
		showHelpMenuItem = new JMenuItem();

		// Closing this window ends the whole application, not just the frame.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("voms-proxy-init GUI");
		// The window system picks the starting position instead of the default top-left corner.
		setLocationByPlatform(true);

		jMenu1.setText("File");

		settingsMenuItem.setText("Settings");
		settingsMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				settingsMenuItemActionPerformed(evt);
			}
		});
		jMenu1.add(settingsMenuItem);

		jMenuBar1.add(jMenu1);

		jMenu2.setText("Help");

		showHelpMenuItem.setIcon(new ImageIcon(getClass().getResource("/images/help.png"))); // NOI18N
		showHelpMenuItem.setText("Show Help");
		showHelpMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				showHelpMenuItemActionPerformed(evt);
			}
		});
		jMenu2.add(showHelpMenuItem);

		jMenuBar1.add(jMenu2);

		setJMenuBar(jMenuBar1);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// The outer parallel group holds an invisible gap preferred at 860 pixels beside the
		// panel, which stretches to the full width between zero-size gaps, so the content is at
		// least 860 wide by preference.
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(0, 860, Short.MAX_VALUE).add(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						layout.createSequentialGroup().add(0, 0, 0).add(
								vomsProxyInitJPanel1, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(0, 0, 0))));
		// Same arrangement vertically: a gap preferred at 462 pixels, and the panel itself
		// preferred at 462 and free to grow.
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(0, 462, Short.MAX_VALUE).add(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						layout.createSequentialGroup().add(0, 0, 0).add(
								vomsProxyInitJPanel1, GroupLayout.DEFAULT_SIZE,
								462, Short.MAX_VALUE).add(0, 0, 0))));

		// Sizes the frame from the layout's preferred sizes, so the content area starts near 860
		// by 462 plus the menu bar and window decorations.
		pack();
	}

	private void settingsMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
		// The panel owns the settings view; the frame only forwards the menu action.
		this.vomsProxyInitJPanel1.showVomsSettingsPanel();
	}

	private void showHelpMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
		// The panel owns the help view; the frame only forwards the menu action.
		this.vomsProxyInitJPanel1.showHelpPanel();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		// Swing components must be created on the event dispatch thread, so construction is queued
		// there rather than run on the main thread.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new RunVomsProxyInitJFrame().setVisible(true);
			}
		});
	}

}
