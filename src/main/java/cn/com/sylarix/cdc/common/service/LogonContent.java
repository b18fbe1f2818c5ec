/*
 * Defines the result codes a login attempt records on the session permission object, plus one
 * property handler, loaded once from wsdl.properties, that supplies the remote service account
 * (vLogonName, vPassword) to the logon code.
 */
package cn.com.sylarix.cdc.common.service;

import cn.com.sylarix.di.laf.OverlayPropertyHandler;
import cn.com.sylarix.di.laf.PropertyHandler;

public class LogonContent {

	public static final String LOGON_SUCCESS = "LOGON_SUCCESS";
	public static final String LOGON_USERNAME_ERROR = "LOGON_USERNAME_ERROR";
	public static final String LOGON_PASSWORD_ERROR = "LOGON_PASSWORD_ERROR";
	public static final String LOGON_USERNAMEORPASSWORD_ERROR = "LOGON_USERNAMEORPASSWORD_ERROR";
	public static final String LOGON_USERNODATAPERMISSION = "LOGON_USERNODATAPERMISSION";
	public static final String LOGON_USERNOFUNCTIONPERMISSION = "LOGON_USERNOFUNCTIONPERMISSION";
	
	public static PropertyHandler ph;
	
	static {
		ph = OverlayPropertyHandler.getInstance("wsdl.properties");
	}

}
