/*
 * The menu item settings of a template: the alignment of the item labels, "left", "centre" or
 * "right".
 */
package allbuttons.navigator.model;

/**
 * Holds the settings of a template's menu items.
 */
public class MenuItem {

	/**
	 * The alignment of the item labels.
	 */
	private String alignment;

	/**
	 * Constructs the menu item settings.
	 * 
	 * @param alignment
	 *            The alignment of the item labels.
	 */
	public MenuItem(String alignment) {
		this.alignment = alignment;
	}

	/**
	 * @return The alignment of the item labels.
	 */
	public String getAlignment() {
		return this.alignment;
	}

	/**
	 * @param alignment
	 *            The new alignment of the item labels.
	 */
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

}
