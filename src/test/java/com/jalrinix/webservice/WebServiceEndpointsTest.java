/*
 * Integration tests that drive each SOAP endpoint through one JAX-WS servlet and check substrings
 * of its XML reply against rows inserted just before. Before every test, rows() builds the servlet
 * on first use and writes the shared fixture through JDBC; tests may add rows of their own. In
 * each call, soap() wraps an operation body in an envelope, send() turns it into a mock request at
 * the endpoint's path, and text() decodes the reply for has() to search. Reads of the database go
 * through value() or count(), which flush the current Hibernate session first, so writes made by
 * endpoints are visible to the JDBC queries.
 */
package com.jalrinix.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;

import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;
import com.jalrinix.module.webservice.synbasedata.server.SynBaseDataWebService;
import com.jalrinix.module.webservice.syncresource.SyncResourceWebService;
import com.jalrinix.ol.module.catecourselink.service.webservice.CateCourseWebService;
import com.jalrinix.ol.module.comment.service.webservice.CommentWebService;
import com.jalrinix.ol.module.coursegroup.service.webservice.CourseGroupWebService;
import com.jalrinix.ol.module.courseware.CoursewareTestBase;
import com.jalrinix.ol.module.temprank.service.webservice.CourseRankWebService;
import com.jalrinix.ol.module.tempstudyarchives.service.webservice.StudyArchivesWebService;
import com.jalrinix.relay.aicc.webservice.server.AiccCourseRelayServer;
import com.jalrinix.relay.scorm.webservice.server.ScormCourseServer;
import com.jalrinix.webservice.appraisewebservice.server.impl.AppraiseWebService;
import com.jalrinix.webservice.commentcondition.CommentConditionWebservice;
import com.jalrinix.webservice.courseexamarrangelink.server.impl.CourseExamArrangeServiceImpl;
import com.jalrinix.webservice.courseimport.CourseImportWebService;
import com.jalrinix.webservice.learningfiles.LearningFilesWebService;
import com.jalrinix.webservice.mobileCourse.MobileCourseWebService;
import com.jalrinix.webservice.mobilestudy.MobileStudyWebService;
import com.jalrinix.webservice.themticclassstudy.server.ClassUserCourseStudyWebService;
import com.jalrinix.webservice.themticclassstudy.server.ThemticClassStudyWebsrevice;
import com.jalrinix.webservice.unitews.server.UniteWebservice;
import com.jalrinix.webservice.usercourse.UserCourseWebService;
import com.jalrinix.webservice.wscourse.course.server.CourseWebService;
import com.jalrinix.webservice.wscourse.coursecategory.server.CourseCategoryWebservice;
import com.sun.xml.ws.transport.http.servlet.WSSpringServlet;

/**
 * SOAP envelopes posted through the JAX-WS servlet of web.xml to the endpoint beans of applicationContext-webservice.xml
 * (each at /webservice/ + its class name with a small first letter), answered from rows each test writes.
 */
@Transactional
public class WebServiceEndpointsTest extends WebTestBase {

	/**
	 * The 22 endpoint classes whose WSDLs are fetched; for each class, namespace() builds the
	 * target namespace from its package and send() builds the URL path from its simple name.
	 */
	private static final Class<?>[] ENDPOINTS = { UniteWebservice.class, AppraiseWebService.class,
			CommentConditionWebservice.class, CourseExamArrangeServiceImpl.class, CourseImportWebService.class,
			LearningFilesWebService.class, MobileCourseWebService.class, MobileStudyWebService.class,
			ThemticClassStudyWebsrevice.class, ClassUserCourseStudyWebService.class, UserCourseWebService.class,
			CourseCategoryWebservice.class, CourseWebService.class, CateCourseWebService.class, CommentWebService.class,
			CourseGroupWebService.class, CourseRankWebService.class, StudyArchivesWebService.class,
			SynBaseDataWebService.class, SyncResourceWebService.class, AiccCourseRelayServer.class, ScormCourseServer.class };

	/**
	 * Static so the servlet is built once and kept, while JUnit makes a new test instance for
	 * every test method; rows() creates it only while it is still null.
	 */
	private static WSSpringServlet servlet;

	/**
	 * The current year as text, bound into the target's start and end dates and sent as
	 * searchYear, so that study rows stamped with now() fall inside the target's year.
	 */
	private static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

	/**
	 * Writes the fixture and reads back results in SQL, apart from the Hibernate mapping the
	 * endpoints use.
	 */
	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Gives access to the current Hibernate session, which value() flushes and one test clears.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Runs before every test: it builds the servlet if needed, then inserts a category tree,
	 * courses, a group, a learner, her target and her study time, which every later expectation
	 * counts on.
	 */
	@Before
	public void rows() throws Exception {
		// The servlet gets a config wrapping the test context's servlet context, so it serves from
		// the same servlet context the test's beans use.
		if (servlet == null) {
			servlet = new WSSpringServlet();
			servlet.init(new MockServletConfig(context.getServletContext()));
		}
		// a category with two published courses (A taught by a teacher), both in a group and on a courseware
		sql("insert into OL_CATEGORY (ID,PARENT_ID,NAME,CODE,TREEPATH,ACTIVE_STATE) values ('wsCat','-2','WS分类','COURSETREE_01001_WS','/-2/wsCat/',1),"
				+ "('wsCat2','-2','WS空分类','COURSETREE_01001_WS2','/-2/wsCat2/',1)");
		// Course A lasts 60 minutes with a comment condition of 80 and a study score of 2; B lasts
		// 30 minutes with 50 and 3. The group rank expects "totalCourseTime":90, which is 60 + 30.
		sql("insert into OL_COURSE (COURSE_ID,COURSE_NAME,COURSE_TYPE,STUDY_SCORE,COURSE_TIME,PUBLISH_STATE,PUBLISH_RANGE,"
				+ "IS_ALLOW_COMMENT,IS_AUTO_PASS,COMMENT_CONDITION,ACTIVE_STATUS,CREATE_DATE) values "
				+ "('wsA','WS课程A',1,2,60,1,1,1,1,80,1,now()),('wsB','WS课程B',2,3,30,1,1,1,1,50,1,now())");
		// The teacher is linked to course A only, so answers show 王老师 as A's speaker or
		// contributor but name nobody for B.
		sql("insert into OL_CONTRIBUTOR_TYPE values ('wsCT','讲师','CR810',1)");
		sql("insert into OL_CONTRIBUTOR (CONTRIBUTOR_ID,CONTRIBUTOR_TYPE_ID,NAME) values ('wsT','wsCT','王老师')");
		sql("insert into OL_COURSE_CONTRIBUTOR_LINK values ('wsCL','wsA','wsT')");
		// Both links carry wsCat's code, with orders 1 and 2; wsCat2 gets no links, so the
		// category tree reads WS分类(2) and WS空分类(0).
		sql("insert into OL_CATE_COURSE_LINK values ('wsL1','wsCat','wsA','COURSETREE_01001_WS',1),('wsL2','wsCat','wsB','COURSETREE_01001_WS',2)");
		// One courseware resource, later linked to both courses.
		sql("insert into OL_RESOURCE (RESOURCE_ID,TITLE,ACTIVE_STATE,SCORM_SCO_TYPE) values ('wsRes','WS课件',1,0)");
		// The courseware row shares the resource's ID.
		sql("insert into OL_RES_COURSEWARE (RESOURCE_ID) values ('wsRes')");
		// Each course is linked to the single courseware resource.
		sql("insert into OL_COURSE_COURSEWARE_LINK values ('wsCW1','wsA','wsRes',1),('wsCW2','wsB','wsRes',1)");
		// The group code WSG01 is what the StudyArchives and rank searches send, not the group ID.
		sql("insert into OL_COURSE_GROUP values ('wsG','1','WS课程组',1,'WSG01',1,now())");
		// Both courses are in the group, so group figures add A's and B's values.
		sql("insert into OL_COURSE_GROUP_LINK values ('wsGL1','wsG','wsA',1),('wsGL2','wsG','wsB',2)");
		// a learner in department 3 with this year's target (rules on group, courses, score and play time), who
		// chose and passed course A and studied A 30 and B 20 minutes in class wsClass, A 10 minutes on her own
		sql("insert into BASE_USER (USERID,LOGIN_ID,USER_NAME,ACTIVE_STATE) values ('wsU','wsuser','学员甲',1)");
		// Department 3 is what the answers report as deptId and deptID for the learner.
		sql("insert into BASE_DEPARTMENT_USER (DEPUSER_ID,DEPID,USERID,ACTIVE_STATE) values ('wsDU','3','wsU',1)");
		// The three question marks are bound in order to YEAR; concat makes the dates run from the
		// first day of this year to its last second.
		sql("insert into OL_TARGET (ID,TARGET_NAME,YEAR,START_DATE,END_DATE,PUBLISH_STATE,ACTIVE_STATE) values "
				+ "('wsTg','WS年度指标',?,concat(?,'-01-01'),concat(?,'-12-31 23:59:59'),1,1)", YEAR, YEAR, YEAR);
		// Links the learner to this year's target; this link is the parent that
		// OL_USER_TARGET_COURSE_LINK refers to as USER_TRGET_ID.
		sql("insert into OL_USER_TARGET_LINK (LINK_ID,ID,USERID,PASS_STATE) values ('wsUT','wsTg','wsU',2)");
		// The rule belongs to target wsTg and names the two behaviour codes in its RESULT.
		sql("insert into COMMON_RULE (ID,ENITY_ID,ENITY_TYPE,RESULT) values ('wsR','wsTg',1,'1_COURSE&1_SCORE_GROUP')");
		// getUserTargetByYear later reports the 1_SCORE value 10 as 10.0 and the 1_PLAY value 150
		// as 2.5, that is 150 / 60.
		sql("insert into COMMON_RULE_CONDITION (ID,RULE_ID,BEHAVIOR_CODE,VALUE,VALUE_LIST) values ('wsRC1','wsR','1_SCORE_GROUP',3,'wsG'),"
				+ "('wsRC2','wsR','1_COURSE',null,'wsG'),('wsRC3','wsR','1_SCORE',10,null),('wsRC4','wsR','1_PLAY',150,null)");
		// The learner has chosen course A only; later tests add choices of B.
		sql("insert into OL_USER_COURSE_LINK values ('wsUC','wsU','wsA',now())");
		// Course A counts as passed for her target with study score 2, which shows up as
		// studyGetScore 2.0, totleScore 2.0 and score 2.0.
		sql("insert into OL_USER_TARGET_COURSE_LINK (LINK_ID,COURSE_ID,USER_TRGET_ID,COURSE_PASS_STATE,COURSE_PASS_STUDY_SCORE) values ('wsUTC','wsA','wsUT',1,2)");
		// Play lengths are in milliseconds: 1800000 is 30 minutes, 1200000 is 20 and 600000 is 10.
		// Class wsClass totals 3000000, course A totals 2400000 and all rows total 3600000, which
		// are the figures the tests expect.
		sql("insert into OL_STUDY_DETAILS (ID,ACCESS_TIME,EXIT_TIME,COURSE_ID,STUDENT_ID,PLAYLENGTH,SOURCE_ID,STUDY_SOURCE_TYPE,TERMINAL,PLAY_BREAKPOINT) values "
				+ "('wsSD1',now(),now(),'wsA','wsU',1800000,'wsClass',2,2,120),('wsSD2',now(),now(),'wsB','wsU',1200000,'wsClass',2,2,60),"
				+ "('wsSD3',now(),now(),'wsA','wsU',600000,null,1,1,10)");
	}

	/**
	 * The query string "wsdl" asks each endpoint for its WSDL; a 200 reply whose definitions carry
	 * the computed namespace shows that both the path and the namespace rule hold for that class.
	 */
	@Test
	public void everyEndpointPublishesItsWsdl() throws Exception {
		for (Class<?> endpoint : ENDPOINTS) {
			MockHttpServletResponse response = send(endpoint, "GET", null);
			// The class name is the assertion message, so a failure names the endpoint that broke.
			assertEquals(endpoint.getName(), 200, response.getStatus());
			has(text(response), "definitions", "targetNamespace=\"" + namespace(endpoint) + "\"");
		}
	}

	@Test
	public void uniteWebserviceRunsTheNamedServiceBean() throws Exception {
		// Each row holds a bean's simple name, a method name (sometimes empty), the parameters as
		// JSON or as para() XML, and then substrings expected in the reply. Replies embed XML as
		// escaped text, hence the &lt; in some expectations. For example, 3000000 is the two class
		// rows (1800000 + 1200000) and 3600000 adds the 600000 row studied alone.
		String[][] calls = {
				{ "CategoryServiceImpl", "findCategoryList", "{\"searchType\":\"99\"}", "\"code\":\"COURSETREE_01001_WS\"" },
				{ "CateCourseServiceImpl", "findAllCourse", "{}", "\"courseId\":\"wsA\",\"courseName\":\"WS课程A\",\"courseCateId\":\"wsCat\",\"contributor\":\"王老师\"" },
				{ "CourseGroupRankServiceImpl", "", "{\"searchCourseGroupIds\":[\"wsG\"]}", "\"courseGroupName\":\"WS课程组\",\"totalCourseTime\":90" },
				{ "CourseGroupRankServiceImpl", "findCourseGroupScoreRank", para("searchUserId", "wsU"), "\"courseGroupId\":\"wsG\",\"courseGroupName\":\"WS课程组\",\"totalScore\":3.0,\"studyGetScore\":2.0" },
				{ "CourseRankServiceImpl", "findUserCourseStudyRankList", "", "\"userId\":\"wsU\",\"userName\":\"学员甲\",\"deptId\":\"3\"" },
				{ "CourseRankServiceImpl", "findChooseCourseRankList", "", "\"courseId\":\"wsA\",\"courseName\":\"WS课程A\"" },
				{ "ThematiClassStudyInfoServiceImpl", "", para("classIds", "wsClass"), "&lt;studyLengthMs&gt;3000000&lt;" },
				{ "UserCourseServiceImpl", "findUserCourseList", "{\"searchUserid\":\"wsU\"}", "\"count\":1,", "\"courseId\":\"wsA\"", "\"totalplayLength\":2400000" },
				{ "UserCourseServiceImpl", "getUserCourseExamInfo", "{\"searchUserid\":\"wsU\",\"searchCourseId\":\"wsA\"}", "\"courseName\":\"WS课程A\"" },
				{ "UserCourseTotalStudyInfoServiceImpl", "getTotalCourseStudyInfoByCourseIdAndUserId",
						"{\"studentIds\":[\"wsU\"],\"courseIds\":[\"wsA\",\"wsB\"],\"classIds\":[\"wsClass\"]}", "\"studyLength\":3000000.0" },
				{ "UserCourseTotalStudyInfoServiceImpl", "", para("userId", "wsU", "searchYear", YEAR), "\"studyLength\":3600000.0" },
				{ "UserTargetServiceImpl", "getUserTargetByYear", para("userId", "wsU", "searchYear", YEAR),
						"score&lt;/code&gt;\n&lt;value&gt;10.0", "playLength&lt;/code&gt;\n&lt;value&gt;2.5" },
				{ "UserTargetServiceImpl", "findUserTargetList", "{\"searchUserId\":\"wsU\"}", "\"targetName\":\"WS年度指标\"" } };
		for (String[] call : calls) {
			// The beanId is a full class name in the unitews service impl package; xml() escapes
			// the parameters so they travel as text inside paramXml.
			String answer = soap(UniteWebservice.class, "excute", "<methodName>" + call[1] + "</methodName><beanId>"
					+ "com.jalrinix.webservice.unitews.service.impl." + call[0] + "</beanId><paramXml>" + xml(call[2]) + "</paramXml>");
			// Every listed call must report success before its own substrings, from index 3 on,
			// are checked.
			has(answer, "<success>true</success>");
			for (int i = 3; i < call.length; i++) {
				has(answer, call[i]);
			}
		}
		// An unknown beanId and an empty one give different error messages; both calls leave
		// paramXml out.
		has(soap(UniteWebservice.class, "excute", "<methodName>x</methodName><beanId>noSuchBean</beanId>"),
				"<errorMsg>beanId参数错误</errorMsg><success>false</success>");
		has(soap(UniteWebservice.class, "excute", "<methodName>x</methodName><beanId></beanId>"), "<errorMsg>beanId 不能为空</errorMsg>");
	}

	@Test
	public void userCourseListNamesOnlyTheAskedUsersTargetsOnce() throws Exception {
		// A second user, wsV, chooses course A but has no target link.
		sql("insert into OL_USER_COURSE_LINK values ('wsVC','wsV','wsA',now())");
		String call = "<methodName>findUserCourseList</methodName><beanId>com.jalrinix.webservice.unitews.service.impl.UserCourseServiceImpl</beanId><paramXml>";
		String fixed = call + xml("{\"searchUserid\":\"wsU\",\"searchFixCourseType\":\"contains\"}") + "</paramXml>";
		// The same call is sent twice and only the second reply is checked, so a reply that
		// changes on repeat shows up as a failure.
		soap(UniteWebservice.class, "excute", fixed);
		has(soap(UniteWebservice.class, "excute", fixed), "\"courseTarget\":\"WS年度指标\"");
		// wsV's course list holds A but with an empty courseTarget, since only wsU's target may be
		// named.
		has(soap(UniteWebservice.class, "excute", call + xml("{\"searchUserid\":\"wsV\"}") + "</paramXml>"), "\"courseId\":\"wsA\"", "\"courseTarget\":\"\"");
	}

	@Test
	public void courseWebServiceAnswersEachKey() throws Exception {
		// Course counts follow the choice rows: the learner starts with A, so the add of B makes 2
		// and the delete brings it back to 1.
		has(course("findCourseListByCategory", "categoryId", "wsCat", "userId", "wsU"), "<courseCount>2</courseCount>",
				"<courseId>wsA</courseId>", "<speackNames>王老师</speackNames>", "<isSelected>1</isSelected>", "<courseId>wsB</courseId>");
		has(course("viewCourseDetail", "courseId", "wsB"), "<courseName>WS课程B</courseName>", "<studyScore>3.0</studyScore>");
		course("updateUserCourseInfo", "courseId", "wsB", "userId", "wsU", "userCourseType", "add");
		has(course("findUserCourseList", "userId", "wsU"), "<courseCount>2</courseCount>");
		course("updateUserCourseInfo", "courseId", "wsB", "userId", "wsU", "userCourseType", "delete");
		has(course("findUserCourseList", "userId", "wsU"), "<courseCount>1</courseCount>", "<courseId>wsA</courseId>");
		// An unknown key still reports success, while a known key missing a parameter reports its
		// reason.
		has(course("noSuchKey"), "<isSuccess>true</isSuccess>");
		has(course("viewCourseDetail", "userId", "wsU"), "<failReason>query failed datil error:courseId参数为空</failReason>");
		// An empty methodName is refused before any parameters are read.
		has(soap(CourseWebService.class, "excuteCourseQurey", "<methodName></methodName>"), "<failReason>methodName is null</failReason>");
	}

	@Test
	public void courseCategoryWebserviceBuildsThePlatformTree() throws Exception {
		// A value of 1 for isShowNullCategory lists empty categories too, each text ending with
		// its linked course count in brackets.
		String all = soap(CourseCategoryWebservice.class, "findCourseCategoryLibTreeNodeList",
				"<platformCode>ROOT</platformCode><isShowNullCategory>1</isShowNullCategory>");
		has(all, "<isSuccess>true</isSuccess>", "<id>wsCat</id><leaf>true</leaf><parentID>-2</parentID><state>open</state><text>WS分类(2)</text>",
				"<text>WS空分类(0)</text>");
		// A value of 2 drops categories with no courses, so only WS分类(2) remains.
		String filled = soap(CourseCategoryWebservice.class, "findCourseCategoryLibTreeNodeList",
				"<platformCode>ROOT</platformCode><isShowNullCategory>2</isShowNullCategory>");
		// Both conditions sit in one assertion: the filled category must be present and the empty
		// one absent.
		assertTrue(filled.contains("<text>WS分类(2)</text>") && !filled.contains("WS空分类"));
		has(soap(CourseCategoryWebservice.class, "findCourseCategoryLibTreeNodeList", "<platformCode></platformCode>"),
				"<failReason>平台标识为空</failReason><isSuccess>false</isSuccess>");
	}

	@Test
	public void commentWebServiceSavesFindsListsAndDeletes() throws Exception {
		// The comment is sent as JSON in arg0 and the user ID in arg1; the reply is not checked
		// here.
		soap(CommentWebService.class, "saveOrUpdate", "<arg0>{\"entityID\":\"wsA\",\"typeCode\":\"COURSE\",\"content\":\"讲得很好\"}</arg0><arg1>wsU</arg1>");
		// The generated ID is read back through value(), whose flush makes the endpoint's insert
		// visible to JDBC.
		String id = value("select ID from OL_COMMENT where ENTITY_ID = 'wsA'");
		has(soap(CommentWebService.class, "find", "<arg0>" + id + "</arg0>"), "\"content\":\"讲得很好\"", "\"submitUserName\":\"学员甲\"");
		has(soap(CommentWebService.class, "findList", "<arg0>{\"searchEntityID\":\"wsA\"}</arg0>"), "\"count\":1,",
				"\"commentID\":\"" + id + "\"", "\"entityText\":\"WS课程A\"");
		soap(CommentWebService.class, "deleteByID", "<arg0>" + id + "</arg0>");
		// Once the comment is deleted, find answers with an empty return element.
		has(soap(CommentWebService.class, "find", "<arg0>" + id + "</arg0>"), "<return></return>");
		// An empty search gives a reply with no return element at all.
		assertTrue(!soap(CommentWebService.class, "findList", "<arg0></arg0>").contains("<return>"));
	}

	@Test
	public void userCourseWebServiceSavesAndDeletesChoices() throws Exception {
		// arg0 holds comma-separated user IDs, so "wsU,1" saves one choice for each of the two
		// users.
		has(soap(UserCourseWebService.class, "saveUserCourse", "<arg0>wsU,1</arg0><arg1>wsB</arg1>"), "<return>true</return>");
		assertEquals(2, count("select count(*) from OL_USER_COURSE_LINK where COURSE_ID = 'wsB' and USERID in ('wsU','1')"));
		has(soap(UserCourseWebService.class, "deleteUserCourse", "<arg0>wsU,1</arg0><arg1>wsB</arg1>"), "<return>true</return>");
		// The delete removes both users' choices, leaving no row for B.
		assertEquals(0, count("select count(*) from OL_USER_COURSE_LINK where COURSE_ID = 'wsB'"));
		// Without arg0 the endpoint answers with a SOAP fault.
		has(soap(UserCourseWebService.class, "saveUserCourse", "<arg1>wsB</arg1>"), "<faultstring>");
	}

	@Test
	public void courseExamArrangeServiceLinksAndPublishesExams() throws Exception {
		// A new link starts unpublished, with isPublish 2, until updateExamArrangePublishState
		// sets it to 1.
		has(soap(CourseExamArrangeServiceImpl.class, "addCourseExam", "<courseID>wsA</courseID><examArrangeID>EXAM-1</examArrangeID>"),
				"<return>success</return>");
		String condition = "<conditionWrap><searchCourseID>wsA</searchCourseID></conditionWrap>";
		has(soap(CourseExamArrangeServiceImpl.class, "getCourseExamArrangeByCourseID", condition),
				"<courseId>wsA</courseId><examArrangeId>EXAM-1</examArrangeId><isPublish>2</isPublish>");
		has(soap(CourseExamArrangeServiceImpl.class, "updateExamArrangePublishState", "<courseID>wsA</courseID><publishState>1</publishState>"),
				"<return>success</return>");
		has(soap(CourseExamArrangeServiceImpl.class, "getCourseExamArrangeByCourseID", condition), "<isPublish>1</isPublish>");
		// B has no exam link, so its publish update returns a message instead of success.
		has(soap(CourseExamArrangeServiceImpl.class, "updateExamArrangePublishState", "<courseID>wsB</courseID><publishState>1</publishState>"),
				"<return>未找到课程考试安排！</return>");
		has(soap(CourseExamArrangeServiceImpl.class, "addCourseExam", "<courseID></courseID><examArrangeID>EXAM-1</examArrangeID>"),
				"<return>课程ID为空！</return>");
	}

	@Test
	public void courseListingsComeFromTheCategoryGroupAndArchiveRows() throws Exception {
		// Category listings include both courses, with A's speaker taken from the contributor
		// link.
		has(soap(CateCourseWebService.class, "findCateCourseList", "<queryJson>{\"searchCateId\":\"wsCat\"}</queryJson>"), "\"count\":2,",
				"\"courseId\":\"wsA\",\"courseName\":\"WS课程A\"", "\"speakerName\":\"王老师\"");
		has(soap(CateCourseWebService.class, "findCourseById", "<courseId>wsB</courseId>"), "\"courseName\":\"WS课程B\"");
		has(soap(CourseGroupWebService.class, "findCourseGroupList", "<groupCode>WSG01</groupCode><groupType>1</groupType>"),
				"\"courseGroupId\":\"wsG\",\"depId\":\"1\",\"courseGroupName\":\"WS课程组\"");
		// userCount is 1 because only wsU has chosen A.
		has(soap(CourseRankWebService.class, "executeMethodName", "<methodName>findCourseRankList</methodName><param>{\"searchGroupCode\":\"WSG01\"}</param>"),
				"\"courseId\":\"wsA\",\"courseName\":\"WS课程A\",\"groupName\":\"WS课程组\"", "\"userCount\":1");
		// An unknown method name yields a reply with no return element.
		assertTrue(!soap(CourseRankWebService.class, "executeMethodName", "<methodName>x</methodName><param>{}</param>").contains("<return>"));
		// The counts 2.0 match A's pass score of 2; no score is recorded for B.
		has(soap(StudyArchivesWebService.class, "findList", "<userId>wsU</userId><groupCodes>WSG01</groupCodes>"),
				"\"targetName\":\"WS年度指标\",\"targetID\":\"wsTg\",\"yearCount\":2.0,\"WSG01\":2.0");
		has(soap(StudyArchivesWebService.class, "findCourseList", "<groupIds>WSG01</groupIds><year>wsTg</year><userId>wsU</userId>"),
				"\"courseId\":\"wsA\",\"courseName\":\"WS课程A\",\"score\":2.0");
		has(soap(StudyArchivesWebService.class, "findUserInfo", "<userId>wsU</userId>"), "\"loginID\":\"wsuser\"", "\"deptID\":\"3\"");
		// Empty group codes give an empty return element.
		has(soap(StudyArchivesWebService.class, "findList", "<userId>wsU</userId><groupCodes></groupCodes>"), "<return></return>");
	}

	@Test
	public void studyRecordsAnswerFilesClassesAndCommentConditions() throws Exception {
		// Hours are rounded to one place: the 600000 ms studied alone is 0.17 h and shows as 0.2,
		// while the 3000000 ms in class is 0.83 h and shows as 0.8.
		has(soap(LearningFilesWebService.class, "findLearningFiles", "<queryBean><userId>wsU</userId></queryBean>"),
				"<grkjTime>0.2</grkjTime>", "<targetId>wsTg</targetId>", "<totleScore>2.0</totleScore><virtualTime>0.8</virtualTime>");
		has(soap(LearningFilesWebService.class, "findLearningilesDetail", "<queryBean><targetYear>" + YEAR + "</targetYear><userId>wsU</userId></queryBean>"),
				"<courseId>wsA</courseId><courseName>WS课程A</courseName>");
		// Class records carry the breakpoint of the class row (120) and the course's teacher.
		has(soap(MobileStudyWebService.class, "findMobileClassRecords",
				"<queryBean><page>1</page><limit>10</limit><searchClassIDs>wsClass</searchClassIDs><searchUserId>wsU</searchUserId></queryBean>"),
				"<courseId>wsA</courseId>", "<playBreakpoint>120</playBreakpoint><sourceId>wsClass</sourceId><teacherName>王老师</teacherName>");
		// %tF formats a Calendar as yyyy-MM-dd; the range from today to tomorrow covers the rows
		// stamped with now().
		String today = String.format("%tF", Calendar.getInstance());
		Calendar next = Calendar.getInstance();
		next.add(Calendar.DATE, 1);
		// 0.8 is the class total of 3000000 ms, that is 50 minutes, in hours rounded to one place.
		has(soap(ThemticClassStudyWebsrevice.class, "getThemticClassStudyInfo", "<queryBeanList><classId>wsClass</classId><endDateStr>"
				+ String.format("%tF", next) + "</endDateStr><startDateStr>" + today + "</startDateStr><userId>wsU</userId></queryBeanList>"),
				"<studyHours>0.8</studyHours>");
		// Course B's 30 minutes appear as courseLength 0.5 and as courseLengthMin 30; its class
		// row gives 1200000 ms.
		has(soap(ClassUserCourseStudyWebService.class, "getClassUserCourseStudyInfo",
				"<queryBean><searchClassId>wsClass</searchClassId><searchCourseIds>wsB</searchCourseIds><searchUserId>wsU</searchUserId></queryBean>"),
				"<courseId>wsB</courseId><courseLength>0.5</courseLength><courseLengthMin>30</courseLengthMin>", "<courseStudyLengthMs>1200000</courseStudyLengthMs>");
		// searchCourseIds is required, and its absence is reported as a fault.
		has(soap(ClassUserCourseStudyWebService.class, "getClassUserCourseStudyInfo", "<queryBean><searchClassId>wsClass</searchClassId></queryBean>"),
				"<faultstring>searchCourseIds can not by null!</faultstring>");
		// 40 of A's 60 minutes are short of its 80%, 20 of B's 30 reach its 50%
		has(soap(CommentConditionWebservice.class, "isCommentCondition", "<courseCommentBean><courseId>wsA</courseId><userId>wsU</userId></courseCommentBean>"),
				"<isCommentCondition>2</isCommentCondition>");
		// A: 30 + 10 of 60 minutes is about 67%, under 80, giving 2; B: 20 of 30 is also about
		// 67%, at least 50, giving 1.
		has(soap(CommentConditionWebservice.class, "isCommentCondition", "<courseCommentBean><courseId>wsB</courseId><userId>wsU</userId></courseCommentBean>"),
				"<isCommentCondition>1</isCommentCondition>");
	}

	@Test
	public void appraiseAndMobileCourseEndpointsWriteRows() throws Exception {
		// Repeated elements become lists, and option codes pair with scores by position: KJPJ01
		// with 4, KJPJ02 with 5.
		soap(AppraiseWebService.class, "saveAppraise", "<wrap><commontOptionCode>KJPJ01</commontOptionCode><commontOptionCode>KJPJ02</commontOptionCode>"
				+ "<commontScores>4</commontScores><commontScores>5</commontScores><sourceId>wsA</sourceId><targetId>wsA</targetId><uId>wsU</uId></wrap>");
		has(soap(AppraiseWebService.class, "getScoreByUserId", "<wrap><searchSourceId>wsA</searchSourceId><searchUserId>wsU</searchUserId></wrap>"),
				"<havaValueSate>1</havaValueSate>", "<optionName>内容实用</optionName><score>4.0</score>", "<optionName>结构清晰</optionName><score>5.0</score>");
		// The reply to addMcourse carries the new course with isAllowComment and isAutoPass set to
		// 1, though the request sets neither.
		String added = soap(MobileCourseWebService.class, "addMcourse",
				"<courseBean><categoryId>wsCat</categoryId><courseName>WS移动课</courseName><courseTime>90</courseTime><courseType>1</courseType></courseBean>");
		has(added, "<courseName>WS移动课</courseName>", "<isAllowComment>1</isAllowComment><isAutoPass>1</isAutoPass>");
		// The row is matched by name and time because its ID is generated.
		assertEquals(1, count("select count(*) from OL_COURSE where COURSE_NAME = 'WS移动课' and COURSE_TIME = 90"));
		// The update changes B's name, time and M_STUDY_SCORE, and the following count checks all
		// three in one row.
		soap(MobileCourseWebService.class, "updateMcourse", "<courseBean><courseId>wsB</courseId><courseName>WS课程B改</courseName>"
				+ "<courseTime>40</courseTime><courseType>2</courseType><mstudyScore>4</mstudyScore></courseBean>");
		assertEquals(1, count("select count(*) from OL_COURSE where COURSE_ID = 'wsB' and COURSE_NAME = 'WS课程B改' and COURSE_TIME = 40 and M_STUDY_SCORE = 4"));
		// An empty body gives a reply with no return element.
		assertTrue(!soap(MobileCourseWebService.class, "addMcourse", "").contains("<return>"));
	}

	@Test
	public void syncEndpointsStoreBaseDataAndResources() throws Exception {
		// The type is sent inside each base data item; the first save creates the
		// BASE_BASEDATA_TYPE row.
		String type = "<baseDataType><orderNum>1</orderNum><parentID>-2</parentID><typeCode>WS_TYPE</typeCode><typeID>wsBDT</typeID><typeName>WS类型</typeName></baseDataType>";
		String data = "<activeState>1</activeState>" + type + "<dataCode>WS1</dataCode><dataID>wsBD1</dataID><dataName>";
		// The first save sends the item under arg2.
		soap(SynBaseDataWebService.class, "addOrUpdateBaseDataInfo", "<arg2><baseDataList>" + data + "WS数据</dataName></baseDataList></arg2>");
		assertEquals(1, count("select count(*) from BASE_BASEDATA_TYPE where TYPE_ID = 'wsBDT' and TYPE_CODE = 'WS_TYPE'"));
		// The same dataID is sent again under arg3 with a new name, and a single row must carry
		// that name.
		soap(SynBaseDataWebService.class, "addOrUpdateBaseDataInfo", "<arg3><baseDataList>" + data + "WS数据改</dataName></baseDataList></arg3>");
		assertEquals(1, count("select count(*) from BASE_BASEDATA where DATA_ID = 'wsBD1' and DATA_NAME = 'WS数据改' and TYPE_ID = 'wsBDT'"));
		// The reply to addResource is "success", and the later join finds the resource by its
		// code.
		has(soap(SyncResourceWebService.class, "addResource", "<arg0><activeState>1</activeState><isMenu>1</isMenu>"
				+ "<resourceCode>ws_res</resourceCode><resourceName>WS资源</resourceName><url>/ws/one.do</url></arg0>"), "<return>success</return>");
		has(soap(SyncResourceWebService.class, "addRoleResource", "<arg0><resourceCodes>ws_res</resourceCodes><roleCode>admin</roleCode></arg0>"),
				"<return>success</return>");
		// Both PARENT_ID '-100' and ROLE_ID '1' must be what the two calls stored for code ws_res
		// and role admin.
		assertEquals(1, count("select count(*) from BASE_ROLE_RESOURCE rr join BASE_RESOURCE r on r.RESOURCE_ID = rr.RESOURCE_ID"
				+ " where r.RESOURCE_CODE = 'ws_res' and r.PARENT_ID = '-100' and rr.ROLE_ID = '1'"));
		// An empty body makes addResource answer "nodata".
		has(soap(SyncResourceWebService.class, "addResource", ""), "<return>nodata</return>");
	}

	@Test
	public void syncAddsEveryBaseDataOfTheRequest() throws Exception {
		String type = "<baseDataType><orderNum>1</orderNum><parentID>-2</parentID><typeCode>WS_TYPE</typeCode><typeID>wsBDT</typeID><typeName>WS类型</typeName></baseDataType>";
		// Two baseDataList elements in one arg2 must both be stored, not only the first.
		soap(SynBaseDataWebService.class, "addOrUpdateBaseDataInfo", "<arg2><baseDataList><activeState>1</activeState>" + type
				+ "<dataCode>WS1</dataCode><dataID>wsBD1</dataID><dataName>WS数据1</dataName></baseDataList><baseDataList><activeState>1</activeState>"
				+ type + "<dataCode>WS2</dataCode><dataID>wsBD2</dataID><dataName>WS数据2</dataName></baseDataList></arg2>");
		assertEquals(2, count("select count(*) from BASE_BASEDATA where DATA_ID in ('wsBD1', 'wsBD2') and TYPE_ID = 'wsBDT'"));
	}

	@Test
	public void courseRankingLimitCountsCoursesNotTheirLecturers() throws Exception {
		// A second teacher on course A would double A's rows wherever courses are joined to their
		// lecturers.
		sql("insert into OL_CONTRIBUTOR (CONTRIBUTOR_ID,CONTRIBUTOR_TYPE_ID,NAME) values ('wsT2','wsCT','李老师')");
		sql("insert into OL_COURSE_CONTRIBUTOR_LINK values ('wsCL2','wsA','wsT2')");
		// One chooser per value of seq_1_to_99 plus wsU's own choice of A gives A 100 choosers;
		// wsU also chooses B.
		sql("insert into OL_USER_COURSE_LINK select concat('wsR', seq), concat('wsR', seq), 'wsA', now() from seq_1_to_99 union select 'wsUB','wsU','wsB',now()");
		String answer = soap(UniteWebservice.class, "excute", "<methodName>findChooseCourseRankList</methodName><beanId>"
				+ "com.jalrinix.webservice.unitews.service.impl.CourseRankServiceImpl</beanId><paramXml>" + xml("{\"limit\":2}") + "</paramXml>");
		// userCountNum must be 100, so A's count is not doubled by its two lecturers.
		has(answer, "\"courseId\":\"wsA\"", "\"userCountNum\":100");
		// Splitting on "courseId" gives one more part than there are occurrences; with limit 2
		// exactly two courses must come back.
		assertEquals(answer, 2, answer.split("courseId").length - 1);
	}

	@Test
	public void relayEndpointsKeepAiccAndScormProgress() throws Exception {
		String wrap = "<aiccSessionId>s1</aiccSessionId><courseId>wsA</courseId><studentId>wsU</studentId><studyCourceId>wsA</studyCourceId><studyCourceType>1</studyCourceType>";
		// Before any progress is put, the get reply names the student and a score of 0.
		has(soap(AiccCourseRelayServer.class, "makeGetParamRespData", "<aiccData>" + wrap + "</aiccData>"), "Student_ID=wsU", "Score=0");
		// Each "|" becomes "&#13;" and a newline. The character reference delivers the carriage
		// return to the endpoint, because XML parsing turns a literal CR before a newline into a
		// plain newline.
		soap(AiccCourseRelayServer.class, "makePutParamRespData", "<aiccData><aiccDate>" + ("[Core]|Lesson_Location=page2|Lesson_Status=Incomplete|"
				+ "Score=80|Time=00:10:00|[Core_Lesson]|bookmark=2|[Objectives_Status]|J_ID.1=obj1|J_Status.1=passed|").replace("|", "&#13;\n")
				+ "</aiccDate>" + wrap + "</aiccData>");
		// The stored values come back on the next get, with Lesson_Status in lower case.
		has(soap(AiccCourseRelayServer.class, "makeGetParamRespData", "<aiccData>" + wrap + "</aiccData>"),
				"Lesson_Location=page2", "Lesson_Status=incomplete", "Score=80", "bookmark=2");
		// The item rows form a tree for course wsA: organisation at level 1, chapter at 2, and a
		// launchable sco at 3.
		sql("insert into SCORM_CMI_ITEMINFO (ID,COURSE_NUMBER,SCORM_IDENTIFIER,TYPE,TITLE,LAUNCH,THE_LEVEL) values ('wsI1','wsA','org','','WS课程A',null,1),"
				+ "('wsI2','wsA','ch1','','第一章',null,2),('wsI3','wsA','sco1','sco','第一节','sco1/index.html',3)");
		String sco = "<courseId>wsA</courseId><scoId>sco1</scoId><sessionId>s1</sessionId><studentId>wsU</studentId>";
		// updateCourseProcessData stores location, status and raw score for sco1 in session s1.
		soap(ScormCourseServer.class, "updateCourseProcessData", "<sormCourseDataWrap>" + sco + "<scoData><core><lessonLocation>p3</lessonLocation>"
				+ "<lessonStatus>completed</lessonStatus><score><raw>90</raw></score></core></scoData></sormCourseDataWrap>");
		// initCourseData returns the stored values and leaves empty elements for fields never
		// sent.
		has(soap(ScormCourseServer.class, "initCourseData", "<sormCourseDataWrap>" + sco + "</sormCourseDataWrap>"),
				"<lessonLocation>p3</lessonLocation><lessonMode></lessonMode><lessonStatus>completed</lessonStatus><score><max></max><min></min><raw>90</raw>");
		// The course info names sco1 as the default SCO and nests it, with its status, under
		// chapter ch1.
		has(soap(ScormCourseServer.class, "getScormCourseInfo", "<sormCourseDataWrap>" + sco + "</sormCourseDataWrap>"), "<defuatScoId>sco1</defuatScoId>",
				"<scormIdentifier>ch1</scormIdentifier><subNode><lessonStatus>completed</lessonStatus><scoType>sco</scoType><scormIdentifier>sco1</scormIdentifier>");
	}

	@Test
	public void courseImportAnswersWhatTheServiceResolvedFromTheSentPackage() throws Exception {
		// The package files are written under target/ws-import; the path ends with "/" because it
		// is sent as a folder.
		String folder = new File("target/ws-import").getAbsolutePath() + "/";
		new File(folder).mkdirs();
		// The manifest text is sent as Base64 inside scormXml, and scormXmlPath gives the folder
		// to write it to.
		String scorm = soap(CourseImportWebService.class, "resolveScormCourse", "<courseImportWrap><scormXml>"
				+ base64(CoursewareTestBase.manifest("WS课件包").getBytes("UTF-8")) + "</scormXml><scormXmlPath>" + folder + "</scormXmlPath></courseImportWrap>");
		// The scoList lists the package title followed by each part's title, one per line.
		has(scorm, "<scoList>WS课件包\nPart one\nPart two</scoList>");
		// File.delete returns true only for an existing file, so this checks the returned path was
		// written and also removes it.
		assertTrue(!scorm.contains("<message>") && new File(tag(scorm, "scormXmlPath")).delete());
		String aicc = soap(CourseImportWebService.class, "resolveAiccCourse", "<courseImportWrap><aiccZip>"
				+ base64(CoursewareTestBase.aiccZip("WS课件包", true)) + "</aiccZip><aiccZipPath>" + folder + "</aiccZipPath></courseImportWrap>");
		has(aicc, "<description>A tiny AICC course</description>");
		assertTrue(!aicc.contains("<message>") && new File(tag(aicc, "aiccZipPath")).delete());
		// Without a zip in the request, the service reports that the ZIP file does not exist.
		has(soap(CourseImportWebService.class, "resolveAiccCourse", "<courseImportWrap><aiccZipPath>" + folder + "</aiccZipPath></courseImportWrap>"),
				"<message>ZIP文件不存在</message>");
	}

	@Test
	public void courseExamArrangeWrapperAddsUpdatesAndDeletesItsLink() throws Exception {
		// One link is added for each course, with exam IDs EXAM-wsA and EXAM-wsB and isPublish 2.
		for (String course : new String[] { "wsA", "wsB" }) {
			soap(CourseExamArrangeServiceImpl.class, "addCourseExamArrange", "<courseExamArrangeWrap><courseID>" + course
					+ "</courseID><examArrangeID>EXAM-" + course + "</examArrangeID><isPublish>2</isPublish></courseExamArrangeWrap>");
		}
		// concat('EXAM-', COURSE_ID) checks that each link got its own course's exam ID.
		assertEquals(2, count("select count(*) from OL_COURSE_EXAMARRANGE_LINK where EXAM_ARRANGE_ID = concat('EXAM-', COURSE_ID) and IS_PUBLISH = 2"));
		String id = value("select LINK_ID from OL_COURSE_EXAMARRANGE_LINK where COURSE_ID = 'wsA'");
		// The update finds the link by identifier, the LINK_ID just read, and changes both the
		// exam and the publish state.
		soap(CourseExamArrangeServiceImpl.class, "updateCourseExamArrange", "<courseExamArrangeWrap><courseID>wsA</courseID>"
				+ "<examArrangeID>EXAM-2</examArrangeID><identifier>" + id + "</identifier><isPublish>1</isPublish></courseExamArrangeWrap>");
		assertEquals(1, count("select count(*) from OL_COURSE_EXAMARRANGE_LINK where COURSE_ID = 'wsA' and EXAM_ARRANGE_ID = 'EXAM-2' and IS_PUBLISH = 1"));
		// each call of a client is a request of its own, with a Hibernate session of its own
		sessionFactory.getCurrentSession().clear();
		// The delete also goes by identifier only.
		soap(CourseExamArrangeServiceImpl.class, "deleteCourseExamArrange", "<courseExamArrangeWrap><identifier>" + id + "</identifier></courseExamArrangeWrap>");
		// group_concat joins the remaining course IDs, so "wsB" alone proves that exactly A's link
		// was removed.
		assertEquals("wsB", value("select group_concat(COURSE_ID) from OL_COURSE_EXAMARRANGE_LINK"));
		// An empty course ID is refused with the same message as in addCourseExam.
		has(soap(CourseExamArrangeServiceImpl.class, "updateExamArrangePublishState", "<courseID></courseID><publishState>1</publishState>"),
				"<return>课程ID为空！</return>");
	}

	@Test
	public void appraiseKeepsTheRatingTypeItIsGiven() throws Exception {
		// Both ratings share source, target and user; only the option codes and the type code
		// differ.
		String rating = "<sourceId>wsA</sourceId><targetId>wsT</targetId><uId>wsU</uId></wrap>";
		soap(AppraiseWebService.class, "saveAppraise", "<wrap><commontOptionCode>KJPJ01</commontOptionCode><commontOptionCode>KJPJ02</commontOptionCode>"
				+ "<commontScores>4</commontScores><commontScores>5</commontScores><commontTypeCode>1</commontTypeCode>" + rating);
		soap(AppraiseWebService.class, "saveAppraise", "<wrap><commontOptionCode>ZJRPJ01</commontOptionCode><commontScores>3</commontScores>"
				+ "<commontTypeCode>2</commontTypeCode>" + rating);
		// group_concat sorted by option shows type 1 on both KJPJ options and type 2 on ZJRPJ01.
		assertEquals("1:KJPJ01,1:KJPJ02,2:ZJRPJ01", value("select group_concat(ATYPE, ':', AOPTION order by AOPTION) from OL_APPRAISE where SOURCE = 'wsA'"));
		String search = "<wrap><searchCommontType>%s</searchCommontType><searchSourceId>%s</searchSourceId><searchUserId>%s</searchUserId></wrap>";
		// A search for type 2 returns only that type's option, so the type 1 option 内容实用 must be
		// absent.
		String teacher = soap(AppraiseWebService.class, "getScoreByUserId", String.format(search, 2, "wsA", "wsU"));
		has(teacher, "<havaValueSate>1</havaValueSate>", "<optionName>专业水平</optionName><score>3.0</score>");
		assertTrue(teacher, !teacher.contains("内容实用"));
		has(soap(AppraiseWebService.class, "getScoreByUserId", String.format(search, 1, "wsA", "wsU")), "<optionName>结构清晰</optionName><score>5.0</score>");
		// nothing rated: the blank options of the type asked
		has(soap(AppraiseWebService.class, "getScoreByUserId", String.format(search, 1, "wsB", "")), "<havaValueSate>2</havaValueSate>",
				"<optionCode>KJPJ03</optionCode><optionName>制作精良</optionName>");
	}

	@Test
	public void userCourseStudyTotalsAreThoseOfTheAskedUserAndCourses() throws Exception {
		// wsV's rows have large play lengths, which must not appear in wsU's totals.
		sql("insert into OL_STUDY_DETAILS (ID,ACCESS_TIME,EXIT_TIME,COURSE_ID,STUDENT_ID,PLAYLENGTH,SOURCE_ID,STUDY_SOURCE_TYPE,TERMINAL) values "
				+ "('wsSD4',now(),now(),'wsA','wsV',7000000,'wsClass',2,2),('wsSD5',now(),now(),'wsB','wsV',5000000,null,1,1)");
		sql("insert into OL_USER_TARGET_LINK (LINK_ID,ID,USERID,PASS_STATE) values ('wsVT','wsTg','wsV',2)");
		// B is added to wsU's target as passed with score 3, next to A's 2.
		sql("insert into OL_USER_TARGET_COURSE_LINK (LINK_ID,COURSE_ID,USER_TRGET_ID,COURSE_PASS_STATE,COURSE_PASS_STUDY_SCORE) values "
				+ "('wsVTC','wsA','wsVT',1,2),('wsUTC2','wsB','wsUT',1,3)");
		// For A alone, 600000 is wsU's A row with no class and 1800000 her class row. With A and
		// B, the class rows make 1800000 + 1200000 = 3000000, and the scores 2 + 3 = 5. Without
		// studentIds the call fails.
		String[][] calls = { { "{\"studentIds\":[\"wsU\"],\"courseIds\":[\"wsA\"]}", "\"studyLength\":600000.0", "\"studyHours\":1800000.0", "\"studyScore\":2.0" },
				{ "{\"studentIds\":[\"wsU\"],\"courseIds\":[\"wsA\",\"wsB\"]}", "\"studyLength\":600000.0", "\"studyHours\":3000000.0", "\"studyScore\":5.0" },
				{ "{\"courseIds\":[\"wsA\"]}", "<errorMsg>param userId is null</errorMsg>" } };
		for (String[] call : calls) {
			// The JSON is sent without xml(), which works because it holds no <, > or &.
			has(soap(UniteWebservice.class, "excute", "<methodName>getUserCourseTotalStudyInfoByUserId</methodName><beanId>"
					+ "com.jalrinix.webservice.unitews.service.impl.UserCourseTotalStudyInfoServiceImpl</beanId><paramXml>" + call[0] + "</paramXml>"),
					Arrays.copyOfRange(call, 1, call.length));
		}
	}

	/** A CourseWebService query with its parameters as the parameter XML. */
	private String course(String method, String... params) throws Exception {
		// The name/value pairs go through para() and then xml(), so they arrive as escaped text in
		// paramXml.
		return soap(CourseWebService.class, "excuteCourseQurey", "<methodName>" + method + "</methodName><paramXml>" + xml(para(params)) + "</paramXml>");
	}

	private String soap(Class<?> endpoint, String operation, String body) throws Exception {
		// A SOAP 1.1 envelope whose single body element is the operation, qualified by the
		// endpoint's namespace; the body's own elements are left unqualified.
		return text(send(endpoint, "POST", "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:t=\"" + namespace(endpoint)
				+ "\"><s:Body><t:" + operation + ">" + body + "</t:" + operation + "></s:Body></s:Envelope>"));
	}

	/** Posts the envelope (or asks for the WSDL) at /webservice/ + the class name with a small first letter. */
	private MockHttpServletResponse send(Class<?> endpoint, String method, String envelope) throws Exception {
		// For example, CourseWebService is served at /webservice/courseWebService.
		String name = endpoint.getSimpleName();
		MockHttpServletRequest request = new MockHttpServletRequest(context.getServletContext(), method,
				"/webservice/" + Character.toLowerCase(name.charAt(0)) + name.substring(1));
		// A null envelope means a GET for the WSDL; otherwise the envelope is posted as a UTF-8
		// XML body.
		if (envelope == null) {
			request.setQueryString("wsdl");
		} else {
			request.setContentType("text/xml; charset=UTF-8");
			// The quoted empty SOAPAction names no action, leaving the body's operation element to
			// pick the method.
			request.addHeader("SOAPAction", "\"\"");
			request.setContent(envelope.getBytes("UTF-8"));
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Called directly on the shared servlet, so rows() must have initialised it first.
		servlet.service(request, response);
		return response;
	}

	/** The JAX-WS default target namespace: the package reversed. */
	private static String namespace(Class<?> endpoint) {
		String[] parts = endpoint.getPackage().getName().split("\\.");
		StringBuilder ns = new StringBuilder("http://");
		for (int i = parts.length - 1; i >= 0; i--) {
			ns.append(parts[i]).append(i > 0 ? "." : "/");
		}
		return ns.toString();
	}

	/** Name/value pairs in the program's parameter XML. */
	private static String para(String... params) {
		// For example, para("userId", "wsU") gives
		// <parameters><para><code>userId</code><value>wsU</value></para></parameters>; no
		// arguments give empty parameters, and an odd count fails on the missing value.
		StringBuilder xml = new StringBuilder("<parameters>");
		for (int i = 0; i < params.length; i += 2) {
			xml.append("<para><code>").append(params[i]).append("</code><value>").append(params[i + 1]).append("</value></para>");
		}
		return xml.append("</parameters>").toString();
	}

	private static String base64(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/** The text of the first element of that name. */
	private static String tag(String text, String name) {
		// The + 2 skips the "<" and ">" around the name. The element must be present, since
		// indexOf would otherwise return -1, and the first closing tag ends the text.
		return text.substring(text.indexOf("<" + name + ">") + name.length() + 2, text.indexOf("</" + name + ">"));
	}

	private static String xml(String text) {
		// & is replaced first, so the & of the added &lt; and &gt; is not escaped again; "a<b&c"
		// becomes "a&lt;b&amp;c".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String text(MockHttpServletResponse response) throws Exception {
		// Always decoded as UTF-8, so the Chinese text in replies compares equal to the
		// expectations.
		return new String(response.getContentAsByteArray(), "UTF-8");
	}

	/**
	 * Every part must occur; the message shows the missing part and the whole reply.
	 */
	private static void has(String text, String... parts) {
		for (String part : parts) {
			assertTrue(part + " not in " + text, text.contains(part));
		}
	}

	private void sql(String sql, Object... args) {
		// The arguments are bound to the ? placeholders in order.
		jdbc.update(sql, args);
	}

	/** The first column of the one row, once the session's writes are flushed. */
	private String value(String sql) {
		// Endpoint writes made through Hibernate may still be pending in the session; without the
		// flush, JDBC would not see them.
		sessionFactory.getCurrentSession().flush();
		return jdbc.queryForObject(sql, String.class);
	}

	private int count(String sql) {
		// Goes through value(), so counts also see flushed writes; the count is parsed from its
		// text.
		return Integer.parseInt(value(sql));
	}
}
