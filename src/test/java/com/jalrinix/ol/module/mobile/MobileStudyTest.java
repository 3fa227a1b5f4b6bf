/*
 * Drives the mobile client endpoints as admin 1, with courses, contributors, rules and targets set
 * up through the admin endpoints, and reads results back from the replies and the tables. lecturer
 * and target build a course's lecturer and a yearly target for one user, and study posts a study
 * session as the client does, with every value Base64-encoded. The study test joins them: a mobile
 * course with study score 3 and a course-time rule, a target the user can meet by study score, and
 * sessions whose summed time passes the course and then the target. Each test works in its own
 * fresh subcategory under the MOBILECOURSETREE_ root.
 */
package com.jalrinix.ol.module.mobile;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.jalrinix.ol.module.util.Base64Util;

/** The mobile client: course tree and lists, comments, appraisals, course info, study records with course and target pass. */
public class MobileStudyTest extends MobileTestBase {

	private static final String CLIENT = "/module/mobileStudy/mobileCourse";

	private String sub;

	@Before
	public void addCategory() throws Exception {
		sub = category(root("MOBILECOURSETREE_"), key());
	}

	private String message(String path, String... params) throws Exception {
		return read(json(CLIENT + path, params), "$.resultState.message");
	}

	/** A contributor of the name and of type CR810 (lecturer) chosen for the course; returns its id. */
	private String lecturer(String courseId, String name) throws Exception {
		// Reuses an existing CR810 contributor type and saves one only when none exists, so
		// repeated runs do not fail on a duplicate code.
		List<String> types = jdbc.queryForList("select CONTRIBUTOR_TYPE_ID from OL_CONTRIBUTOR_TYPE where CONTRIBUTOR_TYPE_CODE = 'CR810'", String.class);
		String type = !types.isEmpty() ? types.get(0) : (String) read(json("/module/contributortype/save.do", "contributorTypeName", "主讲人",
				"contributorTypeCode", "CR810", "toPage", ""), "$.result.contributorTypeId");
		String id = read(json("/module/contributor/save.do", "name", name, "contributorTypeId", type, "toPage", ""), "$.result.contributorId");
		// Choosing the contributor for the course makes it one of the course's lecturers, as
		// getMobileCourseInfo lists them.
		send("/module/course/chooseContributor.do", "courseId", courseId, "contributorIds", id);
		return id;
	}

	/** Sends one study session of the given seconds, ended the minutes ago, as the client does (values in Base64). */
	private String study(String user, String courseId, String sessionId, int seconds, int ago) throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The session ends ago minutes before now and starts seconds earlier; for 30 seconds and 5
		// minutes it runs from 5:30 to 5:00 before now.
		long now = System.currentTimeMillis() - ago * 60000L;
		String[] pairs = { "sessionId", sessionId, "courseId", courseId, "studentId", user, "playTime", String.valueOf(seconds),
				"playlength", String.valueOf(seconds), "accessTimeStr", format.format(new Date(now - seconds * 1000L)),
				"exitTimeStr", format.format(new Date(now)) };
		StringBuilder record = new StringBuilder();
		// Keys are written plain and values Base64-encoded; the first pair opens the array and
		// object, and the closing }] is added when sending.
		for (int i = 0; i < pairs.length; i += 2) {
			record.append(i == 0 ? "[{\"" : ",\"").append(pairs[i]).append("\":\"").append(Base64Util.encryptBASE64(pairs[i + 1].getBytes("UTF-8"))).append('"');
		}
		return message("/addStudyRecord.do", "studyRecoedStr", record + "}]", "toPage", "");
	}

	/** A published target of this year for the user alone: study score 3 or 100 hours. */
	private void target(String user) throws Exception {
		// The target spans the current calendar year and is created for department 3, the
		// department the study test puts its user in.
		String year = new SimpleDateFormat("yyyy").format(new Date());
		String id = read(json("/module/oltarger/saveOlTarget.do", "targetName", "移动目标", "year", year, "startDate", year + "-01-01",
				"endDate", year + "-12-31", "createDepId", "3", "toPage", ""), "$.result.id");
		send("/module/oltargetscopelink/addEntityIntoTargetScope.do", "searchTargetId", id, "addEntityType", "user", "addEntityIds", user);
		// With OR, either study score 3 or 100 course hours meets the target.
		send("/module/targetconfiguraion/configure.do", "targetId", id, "targetrequirement", "OR", "isReqStudyScore", "1", "studyScore", "3",
				"isReqCourseHours", "1", "courseHours", "100", "toPage", "");
		send("/module/oltarger/updatePublishStatus.do", "ids", id, "updateActiveState", "1", "toPage", "");
	}

	@Test
	public void treeAndCourseLists() throws Exception {
		String shown = mobileCourse(sub, "移动课");
		// This course stays unpublished, so the category list below returns only the published
		// one.
		String hidden = mobileCourse(sub, "未发布课");
		String mini = mobileCourse(root("MINICOURSETREE_"), "微课");
		mobilePublish("1", shown, mini);
		// Linking the published course into the MOBILECOURSETJ_ root makes it appear in the
		// recommended list.
		send("/module/catecourselink/saveCourseByCategory.do", "cateId", root("MOBILECOURSETJ_"), "courseIds", shown);
		send(CLIENT + "/getMobileCourseTree.do", "id", root("MOBILECOURSETREE_")).andExpect(jsonPath("$[*].id", hasItem(sub)));
		send(CLIENT + "/getMobileCourseList.do", "searchCateId", sub, "toPage", "").andExpect(jsonPath("$.resultList.resultList.length()").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].courseId").value(shown));
		send(CLIENT + "/getMobileCourseList.do", "searchCateId", "none", "toPage", "").andExpect(jsonPath("$.resultList.resultList.length()").value(0));
		send(CLIENT + "/getMiniCourseList.do", "courseRows", "1000", "toPage", "").andExpect(jsonPath("$.resultList.resultList[*].courseId", hasItem(mini)));
		send(CLIENT + "/getRecommendMobileCourseList.do", "courseRows", "1000", "toPage", "")
				.andExpect(jsonPath("$.resultList.resultList[*].courseId", hasItem(shown)));
		// Active status 2 deactivates the mini course ahead of the cache check.
		send("/module/course/courseActiveStatus.do", "searchCourseIds", mini, "activeStatus", "2");
		// Of the client's cached ids, the unpublished course comes back as cancelled and the
		// deactivated one as deleted, each followed by a comma; the published active course
		// appears in neither.
		send(CLIENT + "/getCancelMCourseInfo.do", "mCourseIDs", shown + "," + hidden + "," + mini, "toPage", "")
				.andExpect(jsonPath("$.result.cacleMcourseIds").value(hidden + ",")).andExpect(jsonPath("$.result.deleteMcourseIds").value(mini + ","));
		assertEquals("移动端缓存课程不能为空！", message("/getCancelMCourseInfo.do", "toPage", ""));
	}

	@Test
	public void commentsAppraisalsAndCourseInfo() throws Exception {
		String id = mobileCourse(sub, "评价课");
		String name = "讲师" + key();
		String teacher = lecturer(id, name);
		send(CLIENT + "/addCourseComment.do", "entityID", id, "userId", "1", "content", "很好", "toPage", "");
		// A comment without entityID is not stored for the course, so the list below counts one.
		send(CLIENT + "/addCourseComment.do", "userId", "1", "content", "无课程", "toPage", "");
		send(CLIENT + "/getCourseCommentList.do", "searchEntityID", id, "toPage", "").andExpect(jsonPath("$.resultList.count").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].content").value("很好"));
		// The message is 2 before this user appraises the lecturer and 1 afterwards.
		assertEquals("2", message("/getContributorAppraise.do", "searchTargetId", id, "searchUserId", "1", "toPage", ""));
		// Option codes and scores pair up by their order: ZJRPJ01 gets 5 and ZJRPJ02 gets 4.
		send(CLIENT + "/addTeacherAppraise.do", "targetId", id, "uId", "1", "contributorIds", teacher, "commontOptionCode", "ZJRPJ01",
				"commontOptionCode", "ZJRPJ02", "commontScores", "5", "commontScores", "4", "toPage", "");
		send(CLIENT + "/getContributorAppraise.do", "searchTargetId", id, "searchUserId", "1", "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("1")).andExpect(jsonPath("$.resultList.resultList[0].appraises[*].score", hasItem(4.0)));
		assertEquals("2", message("/getMobileCourseAppraise.do", "searchSourceId", id, "searchUserId", "1", "toPage", ""));
		send(CLIENT + "/addAppraise.do", "sourceId", id, "uId", "1", "commontOptionCode", "KJPJ01", "commontOptionCode", "KJPJ02",
				"commontScores", "5", "commontScores", "4", "toPage", "");
		// An appraisal without sourceId leaves this course's points unchanged.
		send(CLIENT + "/addAppraise.do", "uId", "1", "commontOptionCode", "KJPJ03", "commontScores", "1", "toPage", "");
		assertEquals("1", message("/getMobileCourseAppraise.do", "searchSourceId", id, "searchUserId", "1", "toPage", ""));
		// Both the course point and the lecturer's star rating come out as 4.5, the mean of the
		// scores 5 and 4.
		send(CLIENT + "/getMobileCourseInfo.do", "searchCourseId", id, "searchUserId", "1", "toPage", "")
				.andExpect(jsonPath("$.result.coursePoint").value("4.5")).andExpect(jsonPath("$.result.courseLecturers[0].contributorName").value(name))
				.andExpect(jsonPath("$.result.courseLecturers[0].starratingValue").value(4.5));
		assertEquals("用户ID不能为空！", message("/getMobileCourseInfo.do", "searchCourseId", id, "toPage", ""));
	}

	@Test
	public void studyRecordsPassCourseAndTarget() throws Exception {
		String user = "m" + key();
		// The user is inserted directly and placed actively in department 3, the department of the
		// target below.
		jdbc.update("insert into BASE_USER (USERID, LOGIN_ID, USER_NAME) values (?, ?, '学员')", user, user);
		jdbc.update("insert into BASE_DEPARTMENT_USER (DEPUSER_ID, USERID, DEPID, ACTIVE_STATE) values (?, ?, '3', 1)", user, user);
		String id = mobileCourse(sub, "学习课", "mstudyScore", "3");
		send("/module/mCourse/addMCourseRule.do", "courseId", id, "assessmentType", "1", "isCourseTimeRule", "1", "standardCourseTime", "1");
		target(user);
		String first = key();
		// A 30-second session alone creates no course link for the user and leaves the target
		// unpassed (2).
		assertEquals("学习记录传入成功", study(user, id, first, 30, 5));
		String links = "select count(*) from OL_USER_TARGET_COURSE_LINK l join OL_USER_TARGET_LINK u on u.LINK_ID = l.USER_TRGET_ID where u.USERID = ?";
		String targetState = "select concat_ws(',', PASS_STATE, PASS_DETAILS) from OL_USER_TARGET_LINK where USERID = ?";
		assertEquals("0", value(links, user));
		assertEquals("2", value(targetState, user));
		// A second, 40-second session brings the course to passed state 1 with study score 3, and
		// the target to state 1.
		study(user, id, key(), 40, 0);
		assertEquals("1,3,L", value(links.replace("count(*)", "concat_ws(',', l.COURSE_PASS_STATE, round(l.COURSE_PASS_STUDY_SCORE), l.COURSE_PASS_DETAILS)"), user));
		assertEquals("1,S", value(targetState, user));
		// Resending the first session's id is not stored again, so two detail rows remain.
		study(user, id, first, 30, 5);
		assertEquals("2", value("select count(*) from OL_STUDY_DETAILS where STUDENT_ID = ?", user));
		// An empty request still answers state 200.
		send(CLIENT + "/addStudyRecord.do", "toPage", "").andExpect(jsonPath("$.resultState.state").value(200));
		// The learning record holds one row for the course, with the 40-second breakpoint of the
		// latest session.
		send(CLIENT + "/getMobileLearningRecord.do", "searchUserId", user, "toPage", "").andExpect(jsonPath("$.resultList.resultList.length()").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].playBreakpoint").value(40));
		assertEquals("用户ID不能为空！", message("/getMobileLearningRecord.do", "toPage", ""));
		// The ranking's top value, summed as the endpoint is checked to do: PLAYLENGTH per student
		// for terminal 2, course type other than 7, and exit times in the current year.
		long top = jdbc.queryForObject("select max(s) from (select sum(t.PLAYLENGTH) s from OL_STUDY_DETAILS t join OL_COURSE c on c.COURSE_ID = t.COURSE_ID"
				+ " join BASE_USER u on u.USERID = t.STUDENT_ID join BASE_DEPARTMENT_USER du on du.USERID = u.USERID join BASE_DEPARTMENT d on d.DEPID = du.DEPID"
				+ " where t.TERMINAL = 2 and c.COURSE_TYPE <> 7 and t.EXIT_TIME between concat(year(now()), '-01-01') and concat(year(now()), '-12-31')"
				+ " group by t.STUDENT_ID) x", Long.class);
		send(CLIENT + "/getRankingList.do", "toPage", "").andExpect(jsonPath("$.resultList.resultList[0].playlength").value(top));
		// The user's score is the 3 earned by passing the course.
		send(CLIENT + "/getUserScoreAndTime.do", "searchUserId", user, "toPage", "").andExpect(jsonPath("$.result.score").value(3.0));
	}
}
