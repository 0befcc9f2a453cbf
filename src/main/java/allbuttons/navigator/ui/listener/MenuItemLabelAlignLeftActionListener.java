/*
 * Aligns the current template's menu item labels left.
 */
package allbuttons.navigator.ui.listener;

/**
 * Sets the menu item label alignment to left.
 */
public class MenuItemLabelAlignLeftActionListener extends MenuItemLabelAlignActionListener {

	/**
	 * Constructs the listener.
	 */
	public MenuItemLabelAlignLeftActionListener() {
		super("left");
	}

}
