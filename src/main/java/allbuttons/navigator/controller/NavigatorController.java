/*
 * The one controller of the program: it holds the current template and the mouse state whose
 * font and colour the preference window edits, "mouse_off" or "mouse_over".
 */
package allbuttons.navigator.controller;

import allbuttons.navigator.model.Template;

/**
 * Holds the state that the preference window works on.
 */
public class NavigatorController {

	/**
	 * The one instance.
	 */
	private static final NavigatorController INSTANCE = new NavigatorController();

	/**
	 * The current template.
	 */
	private Template template;

	/**
	 * The current mouse state.
	 */
	private String mouseState = "mouse_off";

	/**
	 * @return The one instance.
	 */
	public static NavigatorController getInstance() {
		return INSTANCE;
	}

	/**
	 * @return The current template.
	 */
	public Template getTemplate() {
		return this.template;
	}

	/**
	 * @param template
	 *            The new current template.
	 */
	public void setTemplate(Template template) {
		this.template = template;
	}

	/**
	 * @return The current mouse state.
	 */
	public String getMouseState() {
		return this.mouseState;
	}

	/**
	 * @param mouseState
	 *            The new mouse state, "mouse_off" or "mouse_over".
	 */
	public void setMouseState(String mouseState) {
		this.mouseState = mouseState;
	}

}
