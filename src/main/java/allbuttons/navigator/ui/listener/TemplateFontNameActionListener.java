/*
 * Sets the font name chosen in the font combo into the current mouse state's font. No selection
 * changes nothing.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.util.FontUtil;

import java.util.Hashtable;

import javax.swing.JComboBox;

/**
 * Sets the name of the current mouse state's font.
 */
public class TemplateFontNameActionListener extends TemplateFontActionListener {

	/**
	 * Constructs the listener.
	 * 
	 * @param fontTemplateKeys
	 *            The map from mouse state to the template key of its font.
	 */
	public TemplateFontNameActionListener(Hashtable fontTemplateKeys) {
		super(fontTemplateKeys, FontUtil.NAME);
	}

	/**
	 * @param source
	 *            The font combo.
	 * @return The chosen font name, or null where none is chosen.
	 */
	protected String getValue(Object source) {
		return (String) ((JComboBox) source).getSelectedItem();
	}

}
