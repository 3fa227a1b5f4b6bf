/*
 * Serializable base bean for a learning resource: a set of classification code constants followed
 * by descriptive fields with plain getters and setters. CourseInfoQueryBean extends it and adds
 * course-specific fields. Most fields are protected, so subclasses can read them directly, while
 * unitTitle is private and reachable only through its accessors. No method does more than read or
 * assign a field.
 */
package com.jalrinix.webservice.wscourse.course.domain;

import java.io.Serializable;

/**
 * Nothing in the class checks that a code field holds one of the constants below; any string is
 * stored as given.
 */
public class BaseResourceObject  implements Serializable{
    
    /**
     *  资源基类
    */
    
    public static final String CATALOG_RESOURCE_CODE = "zwxwxx";//直报信息资源
    /**
     * Resource media type codes share the GT prefix and run in order from GT001 to GT007.
     */
    public static final String RESOURCE_TYPE_WENBEN = "GT001";//文本
    public static final String RESOURCE_TYPE_TUXINGTUXIANG = "GT002";//图形图像
    public static final String RESOURCE_TYPE_YINPIN = "GT003";//音频
    public static final String RESOURCE_TYPE_SHIPIN = "GT004";//视频
    public static final String RESOURCE_TYPE_DONGHUA = "GT005";//动画
    public static final String RESOURCE_TYPE_KEJIAN = "GT006";//课件
    public static final String RESOURCE_TYPE_WENXIAN = "GT007";//文献
    
    /**
     * Contributor role codes share the CR prefix; CR810 and CR860 appear again as TEACHER_CODE and
     * in CourseWebServiceConstants.
     */
    public static final String RESOURCE_CONTRIBUTORS_TYPE_ZHUCHIREN = "CR110";//主持人
    public static final String RESOURCE_CONTRIBUTORS_TYPE_ZHUBIAN = "CR210";//主编
    public static final String RESOURCE_CONTRIBUTORS_TYPE_FUZHUBIAN = "CR220";//副主编
    public static final String RESOURCE_CONTRIBUTORS_TYPE_ZUOZHE = "CR230";//作者
    public static final String RESOURCE_CONTRIBUTORS_TYPE_DIYIZUOZHE = "CR231";//第一作者
    public static final String RESOURCE_CONTRIBUTORS_TYPE_QITAZUOZHE = "CR239";//其他作者
    public static final String RESOURCE_CONTRIBUTORS_TYPE_BIANXIEZHE = "CR240";//编写者
    public static final String RESOURCE_CONTRIBUTORS_TYPE_JIGOUFUZEREN = "CR310";//机构负责人
    public static final String RESOURCE_CONTRIBUTORS_TYPE_JIGOUCANJIAZHE = "CR320";//机构参加者
    public static final String RESOURCE_CONTRIBUTORS_TYPE_ZHUJIANGREN = "CR810";//主讲人
    public static final String RESOURCE_CONTRIBUTORS_TYPE_CHUBANSHE = "CR820";//出版社
    public static final String RESOURCE_CONTRIBUTORS_TYPE_FAXINGSHANG = "CR830";//发行商
    public static final String RESOURCE_CONTRIBUTORS_TYPE_FAWENDANWEI = "CR840";//发文单位
    public static final String RESOURCE_CONTRIBUTORS_TYPE_XINWENDANWEI = "CR850";//新闻单位
    public static final String RESOURCE_CONTRIBUTORS_TYPE_DANGXIAOYUANXIAO = "CR860";//党校和院校
    
    /**
     * Document types use the LS prefix, while the video type below uses VT.
     */
    public static final String RESOURCE_DOCUMENT_TYPE_TUSHU = "LS011";//图书
    public static final String RESOURCE_DOCUMENT_TYPE_BAOKAN = "LS012";//报刊
    public static final String RESOURCE_DOCUMENT_TYPE_QIKAN = "LS013";//期刊
    public static final String RESOURCE_DOCUMENT_TYPE_GONGJUSHU = "LS014";//工具书
    public static final String RESOURCE_DOCUMENT_TYPE_NIANJIAN = "LS015";//年鉴
    public static final String RESOURCE_VIDEO_TYPE_KEJIAN = "VT009";//远程网络教育
    
    /**
     * These are bare letter codes, without the numeric suffixes of the groups above.
     */
    public static final String RESOURCE_BASE_TYPE_TUSHU = "TS";//图书
    public static final String RESOURCE_BASE_TYPE_BAOKAN = "BK";//报刊
    public static final String RESOURCE_BASE_TYPE_QIKAN = "QK";//期刊
    public static final String RESOURCE_BASE_TYPE_NIANJIAN = "NJ";//年鉴
    public static final String RESOURCE_BASE_TYPE_GONGJUSHU = "GJS";//工具书
    public static final String RESOURCE_BASE_TYPE_ZXBGT = "ZXBGT";//中学生报关天
    public static final String RESOURCE_BASE_TYPE_JRDJT = "JRDJT";//今日电教通
    public static final String RESOURCE_BASE_TYPE_XHSD = "XHSD";//新华社电
    public static final String RESOURCE_BASE_TYPE_CJCD = "CJCD";//参考消息
    public static final String RESOURCE_BASE_TYPE_CJXW = "CJXW";//参考消息
    public static final String RESOURCE_BASE_TYPE_FHZBC = "FHZBC";//凤凰周报
  
    /**
     * Time window keys for searches; each is a fixed label string and holds no computed range.
     */
    public static final String SEARCH_TIMECATEGORY_LAST_24HOUR =  "24HOUR";//最近24小时内
    public static final String SEARCH_TIMECATEGORY_LAST_ONEWEEK =  "ONEWEEK";//最近一周内
    public static final String SEARCH_TIMECATEGORY_LAST_ONEMONTH =  "ONEMONTH";//最近1个月内
    public static final String SEARCH_TIMECATEGORY_2011YEAR =  "2011YEAR";//2011年内
    public static final String SEARCH_TIMECATEGORY_2010YEAR =  "2010YEAR";//2010年内
    public static final String SEARCH_TIMECATEGORY_2009YEAR =  "2009YEAR";//2009年内
    public static final String SEARCH_TIMECATEGORY_2008YEAR =  "2008YEAR";//2008年内
    public static final String SEARCH_TIMECATEGORY_2007YEAR =  "2007YEAR";//2007年内
    
    
    public static final String RESOURCE_BASE_PROVIDER_PEOPLENET = "WX_PEOPLENET";//微讯资源
    /**
     * Fixed serialVersionUID; the subclass declares its own.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Course type codes with the WT prefix.
     */
    public final static String SELECT_COURSE_TYPE = "WT01";
    public final static String MUST_COURSE_TYPE = "WT02";
    /**
     * Built with new Integer, so each constant is its own object; compare with equals, since ==
     * against another Integer holding 1 or 2 can be false.
     */
    public final static  Integer IS_CADRE_CHOOSE = new Integer(1);//允许干部选课
    public final static  Integer NO_CADRE_CHOOSE = new Integer(2);//不允许干部选课
   
    
    /**
     * Same values 1 and 2 as the flags above, under separate names; again compare with equals.
     */
    public final static  Integer IS_ACTIVE_Y = new Integer(1);//公共设置是
    public final static  Integer IS_ACTIVE_N = new Integer(2);//公共设置否
    
    /**
     * Same literal CR810 as RESOURCE_CONTRIBUTORS_TYPE_ZHUJIANGREN, so either name matches the
     * same code.
     */
    public static final String TEACHER_CODE = "CR810";//讲师
    public static final String COURSE_CODE ="KJ";//课件
    /**
     * Integer resource id; CourseInfoQueryBean keeps a separate resourceId field with
     * getResourceId, which neither reads nor writes this one.
     */
    protected Integer resourceID;           //资源ID
    protected String resourceName;        //资源名称
    protected String author;                    //作者
    protected String press;                        //出版社
    /**
     * Year is held as a String, so no range or format is checked.
     */
    protected String year;
    protected String resourcePicUrl;            //图片路径
    protected String resourceViewUrl;       //浏览URL
    protected String catalogCode;           //板块编码
    protected String issueDate;             //刊发日期
    protected String fileNum;                       //文号
    protected String resourceKindCode;      //二级编目
    protected String resourceKindName;      //二级编目名称
    protected String resourceTypeCode;      //资源类型
    protected String resourceTypeName;      //资源类型名称
    protected String provider;      //资源提供商名称
    /**
     * The only private instance field, so subclasses must go through getUnitTitle and
     * setUnitTitle.
     */
    private String unitTitle;

	public String getUnitTitle() {
		return unitTitle;
	}

	public void setUnitTitle(String unitTitle) {
		this.unitTitle = unitTitle;
	}

	/**
	 * Accessor names follow the capital-D spelling of resourceID, giving a property distinct from
	 * the subclass's resourceId.
	 */
	public Integer getResourceID() {
        return resourceID;
    }
    public void setResourceID(Integer resourceID) {
        this.resourceID = resourceID;
    }
    public String getResourceName() {
        return resourceName;
    }
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
    public String getAuthor() {
        return author;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public String getPress() {
        return press;
    }
    public void setPress(String press) {
        this.press = press;
    }
    public String getYear() {
        return year;
    }
    public void setYear(String year) {
        this.year = year;
    }
    public String getResourcePicUrl() {
        return resourcePicUrl;
    }
    public void setResourcePicUrl(String resourcePicUrl) {
        this.resourcePicUrl = resourcePicUrl;
    }
    public String getResourceViewUrl() {
        return resourceViewUrl;
    }
    public void setResourceViewUrl(String resourceViewUrl) {
        this.resourceViewUrl = resourceViewUrl;
    }
    public String getCatalogCode() {
        return catalogCode;
    }
    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }
    public String getIssueDate() {
        return issueDate;
    }
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
    public String getFileNum() {
        return fileNum;
    }
    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }
    public String getResourceKindCode() {
        return resourceKindCode;
    }
    public void setResourceKindCode(String resourceKindCode) {
        this.resourceKindCode = resourceKindCode;
    }
    public String getResourceKindName() {
        return resourceKindName;
    }
    public void setResourceKindName(String resourceKindName) {
        this.resourceKindName = resourceKindName;
    }
    public String getResourceTypeCode() {
        return resourceTypeCode;
    }
    public void setResourceTypeCode(String resourceTypeCode) {
        this.resourceTypeCode = resourceTypeCode;
    }
    public String getResourceTypeName() {
        return resourceTypeName;
    }
    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }
    public String getProvider() {
        return provider;
    }
    public void setProvider(String provider) {
        this.provider = provider;
    }
    
    
}
