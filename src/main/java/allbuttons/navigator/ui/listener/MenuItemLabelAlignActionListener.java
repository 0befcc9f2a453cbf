/*
 * Sets the alignment of the current template's menu item labels when its radio is chosen.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.navigator.controller.NavigatorController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the menu item label alignment.
 */
public class MenuItemLabelAlignActionListener implements ActionListener {

	/**
	 * The alignment to set: "left", "centre" or "right".
	 */
	private final String alignment;

	/**
	 * Constructs the listener.
	 * 
	 * @param alignment
	 *            The alignment to set: "left", "centre" or "right".
	 */
	public MenuItemLabelAlignActionListener(String alignment) {
		this.alignment = alignment;
	}

	/**
	 * Sets the alignment into the current template's menu item.
	 * 
	 * @param e
	 *            The action event.
	 */
	public void actionPerformed(ActionEvent e) {
		NavigatorController.getInstance().getTemplate().getMenuItem().setAlignment(this.alignment);
	}

}
