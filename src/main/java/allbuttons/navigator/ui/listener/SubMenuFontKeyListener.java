/*
 * On a key release in the font size field, sets the typed size in the font under each of its
 * keys, where the field holds a number. Other text changes nothing.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.navigator.util.TemplateUtil;
import allbuttons.util.FontUtil;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Sets the typed size in several fonts of the current template.
 */
public class SubMenuFontKeyListener extends KeyAdapter {

	/**
	 * The template keys of the fonts that take the size.
	 */
	private final String[] keys;

	/**
	 * Constructs the listener.
	 * 
	 * @param keys
	 *            The template keys of the fonts that take the size.
	 */
	public SubMenuFontKeyListener(String[] keys) {
		this.keys = keys;
	}

	/**
	 * Sets the size where the field holds a number.
	 * 
	 * @param e
	 *            The key event from the size field.
	 */
	public void keyReleased(KeyEvent e) {
		String size = ((JTextField) e.getSource()).getText();

		if (size.matches("[0-9]+")) {
			for (String key : this.keys) {
				TemplateUtil.setString(key, FontUtil.setPart(TemplateUtil.getString(key),
						FontUtil.SIZE, size));
			}
		}
	}

}
