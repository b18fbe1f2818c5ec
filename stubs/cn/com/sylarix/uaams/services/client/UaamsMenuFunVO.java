// Stand-in for the UAAMS authorization service client (neither client nor service can be had here): a bean that Permission loads from uaams-users.xml.
package cn.com.sylarix.uaams.services.client;

import java.io.Serializable;

public class UaamsMenuFunVO implements Serializable {

	private UaamsApplicationVO csmApplication;

	private String mfCode;

	public UaamsApplicationVO getCsmApplication() {
		return csmApplication;
	}

	public void setCsmApplication(UaamsApplicationVO csmApplication) {
		this.csmApplication = csmApplication;
	}

	public String getMfCode() {
		return mfCode;
	}

	public void setMfCode(String mfCode) {
		this.mfCode = mfCode;
	}
}
