/*
 * Splits a comma list, such as the templates.family.names property, into its trimmed entries.
 */
package allbuttons.util;

public class StringUtil
{
	
	public static String[] tokenize(String list)
	{
		String[] tokens = list.split(",");
		
		for (int i = 0; i < tokens.length; i++)
			tokens[i] = tokens[i].trim();
		
		return tokens;
	}
	
}
