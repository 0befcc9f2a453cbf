/*
 * Starts the program: makes the first template family current and shows the general preference
 * panel, filled from that template, in a window that ends the program when closed.
 */
package allbuttons.navigator;

import allbuttons.navigator.ui.preference.GeneralAppletPreferencesPanel;
import allbuttons.navigator.util.TemplateFamilyUtil;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The start class of the navigator preference window.
 */
public class Navigator {

	/**
	 * Opens the preference window on the event dispatch thread.
	 * 
	 * @param args
	 *            Not used.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			TemplateFamilyUtil.setCurrentFamily(0);
			GeneralAppletPreferencesPanel panel = new GeneralAppletPreferencesPanel();
			JFrame frame = new JFrame();
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(panel);
			panel.loadTemplate();
			frame.pack();
			frame.setVisible(true);
		});
	}

}
