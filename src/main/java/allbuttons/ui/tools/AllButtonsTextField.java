/*
 * A text field that attaches its own popup listener in either constructor, so each field gets a
 * separate listener and menu.
 */
package allbuttons.ui.tools;

import allbuttons.ui.listener.AllButtonsClipBoardTextFieldPopUpListener;

import javax.swing.JTextField;

public class AllButtonsTextField extends JTextField 
{

	public AllButtonsTextField()
	{
		super();
		this.addPopUpListener();
	}

	public AllButtonsTextField(String string)
	{
		super(string);
		this.addPopUpListener();
	}

	private void addPopUpListener()
	{
		this.addMouseListener(new AllButtonsClipBoardTextFieldPopUpListener());
	}

}
