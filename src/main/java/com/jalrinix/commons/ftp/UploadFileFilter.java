/*
 * A Swing FileFilter that decides whether a local file may be uploaded. It checks the extension
 * against an optional list and the size against an optional limit in bytes. FtpServiceImpl
 * consults it before each single-file upload.
 */
package com.jalrinix.commons.ftp;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import org.apache.commons.io.FilenameUtils;

public class UploadFileFilter extends FileFilter {

	private String description;
	private String[] extNames;
	private long maxFileSize;

	@Override
	public boolean accept(File f) {
		// Directories pass whatever their size, so a recursive upload can still enter them.
		if (f.isDirectory()) {
			return true;
		}
		String extension = FilenameUtils.getExtension(f.getName());
		// The extension match ignores case, so "PDF" matches "pdf"; a matched file must still pass
		// the size check.
		if (extNames != null && extension != null && !"".equals(extension)) {
			for (int i = 0; i < extNames.length; i++) {
				if (extNames[i].equalsIgnoreCase(extension)) {
					return fileSizeCheck(f.length());
				}
			}
		}
		// With a list set, a file whose extension is missing or unlisted is rejected. With no
		// list, only the size decides.
		return extNames == null && fileSizeCheck(f.length());
	}

	private boolean fileSizeCheck(long size) {
		// A limit of zero or less means no limit. With a limit of 1024, a 2048-byte file fails,
		// and a 1024-byte file passes.
		if (maxFileSize > 0 && maxFileSize < size) {
			return false;
		}
		return true;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtension(String[] extNames) {
		this.extNames = extNames;
	}

	/**
	 * 获取允许上传的最大文件大小，单位：字节
	 * 
	 * @return
	 */
	public long getMaxFileSize() {
		return maxFileSize;
	}

	public void setMaxFileSize(long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

}
