/*
 * Static shortcuts that create a new AllButtonsClipBoard for every get or set call.
 */
package allbuttons.util;

import allbuttons.ui.tools.AllButtonsClipBoard;

public class ClipBoardUtil
{
	
	public static String getClipboardText()
	{
		return new AllButtonsClipBoard().getClipboardText();
	}
	
	public static void setClipboardText(String text)
	{
		new AllButtonsClipBoard().setClipboardText(text);
	}
	
}
