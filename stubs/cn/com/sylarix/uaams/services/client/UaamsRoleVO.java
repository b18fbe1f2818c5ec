// Stand-in for the UAAMS authorization service client (neither client nor service can be had here): a bean that Permission loads from uaams-users.xml.
package cn.com.sylarix.uaams.services.client;

import java.io.Serializable;
import java.util.List;

public class UaamsRoleVO implements Serializable {

	private String roleId;

	private List<UaamsMenuFunVO> menufuns;

	private UaamsDataPermissionVO appPermission;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public List<UaamsMenuFunVO> getMenufuns() {
		return menufuns;
	}

	public void setMenufuns(List<UaamsMenuFunVO> menufuns) {
		this.menufuns = menufuns;
	}

	public UaamsDataPermissionVO getAppPermission() {
		return appPermission;
	}

	public void setAppPermission(UaamsDataPermissionVO appPermission) {
		this.appPermission = appPermission;
	}
}
