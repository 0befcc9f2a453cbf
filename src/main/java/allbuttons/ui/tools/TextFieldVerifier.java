/*
 * A text field document that refuses an insert that would make its text longer than the maximum,
 * and that can turn inserted letters to upper case, as for hex colours such as FF8000.
 */
package allbuttons.ui.tools;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class TextFieldVerifier extends PlainDocument
{
	
	private final int maxLength;
	
	private final boolean upperCase;
	
	public TextFieldVerifier(int maxLength, boolean upperCase)
	{
		this.maxLength = maxLength;
		this.upperCase = upperCase;
	}
	
	@Override
	public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
	{
		if (text == null || this.getLength() + text.length() > this.maxLength)
			return;
		
		super.insertString(offset, this.upperCase ? text.toUpperCase() : text, attributes);
	}
	
}
