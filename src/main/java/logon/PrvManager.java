/*
 * Checks a user's credentials through LogonService and, when they pass, returns the privilege flag
 * of the permission object kept in the session under "PermMgr". An exception during validation is
 * printed and treated as a failed check.
 */
package logon;

import cn.com.sylarix.cdc.common.service.LogonService;

import com.velteza.framework.utils.permission;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class PrvManager {
    public PrvManager()
    {
    }

    public boolean getPrvMgr( String appName, String username, String pass, HttpServletRequest request)
            throws ServletException, IOException
    {
	HttpServletResponse response=null;
      // Perform the action
      LogonService action = new LogonService();

      try {
	 if (!action.validate(appName, username, pass, request, response)) {
		 return false;
	 }
      }
      catch (Exception e) {
         System.out.println("Execute action.perform error ");
         System.out.println(e.getMessage());
         return false;
     }

      action =null;

      HttpSession session = request.getSession();
      permission perm = null;
      // The session must already hold "PermMgr" by this point, or perm is null and getPriv()
      // throws.
      perm = (permission)session.getAttribute("PermMgr");
      System.out.println("Already get privileges");
        return perm.getPriv();
    }
}
