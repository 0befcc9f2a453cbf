/*
 * Development mode holds only when the DEVELOPMENT system property equals "true", ignoring case,
 * and stack traces are printed only then.
 */
package allbuttons.util;

public class DebugUtil 
{
	
	public static boolean isDevelopment()
	{
		String property = System.getProperty("DEVELOPMENT");
		
		if (property == null)
			return false;
		else if (property.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	public static void printIfDevelopment(Exception e)
	{
		if (!DebugUtil.isDevelopment())
			return;
		
		e.printStackTrace();
	}
	
}
