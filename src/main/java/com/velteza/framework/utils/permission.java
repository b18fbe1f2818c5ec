/*
 * Serializable per-user rights object that the login fills and keeps in the session: zone codes,
 * user and org types, org details, function rights and per-role data permissions. Function rights
 * sit in bizfuncs as comma-separated strings. They are set either from a whole table or by parsing
 * a dotted key:rights string, where valRepeat merges each key's rights without duplicates. The
 * zone helpers read only the first zone code.
 */
package com.velteza.framework.utils;

import cn.com.sylarix.uaams.services.client.UaamsDataPermissionVO;
import cn.com.sylarix.uaams.services.client.UaamsUserVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class permission implements Serializable {
	//用户类型
	public static final int CDC_TYPE=1;
	public static final int HOS_TYPE=2; 
	
	/**
	 * setZoneCode(String) appends without clearing, so repeated calls accumulate.
	 */
	ArrayList zoneCode=new ArrayList();
	int userType;
	int userOrgType;
	String orgId="";

	/**
	 * Starts as an empty record, so the getter returns null only if null is set.
	 */
	UaamsUserVO uaamsUserVO = new UaamsUserVO();
	
	//权限存储
	Hashtable bizfuncs=new Hashtable();
	Hashtable<String, UaamsDataPermissionVO> bizDataPerms=new Hashtable<String, UaamsDataPermissionVO>();

	
	String accountname="";
	//组织机构信息
	String orgname="";	
	String orglevel="";
	String orginfo="";

	//用户登陆信息
	String v_username="";
	String realname="";
    String userattr="";

	//基本信息
	int v_userid=0;
	String moduleCode = null;

	//登陆结果信息
	String logonResult="";

	
	/**
	 * Splits on commas and appends each part, so "a,b" adds "a" then "b". A leading comma makes
	 * the whole rest one entry, an empty string adds nothing, and null throws
	 * NullPointerException.
	 */
	public void setZoneCode(String zonecodes){		
		
		String v_zonecode="";
		while (zonecodes.length()>0){
			int v_pos=zonecodes.indexOf(",");
			if (v_pos>0){
				v_zonecode=zonecodes.substring(0,v_pos);
				zoneCode.add(zoneCode.size(),v_zonecode);
				zonecodes=zonecodes.substring(v_pos+1,zonecodes.length());
			}else{
				v_zonecode=zonecodes;
				zoneCode.add(zoneCode.size(),v_zonecode);
				zonecodes="";
			}
		}
	}

	/**
	 * parseInt throws NumberFormatException on blank or non-numeric text.
	 */
	public void setUserType(String ut){
		userType=Integer.parseInt(ut);
	}

	public void setOrgId(String oid){
		orgId=oid;
	}

	public void setBizfuncs(Hashtable ht){
		bizfuncs=ht;
	}

	public Hashtable<String, UaamsDataPermissionVO> getBizDataPerms() {
		return bizDataPerms;
	}

	/**
	 * @param bizDataPerms
	 */
	public void setBizDataPerms(Hashtable<String, UaamsDataPermissionVO> bizDataPerms) {
		this.bizDataPerms = bizDataPerms;
	}

	
	/**
	 * 解析以"."分隔、每段为"键:权限"的功能串
	 * @param funcs
	 */
	public void setBizfuncs(String funcs){
		
		// The first four characters are cut unchecked, so shorter input throws. Each segment
		// splits at its first colon; a segment with no colon throws
		// StringIndexOutOfBoundsException. After the prefix, "k1:a,b.k2:c" merges a,b into k1 and
		// c into k2.
		String bfuncs="";
		//截去前4个字符
		funcs=funcs.substring(4,funcs.length());
		
		while (funcs.length()>0){
			int v_pos=funcs.indexOf(".");
			if (v_pos>0){
				bfuncs=funcs.substring(0,v_pos);		
				String v_diseaseid="";
				String v_pers="";
				int v_colon_pos=bfuncs.indexOf(":");
				v_diseaseid=bfuncs.substring(0,v_colon_pos);
				v_pers=bfuncs.substring(v_colon_pos+1,bfuncs.length());				
				valRepeat(v_diseaseid,v_pers);
			}else{
				bfuncs=funcs;
				String v_diseaseid="";
				String v_pers="";
				int v_colon_pos=bfuncs.indexOf(":");
				v_diseaseid=bfuncs.substring(0,v_colon_pos);
				v_pers=bfuncs.substring(v_colon_pos+1,bfuncs.length());
				valRepeat(v_diseaseid,v_pers);
				funcs="";
			}
			// After a middle segment the text past its dot is kept; the last segment has already
			// emptied funcs, which ends the loop.
			if (!funcs.equals("")){
				funcs=funcs.substring(v_pos+1,funcs.length());
			}		
		}
	}

	public void setUsername(String uname){
		v_username=uname;
	}

	public String getV_username() {
		return v_username;
	}

	public void setV_username(String v_username) {
		this.v_username = v_username;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public int getUserid() {
		return v_userid;
	}

	public void setUserid(int userid) {
		this.v_userid = userid;
	}
 
	/**
	 * Set by both setLogonFlag and setLogflag; getPriv reports no rights for any negative value.
	 */
	int logonFlag=0;
	
	public int getLogonFlag() {
		return logonFlag;
	}

	public void setLogonFlag(int logonFlag) {
		this.logonFlag = logonFlag;
	}

	public  Hashtable getBizfuncs(){
		return bizfuncs;
	}
    public  void setZoneCode(ArrayList zoneCode)
    {
		this.zoneCode = zoneCode;
    }

    public  void setUserType(int userType)
    {
		this.userType = userType;
    }

    /**
     * Any stored value other than HOS_TYPE, including the unset 0, reports CDC_TYPE.
     */
    public  int getUserType()
    {
		if (userType == HOS_TYPE)
		    return HOS_TYPE;
		return CDC_TYPE;
    }


	
	/**
	 * 得到用户关联单位类型
	 * @return 返回用户关联单位类型
	 */
	public int getUserorgtype(){
		return userOrgType;
	}
	
    public  String getOrgId()
    {
		return orgId;
    }

	
	public String getOrgID(){
		return orgId;
	}

    public  Hashtable getBizFuncs()
    {
		return bizfuncs;
    }
	

    public  String getUsername()
    {
		return v_username;
    }
	
	
    public  ArrayList getZoneCode()
    {
		return zoneCode;
    }

    /**
     * Adds to the key's existing value only the tokens not already there. Wrapping both sides in
     * commas makes the match whole-token, so "b" does not match "ab". Existing "a,b" plus "b,c"
     * gives "a,b,c". With no existing value the string is stored as given, duplicates included.
     */
    public void valRepeat(String v_key,String v_perms){
    	//根据key值提取val值
    	String v_getkey_value="";
    	v_getkey_value=(String)bizfuncs.get(v_key);
    	//判断缓存的key val是否为空
    	if (v_getkey_value!=null){
    		String v_priv="";
    		String v_sub_funcs="";
			v_sub_funcs=v_perms;  	
    		while (v_sub_funcs.length()>0){
    			int v_p_pos=v_sub_funcs.indexOf(",");
    			//判断是否是最后一个逗号分割的
    			if (v_p_pos>0){
    				v_priv=v_sub_funcs.substring(0,v_p_pos);
    				//判断是否存在将要添加对象
    				if ((","+v_getkey_value+",").indexOf(","+v_priv+",")<0){
    					v_getkey_value+=","+v_priv;
    				}
    				v_sub_funcs=v_sub_funcs.substring(v_p_pos+1,v_sub_funcs.length());
				}else{
    				//判断是否存在将要添加对象
					if ((","+v_getkey_value+",").indexOf(","+v_sub_funcs+",")<0){
						v_getkey_value+=","+v_sub_funcs;
    				}
    				v_sub_funcs="";
    			}
    		}
			v_perms=v_getkey_value;
			bizfuncs.put(v_key,v_perms);
    	}else{
    		bizfuncs.put(v_key,v_perms);
    	}
    }

	
    /***
     * 取第一个区划码
     * @return
     */
    public String getUserzonecode(){
    	String v_userzone="";
    	// An empty zone list throws IndexOutOfBoundsException.
    	v_userzone=(String)zoneCode.get(0);
    	return v_userzone;
    }
    

    /***
	 * 根据区划码尾部0的个数计算区域级别，尾部无0为4，依次递减
     * @return
     */
    public int getZonelevel(){						//机构区域level
    	String vzone="";
    	vzone=getUserzonecode();
    	int i=0;
    	int v_zcount=0;									//获取尾部0的个数
    	// Counts trailing '0's within the first eight characters, so the code must be at least
    	// eight long. Four zeros give 4/2=2, so level 2. Eight zeros give level 0. Three zeros
    	// round down to 1, so level 3.
    	for (i=7;i>=0;i--){
    		char v_char=vzone.charAt(i);
    		if (v_char!='0'){
    			break;
    		}
    		v_zcount++;
    	}
    	int level=0;
    	int zlevel=-1;
    	level=v_zcount/2;
    	switch (level){
    	case 0:zlevel=4;break;
    	case 1:zlevel=3;break;
    	case 2:zlevel=2;break;
    	case 3:zlevel=1;break;
    	case 4:zlevel=0;break;
    	default:;
    	}
    	return zlevel;
    }
	
	
	
	/**
	 * 设置登陆标志
	 */
	public void setLogflag(int flag){
		logonFlag=flag;
	}
	
	 public boolean getPriv()
	    {
	   
			if (logonFlag<0){
				return false;
			}else{
				return true;
			}
	    }//getPriv
	 
	 public int getUserOrgType(){
		 return userOrgType;
	 }
	 
	 public void setUserOrgType(int userOrgType){
		 this.userOrgType = userOrgType;
	 }


	 /**
	  * 取包含mFlag的功能key，去掉前3个字符后以逗号拼接
	  * */
	public String getEventID(String mFlag){
		// Each key containing mFlag anywhere contributes itself minus its first three characters.
		// The parts are joined with commas in enumeration order, and no match gives "".
		Enumeration eu=bizfuncs.keys();
		String event_ids="";
		 while(eu.hasMoreElements())
		 {
			 String aKey=(String)eu.nextElement();
			 if(aKey.indexOf(mFlag)>=0)
			 {
				 if(event_ids.equals(""))
					 event_ids+=aKey.substring(3,aKey.length());
				 else
					 event_ids+=","+aKey.substring(3,aKey.length());
			 }
		 }
		 return event_ids;		 
	}
	
	public String getUserattr() {
		return userattr;
	}

	public void setUserattr(String userattr) {
		this.userattr = userattr;
	}
	
	public String getOrginfo() {
		return orginfo;
	}

	public String getOrglevel() {
		return orglevel;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrginfo(String orginfo) {
		// Only the stored field is trimmed; the parsing below reads the parameter as passed.
		this.orginfo = orginfo.trim();	
		//机构信息格式如：v:示例机构_10_02_01_00000000_2
		if (orginfo.equals("")||orginfo.length()<=2){
			orgname="";//机构名称
			orglevel="";//机构等级
		}else{
			// For the sample the name is 示例机构 and the level is 10_02_01_00000000_2. A value longer
			// than two characters needs an underscore after any colon, or substring throws.
			orgname=orginfo.substring(orginfo.indexOf(":")+1,orginfo.indexOf("_"));//机构名称
			orglevel=orginfo.substring(orginfo.indexOf("_")+1);//机构等级
		}
		//取冒号前的用户属性
		if (orginfo.length()>0){
			// A non-empty value also needs a colon or substring(0, -1) throws; an empty value
			// leaves userattr as it was.
			userattr=orginfo.substring(0, orginfo.indexOf(":"));//v
		}
	}

	public void setOrglevel(String orglevel) {
		this.orglevel = orglevel;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public String getAccountname() {
		return accountname;
	}

	public void setAccountname(String accountname) {
		this.accountname = accountname;
	}

	/**
	 * @return moduleCode
	 */	
	public String getModuleCode() {
		return moduleCode;
	}

	/**
	 * @param string
	 */
	public void setModuleCode(String string) {
		moduleCode = string;
	}

	/**
	 * @return logonResult
	 */
	public String getLogonResult() {
		return logonResult;
	}

	/**
	 * @param logonResult
	 */
	public void setLogonResult(String logonResult) {
		this.logonResult = logonResult;
	}

	/**
	 * @param uaamsUserVO
	 */
	public void setUaamsUserVO(UaamsUserVO uaamsUserVO) {
		this.uaamsUserVO = uaamsUserVO;
	}
	
	/**
	 * @return UaamsUserVO
	 */	
	public UaamsUserVO getUaamsUserVO() {
		return uaamsUserVO;
	}
}
