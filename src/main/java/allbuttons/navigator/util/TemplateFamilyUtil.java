/*
 * Template families, indexed in the order of the templates.family.names property. Making a family
 * current loads its file, templates/<name>.properties, afresh into a new template and hands it to
 * the controller; the file's menu_item_alignment becomes the template's menu item alignment.
 */
package allbuttons.navigator.util;

import allbuttons.navigator.controller.NavigatorController;
import allbuttons.navigator.model.MenuItem;
import allbuttons.navigator.model.Template;
import allbuttons.util.PropertiesUtil;
import allbuttons.util.StringUtil;

import java.util.Properties;

/**
 * Helpers for the template families.
 */
public class TemplateFamilyUtil {

	/**
	 * The index of the current family, -1 before any is made current.
	 */
	private static int currentFamilyIndex = -1;

	/**
	 * @return The index of the current family.
	 */
	public static int getCurrentFamilyIndex() {
		return currentFamilyIndex;
	}

	/**
	 * Loads the template of a family afresh and makes it the controller's current template.
	 * 
	 * @param index
	 *            The index of the family in templates.family.names.
	 */
	public static void setCurrentFamily(int index) {
		String name = StringUtil.tokenize(PropertiesUtil.getProperty("templates.family.names"))[index];
		Properties values = PropertiesUtil.loadProperties("/templates/" + name + ".properties");
		MenuItem menuItem = new MenuItem((String) values.remove("menu_item_alignment"));
		NavigatorController.getInstance().setTemplate(new Template(values, menuItem));
		currentFamilyIndex = index;
	}

}
