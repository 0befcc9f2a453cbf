/*
 * Sets the bold style of the current mouse state's font from its check box.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.util.FontUtil;

import java.util.Hashtable;

/**
 * Sets the bold style of the current mouse state's font.
 */
public class TemplateFontBoldActionListener extends TemplateFontActionListener {

	/**
	 * Constructs the listener.
	 * 
	 * @param fontTemplateKeys
	 *            The map from mouse state to the template key of its font.
	 */
	public TemplateFontBoldActionListener(Hashtable fontTemplateKeys) {
		super(fontTemplateKeys, FontUtil.BOLD);
	}

}
