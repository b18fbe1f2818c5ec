// Stand-in for the UAAMS authorization service client (neither client nor service can be had here):
// answers from the users in uaams-users.xml on the classpath, written in java.beans.XMLEncoder form.
package cn.com.sylarix.uaams.services.client.api;

import cn.com.sylarix.uaams.services.client.UaamsApplicationVO;
import cn.com.sylarix.uaams.services.client.UaamsUserVO;

import java.beans.XMLDecoder;
import java.util.List;

public class Permission {

	public Permission() {
	}

	/**
	 * @return the user named logonName who holds the application whose alias is applicationName, else null
	 */
	public UaamsUserVO getUserInfo(String vLogonName, String vPassword, String token, String logonName, String applicationName) {
		ClassLoader loader = Permission.class.getClassLoader();
		try (XMLDecoder decoder = new XMLDecoder(loader.getResourceAsStream("uaams-users.xml"), null, null, loader)) {
			@SuppressWarnings("unchecked")
			List<UaamsUserVO> users = (List<UaamsUserVO>) decoder.readObject();
			for (UaamsUserVO user : users) {
				if (user.getLoginName().equals(logonName) && user.getApplications() != null) {
					for (UaamsApplicationVO app : user.getApplications()) {
						if (app.getApplicaitonEalias().equals(applicationName)) {
							return user;
						}
					}
				}
			}
		}
		return null;
	}
}
