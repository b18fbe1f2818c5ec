// Stand-in for the UAAMS authorization service client (neither client nor service can be had here): a bean that Permission loads from uaams-users.xml.
package cn.com.sylarix.uaams.services.client;

import java.io.Serializable;

public class UaamsApplicationVO implements Serializable {

	private String applicaitonEalias;

	public String getApplicaitonEalias() {
		return applicaitonEalias;
	}

	public void setApplicaitonEalias(String applicaitonEalias) {
		this.applicaitonEalias = applicaitonEalias;
	}
}
