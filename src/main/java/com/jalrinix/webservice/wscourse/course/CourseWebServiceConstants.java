/*
 * Holds string constants for the REST course webservice: operation names, request parameter keys,
 * user-course change types, search condition keys and two contributor role codes. Every member is
 * a public static final String, and nothing here is computed.
 */
package com.jalrinix.webservice.wscourse.course;

/**
 * <p>Title: 基于REST的资源管理（课程）webservice接口相关常量定义</p>
 */
public class CourseWebServiceConstants {
    
    //课程图片路径拼接前缀 
    public final static String COURSE_IMG_URL_PREFIX = "/components/attachment/download.do?attachmentID=";
    
    //REST webservice方法名称定义
    public final static String METHODNAME_FINDCOURSELIST_BY_CATEGORY = "findCourseListByCategory";
    public final static String METHODNAME_FINDUSERCOURSELIST = "findUserCourseList";
    public final static String METHODNAME_VIEW_COURSE_DETAIL = "viewCourseDetail";
    public final static String METHODNAME_UPDATE_USERCOURSE_INFO = "updateUserCourseInfo";

    /**
     * Same literal as BaseResourceObject.TEACHER_CODE and RESOURCE_CONTRIBUTORS_TYPE_ZHUJIANGREN;
     * CR_ROLE_SCHOOL below matches RESOURCE_CONTRIBUTORS_TYPE_DANGXIAOYUANXIAO.
     */
    public static final String CR_ROLE_TEACHER = "CR810"; // 讲师
    public static final String CR_ROLE_SCHOOL = "CR860"; // 党校或院校
   
    //接收rest客户端的参数key值定义
    public final static String REQUEST_PARA_KEY_VERSIONYEAR = "versionYear";//版本
    public final static String REQUEST_PARA_KEY_CATEGORYCODE = "categoryCode";//学习平台编码
    public final static String REQUEST_PARA_KEY_CATEGORYID = "categoryId";//类别ID
    public final static String REQUEST_PARA_KEY_COURSEID = "courseId";//课程ID
    public final static String REQUEST_PARA_KEY_PUBLISHRANGE = "publishRange";//课程发布范围
    public final static String REQUEST_PARA_KEY_PUBLISHSTATE = "publishState";//课程发布状态
    public final static String REQUEST_PARA_KEY_USERID = "userId";//用户ID
    public final static String REQUEST_PARA_KEY_SYSCODE = "sysCode";//系统编码
    public final static String REQUEST_PARA_KEY_START = "start";//开始位置
    public final static String REQUEST_PARA_KEY_LIMIT = "limit";//页大小
    public final static String REQUEST_PARA_KEY_PAGE = "page";//当前页码
    
    //用户课程类型
    public final static String REQUEST_PARA_KEY_USERCOURSE_TYPE = "userCourseType"; 
    /**
     * Values carried under the userCourseType key: delete or add.
     */
    public final static String CONSTANT_USERCOURSE_TYPE_DELETE = "delete";
    public final static String CONSTANT_USERCOURSE_TYPE_ADD = "add"; 
    
    //搜索条件参数
    public final static String CONDITION_PARA_KEY_COURSETYPE = "searchCourseType";//课程类型
    public final static String CONDITION_PARA_KEY_TEACHERNAME = "searchTeacherName";//教师名称
    public final static String CONDITION_PARA_KEY_COURSENAME = "searchCourseName";//课程名称
    public final static String CONDITION_PARA_KEY_PASSYEAR = "searchPassYear";//学年
    public final static String CONDITION_PARA_KEY_GROUPCODE = "searchGroupCode";//学习计划编码
    
    
   
}
