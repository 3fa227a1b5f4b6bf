package com.jalrinix.commons.ftp;

/**
 * Account used to log in to an FTP server.
 */
public class FtpUser {

	private String userName;

	private String password;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
