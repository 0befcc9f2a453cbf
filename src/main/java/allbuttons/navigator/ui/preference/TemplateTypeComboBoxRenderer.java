/*
 * Shows each template family of the applet type combo by its label, the property
 * templates.family.<name>.label.
 */
package allbuttons.navigator.ui.preference;

import allbuttons.util.PropertiesUtil;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the template family names by their labels.
 */
public class TemplateTypeComboBoxRenderer extends DefaultListCellRenderer {

	/**
	 * Renders the family's label in place of its name.
	 * 
	 * @return The rendering component.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		Object label = (value == null) ? null : PropertiesUtil
				.getProperty("templates.family." + value + ".label");
		return super.getListCellRendererComponent(list, label, index, isSelected, cellHasFocus);
	}

}
