package logon.LogonForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class LogonForm extends ActionForm {

  public LogonForm() {
    super();
  }

  // -------------------------------------------------------------
  // Properties
  // -------------------------------------------------------------

  /**
   * The username property.
   */
  private String username = null;

  public String getUsername() {
    return (this.username);
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * The password property.
   */
  private String passwd = null;

  public String getPasswd() {
    return (this.passwd);
  }

  public void setPasswd(String passwd) {
    this.passwd = passwd;
  }

  // -------------------------------------------------------------
  // Public Methods
  // -------------------------------------------------------------

  /**
   * Reset bean properties to their default state, as needed.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    username = null;
    passwd = null;
  }  

  /**
   * Validate the properties that have been set from this HTTP request,
   */
  public ActionErrors validate(ActionMapping mapping,
                               HttpServletRequest request) {
    ActionErrors errors = new ActionErrors();
    return errors;
  }

}
