/*
 * Returns how many whole days have passed since a user's password changed, read from the users
 * table via LightSQLQueryBean, and past a warning threshold also stores that count as a request
 * attribute.
 */
package logon;

import embed.dbobj.LightSQLQueryBean;

import javax.servlet.http.HttpServletRequest;

public class LogonUtility {
	public static final String MESSAGE_KEY="CheckPasswdModifyDateMsg";
	public static final int MESSAGE_DAY=5;
	//检查密码的修改日期(在MESSAGE_DAY日之后再修改密码),如果大于30天-MESSAGE_DAY,就发送提示消息
	public static final int checkPasswdModifyDate(String userName,HttpServletRequest request) throws Exception{
		StringBuffer querySql=new StringBuffer();
		LightSQLQueryBean bean=null;
		// single quotes are doubled so the user name cannot break out of the SQL literal
		querySql.append("select trunc(sysdate-pwd_modify_date) as distance from users where username='").append(userName==null?null:userName.replace("'","''")).append("'");
		try{
			bean=new LightSQLQueryBean();
			bean.setSqlString(querySql.toString());
			bean.execute();
			String sLastDate=bean.getResult("distance");
			int days=Integer.parseInt(sLastDate);
			// With MESSAGE_DAY at 5 the threshold is 25, so 26 days sets the attribute and 25 does
			// not.
			if(days>(30-MESSAGE_DAY))
				request.setAttribute(MESSAGE_KEY,sLastDate);
			return days;
		}finally{
			if(bean!=null) bean.release();
		}
	}
}
