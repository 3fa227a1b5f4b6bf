package com.jalrinix.commons.ftp;

/**
 * Where an FTP server is and which account logs in to it (read from the FTP system parameters).
 */
public class FtpServerConfig {

	private String host;

	private int port;

	private FtpUser user;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public FtpUser getUser() {
		return user;
	}

	public void setUser(FtpUser user) {
		this.user = user;
	}

}
