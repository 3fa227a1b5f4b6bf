/*
 * Holds platform-wide constants: the YES/NO integer flags, course package file extensions, the
 * text encoding, and the string keys under which system parameters such as service URLs, FTP
 * settings, webservice credentials and feature switches are looked up.
 */
package com.jalrinix.ol.module;

/**
 * 平台模块全局常量集合
 */
public class Constants {
	//逻辑真
    public static final Integer YES = 1;
    /**
     * Negative is 2, not 0, so code must compare against these constants rather than treat the
     * value as a zero-or-nonzero flag.
     */
    public static final Integer NO = 2;
	/**
	 * Each extension keeps its leading dot, so it can be appended to a base name or matched with
	 * endsWith directly.
	 */
	public static final String AU = ".au";//--课程AU文件的扩展名
	public static final String CRS = ".crs";//--课程CRS文件的扩展名
	public static final String CST = ".cst";//--课程CST文件的扩展名
	public static final String DES = ".des";//--课程DES文件的扩展名
	public static final String ORT = ".ort";//--课程ORT文件的扩展名
	//文本文档的文件编码
	public static String UTF_8 = "UTF-8";
	/**
	 * Takes the value of UTF_8 when the class initialises; both fields are non-final, so
	 * reassigning UTF_8 later leaves FILE_CODING unchanged.
	 */
	public static String FILE_CODING = UTF_8;
	/**
	 * 本系统标识
	 */
	public static final String SYS_NAME = "ol";//网院平台
	/**
	 * SysPara_UumApplicationUrl:UUMV2系统后台服务地址
	 */
	public static final String UUM_APPLICATION_URL = "SysPara_UumApplicationUrl";
	
	/**
	 * SysPara_OperateCourseWareURL:课程中心系统后台服务地址
	 */
	public static final String OPERATE_COURSEWARE_URL = "SysPara_OperateCourseWareURL";
	
	/**
	 * SysPara_PreViewCourseWareURL:课程中心系统前台服务地址
	 */
	public static final String PREVIEW_COURSEWARE_URL = "SysPara_PreViewCourseWareURL";
	
	/**
	 * FILEMIMETYPE
	 */
	public static final String FILE_MIME_TYPE = "FILEMIMETYPE";
	
	/**
	 * GF200(其他文件类型字典表编码)
	 */
	public static final String OTHER_FILE_TYPE_CODE = "GF200";
	/**
	 * SysPara_MediaURL:媒体播放器请求接收服务
	 */
	public static final String MEDIA_URL = "SysPara_MediaURL";
	/**
	 * SysPara_CourseURL:本课程系统后台服务地址
	 */
	public static final String COURSE_URL = "SysPara_CourseURL";
	/**
	 * SysPara_Scorm_Play_Url ：SCORM课程播放地址
	 */
	public static final String SCORM_PLAY_URL = "SysPara_Scorm_Play_Url";
	/**
	 * SysPara_CourseRelayURL:U应用服务地址
	 */
	public static final String COURSE_RELAY_URL = "SysPara_CourseRelayURL";
	/**
	 * SysPara_ExamApplicationUrl:考试系统后台服务地址
	 */
	public static final String EXAM_APPLICATION_URL = "SysPara_ExamApplicationUrl";
	/**
	 * 媒资FtpServer配置属性名称
	 */
	public static final String MEDIA_FTP_SERVER_CONFIG = "SysPara_MediaFtpServerConfig";
	
	/**
	 * 课程FtpServer配置属性名称
	 */
	public static final String COURSE_FTP_SERVER_CONFIG = "SysPara_CourseFtpServerConfig";
	
	/**
	 * Ftp服务器IP属性称
	 */
	public static final String FTP_SERVER_HOST = "Host";
	/**
	 * Ftp服务器Port属性称
	 */
	public static final String FTP_SERVER_PORT = "Port";
	/**
	 * Ftp服务器Username属性称
	 */
	public static final String FTP_SERVER_USERNAME = "Username";
	/**
	 * Ftp服务器Password属性称
	 */
	public static final String FTP_SERVER_PASSWORD = "Password";
	
	/**
	 * 课程是否自动通过
	 */
	public static final String COURSE_AUTO_PASS = "SysPara_Course_Auto_Pass";
	/**
	 * 是否允许评论
	 */
	public static final String COURSE_ALLOW_COMMENT = "SysPara_Course_Allow_Comment";
	/**
	 * 媒资类型参数 文件夹名称
	 */
	public static final String MEDIA_PARANAME = "inimedia";
	
	/**
	 * 系统URL地址
	 */
	
	public static final String SYS_PARA_OL_URL ="SysPara_OL_URL";
	
	/**
     * 在线平台测试状态 :是否是测试数据
     */
	public static final String IS_DEBUG ="SysPara_Is_Debug"; //Y 是测试  N 正式
	/**
	 * Expected value of the IS_DEBUG parameter that marks test data; the production value N has no
	 * constant of its own.
	 */
	public static final String IS_DEBUG_Y ="Y"; //Y 是测试  N 正式
	
	/**
	 * 系统默认的职务级别
	 */
	public static final String DUTY_LEVEL ="SysPara_Duty_Level";
	/**
	 * A data value paired with the DUTY_LEVEL key, unlike the surrounding constants, which are
	 * parameter names rather than values.
	 */
	public static final String DEFAULT_DUTY_LEVEL ="A0221"; 
	
	/**
	 * These are names of system parameters, not the credentials themselves; the user name and
	 * password values are not held in this class.
	 */
	public static final String WS_USERNAME ="SysPara_Ws_Username"; //webservice校验 用户名
	public static final String WS_PASSWORD ="SysPara_Ws_Password"; //webservice校验 密码
	
	
	
	/**
     *首页(门户)编辑增加平台区分
     */
	public static final String CURRENT_PLATFORM_CODE ="SysPara_Syscode"; //区分首页数据平台
	
	
	/**
	 * 手机端图片URL
	 */
	public static final String MOBILE_IMG_URL ="SysPara_Mobile_IMG_URL";
	
}
