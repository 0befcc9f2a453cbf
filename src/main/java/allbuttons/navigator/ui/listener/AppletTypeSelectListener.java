/*
 * On the applet type combo's action, makes the chosen template family current and reloads the
 * preference panel that holds the combo. Choosing the current family, or no family, does nothing,
 * so loadTemplate's own selection of the current family reloads nothing.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.navigator.ui.preference.GeneralAppletPreferencesPanel;
import allbuttons.navigator.util.TemplateFamilyUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Switches the template family.
 */
public class AppletTypeSelectListener implements ActionListener {

	/**
	 * Makes the chosen family current and reloads the panel, where the choice changed.
	 * 
	 * @param e
	 *            The action event from the applet type combo.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox comboBox = (JComboBox) e.getSource();
		int index = comboBox.getSelectedIndex();

		if (index >= 0 && index != TemplateFamilyUtil.getCurrentFamilyIndex()) {
			TemplateFamilyUtil.setCurrentFamily(index);
			((GeneralAppletPreferencesPanel) SwingUtilities.getAncestorOfClass(
					GeneralAppletPreferencesPanel.class, comboBox)).loadTemplate();
		}
	}

}
