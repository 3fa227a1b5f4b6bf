/*
 * Exercises the per-user records that targets produce, namely user-target links, their course
 * links and user-course links, through their generic save, find, update and delete controllers. It
 * then calls services and web services that other modules use directly. Most tests start from
 * linkedTarget, which saves a current target, scopes it to user 1 and publishes it, so that a
 * user-target link for user 1 exists for course links to hang on; link(target) reads that link's
 * id back. Courses come from course(mark), so the base class's mark-prefix deletes remove them.
 */
package com.jalrinix.ol.module.target;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.webservice.usercourse.UserCourseWebService;

/** Users' targets, target courses and chosen courses: the generic controllers and the jobs other modules call. */
public class UserTargetJobsTest extends TargetTestBase {

	/**
	 * Each service is injected by a bean name that is its implementation's full class name.
	 */
	@Resource(name = "com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
	private IOlTargetService olTargetService;

	@Resource(name = "com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;

	@Resource(name = "com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;

	@Resource(name = "com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;

	private String link(String target) {
		// queryForObject throws unless exactly one link for user 1 exists, so each call also
		// checks that the save or publish made exactly one.
		return jdbc.queryForObject("select LINK_ID from OL_USER_TARGET_LINK where ID = ? and USERID = '1'", String.class, target);
	}

	/** A published target in the admin's department with a link for the admin. */
	private String linkedTarget(String... configuration) throws Exception {
		String target = currentTarget(configuration);
		addScope(target, "user", "1");
		publish(target);
		return target;
	}

	@Test
	public void userTargetLinkGenericJobs() throws Exception {
		String target = saveTarget(mark, "2025", "2025-01-01", "2025-12-31");
		// Sent with submit because the generic save forwards to the list instead of answering
		// JSON; the link id is then read back from the table.
		submit("/module/usertargetlink/save.do", "targetId", target, "userid", "1");
		String link = link(target);
		// A new link starts with passState 2.
		perform("/module/usertargetlink/findList.do", "searchUserId", "1", "searchTargetIds", target)
				.andExpect(jsonPath("$.resultList.count").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].targetName").value(mark))
				.andExpect(jsonPath("$.resultList.resultList[0].passState").value(2));
		submit("/module/usertargetlink/update.do", "linkId", link, "targetId", target, "userid", "1", "passState", "1",
				"passDetails", "S");
		perform("/module/usertargetlink/find.do", "linkId", link).andExpect(jsonPath("$.result.passDetails").value("S"));
		// Through submit the find answers with a view model, so the unknown id shows up as
		// resultState 200 on the model attribute.
		submit("/module/usertargetlink/find.do", "linkId", "none").andExpect(model().attribute("resultState", hasProperty("state", is(200))));
		perform("/module/usertargetlink/deleteByID.do", "ids", link);
		perform("/module/usertargetlink/findList.do", "searchLinkId", link).andExpect(jsonPath("$.resultList.count").value(0));
	}

	@Test
	public void userTargetCourseLinkGenericJobs() throws Exception {
		String link = link(linkedTarget());
		String course = course(mark);
		// This link records a passed course with pass details "L" and a study score of 2; the list
		// returns the score as 2.0.
		submit("/module/usertargetcourselink/save.do", "courseId", course, "userTrgetId", link, "coursePassState", "1",
				"coursePassDetails", "L", "coursePassStudyScore", "2");
		perform("/module/usertargetcourselink/findList.do", "searchUserTargetIds", link)
				.andExpect(jsonPath("$.resultList.resultList[0].courseId").value(course))
				.andExpect(jsonPath("$.resultList.resultList[0].coursePassStudyScore").value(2.0));
		// The generic save does not return the new id, so it is looked up by the course id.
		String id = jdbc.queryForObject("select LINK_ID from OL_USER_TARGET_COURSE_LINK where COURSE_ID = ?", String.class, course);
		submit("/module/usertargetcourselink/update.do", "linkId", id, "courseId", course, "userTrgetId", link,
				"coursePassState", "1", "coursePassDetails", "LE", "coursePassStudyScore", "3");
		assertEquals("LE", jdbc.queryForObject("select COURSE_PASS_DETAILS from OL_USER_TARGET_COURSE_LINK where LINK_ID = ?",
				String.class, id));
		perform("/module/usertargetcourselink/deleteByID.do", "ids", id);
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from OL_USER_TARGET_COURSE_LINK where COURSE_ID = ?",
				Integer.class, course));
	}

	@Test
	public void deletingOrUpdatingOneCourseLinkKeepsTheUsersTargetLink() throws Exception {
		String target = linkedTarget(), link = link(target);
		String first = course(mark), second = course(mark);
		submit("/module/usertargetcourselink/save.do", "courseId", first, "userTrgetId", link);
		submit("/module/usertargetcourselink/save.do", "courseId", second, "userTrgetId", link);
		String linkOf = "select LINK_ID from OL_USER_TARGET_COURSE_LINK where COURSE_ID = ?";
		// Deleting one course link by its id, and deleting the unknown id "none", must leave the
		// user-target link and the second course link in place.
		perform("/module/usertargetcourselink/deleteByID.do", "ids", jdbc.queryForObject(linkOf, String.class, first));
		perform("/module/usertargetcourselink/deleteByID.do", "ids", "none");
		// Updating the remaining course link must not replace its user-target link; the assertions
		// check that the link id is unchanged and only the second course remains under it.
		submit("/module/usertargetcourselink/update.do", "linkId", jdbc.queryForObject(linkOf, String.class, second), "courseId",
				second, "userTrgetId", link, "coursePassState", "1");
		assertEquals(link, link(target));
		assertEquals(second, jdbc.queryForObject("select COURSE_ID from OL_USER_TARGET_COURSE_LINK where USER_TRGET_ID = ?",
				String.class, link));
	}

	@Test
	public void userCourseLinkGenericJobsAndTheUserCourseWebService() throws Exception {
		String first = course(mark), second = course(mark);
		submit("/module/usercourselink/save.do", "courseId", first, "userId", "1");
		perform("/module/usercourselink/findList.do", "searchUserid", "1", "searchCourseIds", first)
				.andExpect(jsonPath("$.resultList.count").value(1));
		String id = jdbc.queryForObject("select LINK_ID from OL_USER_COURSE_LINK where COURSE_ID = ?", String.class, first);
		// The update moves this link to the second course, as the find below shows.
		submit("/module/usercourselink/update.do", "linkId", id, "courseId", second, "userId", "1");
		perform("/module/usercourselink/find.do", "linkId", id).andExpect(jsonPath("$.result.courseId").value(second));
		perform("/module/usercourselink/deleteByID.do", "ids", id);
		// choosing courses skips those already chosen; dropping removes only the named pairs
		UserCourseWebService webService = new UserCourseWebService();
		// The ids are comma-separated. The second call names both courses but adds only the
		// second, so user 1 ends with two mark courses; deleteUserCourse then removes only the
		// named one, leaving one.
		webService.saveUserCourse("1", first);
		webService.saveUserCourse("1", first + "," + second);
		String count = "select count(*) from OL_USER_COURSE_LINK where USERID = '1' and COURSE_ID like ?";
		assertEquals(Integer.valueOf(2), jdbc.queryForObject(count, Integer.class, mark + "%"));
		webService.deleteUserCourse("1", second);
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(count, Integer.class, mark + "%"));
	}

	private void publishExamRule(String course, RuleConditionValidCommond exam) throws Exception {
		// Builds a course-exam rule with the one condition and publishes it. Its entity id is the
		// course id, so removeRows finds the rule by the mark prefix.
		RuleValidCommond rule = new RuleValidCommond();
		rule.setEnityId(course);
		rule.setEnityType(RuleEntity.COURSE_EXAMINE_RULE);
		rule.setConditionList(Collections.singletonList(exam));
		ruleService.addRule(rule);
		ruleService.updatePublishNum(course);
	}

	@Test
	public void uniteServiceJobsOnTheUsersCoursesAndTargets() throws Exception {
		// The study-score expression names a course group whose id is the mark with a requirement
		// of 2; that group id shows up in the rank result below.
		String target = linkedTarget("isReqStudyScore", "1", "studyScore", "4", "studyScoreConfiguraion", "[{group_" + mark + "_2}]");
		String course = course(mark), free = course(mark);
		// Both courses are chosen by user 1, but only course gets a target course link (details
		// "LE", score 2), an exam arrangement and an exam rule of at least 60; free has none of
		// these.
		new UserCourseWebService().saveUserCourse("1", course + "," + free);
		submit("/module/usertargetcourselink/save.do", "courseId", course, "userTrgetId", link(target), "coursePassState", "1",
				"coursePassDetails", "LE", "coursePassStudyScore", "2");
		submit("/module/courseexamlink/save.do", "courseId", course, "examArrangeId", mark);
		RuleConditionValidCommond exam = new RuleConditionValidCommond();
		exam.setBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE + "_EXAM");
		exam.setRelational("GREATEREQUAL");
		exam.setValue(60d);
		publishExamRule(course, exam);

		// Both chosen courses appear (count 2), and the answer contains the label text checked on
		// the next line.
		String list = unite("findUserCourseList", "UserCourseServiceImpl", "{\"searchUserid\":\"1\",\"searchCourseName\":\"" + mark + "\"}");
		assertThat(list, containsString("\"count\":2"));
		assertThat(list, containsString("自选课"));
		// The course with a passed link and a published exam rule reports all_passed; free, which
		// has no arrangement or rule, reports now_none.
		assertThat(unite("getUserCourseExamInfo", "UserCourseServiceImpl", "{\"searchUserid\":\"1\",\"searchCourseId\":\"" + course + "\"}"),
				containsString("\"examState\":\"all_passed\""));
		assertThat(unite("getUserCourseExamInfo", "UserCourseServiceImpl", "{\"searchUserid\":\"1\",\"searchCourseId\":\"" + free + "\"}"),
				containsString("\"examState\":\"now_none\""));
		assertThat(unite("getUserCourseFinishInfo", "UserCourseServiceImpl", "{\"userIds\":[\"1\"],\"courseIds\":[\"" + course + "\"]}"),
				containsString("\"innerPassNum\":1"));
		// The year is read back because currentTarget derives it from the date; the year's target
		// then shows the required study score 4 as 4.0.
		String year = jdbc.queryForObject("select YEAR from OL_TARGET where ID = ?", String.class, target);
		assertThat(unite("getUserTargetByYear", "UserTargetServiceImpl", xml("searchYear", year, "userId", "1")),
				containsString("<value>4.0</value>"));
		// Ranked by today's date, the mark course group totals the score 2 recorded on the course
		// link.
		assertThat(unite("findCourseGroupScoreRank", "CourseGroupRankServiceImpl", xml("searchUserId", "1", "searchDate", today)),
				containsString("\"courseGroupIds\":\"" + mark + "\",\"totalScore\":2.0"));
	}

	@Test
	public void courseListGivesOneRowPerCourseWithAZeroLengthCourseAndALinkWithoutPassDetails() throws Exception {
		String course = course(mark);
		// A zero course time and a study record with play length 0, then two exam arrangements for
		// the one course and a target course link without pass details, and finally an exam rule
		// that has only a behavior code.
		jdbc.update("update OL_COURSE set COURSE_TIME = 0 where COURSE_ID = ?", course);
		jdbc.update("insert into OL_STUDY_DETAILS (ID, COURSE_ID, STUDENT_ID, PLAYLENGTH) values (?, ?, '1', 0)", mark, course);
		new UserCourseWebService().saveUserCourse("1", course);
		submit("/module/courseexamlink/save.do", "courseId", course, "examArrangeId", mark + "a");
		submit("/module/courseexamlink/save.do", "courseId", course, "examArrangeId", mark + "b");
		submit("/module/usertargetcourselink/save.do", "courseId", course, "userTrgetId", link(linkedTarget()));
		RuleConditionValidCommond exam = new RuleConditionValidCommond();
		exam.setBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE + "_EXAM");
		publishExamRule(course, exam);

		String list = unite("findUserCourseList", "UserCourseServiceImpl", "{\"searchUserid\":\"1\",\"searchCourseName\":\"" + mark + "\"}");
		// Despite the two arrangements, the list must hold a single row for the course, and the
		// zero-length course reports a study percent of 0.0.
		assertThat(list, containsString("\"count\":1"));
		// Counts occurrences of "courseId": by splitting on it: one occurrence splits the text
		// into two pieces, giving 1.
		assertEquals(list, 1, list.split("\"courseId\":").length - 1);
		assertThat(list, containsString("\"studyPercent\":0.0"));
	}

	@Test
	public void updateUserTargetLinkFollowsTheScopesAndCarriesTheCourses() throws Exception {
		String old = linkedTarget();
		String course = course(mark);
		submit("/module/usertargetcourselink/save.do", "courseId", course, "userTrgetId", link(old), "coursePassState", "1",
				"coursePassDetails", "L", "coursePassStudyScore", "2");
		// The new target is published before department 3 joins its scope and is not republished,
		// so any link for it comes from updateUserTargetLink below.
		String now = currentTarget();
		publish(now);
		addScope(now, "dept", "3");
		User admin = new User();
		admin.setUserId("1");
		// Called for user 1 with the other two arguments null. The old target's link must go, and
		// the old course link must reappear under the link made for the new target; link(now)
		// throws if that link was not created.
		olTargetService.updateUserTargetLink(Arrays.asList(admin), null, null);
		assertTrue(jdbc.queryForList("select * from OL_USER_TARGET_LINK where ID = ?", old).isEmpty());
		assertEquals(course, jdbc.queryForObject("select COURSE_ID from OL_USER_TARGET_COURSE_LINK where USER_TRGET_ID = ?",
				String.class, link(now)));
	}

	@Test
	public void batchInsertsThatFailPartwayLeaveNoRow() throws Exception {
		List<UserTargetCourseLinkValidCommond> courses = new ArrayList<UserTargetCourseLinkValidCommond>();
		// This local list shadows the base class's targets field, so nothing made here is tracked
		// for cleanup.
		List<UserTargetLinkValidCommond> targets = new ArrayList<UserTargetLinkValidCommond>();
		for (int i = 0; i < 5000; i++) { // the first 4999 rows go out as a batch of their own, the last one fails
			UserTargetCourseLinkValidCommond course = new UserTargetCourseLinkValidCommond();
			course.setCourseId(mark);
			course.setCoursePassState(1);
			// %065d pads 0 to sixty-five digits for the last row; every other row carries the
			// one-letter "L".
			course.setCoursePassDetails(i < 4999 ? "L" : String.format("%065d", 0));
			courses.add(course);
			UserTargetLinkValidCommond target = new UserTargetLinkValidCommond();
			target.setUserid(mark);
			// The last target row gets a null passState; the others get 2.
			target.setPassState(i < 4999 ? 2 : null);
			targets.add(target);
		}
		try {
			// The course batch reports failure by returning false; the target call's result is not
			// checked, only the rows it leaves.
			assertFalse(userTargetCourseLinkService.addBatchUserTargetCourse(courses));
			userTargetLinkService.addTargetUser(targets);
			// A single query joins both counts into one string, so "0 0" means neither table kept
			// any of the 4999 rows sent before the failing one.
			assertEquals("0 0", jdbc.queryForObject("select concat((select count(*) from OL_USER_TARGET_COURSE_LINK where COURSE_ID = ?), ' ',"
					+ " (select count(*) from OL_USER_TARGET_LINK where USERID = ?))", String.class, mark, mark));
		} finally {
			// The batch inserts commit on their own and these rows carry no tracked target id, so
			// they are deleted here by the mark even when an assertion fails.
			jdbc.update("delete from OL_USER_TARGET_COURSE_LINK where COURSE_ID = ?", mark);
			jdbc.update("delete from OL_USER_TARGET_LINK where USERID = ?", mark);
		}
	}
}
