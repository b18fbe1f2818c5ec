/*
 * Checks PrvManager.getPrvMgr against the users the authorization client returns: a good logon
 * stores a permission object under the session's PermMgr attribute, with functions keyed by
 * application alias, data permissions keyed by role, the zone, the module code and the logon
 * result.
 */
package logon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.sylarix.cdc.common.service.LogonContent;

import com.velteza.framework.utils.permission;

import org.apache.struts.mock.MockHttpServletRequest;
import org.apache.struts.mock.MockHttpSession;
import org.junit.Test;

public class PrvManagerTest {

    private final PrvManager prvManager = new PrvManager();

    /**
     * getPrvMgr writes to the session, so each request carries its own mock session.
     */
    private MockHttpServletRequest request() {
        return new MockHttpServletRequest(new MockHttpSession());
    }

    @Test
    public void logonKeepsTheUsersPermissionsInTheSession() throws Exception {
        MockHttpServletRequest request = request();
        request.addParameter("moduleFlag", "M01");

        assertTrue(prvManager.getPrvMgr("CDC", "demo", "demo123", request));

        permission perm = (permission) request.getSession().getAttribute("PermMgr");
        assertEquals("F001,F002", perm.getBizfuncs().get("CDC"));
        assertTrue(perm.getBizDataPerms().containsKey("R01"));
        assertEquals("11010000", perm.getUserzonecode());
        assertEquals("M01", perm.getModuleCode());
        assertEquals(LogonContent.LOGON_SUCCESS, perm.getLogonResult());
        assertNull(request.getSession().getAttribute("password"));
    }

    @Test
    public void logonOfAUserWithNoUserTypeKeepsFunctionsOfAnApplicationHeDoesNotHold() throws Exception {
        MockHttpServletRequest request = request();

        // A user with no user type is given the CDC type, and the functions of an application he
        // does not hold, here LAB, stay in the map.
        assertTrue(prvManager.getPrvMgr("CDC", "guest", "demo123", request));

        permission perm = (permission) request.getSession().getAttribute("PermMgr");
        assertEquals(permission.CDC_TYPE, perm.getUserType());
        assertEquals("L001", perm.getBizfuncs().get("LAB"));
    }

    @Test
    public void refusesEmptyPasswordUnknownUserAndWrongPassword() throws Exception {
        assertFalse(prvManager.getPrvMgr("CDC", "demo", "", request()));

        MockHttpServletRequest unknown = request();
        // An unknown user still leaves a permission object that records the error result, while a
        // wrong password below leaves none.
        assertFalse(prvManager.getPrvMgr("CDC", "nobody", "demo123", unknown));
        permission perm = (permission) unknown.getSession().getAttribute("PermMgr");
        assertEquals(LogonContent.LOGON_USERNAMEORPASSWORD_ERROR, perm.getLogonResult());

        MockHttpServletRequest wrong = request();
        assertFalse(prvManager.getPrvMgr("CDC", "demo", "wrong", wrong));
        assertNull(wrong.getSession().getAttribute("PermMgr"));
    }
}
