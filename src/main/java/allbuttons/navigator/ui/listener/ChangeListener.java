/*
 * Stores the number of a spinner (type 0) or a slider (type 1) under a template key whenever it
 * changes, whether the user or the program changed it.
 */
package allbuttons.navigator.ui.listener;

import allbuttons.navigator.util.TemplateUtil;

import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;

/**
 * Stores the value of a spinner or a slider in the current template.
 */
public class ChangeListener implements javax.swing.event.ChangeListener {

	/**
	 * The template key of the value.
	 */
	private final String key;

	/**
	 * The control type: 0 a spinner, 1 a slider.
	 */
	private final int type;

	/**
	 * Constructs the listener.
	 * 
	 * @param key
	 *            The template key of the value.
	 * @param type
	 *            The control type: 0 a spinner, 1 a slider.
	 */
	public ChangeListener(String key, int type) {
		this.key = key;
		this.type = type;
	}

	/**
	 * Stores the control's number.
	 * 
	 * @param e
	 *            The change event.
	 */
	public void stateChanged(ChangeEvent e) {
		Object value = (this.type == 0) ? ((JSpinner) e.getSource()).getValue() : Integer
				.valueOf(((JSlider) e.getSource()).getValue());
		TemplateUtil.setString(this.key, String.valueOf(value));
	}

}
