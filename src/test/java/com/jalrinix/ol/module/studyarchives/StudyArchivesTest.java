/*
 * Checks the study archive handlers for the users that CensusTestBase seeds. It covers the duty
 * level list of students, each with training hours, online hours and a total score. It also covers
 * the administrator's yearly archive, split into classroom training and online study, the
 * per-class and per-course detail lists, the score sums and their exports. Last come the per-year
 * totals by course group. Training classes and class scores are not seeded here; they are expected
 * as fixed values for user 1.
 */
package com.jalrinix.ol.module.studyarchives;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.ol.module.statisticsforol.CensusTestBase;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;
import com.jayway.jsonpath.JsonPath;

/** Study archives (/module/studyarchives): students' hours and scores with the training and ntschool systems' numbers. */
public class StudyArchivesTest extends CensusTestBase {

	private static final String MODULE = "/module/studyarchives/";

	/**
	 * Request parameters for the administrator's archive in the target year.
	 */
	private static final String[] ADMIN_2025 = { "userId", "1", "year", "2025" };

	/**
	 * Sends the administrator's year request with a census type that chooses which list or sum
	 * comes back.
	 */
	private MvcResult send2025(String path, String type) throws Exception {
		return send(MODULE + path, "userId", "1", "year", "2025", "searchCensusType", type);
	}

	/** Each row: the class and its time, or the course and its number of teachers; then its hours or score. */
	private static List<String> lines(List<?> rows) {
		// A row is a class row when its class name is non-null; course rows show how many
		// ';'-separated teachers they have instead. Hours are shown when present and the score
		// otherwise, so one helper serves every detail list.
		List<String> lines = new ArrayList<String>();
		for (Object row : rows) {
			StudyHoursBean bean = (StudyHoursBean) row;
			lines.add((bean.getClassName() != null ? bean.getClassName() + " " + bean.getStudyTime() : bean.getCourseName() + " "
					+ bean.getTeacherName().split(";").length) + " " + (bean.getStudyHours() != null ? bean.getStudyHours() : bean.getStudyScore()));
		}
		return lines;
	}

	@Test
	public void studentArchivesAddTrainingHoursAndClassScores() throws Exception {
		OLCensusValidCommond admin = null, student = null;
		for (Object row : rows(send(MODULE + "findStudentStudyArchives.do", "searchDutyLevelCode", dutyLevel))) {
			OLCensusValidCommond user = (OLCensusValidCommond) row;
			// Picks out the administrator and the passing user among all users of the duty level.
			admin = "1".equals(user.getUserId()) ? user : admin;
			student = passed.equals(user.getUserId()) ? user : student;
		}
		// The administrator's 4.5 online hours are 1.5 + 1.0 + 2.0. This total includes the
		// earlier year's row, which the year-filtered census leaves out.
		assertEquals(Arrays.asList(104.0, 4.5, 13.5), Arrays.asList(admin.getTrainingHours(), admin.getTotalHours(), admin.getTotalStudyScore()));
		// The passing user has no training hours, 0.5 online hours and a score of 1 + 3 = 4.0.
		assertEquals(Arrays.asList(0.0, 0.5, 4.0), Arrays.asList(student.getTrainingHours(), student.getTotalHours(), student.getTotalStudyScore()));
		List<?> archive = rows(send(MODULE + "viewStudentStudyArchives.do", ADMIN_2025));
		StudyArchivesValidCommond training = (StudyArchivesValidCommond) archive.get(0), online = (StudyArchivesValidCommond) archive.get(1);
		// For the year, classroom training comes to 40 + 16 = 56 hours. Online study comes to 1.5
		// + 1.0 = 2.5 hours with a score of 5 + 5.5 = 10.5.
		assertEquals(Arrays.<Object>asList("面授培训", 56.0, "在线学习", 2.5, 10.5),
				Arrays.<Object>asList(training.getCensusType(), training.getTotalHours(), online.getCensusType(), online.getTotalHours(), online.getStudyScore()));
	}

	@Test
	public void hoursByClassTypeAndScoresByScoreType() throws Exception {
		assertEquals(Arrays.asList("2025年处级干部任职培训班 2025-03-03/2025-03-14 40.0", "数字政府建设专题培训班 2025-09-08/2025-09-10 16.0"),
				lines(rows(send2025("viewStudyHoursByClassType.do", "training"))));
		// Online-school rows are courses: course 1 has two teachers and 1.5 hours, and course 2
		// has one teacher and 1.0 hours.
		assertEquals(Arrays.asList(tag + "课一 2 1.5", tag + "课二 1 1.0"), lines(rows(send2025("viewStudyHoursByClassType.do", "ntschool"))));
		// The course scores are the administrator's target course scores, 2 and 3.
		assertEquals(Arrays.asList(tag + "课一 2 2.0", tag + "课二 1 3.0"), lines(rows(send2025("viewStudyScoreByScoreType.do", "course"))));
		assertEquals(Arrays.asList("新时代党的建设专题班 2025-04-07/2025-04-11 3.5", "依法行政专题班 2025-10-13/2025-10-15 2.0"),
				lines(rows(send2025("viewStudyScoreByScoreType.do", "class"))));
		assertEquals(0, rows(send2025("viewStudyScoreByScoreType.do", "exam")).size());
		// Each sum comes back as the resultState message. Course gives 2 + 3 = 5.0, class gives
		// 3.5 + 2.0 = 5.5, and exam gives 0.0 with no rows.
		for (String[] sum : new String[][] { { "course", "5.0" }, { "class", "5.5" }, { "exam", "0.0" } }) {
			ResultState state = (ResultState) send2025("viewStudyScoreSumByScoreType.do", sum[0]).getModelAndView().getModel().get("resultState");
			assertEquals(sum[1], state.getMessage());
		}
	}

	@Test
	public void exportsWriteTheListedRows() throws Exception {
		List<String> students = excel(send(MODULE + "exportStudentStudyArchives.do", "searchDutyLevelCode", dutyLevel, "searchUserName", tag + "甲"));
		assertEquals(Arrays.asList("学员学习情况", "姓名|性别|年龄|组织机构|职级|职务|面授培训学时|在线学习学时|学习总评分"), students.subList(0, 2));
		// The expected age is this calendar year minus the passing user's birth year, so the
		// assertion follows the clock.
		int age = Calendar.getInstance().get(Calendar.YEAR) - 1990;
		assertEquals(tag + "甲|女|" + age + ".0|信息中心|测试职级|科长|0.0|0.5|4.0", students.get(2));
		// The training row has no score, which leaves its last cell empty.
		assertEquals(Arrays.asList("学习档案", "学习类型|学时|学习成绩", "面授培训|56.0|", "在线学习|2.5|10.5"),
				excel(send(MODULE + "exportViewStudentStudyArchives.do", ADMIN_2025)));
		assertEquals(Arrays.asList("培训项目详细信息", "培训班名称|培训时间|学时", "2025年处级干部任职培训班|2025-03-03/2025-03-14|40.0"),
				excel(send2025("exportViewStudyHoursByClassType.do", "training")).subList(0, 3));
		List<String> online = excel(send2025("exportViewStudyHoursByClassType.do", "ntschool"));
		assertEquals(Arrays.asList("课程详细信息", "课程名称|授课教师|学时", tag + "课二|王老师|1.0"), Arrays.asList(online.get(0), online.get(1), online.get(3)));
		assertEquals(Arrays.asList("培训班详细信息", "培训班名称|培训时间|成绩", "新时代党的建设专题班|2025-04-07/2025-04-11|3.5", "依法行政专题班|2025-10-13/2025-10-15|2.0"),
				excel(send2025("exportViewStudyScoreByScoreType.do", "class")));
	}

	@Test
	public void temporaryArchivesSumPassedScoresPerGroupCode() throws Exception {
		// Two course groups whose name and code are the same. One holds course 1, the other holds
		// both courses.
		String[][] groups = { { key(), "TEST001", course1 }, { key(), "LIMK001", course1, course2 } };
		for (String[] group : groups) {
			jdbc.update("insert into OL_COURSE_GROUP (COURSE_GROUP_ID, COURSE_GROUP_NAME, GROUP_CODE) values (?, ?, ?)", group[0], group[1], group[1]);
			for (int i = 2; i < group.length; i++) {
				jdbc.update("insert into OL_COURSE_GROUP_LINK (LINK_ID, COURSE_GROUP_ID, COURSE_ID) values (?, ?, ?)", key(), group[0], group[i]);
			}
		}
		// For the passing user, each group sums its courses' target scores: the first gives 1.0
		// and the second 1 + 3 = 4.0. yearCount adds the group sums to 5.0, so course 1 is counted
		// in both groups.
		String years = send(MODULE + "findList.do", "userId", passed).getResponse().getContentAsString();
		assertEquals(Arrays.asList("2025", 1.0, 4.0, 5.0), Arrays.<Object>asList(JsonPath.read(years, "$.resultList[0].year"),
				JsonPath.<Double>read(years, "$.resultList[0].TEST001"), JsonPath.<Double>read(years, "$.resultList[0].LIMK001"),
				JsonPath.<Double>read(years, "$.resultList[0].yearCount")));
		// The target id is sent as the year parameter, and the second group's list holds both of
		// its courses.
		String courses = send(MODULE + "findCourseList.do", "userId", passed, "groupId", "LIMK001", "year", target).getResponse().getContentAsString();
		assertEquals(2, JsonPath.<List<?>>read(courses, "$.resultList").size());
		// An unknown user gets an empty list.
		assertEquals(0, JsonPath.<List<?>>read(send(MODULE + "findList.do", "userId", "nobody").getResponse().getContentAsString(), "$.resultList").size());
	}
}
