/*
 * Struts action that checks the form's user name and password with PrvManager, using the action
 * mapping's parameter as the application code, then forwards to "failure" if that check fails or
 * to "success" otherwise.
 */
package logon;

import logon.LogonForm.LogonForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 登陆：应用编码取自action的parameter
 */
public class LogonAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception
    {
      LogonForm logonForm = (LogonForm) form;
      if (!new PrvManager().getPrvMgr(mapping.getParameter(), logonForm.getUsername(), logonForm.getPasswd(), request)) {
         return mapping.findForward("failure");
      }
      // The password-age check only reports; any exception from it is printed and the logon still
      // succeeds.
      try {
         LogonUtility.checkPasswdModifyDate(logonForm.getUsername(), request);
      }
      catch (Exception e) {
         System.out.println("Check password modify date error ");
         System.out.println(e.getMessage());
      }
      return mapping.findForward("success");
    }
}
