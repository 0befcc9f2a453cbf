/*
 * The slider of the preference forms.
 */
package allbuttons.ui.tools;

import javax.swing.JSlider;

public class AllButtonsSlider extends JSlider
{
	
	public AllButtonsSlider(int orientation, int min, int max, int value)
	{
		super(orientation, min, max, value);
	}
	
}
