// Stand-in for the maker's settings library (not served by any registry): the part its callers use.
package cn.com.sylarix.di.laf;

public interface PropertyHandler {

	String getProperty(String key);
}
