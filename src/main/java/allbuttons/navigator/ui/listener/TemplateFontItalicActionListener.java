/*
 * Sets the italic style of the current mouse state's font from its check box.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.util.FontUtil;

import java.util.Hashtable;

/**
 * Sets the italic style of the current mouse state's font.
 */
public class TemplateFontItalicActionListener extends TemplateFontActionListener {

	/**
	 * Constructs the listener.
	 * 
	 * @param fontTemplateKeys
	 *            The map from mouse state to the template key of its font.
	 */
	public TemplateFontItalicActionListener(Hashtable fontTemplateKeys) {
		super(fontTemplateKeys, FontUtil.ITALIC);
	}

}
