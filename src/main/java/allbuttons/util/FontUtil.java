/*
 * A template font is one string of four comma-separated parts, name,size,bold,italic, for example
 * SansSerif,12,true,false. These helpers read one part, or give the string with one part changed.
 * A part the string lacks reads as empty, and so as not bold and not italic.
 */
package allbuttons.util;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

public class FontUtil
{
	
	public static final int NAME = 0;
	
	public static final int SIZE = 1;
	
	public static final int BOLD = 2;
	
	public static final int ITALIC = 3;
	
	public static String[] getFontNames()
	{
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	}
	
	public static String getFontName(String font)
	{
		return FontUtil.getParts(font)[NAME];
	}
	
	public static String getFontSize(String font)
	{
		return FontUtil.getParts(font)[SIZE];
	}
	
	public static boolean isBold(String font)
	{
		return Boolean.parseBoolean(FontUtil.getParts(font)[BOLD]);
	}
	
	public static boolean isItalic(String font)
	{
		return Boolean.parseBoolean(FontUtil.getParts(font)[ITALIC]);
	}
	
	/**
	 * @return the font string with the part at the index (NAME, SIZE, BOLD or ITALIC) replaced.
	 */
	public static String setPart(String font, int index, String value)
	{
		String[] parts = FontUtil.getParts(font);
		parts[index] = value;
		return String.join(",", parts);
	}
	
	private static String[] getParts(String font)
	{
		String[] parts = Arrays.copyOf(font.split(",", -1), 4);
		
		for (int i = 0; i < parts.length; i++)
			if (parts[i] == null)
				parts[i] = "";
		
		return parts;
	}
	
}
