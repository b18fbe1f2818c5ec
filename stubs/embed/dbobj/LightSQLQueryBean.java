// Stand-in for the database-access library's query bean (no registry serves it): runs one query with plain JDBC
// over the connection whose url, user and password are in LightSQLQueryBean.properties beside it, read by OverlayPropertyHandler.
package embed.dbobj;

import cn.com.sylarix.di.laf.OverlayPropertyHandler;
import cn.com.sylarix.di.laf.PropertyHandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LightSQLQueryBean {

	private String sqlString;
	private Connection connection;
	private ResultSet resultSet;
	private boolean hasRow;

	public void setSqlString(String sqlString) {
		this.sqlString = sqlString;
	}

	public void execute() throws Exception {
		PropertyHandler settings = OverlayPropertyHandler.getInstance("embed/dbobj/LightSQLQueryBean.properties");
		connection = DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
		resultSet = connection.createStatement().executeQuery(sqlString);
		hasRow = resultSet.next();
	}

	/**
	 * @return the column's value in the first row, or null where there is no row
	 */
	public String getResult(String column) throws SQLException {
		return hasRow ? resultSet.getString(column) : null;
	}

	public void release() throws SQLException {
		if (connection != null) {
			connection.close();
		}
	}
}
