package com.jalrinix.relay.core.hibernate;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Primary keys of the rows the relay inserts with plain SQL.
 */
public class PKBuilder {

	/**
	 * The next value of hibernate_sequence, the key sequence the relay's enter and exit rows share,
	 * taken on the caller's connection.
	 */
	public static int getPK(Connection conn) throws SQLException {
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery("select next value for hibernate_sequence");
			rs.next();
			return rs.getInt(1);
		} finally {
			stmt.close();
		}
	}
}
