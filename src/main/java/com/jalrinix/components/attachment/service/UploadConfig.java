package com.jalrinix.components.attachment.service;

/**
 * 上传配置: how uploads and downloads of one request URI (or, for the default config, of the others) are handled.
 */
public class UploadConfig {

	private String configCode;
	/** 允许的扩展名, "*" for any */
	private String[] fileExtension;
	/** 文件大小上限(字节) */
	private Long sizeMax;
	/** 是否统计下载次数 */
	private boolean needStatistics;
	/** 是否只允许本站页面引用下载 */
	private boolean checkReferer;

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public void setFileExtension(String[] fileExtension) {
		this.fileExtension = fileExtension;
	}

	public void setSizeMax(Long sizeMax) {
		this.sizeMax = sizeMax;
	}

	public boolean getNeedStatistics() {
		return needStatistics;
	}

	public void setNeedStatistics(boolean needStatistics) {
		this.needStatistics = needStatistics;
	}

	public boolean isCheckReferer() {
		return checkReferer;
	}

	public void setCheckReferer(boolean checkReferer) {
		this.checkReferer = checkReferer;
	}
}
