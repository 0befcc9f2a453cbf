/*
 * Aligns the current template's menu item labels right.
 */
package allbuttons.navigator.ui.listener;

/**
 * Sets the menu item label alignment to right.
 */
public class MenuItemLabelAlignRightActionListener extends MenuItemLabelAlignActionListener {

	/**
	 * Constructs the listener.
	 */
	public MenuItemLabelAlignRightActionListener() {
		super("right");
	}

}
