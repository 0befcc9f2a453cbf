/*
 * Reads the program's texts and settings from allbuttons.properties on the classpath, once, on
 * first use. loadProperties reads any properties file from the classpath, such as a template.
 */
package allbuttons.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PropertiesUtil
{
	
	private static final Properties PROPERTIES = PropertiesUtil.loadProperties("/allbuttons.properties");
	
	public static String getProperty(String key)
	{
		return PROPERTIES.getProperty(key);
	}
	
	public static Properties loadProperties(String path)
	{
		Properties properties = new Properties();
		
		try (InputStream stream = PropertiesUtil.class.getResourceAsStream(path))
		{
			properties.load(stream);
		}
		catch (IOException ioException)
		{
			throw new UncheckedIOException(ioException);
		}
		
		return properties;
	}
	
}
