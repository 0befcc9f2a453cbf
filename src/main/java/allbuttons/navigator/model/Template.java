/*
 * A template of one family: its values by key, as text, and the settings of its menu items.
 */
package allbuttons.navigator.model;

import java.util.Properties;

/**
 * Holds the values of a template.
 */
public class Template {

	/**
	 * The template values, a text for each key.
	 */
	private final Properties values;

	/**
	 * The settings of the template's menu items.
	 */
	private final MenuItem menuItem;

	/**
	 * Constructs a template.
	 * 
	 * @param values
	 *            The template values, a text for each key.
	 * @param menuItem
	 *            The settings of the template's menu items.
	 */
	public Template(Properties values, MenuItem menuItem) {
		this.values = values;
		this.menuItem = menuItem;
	}

	/**
	 * @return The template values, a text for each key.
	 */
	public Properties getValues() {
		return this.values;
	}

	/**
	 * @return The settings of the template's menu items.
	 */
	public MenuItem getMenuItem() {
		return this.menuItem;
	}

}
