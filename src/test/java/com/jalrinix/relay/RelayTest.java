/*
 * Calls the AICC and SCORM relay web services as objects built by the Spring context, for the
 * learner and imported courses that CoursewareTestBase provides. It checks their answers and the
 * rows they leave in the AICC, SCORM and study-detail tables. Steps whose effect a later call must
 * see are separated by nextRequest, and later checks read through JDBC. The one test that runs
 * without a transaction deletes its own rows in finally.
 */
package com.jalrinix.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.CoursewareTestBase;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.relay.aicc.webservice.server.AiccCourseRelayServer;
import com.jalrinix.relay.scorm.domain.CMIInteractionData;
import com.jalrinix.relay.scorm.domain.CMIObjectiveData;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.domain.ScormCourseInfo;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;
import com.jalrinix.relay.scorm.webservice.server.ScormCourseServer;

/** The relay's two web services, built as the SOAP layer builds them (Spring beans) and called for a learner of an imported course. */
public class RelayTest extends CoursewareTestBase {

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * createBean builds a new, fully autowired instance of the class on each call rather than
	 * fetching a registered bean.
	 */
	private <T> T endpoint(Class<T> type) {
		return context.getAutowireCapableBeanFactory().createBean(type);
	}

	/**
	 * The relay's text answer sits in RespData's private returnValue field, which is read by
	 * reflection. A null RespData gives null, which one assertion expects.
	 */
	private static String answer(RespData data) {
		return data == null ? null : (String) ReflectionTestUtils.getField(data, "returnValue");
	}

	/**
	 * The AICC data travels in aiccDate. The get and exit calls pass null there.
	 */
	private static CourseDataWrap aicc(String course, String sessionId, String data) {
		CourseDataWrap wrap = new CourseDataWrap();
		wrap.setStudentId(LEARNER);
		wrap.setCourseId(course);
		wrap.setAiccSessionId(sessionId);
		wrap.setAiccDate(data);
		return wrap;
	}

	@Test
	public void aiccRelayHandsBackWhatTheCourseStored() throws Exception {
		String course = importCourse(Course.AICC_COURSE);
		AiccCourseRelayServer relay = endpoint(AiccCourseRelayServer.class);
		// A first get, with nothing stored yet, answers error=0 with the learner's Student_ID and
		// Score=0, each line ending in CRLF.
		String first = answer(relay.makeGetParamRespData(aicc(course, "sid-1", null)));
		assertTrue(first, first.startsWith("error=0\r\n") && first.contains("Student_ID=" + LEARNER + "\r\n") && first.contains("Score=0\r\n"));
		// AICC put data: a [Core] group, a [Core_Lesson] bookmark and one objective, with lines
		// joined by CRLF.
		String put = "[Core]\r\nLesson_Location=page2\r\nLesson_Status=Incomplete\r\nScore=70\r\nTime=00:01:30\r\n[Core_Lesson]\r\nbookmark=2\r\n"
				+ "[Objectives_Status]\r\nJ_ID.1=obj1\r\nJ_Status.1=incomplete\r\nJ_Score.1=70";
		assertTrue(answer(relay.makePutParamRespData(aicc(course, "sid-1", put))).startsWith("error=0"));
		nextRequest();
		// A later get, in a new session, hands back what was put. The status comes back
		// lower-cased, so Incomplete becomes incomplete.
		String again = answer(relay.makeGetParamRespData(aicc(course, "sid-2", null)));
		assertTrue(again, again.contains("Lesson_Location=page2\r\n") && again.contains("Lesson_Status=incomplete\r\n") && again.contains("Score=70\r\n")
				&& again.contains("bookmark=2") && again.contains("=obj1\r\n"));
		// The put's score is also kept as the course's high score.
		assertEquals("70", jdbc.queryForObject("select HIGH_SCORE from AICC_CS_HIGH_SCORE where COURSE_ID = ?", String.class, course));
		assertTrue(answer(relay.makeExitAURespData(aicc(course, "sid-2", null))).startsWith("error=0"));
		// A put that carries only a lesson location, with neither a status nor objectives, gets a
		// null RespData.
		assertNull("a put without lesson status or objectives gets no answer", relay.makePutParamRespData(aicc(course, "sid-2", "[Core]\r\nLesson_Location=p")));
	}

	@Test
	public void userCourseStudyIsFoundByItsId() throws Exception {
		// The row is inserted straight into the table, and the list endpoint filtered by searchId
		// finds its course number.
		jdbc.update("insert into USER_COURSE_STUDY_INFO (ID, COURSE_NUMBER, STUDENT_ID) values ('j30-ucs', 'j30-c', ?)", LEARNER);
		mvc.perform(post("/module/usercoursestudy/findList.do").session(session).param("searchId", "j30-ucs").param("toPage", ""))
				.andExpect(jsonPath("$.resultList.resultList[0].courseNumber").value("j30-c"));
	}

	@Test
	public void aiccExitPageKeepsThePlayLength() throws Exception {
		mvc.perform(post("/module/aiccenterexitinfo/enterPlayerShell.do").session(session).param("courseWareId", "j20-cw").param("toPage", ""));
		nextRequest();
		// Entering the player shell made an enter/exit row for the courseware. queryForObject
		// needs exactly one such row for the course id.
		String id = jdbc.queryForObject("select ID from AICC_ENTER_EXIT_INFO where COURSE_ID = 'j20-cw'", String.class);
		mvc.perform(post("/module/aiccenterexitinfo/exitPlayerShell.do").session(session).param("courseWareId", "j20-cw").param("id", id)
				.param("playlength", "90").param("toPage", ""));
		nextRequest();
		// PLAYLENGTH is kept as 90, and EXIT_TIME is set 90 seconds after ACCESS_TIME.
		assertEquals("90 90", jdbc.queryForObject("select concat(PLAYLENGTH, ' ', timestampdiff(SECOND, ACCESS_TIME, EXIT_TIME)) from AICC_ENTER_EXIT_INFO"
				+ " where ID = ?", String.class, id));
	}

	@Test
	public void aiccExitAuRecordsTheStudy() throws Exception {
		String course = importCourse(Course.AICC_COURSE);
		// Entering the course player for session sid-1 creates the study-detail row that the exit
		// below completes.
		mvc.perform(post("/module/course/enterPlayerShell.do").session(session).param("courseId", course).param("sessionId", "sid-1").param("toPage", ""));
		nextRequest();
		CourseDataWrap exit = aicc(course, "sid-1", null);
		// The duration of 90 is stored as a PLAYLENGTH of 90000. The second value, 1, is the true
		// result of the EXIT_TIME is not null test.
		exit.setDuration(90);
		assertTrue(answer(endpoint(AiccCourseRelayServer.class).makeExitAURespData(exit)).startsWith("error=0"));
		nextRequest();
		assertEquals("90000 1", jdbc.queryForObject("select concat(PLAYLENGTH, ' ', EXIT_TIME is not null) from OL_STUDY_DETAILS where COURSE_ID = ?"
				+ " and SESSION_ID = 'sid-1'", String.class, course));
	}

	@Test
	public void scormEnterAndFinishRecordTheStudy() throws Exception {
		ScormCourseServer relay = endpoint(ScormCourseServer.class);
		ScormCourseDataWrap wrap = new ScormCourseDataWrap();
		wrap.setCourseId("j20-scorm");
		wrap.setStudentId(LEARNER);
		wrap.setSessionId("sid-1");
		wrap.setStudyCourceType(1);
		// Entering twice with the same session must leave a single row, because the queryForObject
		// below fails on more than one.
		relay.saveOrUpdateEnterTimeInfoAdd(wrap);
		relay.saveOrUpdateEnterTimeInfoAdd(wrap);
		nextRequest();
		// Moves the entry 60 seconds into the past, so finishing measures a known length.
		jdbc.update("update OL_STUDY_DETAILS set ACCESS_TIME = ACCESS_TIME - interval 60 second where COURSE_ID = 'j20-scorm'");
		relay.updateCourseDataForFinsh(wrap);
		nextRequest();
		// The play length is the time since entry in milliseconds: about 60000, with up to 62000
		// allowed for the time the calls take.
		assertEquals("1 1", jdbc.queryForObject("select concat(PLAYLENGTH between 60000 and 62000, ' ', EXIT_TIME is not null) from OL_STUDY_DETAILS"
				+ " where COURSE_ID = 'j20-scorm' and SESSION_ID = 'sid-1'", String.class));
	}

	/** The relay's own Hibernate and plain SQL (Oracle style, on sql_mode=ORACLE) commit on their own connection. */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void aiccRelayCountsEachEntryWithItsClassAndSource() throws Exception {
		// Propagation.NOT_SUPPORTED runs the test without a transaction, so what the relay commits
		// stays. The random course id keeps these rows apart, and finally deletes them from the
		// three tables.
		String course = "j11-" + UUID.randomUUID();
		AiccCourseRelayServer relay = endpoint(AiccCourseRelayServer.class);
		try {
			// Two entries through makeGetParamRespDataAdd: the first with class class-7 and source
			// 2, the second with no class and source 1.
			assertTrue(answer(relay.makeGetParamRespDataAdd(LEARNER, course, "sid-1", "class-7", 2)).contains("Score=0\r\n"));
			assertTrue(answer(relay.makeGetParamRespDataAdd(LEARNER, course, "sid-2", null, 1)).startsWith("error=0"));
			// Each entry raises the attempt count, which is 2 after two entries.
			assertEquals("2", jdbc.queryForObject("select ATTEMPT_NUMBER from AICC_CS_PREF where COURSE_ID = ?", String.class, course));
			// There is one enter/exit row per entry, in session order. coalesce shows a missing
			// class as "-".
			assertEquals("[sid-1 class-7 2, sid-2 - 1]", jdbc.queryForList("select concat(AICC_SESSION_ID, ' ', coalesce(CLASS_ID, '-'), ' ', STUDY_SOURCE)"
					+ " from AICC_ENTER_EXIT_INFO where COURSE_ID = ? order by AICC_SESSION_ID", String.class, course).toString());
			// The high-score row is made once per course, not once per entry.
			assertEquals(1, jdbc.queryForList("select ID from AICC_CS_HIGH_SCORE where COURSE_ID = ?", course).size());
		} finally {
			for (String table : new String[] { "AICC_CS_PREF", "AICC_ENTER_EXIT_INFO", "AICC_CS_HIGH_SCORE" }) {
				jdbc.update("delete from " + table + " where COURSE_ID = ?", course);
			}
		}
	}

	@Test
	public void scormRelayServesTheTreeAndKeepsTheProgress() throws Exception {
		String course = importCourse(Course.SCORM_COURSE);
		ScormCourseServer relay = endpoint(ScormCourseServer.class);
		ScormCourseDataWrap wrap = new ScormCourseDataWrap();
		wrap.setCourseId(course);
		wrap.setStudentId(LEARNER);
		wrap.setScoId("I2");
		// The course info for sco I2 lists a tree of two items, the second titled Part two, and a
		// start URL that points at sco1.html with an inimedia parameter.
		ScormCourseInfo info = relay.getScormCourseInfo(wrap);
		assertEquals(2, info.getScormCourseLeftTreeList().size());
		assertEquals("Part two", info.getScormCourseLeftTreeList().get(1).getTitle());
		assertTrue(info.getDefuatContentUrl(), info.getDefuatContentUrl().matches("http://localhost:8096/scorm/SCORM_\\d+_\\d+/file/sco1.html\\?inimedia=.*"));
		// The learner's first init gives the starting state: not attempted, entry ab-initio and a
		// mastery score of 100.
		SCOData data = relay.initCourseData(wrap);
		assertEquals("not attempted ab-initio 100", data.getCore().getLessonStatus() + " " + data.getCore().getEntry() + " " + data.getStudentData().getMasteryScore());
		// Progress to store: completed with exit suspend and a raw score of 90, two passed
		// objectives, and one interaction tied to both objectives.
		SCOData progress = new SCOData();
		progress.getCore().setLessonStatus("completed");
		progress.getCore().setExit("suspend");
		progress.getCore().getScore().setRaw("90");
		for (String id : new String[] { "o1", "o2" }) {
			CMIObjectiveData objective = new CMIObjectiveData();
			objective.setId(id);
			objective.setStatus("passed");
			progress.getObjectives().getObjectives().add(objective);
		}
		CMIInteractionData interaction = new CMIInteractionData();
		interaction.setID("q1");
		interaction.getObjID().addAll(Arrays.asList("o1", "o2"));
		progress.getInteractions().getInteractions().add(interaction);
		wrap.setScoData(progress);
		relay.updateCourseProcessData(wrap);
		nextRequest();
		// The re-init after the update resumes, with entry resume after the suspend exit, and
		// returns the stored status and score.
		SCOData resumed = relay.initCourseData(wrap);
		assertEquals("completed resume 90", resumed.getCore().getLessonStatus() + " " + resumed.getCore().getEntry() + " " + resumed.getCore().getScore().getRaw());
		// The raw score is kept as the high score, the objectives become rows numbered N in the
		// given order, and the interaction's objective links are numbered NN from 0 and tagged
		// with the sco id.
		assertEquals("90", jdbc.queryForObject("select HIGH_SCORE from SCORM_CMI_CORE where COURSE_NUMBER = ?", String.class, course));
		assertEquals("[o1, o2]", jdbc.queryForList("select OBJ_ID from SCORM_CMI_OBJECTIVES where COURSE_NUMBER = ? order by N", String.class, course).toString());
		assertEquals("[0 I2 o1, 1 I2 o2]", jdbc.queryForList("select concat(NN, ' ', SCO_ID, ' ', SCORM_ID) from SCORM_CMI_INTERACTIONS_N_OBJ"
				+ " where COURSE_NUMBER = ? order by NN", String.class, course).toString());
		assertEquals(2, resumed.getObjectives().getObjectives().size());
		assertEquals("o2 passed", resumed.getObjectives().getObjectives().get(1).getId() + " " + resumed.getObjectives().getObjectives().get(1).getStatus());
		// The tree now shows its second item as completed.
		assertEquals("completed", relay.getScormCourseInfo(wrap).getScormCourseLeftTreeList().get(1).getLessonStatus());
		// Another learner of the same course does not get o1, so objectives are kept per learner.
		wrap.setStudentId("other-" + LEARNER);
		for (CMIObjectiveData other : relay.initCourseData(wrap).getObjectives().getObjectives()) {
			assertTrue("another learner's objective", !"o1".equals(other.getId()));
		}
	}
}
