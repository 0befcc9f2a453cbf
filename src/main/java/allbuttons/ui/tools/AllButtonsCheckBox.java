/*
 * The check box of the preference forms.
 */
package allbuttons.ui.tools;

import javax.swing.JCheckBox;

public class AllButtonsCheckBox extends JCheckBox
{
	
	public AllButtonsCheckBox(String text)
	{
		super(text);
	}
	
}
