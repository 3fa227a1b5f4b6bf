/*
 * Holds shared string constants: the default character set used to re-encode FTP path names, a set
 * of parameter keys, and the names of the JavaScript callbacks that the upload code writes to its
 * debug log.
 */
package com.jalrinix.commons.ftp;

public class ParameterConstant {

	/**
	 * FtpServiceImpl uses this when the FTP_ENCODE system property is unset. Path names are turned
	 * into GBK bytes and read back as characters of this charset before being sent to the server.
	 */
	public static final String DEFAULT_ENCODE 							= "ISO8859-1";
	
	/**
	 * Each lower-case key holds its own name as its value, so the constant name and the key text
	 * are the same string.
	 */
	public static final String sessionID								= "sessionID";
	
	public static final String backColor								= "backColor";
	
	public static final String fileExtension							= "fileExtension";
	
	public static final String fileExtensionDescription					= "fileExtensionDescription";
	
	public static final String targetPath								= "targetPath";
	
	public static final String maxFileSize								= "maxFileSize";
	
	public static final String selectionMode							= "selectionMode";
	
	public static final String multiSelection							= "multiSelection";
	
	public static final String certificationURL							= "certificationURL";
	
	public static final String certificationParams						= "certificationParams";
	
	public static final String debugLevel								= "debugLevel";
	
	public static final String encode									= "encode";
	
	/**
	 * 客户端就绪
	 */
	public static final String JAVA_SCRIPT_UPLOAD_READY				= "uploadReadyCallback";

	/**
	 * 上传结束
	 */
	public static final String JAVA_SCRIPT_UPLOAD_FINISHED			= "uploadFinishedCallback";
	
	/**
	 * 传输进度
	 */
	public static final String JAVA_SCRIPT_UPLOAD_PROGRESS				= "uploadProgressCallback";
	
	/**
	 *待执行上传
	 */
	public static final String JAVA_SCRIPT_UPLOAD_PRE_FILE_BEFORE		= "uploadPreFileBeforeCallback";
	
	/**
	 * 上传完成回调
	 */
	public static final String JAVA_SCRIPT_UPLOAD_PRE_FILE_AFTER		= "uploadPreFileAfterCallback";
	
}
