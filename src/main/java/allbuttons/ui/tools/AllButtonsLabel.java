/*
 * The label of the preference forms.
 */
package allbuttons.ui.tools;

import javax.swing.JLabel;

public class AllButtonsLabel extends JLabel
{
	
	public AllButtonsLabel(String text)
	{
		super(text);
	}
	
}
