/*
 * Aligns the current template's menu item labels centre.
 */
package allbuttons.navigator.ui.listener;

/**
 * Sets the menu item label alignment to centre.
 */
public class MenuItemLabelAlignCentreActionListener extends MenuItemLabelAlignActionListener {

	/**
	 * Constructs the listener.
	 */
	public MenuItemLabelAlignCentreActionListener() {
		super("centre");
	}

}
