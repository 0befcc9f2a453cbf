/*
 * Reads and writes the values of the controller's current template. A key the template lacks
 * reads as an empty text. The state helpers look a key up in a map from mouse state to template
 * key, by the controller's current mouse state.
 */
package allbuttons.navigator.util;

import allbuttons.navigator.controller.NavigatorController;

import java.util.Hashtable;
import java.util.Properties;

/**
 * Helpers for the values of the current template.
 */
public class TemplateUtil {

	/**
	 * @return The values of the current template.
	 */
	private static Properties getValues() {
		return NavigatorController.getInstance().getTemplate().getValues();
	}

	/**
	 * @param key
	 *            The template key.
	 * @return The value under the key, or "" where there is none.
	 */
	public static String getString(String key) {
		return getValues().getProperty(key, "");
	}

	/**
	 * @param key
	 *            The template key.
	 * @return The value under the key, as a whole number.
	 */
	public static int getInt(String key) {
		return Integer.parseInt(getString(key));
	}

	/**
	 * @param key
	 *            The template key.
	 * @param value
	 *            The new value under the key.
	 */
	public static void setString(String key, String value) {
		getValues().setProperty(key, value);
	}

	/**
	 * @return Whether the current template has sub-menus.
	 */
	public static boolean supportsSubMenus() {
		return Boolean.parseBoolean(getString("sub_menus"));
	}

	/**
	 * @param stateKeys
	 *            A map from mouse state to template key.
	 * @return The template key for the current mouse state.
	 */
	public static String getStateKey(Hashtable stateKeys) {
		return (String) stateKeys.get(NavigatorController.getInstance().getMouseState());
	}

	/**
	 * @param stateKeys
	 *            A map from mouse state to template key.
	 * @return The value under the template key for the current mouse state.
	 */
	public static String getStateValue(Hashtable stateKeys) {
		return getString(getStateKey(stateKeys));
	}

}
