/*
 * Drives the course player shell through MockMvc as the learner of the shared courseware base.
 * Each test imports a course and requests the framed shell or the frameless player page. Enter and
 * exit calls then record a study session, which the shellinfo list and the target pass calculation
 * read back. Target, link and rule rows are written straight through JDBC before the calculation
 * requests that read them.
 */
package com.jalrinix.ol.module.shellinfo;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasProperty;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.CoursewareTestBase;

/** The player shell: its play address, the study session it records on entry and exit, and the pass computed from it. */
public class PlayerShellTest extends CoursewareTestBase {

	/**
	 * Seeds target rows and reads back the pass state that the handlers write.
	 */
	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Enters and then exits the shell for one course and session id, sending the duration in
	 * seconds. The enter and the exit share the ids, so the pair yields one finished session with
	 * that play length. Responses are not checked here, so a failing handler shows up only in
	 * later assertions.
	 */
	private void study(String course, String sessionId, int seconds) throws Exception {
		mvc.perform(post("/module/course/enterPlayerShell.do").session(session).param("courseId", course).param("sessionId", sessionId)
				.param("sourceType", "1").param("sourceId", "s1").param("toPage", ""));
		mvc.perform(post("/module/course/exitPlayerShell.do").session(session).param("courseId", course).param("sessionId", sessionId)
				.param("duration", "" + seconds).param("toPage", ""));
		nextRequest();
	}

	@Test
	public void aiccShellGivesThePlayAddressAndRecordsTheSession() throws Exception {
		String course = importCourse(Course.AICC_COURSE);
		// The AICC play address joins the learner, the course and an A1 marker with double dashes,
		// and adds the HACP address the player reports to.
		mvc.perform(post("/module/course/showPlayShell.do").session(session).param("courseId", course))
				.andExpect(forwardedUrl("/portal/project/courseShow/playerShell.jsp"))
				.andExpect(model().attribute("result", hasProperty("coursePlayUrl", containsString("?aicc_sid=" + LEARNER + "--" + course + "--A1--"))))
				.andExpect(model().attribute("result", hasProperty("coursePlayUrl", containsString("&aicc_url=http://localhost:8096/aicc/hacp"))));
		study(course, "sid-1", 95);
		// The exit duration is stored in milliseconds, so 95 seconds becomes a play length of
		// 95000.
		mvc.perform(post("/module/shellinfo/findList.do").param("searchSessionId", "sid-1").param("toPage", ""))
				.andExpect(jsonPath("$.resultList.count").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].studentId").value(LEARNER))
				.andExpect(jsonPath("$.resultList.resultList[0].sourceId").value("s1"))
				.andExpect(jsonPath("$.resultList.resultList[0].playlength").value(95000));
	}

	@Test
	public void scormShellWithoutFrameOpensTheScormPlayer() throws Exception {
		String course = importCourse(Course.SCORM_COURSE);
		mvc.perform(post("/module/course/showPlayWithOutShell.do").session(session).param("courseId", course))
				.andExpect(forwardedUrl("/portal/project/coursenonshell/playerShell.jsp"))
				.andExpect(model().attribute("result", hasProperty("coursePlayUrl",
						containsString("/scorm/player?userId=" + LEARNER + "&courseNumber=" + course + "&scormSessionId=" + LEARNER + "--" + course))));
	}

	@Test
	public void playTimeOverTheTargetsThresholdPassesIt() throws Exception {
		String course = importCourse(Course.AICC_COURSE);
		// The target's window spans the present, so it counts as current. The learner's link
		// starts unpassed (state 2), and the play rule has a threshold of 1.
		jdbc.update("insert into OL_TARGET (ID, TARGET_NAME, START_DATE, END_DATE, PUBLISH_STATE, ACTIVE_STATE) values"
				+ " ('j11-target', 'j11', now() - interval 1 day, now() + interval 30 day, 1, 1)");
		jdbc.update("insert into OL_USER_TARGET_LINK (LINK_ID, ID, USERID, PASS_STATE, PASS_DETAILS) values ('j11-link', 'j11-target', ?, 2, '')", LEARNER);
		jdbc.update("insert into COMMON_RULE (ID, ENITY_ID, ENITY_TYPE, RESULT) values ('j11-rule', 'j11-target', 1, '_PLAY>>1>>AND>>GREATEREQUAL>>1')");
		// After one 30-second session, the play-length calculation leaves the link at state 2.
		study(course, "sid-1", 30);
		mvc.perform(post("/module/course/calculatePlayLength.do").session(session).param("courseId", course).param("toPage", ""));
		nextRequest();
		assertEquals("2", jdbc.queryForObject("select PASS_STATE from OL_USER_TARGET_LINK where LINK_ID = 'j11-link'", String.class));
		// A second session of 40 seconds, followed by the exam calculation, turns the link to
		// state 1 with details L.
		study(course, "sid-2", 40);
		mvc.perform(post("/module/course/calculateExam.do").session(session).param("courseId", course).param("toPage", ""));
		nextRequest();
		assertEquals("1 L", jdbc.queryForObject("select concat(PASS_STATE, ' ', PASS_DETAILS) from OL_USER_TARGET_LINK where LINK_ID = 'j11-link'", String.class));
	}

	@Test
	public void examScoreAndExitNeedTheirIds() throws Exception {
		// Without a studentId the score call answers state 200. With one it answers 100 and keeps
		// the score in the HTTP session under learner--course.
		mvc.perform(post("/module/course/examScore.do").session(session).param("courseId", "c1").param("examScore", "88").param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(200));
		mvc.perform(post("/module/course/examScore.do").session(session).param("studentId", LEARNER).param("courseId", "c1").param("examScore", "88")
				.param("toPage", "")).andExpect(jsonPath("$.resultState.state").value(100));
		assertEquals("88", session.getAttribute(LEARNER + "--c1"));
		// An exit sent without courseId and sessionId is answered with state 200.
		mvc.perform(post("/module/course/exitPlayerShell.do").session(session).param("duration", "5").param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(200));
	}
}
