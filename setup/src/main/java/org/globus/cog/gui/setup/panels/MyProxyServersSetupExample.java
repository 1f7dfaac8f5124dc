/*
 * Opens a window holding a MyProxyServersSetupPanel3 and exits the program when that window is
 * closed.
 */
package org.globus.cog.gui.setup.panels;

import java.awt.EventQueue;

import javax.swing.JFrame;

/**
 * Example: shows MyProxyServersSetupPanel3 in a window.
 */
public class MyProxyServersSetupExample {

    public static void main(String[] args) {
        // The frame is built on the event dispatch thread, not on the main thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("MyProxy Server Settings");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.getContentPane().add(new MyProxyServersSetupPanel3());
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
