/*
 * Fetches a user record from the remote permission service and turns it into the two maps the
 * login stores: comma-separated function codes per application alias, and data-permission objects
 * per role id. getUserInfo makes the only remote call, using the service account from
 * LogonContent. The exchange methods work only on the returned record and give an empty map for a
 * null user.
 */
package com.velteza.framework.utils;

import cn.com.sylarix.cdc.common.service.LogonContent;
import cn.com.sylarix.uaams.services.client.UaamsApplicationVO;
import cn.com.sylarix.uaams.services.client.UaamsDataPermissionVO;
import cn.com.sylarix.uaams.services.client.UaamsMenuFunVO;
import cn.com.sylarix.uaams.services.client.UaamsRoleVO;
import cn.com.sylarix.uaams.services.client.UaamsUserVO;
import cn.com.sylarix.uaams.services.client.api.Permission;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * 从UAAM2获取用户及权限信息
 */
public class DataPermissionByWS {

	/**
	 * The service account is re-read from the property handler on every call; the third argument
	 * is passed as null.
	 */
	public UaamsUserVO getUserInfo(String logonName , String applicationName){
		String vLogonName = LogonContent.ph.getProperty("vLogonName");
		String vPassword = LogonContent.ph.getProperty("vPassword");		
		Permission permission = new Permission() ;
		UaamsUserVO user = permission.getUserInfo(vLogonName, vPassword, null, logonName, applicationName);
		return user;
	}
	
	/**
	 * Returns a new empty table each call.
	 */
	public Hashtable getBizfuncs(){
		Hashtable bizfuncs=new Hashtable();		
		return bizfuncs;
	}

	/**
	 * 功能权限转换
	 * @param appName    应用编码
	 * @param logonName  用户名称
	 * @param user       用户信息
	 * @return Hashtable
	 */
	public  Hashtable exchangeFunctionPermission(String appName , String logonName , UaamsUserVO user){
		//应用系统
		List<UaamsApplicationVO>  apps = new ArrayList<>();
		
		//功能权限
		Hashtable htFuncList=new Hashtable();
		Hashtable ahtFuncList=new Hashtable();
		String strFuncIDs="";
		String tempAppName="";
		//检查标志
		boolean isCheck = false;
		if(user != null){
			apps = user.getApplications();						
			if(apps != null){//空应用 不予处理
				for(UaamsApplicationVO app : apps){
					// Each application the user holds is seeded with an empty string; Hashtable
					// throws NullPointerException on a null alias.
					htFuncList.put(app.getApplicaitonEalias(), "");
				}
			}
		}else{
			//用户信息不存在
			isCheck = true;
		}
		
		//获取用户功能列表
		if(user != null ){
			if(user.getUaamsRoles() != null){
				List<UaamsRoleVO>  uaamsRoles = user.getUaamsRoles();
				for(UaamsRoleVO uaamsRoleVO : uaamsRoles){
					List<UaamsMenuFunVO> menufuns = uaamsRoleVO.getMenufuns();
					if(menufuns != null){
						for(UaamsMenuFunVO uaamsMenuFunVO : menufuns){
							if (uaamsMenuFunVO != null
									&& uaamsMenuFunVO.getCsmApplication() != null
									&& uaamsMenuFunVO.getMfCode() != null) {
								// Codes are grouped by the menu function's own application alias,
								// which need not be one of the seeded ones. Each code is appended
								// with a leading comma, so f1 then f2 under alias A give ",f1,f2".
								// A code that comes from two roles is kept twice.
								Object funcIDs = htFuncList.get(uaamsMenuFunVO.getCsmApplication().getApplicaitonEalias());
								htFuncList.put(uaamsMenuFunVO.getCsmApplication().getApplicaitonEalias(), (funcIDs == null ? "" : funcIDs)
										+ "," + uaamsMenuFunVO.getMfCode());
							}
						}
					}
				}
			}else{
				isCheck = true;
			}
		}else{
			//用户信息不存在
			isCheck = true;
		}	
	    
	    Iterator it= htFuncList.keySet().iterator(); 
	    while(it.hasNext()){
	    	strFuncIDs="";
	    	tempAppName="";
	    	tempAppName=it.next().toString();
	    	strFuncIDs=htFuncList.get(tempAppName).toString();
	    	// Aliases left empty are dropped; the others lose the leading comma, so ",f1,f2"
	    	// becomes "f1,f2".
	    	if (strFuncIDs==null || strFuncIDs.equals("")){
	    		
	    	}else{
	    		strFuncIDs=strFuncIDs.substring(1,strFuncIDs.length());
	    		ahtFuncList.put(tempAppName, strFuncIDs);
	    	}
	    }    

	    return ahtFuncList;
	}
	
	/** 
	 * 数据权限转换
	 * @param appName    应用编码
	 * @param logonName  用户名称
	 * @param user       用户信息
	 * @return Hashtable
	 */
	public Hashtable<String , UaamsDataPermissionVO> exchangeDataPermission(String appName , String logonName,UaamsUserVO user){
		Hashtable<String, UaamsDataPermissionVO> bizDataPerms = new Hashtable<String, UaamsDataPermissionVO>();
		
		boolean isCheck = false;
		
		//获取角色列表
		if(user != null ){
			if(user.getUaamsRoles() != null){
				List<UaamsRoleVO>  uaamsRoles = user.getUaamsRoles();
				for(UaamsRoleVO uaamsRoleVO : uaamsRoles){
					if (uaamsRoleVO != null && uaamsRoleVO.getAppPermission() != null) {
						System.out.println(uaamsRoleVO.getRoleId());
						// Keyed by role id, so a later role with the same id overwrites an earlier
						// one; roles with no app permission are skipped.
						bizDataPerms.put(uaamsRoleVO.getRoleId(), uaamsRoleVO.getAppPermission());						
					}
				}
			}else{
				// A null role list gives an empty map, as a null user does.
				return bizDataPerms;
			}
		}else{
			//用户信息不存在
			isCheck = true;
		}
		return bizDataPerms;
	}
}
