/*
 * Loads images shipped on the classpath, such as the alignment icons.
 */
package allbuttons.util;

import javax.swing.ImageIcon;

public class ImageUtil
{
	
	public static ImageIcon loadIcon(String path)
	{
		return new ImageIcon(ImageUtil.class.getResource(path));
	}
	
}
