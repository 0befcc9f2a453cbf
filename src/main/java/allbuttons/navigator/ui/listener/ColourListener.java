/*
 * The logic shared by the colour editors: a button that shows a colour and a hex field beside it.
 * A key release stores the field's text once it is a 6-digit hex colour; an action opens a colour
 * chooser and, on OK, writes the colour as 6 upper-case hex digits into the field. Either way the
 * colour goes under the template key and paints the button. The key is either one fixed key or
 * the key that a map from mouse state gives for the current mouse state.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.navigator.util.TemplateUtil;
import allbuttons.ui.tools.AllButtonsTextField;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * Stores the colour of a colour editor in the current template.
 */
public class ColourListener extends KeyAdapter implements ActionListener {

	/**
	 * The button that shows the colour.
	 */
	private final JButton button;

	/**
	 * The field that holds the colour as hex.
	 */
	private final AllButtonsTextField field;

	/**
	 * The fixed template key, or null where the map gives it.
	 */
	private final String key;

	/**
	 * The map from mouse state to template key, or null where the key is fixed.
	 */
	private final Hashtable stateKeys;

	/**
	 * The title of the colour chooser.
	 */
	private final String title;

	/**
	 * Constructs the listener.
	 * 
	 * @param button
	 *            The button that shows the colour.
	 * @param field
	 *            The field that holds the colour as hex.
	 * @param key
	 *            The fixed template key, or null where the map gives it.
	 * @param stateKeys
	 *            The map from mouse state to template key, or null.
	 * @param title
	 *            The title of the colour chooser.
	 */
	public ColourListener(JButton button, AllButtonsTextField field, String key,
			Hashtable stateKeys, String title) {
		this.button = button;
		this.field = field;
		this.key = key;
		this.stateKeys = stateKeys;
		this.title = title;
	}

	/**
	 * Stores the typed colour where the field holds 6 hex digits.
	 * 
	 * @param e
	 *            The key event.
	 */
	public void keyReleased(KeyEvent e) {
		String text = this.field.getText();

		if (text.matches("[0-9A-Fa-f]{6}")) {
			this.storeColour(text);
		}
	}

	/**
	 * Lets the user choose a colour, and stores it unless the dialog is cancelled.
	 * 
	 * @param e
	 *            The action event.
	 */
	public void actionPerformed(ActionEvent e) {
		Color colour = JColorChooser.showDialog(this.button, this.title, this.button
				.getBackground());

		if (colour != null) {
			String hex = String.format("%06X", colour.getRGB() & 0xFFFFFF);
			this.field.setText(hex);
			this.storeColour(hex);
		}
	}

	/**
	 * Stores the colour under the template key and paints the button with it.
	 * 
	 * @param hex
	 *            The colour as 6 hex digits.
	 */
	private void storeColour(String hex) {
		String templateKey = (this.stateKeys == null) ? this.key : TemplateUtil
				.getStateKey(this.stateKeys);
		TemplateUtil.setString(templateKey, hex);
		this.button.setBackground(new Color(Integer.parseInt(hex, 16)));
	}

}
