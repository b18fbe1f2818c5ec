/*
 * Writes password change times to the users table of the database named in the same properties
 * file the query bean reads, then checks that checkPasswdModifyDate returns the age in days and
 * sets the reminder attribute only for the old password.
 */
package logon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.apache.struts.mock.MockHttpServletRequest;
import org.junit.Test;

import cn.com.sylarix.di.laf.OverlayPropertyHandler;
import cn.com.sylarix.di.laf.PropertyHandler;

public class LogonUtilityTest {

    private void passwordChanged(String username, int daysAgo) throws Exception {
        PropertyHandler settings = OverlayPropertyHandler.getInstance("embed/dbobj/LightSQLQueryBean.properties");
        try (Connection connection = DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
             PreparedStatement merge = connection.prepareStatement("merge into users key(username) values(?, ?)")) {
            merge.setString(1, username);
            // The extra 12 hours put the change mid-day, so truncating to whole days still gives 3
            // and 27 if the clock moves during the test.
            merge.setTimestamp(2, Timestamp.valueOf(LocalDateTime.now().minusDays(daysAgo).minusHours(12)));
            merge.executeUpdate();
        }
    }

    @Test
    public void remindsOnlyWhenThePasswordIsOlderThanTheLimit() throws Exception {
        passwordChanged("recent", 3);
        passwordChanged("old", 27);

        MockHttpServletRequest recent = new MockHttpServletRequest();
        assertEquals(3, LogonUtility.checkPasswdModifyDate("recent", recent));
        assertNull(recent.getAttribute(LogonUtility.MESSAGE_KEY));

        MockHttpServletRequest old = new MockHttpServletRequest();
        assertEquals(27, LogonUtility.checkPasswdModifyDate("old", old));
        assertEquals("27", old.getAttribute(LogonUtility.MESSAGE_KEY));
    }
}
