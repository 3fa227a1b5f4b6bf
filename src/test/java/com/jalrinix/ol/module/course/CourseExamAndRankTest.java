/*
 * Drives the course controllers through session-bound posts to check two behaviours. First, a
 * course–exam link saved with isPublish 1 makes its course report an exam, while one saved with 2
 * does not. Second, the rank list from UniteManager counts user–course selections per course and
 * joins each course's contributor ids. Each test makes its own category and courses with fresh
 * keys, so the results are filtered by id.
 */
package com.jalrinix.ol.module.course;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;

import org.junit.Test;

import com.jalrinix.webservice.unitews.service.UniteManager;

/** Exam arrangements linked to courses, and the course rank list the unite web service serves. */
public class CourseExamAndRankTest extends CourseTestBase {

	@Test
	public void publishedExamLinkMarksTheCourseAsExamined() throws Exception {
		String category = category("", key());
		String examined = course(category, 3, "有考试");
		String other = course(category, 3, "无考试");
		// Only this link carries isPublish 1; the second link uses 2, so findExam answers isExam 1
		// for the first course and 2 for the other.
		send("/module/courseexamlink/save.do", "courseId", examined, "examArrangeId", key(), "isPublish", "1", "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(100));
		send("/module/courseexamlink/save.do", "courseId", other, "examArrangeId", key(), "isPublish", "2", "toPage", "");
		send("/module/courseexamlink/findList.do", "searchCourseId", examined, "toPage", "").andExpect(jsonPath("$.resultList.count").value(1));
		send("/module/course/findExam.do", "courseId", examined).andExpect(jsonPath("$.result.isExam").value(1));
		send("/module/course/findExam.do", "courseId", other).andExpect(jsonPath("$.result.isExam").value(2));
		// preBatchUpdateCourse names only the course without a published exam link, so of the two
		// ids sent only "无考试" comes back.
		assertEquals("无考试", read(json("/module/course/preBatchUpdateCourse.do", "searchCourseIds", examined, "searchCourseIds", other),
				"$.data.notExamCourse"));
		// A random linkId matches no link, so find answers with the not-found message.
		send("/module/courseexamlink/find.do", "linkId", key(), "toPage", "").andExpect(jsonPath("$.resultState.message").value("记录不存在"));
	}

	@Test
	public void rankListCountsSelectionsAndJoinsTeachers() throws Exception {
		String type = "CT01";
		String[] teachers = new String[2];
		for (int i = 0; i < 2; i++) {
			teachers[i] = read(json("/module/contributor/save.do", "name", "讲师" + key(), "contributorTypeId", type, "toPage", ""),
					"$.result.contributorId");
		}
		String category = category("", key());
		String popular = course(category, 3, "热门", "contributorIds", teachers[0], "contributorIds", teachers[1]);
		String quiet = course(category, 3, "冷门");
		publish(popular, quiet);
		// User 1 selects popular twice and quiet once, so the rank list should report userCountNum
		// 2 for popular and 1 for quiet.
		for (String id : new String[] { popular, popular, quiet }) {
			send("/module/usercourselink/save.do", "userId", "1", "courseId", id, "toPage", "");
		}
		// The rank service is called directly through UniteManager, by method name and
		// implementation class name rather than through MockMvc, and returns a JSON array.
		String list = new UniteManager().execute("findChooseCourseRankList",
				"com.jalrinix.webservice.unitews.service.impl.CourseRankServiceImpl", "");
		// A JsonPath filter yields a list even for a single match, hence the comparison with
		// "[2]".
		assertEquals("[2]", read(list, "$[?(@.courseId=='" + popular + "')].userCountNum").toString());
		List<String> teacherIds = read(list, "$[?(@.courseId=='" + popular + "')].teacherId");
		// teacherId joins the contributor ids with semicolons, so the two teachers split into two
		// parts.
		assertEquals(2, teacherIds.get(0).split(";").length);
		assertEquals("[1]", read(list, "$[?(@.courseId=='" + quiet + "')].userCountNum").toString());
	}
}
