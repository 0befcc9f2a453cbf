/*
 * Moves plain text to and from the system clipboard. Setting text makes this object the owner of
 * the contents, and its lost-ownership callback does nothing. Reading returns an empty string
 * unless the contents offer a string flavor, and read failures are printed only in development
 * mode.
 */
package allbuttons.ui.tools;

import allbuttons.util.DebugUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class AllButtonsClipBoard implements ClipboardOwner 
{

	/**
	 * Empty implementation of the ClipboardOwner interface.
	 */
	@Override
	public void lostOwnership(Clipboard aClipboard, Transferable aContents) 
	{
		//Ignore, leave me alone clipboard!
		
	}

	/**
	 * Place a String on the clipboard, and make this class the owner of the Clipboard's contents.
	 */
	public void setClipboardText(String aString)
	{
		StringSelection stringSelection = new StringSelection(aString);
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// Replaces whatever the clipboard held before.
		clipboard.setContents(stringSelection, this);
	}

	/**
	 * Get the String residing on the clipboard.
	 * @return any text found on the Clipboard; if none found, return an empty String.
	 */
	public String getClipboardText()
	{
		String result = "";
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		
		Transferable contents = clipboard.getContents(null);
		// Checking the flavor first keeps non-text contents from reaching getTransferData.
		boolean hasTransferableText = (contents != null) && contents.isDataFlavorSupported(DataFlavor.stringFlavor);
			
		if (hasTransferableText)
		{
			try
			{
				result = (String)contents.getTransferData(DataFlavor.stringFlavor);
			}
			catch (UnsupportedFlavorException unsupportedFlavorException)
			{
				// On either failure the result stays the empty string.
				DebugUtil.printIfDevelopment(unsupportedFlavorException);
			}
			catch (IOException ioException)
			{
				DebugUtil.printIfDevelopment(ioException);
			}
		}
		
		return result;
	}

}
