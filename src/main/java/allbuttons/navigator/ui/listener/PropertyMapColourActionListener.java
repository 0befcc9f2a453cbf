/*
 * Stores a colour chosen in a colour chooser under the template key of the current mouse
 * state.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.ui.tools.AllButtonsTextField;

import java.util.Hashtable;

import javax.swing.JButton;

/**
 * Stores a colour chosen in a colour chooser under the template key of the current mouse
 * state.
 */
public class PropertyMapColourActionListener extends ColourListener {

	/**
	 * Constructs the listener.
	 * 
	 * @param button
	 *            The button that shows the colour.
	 * @param field
	 *            The field that holds the colour as hex.
	 * @param stateKeys
	 *            The map from mouse state to the template key of the colour.
	 * @param title
	 *            The title of the colour chooser.
	 */
	public PropertyMapColourActionListener(JButton button, AllButtonsTextField field,
			Hashtable stateKeys, String title) {
		super(button, field, null, stateKeys, title);
	}

}
