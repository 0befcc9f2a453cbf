/*
 * Stores a colour typed as hex under one template key.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.ui.tools.AllButtonsTextField;

import javax.swing.JButton;

/**
 * Stores a colour typed as hex under one template key.
 */
public class SinglePropertyColourKeyListener extends ColourListener {

	/**
	 * Constructs the listener.
	 * 
	 * @param button
	 *            The button that shows the colour.
	 * @param field
	 *            The field that holds the colour as hex.
	 * @param key
	 *            The template key of the colour.
	 */
	public SinglePropertyColourKeyListener(JButton button, AllButtonsTextField field, String key) {
		super(button, field, key, null, null);
	}

}
