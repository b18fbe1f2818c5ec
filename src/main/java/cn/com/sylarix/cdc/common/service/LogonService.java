/*
 * Checks a username and password against the user record fetched from the remote permission
 * service. On success it fills a permission object with the user's profile, function rights and
 * data rights, and stores it in the HTTP session under PermMgr. The call path is validate, then
 * DataPermissionByWS.getUserInfo, then a StringEncrypter password comparison, then both exchange
 * methods on the same record.
 */
package cn.com.sylarix.cdc.common.service;

import cn.com.sylarix.uaams.services.client.UaamsDataPermissionVO;
import cn.com.sylarix.uaams.services.client.UaamsUserVO;

import com.velteza.framework.utils.DataPermissionByWS;
import com.velteza.framework.utils.permission;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LogonService {

	/**
	 * 登陆验证
	 * @param appName 应用编码
	 * @param username 用户
	 * @param passwd 密码
	 * @param request 请求
	 * @param response 响应
	 * @return 验证是否通过
	 */
	public boolean validate(String appName,String username,String passwd,
			    HttpServletRequest request,HttpServletResponse response){

		// Blank or missing credentials fail before the session is touched or the remote service is
		// called.
		if(null == username || "".equals(username) || null == passwd || "".equals(passwd)){
			return false;
		}

		permission v_permission = new permission();
		StringEncrypter stringEncrypter = null ;
		// getSession() creates a session when none exists, so a session exists from here on even
		// if the login then fails.
		HttpSession session = request.getSession();
		
		//读取UAAM2服务的账号配置
		String vLogonName = LogonContent.ph.getProperty("vLogonName");
		String vPassword = LogonContent.ph.getProperty("vPassword");
		
		
		// Both service-account properties must be set, otherwise the login fails with no lookup;
		// DataPermissionByWS reads the same two keys again for the actual call.
		if (vLogonName != null && vPassword != null) {
			
			String v_moduleFlag="";
			
			v_moduleFlag=request.getParameter("moduleFlag");			

			//获取信息
			String v_orgcode = "";
			String v_zonecodes = "";
			String v_usertype = "";
			String v_orgname = "";
			String v_modules = "";
			String v_realname = "";
			String v_loginname = "";
			String v_disids = "";
			String v_orgType="";//关联部门类型
			String v_userattr="";	
			
			int v_userid = 0;
			int v_flag = 0;
			String v_msg="";
			Hashtable htFuncList = new Hashtable();
			Hashtable<String, UaamsDataPermissionVO> bizDataPerms = new Hashtable<String, UaamsDataPermissionVO>();
			DataPermissionByWS perm = new DataPermissionByWS();
			UaamsUserVO user = perm.getUserInfo(username, appName);
			
			// Only this failure writes a result: a new permission object carrying the typed
			// username and LOGON_USERNAMEORPASSWORD_ERROR replaces any earlier PermMgr. The later
			// credential failures return false without writing PermMgr.
			if(user == null){
				session.removeAttribute("PermMgr");
	    		v_permission.setUsername(username);
	    		v_permission.setLogonResult(LogonContent.LOGON_USERNAMEORPASSWORD_ERROR);
	    		session.setAttribute("PermMgr",v_permission);
	    		return false;
			}
			if(user.getLoginName() == null || "".equals(user.getLoginName()) || user.getPassword() == null || "".equals(user.getPassword())){
				return false;				
			}else{
				try{
					stringEncrypter = new StringEncrypter();	
					// The login name must match exactly (case-sensitive) and the encrypted typed
					// password must equal the stored value; a match falls through the empty
					// branch. An encryption error is printed and counts as a failed login.
					if(username.equals(user.getLoginName()) && stringEncrypter.encrypt(passwd).equals(user.getPassword())){
						
					}else{
						return false;
					}
				}catch(StringEncrypter.EncryptionException e){
					e.printStackTrace();
					return false;
				}
				
				// 读取用户信息，空值取空串
				v_orgcode = user.getOrgCode()==null?"":user.getOrgCode();
				v_zonecodes = user.getZoneCode()==null?"":user.getZoneCode();
				v_usertype = user.getUserType()==null?"":user.getUserType();
				v_orgname = user.getOrgName()==null?"":user.getOrgName();				
				v_realname = user.getRealName()==null?"":user.getRealName();
				v_loginname = user.getLoginName()==null?"":user.getLoginName();
				v_orgType = user.getOrgType()==null?"":user.getOrgType();				
				// The id goes through its string form, so that text must parse as an int or
				// NumberFormatException escapes validate.
				v_userid = Integer.valueOf(String.valueOf(user.getUserId())).intValue();
				
					
				if(v_flag < 0){
					request.setAttribute("err", "用户名或密码错误，返回请重新输入");
		    		session.removeAttribute("PermMgr");
		    		return false;
				}else{
					if(v_disids.length() == 3 && !v_zonecodes.equals("00000000")){
						return false;
					}
					v_permission.setOrgId(v_orgcode);
					// Org type and user type are parsed as ints only when non-blank; non-numeric
					// text throws NumberFormatException out of validate.
					if (v_orgType!=null && !"".equals(v_orgType.trim())){
						v_permission.setUserOrgType(Integer.parseInt(v_orgType));
					}					
					if (!"".equals(v_usertype.trim())){
						v_permission.setUserType(v_usertype);
					}
					v_permission.setZoneCode(v_zonecodes);
			    	v_permission.setUserid(v_userid);
			    	v_permission.setUsername(username);
			    	v_permission.setRealname(v_realname);
			    	v_permission.setAccountname(username);
			    	v_permission.setLogflag(v_flag);
			    	// With an empty message setOrginfo blanks orgname, so setOrgname must come
			    	// after it or the name from the record is lost.
			    	v_permission.setOrginfo(v_msg);
			    	v_permission.setOrgname(v_orgname);
			    	// 设置模块编码
			    	v_permission.setModuleCode(v_moduleFlag);
			    	//获得用户功能权限
					htFuncList = perm.exchangeFunctionPermission(appName, username, user);
					//获得用户数据权限
					bizDataPerms = perm.exchangeDataPermission(appName, username, user);
					//保存权限
					v_permission.setBizfuncs(htFuncList);
					v_permission.setBizDataPerms(bizDataPerms);
					v_permission.setUserattr(v_userattr);
					v_permission.setUaamsUserVO(user);
			    	// 登陆结果信息
			    	v_permission.setLogonResult(LogonContent.LOGON_SUCCESS);
			    	session.removeAttribute("PermMgr");
		    		session.setAttribute("PermMgr",v_permission);
		    		return true;
				}
				
					
			}

		}else{
			return false;
		}
	}
}
