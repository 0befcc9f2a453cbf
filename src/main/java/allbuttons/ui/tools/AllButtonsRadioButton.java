/*
 * The radio button of the preference forms, shown with a text or with an icon.
 */
package allbuttons.ui.tools;

import javax.swing.Icon;
import javax.swing.JRadioButton;

public class AllButtonsRadioButton extends JRadioButton
{
	
	public AllButtonsRadioButton(String text)
	{
		super(text);
	}
	
	public AllButtonsRadioButton(Icon icon)
	{
		super(icon);
	}
	
}
