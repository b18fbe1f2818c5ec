// Stand-in for the UAAMS authorization service client (neither client nor service can be had here): a bean that Permission loads from uaams-users.xml.
package cn.com.sylarix.uaams.services.client;

import java.io.Serializable;
import java.util.List;

public class UaamsUserVO implements Serializable {

	private String loginName;

	private String password;

	private String orgCode;

	private String zoneCode;

	private String userType;

	private String orgName;

	private String realName;

	private String orgType;

	private long userId;

	private List<UaamsApplicationVO> applications;

	private List<UaamsRoleVO> uaamsRoles;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getZoneCode() {
		return zoneCode;
	}

	public void setZoneCode(String zoneCode) {
		this.zoneCode = zoneCode;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getOrgType() {
		return orgType;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public List<UaamsApplicationVO> getApplications() {
		return applications;
	}

	public void setApplications(List<UaamsApplicationVO> applications) {
		this.applications = applications;
	}

	public List<UaamsRoleVO> getUaamsRoles() {
		return uaamsRoles;
	}

	public void setUaamsRoles(List<UaamsRoleVO> uaamsRoles) {
		this.uaamsRoles = uaamsRoles;
	}
}
