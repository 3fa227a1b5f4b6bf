package com.jalrinix.commons.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * A file or directory listed on the FTP server: its name, the directory it was listed in, size and type.
 */
public class FtpFile {

	private String name;

	private String path;

	private long size;

	private boolean directory;

	public FtpFile(FTPFile file) {
		this.name = file.getName();
		this.size = file.getSize();
		this.directory = file.isDirectory();
	}

	/**
	 * Path and name joined, e.g. "course/1/" and "a.zip" give "course/1/a.zip". A directory's full
	 * name ends with "/", so listing it gives its children this directory as their path.
	 */
	public String getFullName() {
		String dir = path == null ? "" : path;
		if (dir.length() > 0 && !dir.endsWith("/")) {
			dir += "/";
		}
		return dir + name + (directory ? "/" : "");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public long getSize() {
		return size;
	}

	public boolean isDirectory() {
		return directory;
	}

}
