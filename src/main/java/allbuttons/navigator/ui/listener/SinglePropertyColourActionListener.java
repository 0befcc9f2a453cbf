/*
 * Stores a colour chosen in a colour chooser under one template key.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.ui.tools.AllButtonsTextField;

import javax.swing.JButton;

/**
 * Stores a colour chosen in a colour chooser under one template key.
 */
public class SinglePropertyColourActionListener extends ColourListener {

	/**
	 * Constructs the listener.
	 * 
	 * @param button
	 *            The button that shows the colour.
	 * @param field
	 *            The field that holds the colour as hex.
	 * @param key
	 *            The template key of the colour.
	 * @param title
	 *            The title of the colour chooser.
	 */
	public SinglePropertyColourActionListener(JButton button, AllButtonsTextField field, String key,
			String title) {
		super(button, field, key, null, title);
	}

}
