/*
 * The logic shared by the font style and name controls: on an action it sets one part of the font
 * of the current mouse state, found through a map from mouse state to template key. By default
 * the part is the selection of the check box that fired; no value changes nothing.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.navigator.util.TemplateUtil;
import allbuttons.util.FontUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.AbstractButton;

/**
 * Sets one part of the current mouse state's font.
 */
public class TemplateFontActionListener implements ActionListener {

	/**
	 * The map from mouse state to the template key of its font.
	 */
	private final Hashtable fontTemplateKeys;

	/**
	 * The font part that this listener sets, such as FontUtil.BOLD.
	 */
	private final int part;

	/**
	 * Constructs the listener.
	 * 
	 * @param fontTemplateKeys
	 *            The map from mouse state to the template key of its font.
	 * @param part
	 *            The font part that this listener sets.
	 */
	public TemplateFontActionListener(Hashtable fontTemplateKeys, int part) {
		this.fontTemplateKeys = fontTemplateKeys;
		this.part = part;
	}

	/**
	 * Sets the control's value into the current mouse state's font.
	 * 
	 * @param e
	 *            The action event.
	 */
	public void actionPerformed(ActionEvent e) {
		String value = this.getValue(e.getSource());

		if (value != null) {
			String key = TemplateUtil.getStateKey(this.fontTemplateKeys);
			TemplateUtil.setString(key, FontUtil.setPart(TemplateUtil.getString(key), this.part,
					value));
		}
	}

	/**
	 * @param source
	 *            The control that fired.
	 * @return The value of the font part, here whether the check box is selected.
	 */
	protected String getValue(Object source) {
		return String.valueOf(((AbstractButton) source).isSelected());
	}

}
