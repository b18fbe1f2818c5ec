// Stand-in for the maker's settings library (not served by any registry): loads the named properties file from the classpath.
package cn.com.sylarix.di.laf;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class OverlayPropertyHandler implements PropertyHandler {

	private final Properties properties = new Properties();

	public static PropertyHandler getInstance(String name) {
		OverlayPropertyHandler handler = new OverlayPropertyHandler();
		try (InputStream in = OverlayPropertyHandler.class.getClassLoader().getResourceAsStream(name)) {
			if (in != null) {
				handler.properties.load(in);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return handler;
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}
}
