/*
 * Stand-in for the jghelpers helper library, which no package registry serves. It holds only the
 * members this project calls.
 */
package jghelpers;

import java.io.InputStream;
import java.net.URL;

public class JGHelpers
{
	private static String osName(){return System.getProperty("os.name","").toLowerCase();}
	public static boolean isWindows(){return osName().startsWith("windows");}
	public static boolean isMac(){return osName().startsWith("mac");}

	/**
	 * @return the class-path resource at this path, or null where there is none
	 */
	public static InputStream getSystemResourceAsStream(String path)
	{
		return JGHelpers.class.getClassLoader().getResourceAsStream(path);
	}
	public static URL getSystemResource(String path)
	{
		return JGHelpers.class.getClassLoader().getResource(path);
	}
}
