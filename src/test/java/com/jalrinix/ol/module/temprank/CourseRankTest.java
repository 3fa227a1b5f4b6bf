/*
 * Checks the course-ranking endpoint of a course group against rows written straight into the
 * course, group-link, enrolment and contributor tables. The course helper seeds one course per
 * call. The test then posts the group's code and reads the JSON answer: its count, its order, the
 * group name and the joined contributor names, plus a second page and a name filter. The
 * class-level transaction rolls the seeded rows back after each test.
 */
package com.jalrinix.ol.module.temprank;

import static org.hamcrest.Matchers.anyOf;
import static org.hamcrest.Matchers.equalTo;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;

/** The course enrolment ranking of a course group, with each course's contributors. */
@Transactional
public class CourseRankTest extends WebTestBase {

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * A random UUID string, used as the primary key of every seeded row so that rows do not clash
	 * with data already present.
	 */
	private static String key() {
		return UUID.randomUUID().toString();
	}

	/** A published course in the group with the given number of enrolled users; returns its id. */
	private String course(String group, int published, int users, String... contributors) {
		String id = key();
		// The course name is built from the enrolment count, and ACTIVE_STATUS is fixed at 1. Only
		// the publish state is chosen by the caller.
		jdbc.update("insert into OL_COURSE (COURSE_ID, COURSE_NAME, PUBLISH_STATE, ACTIVE_STATUS) values (?, ?, ?, 1)", id, "课" + users, published);
		jdbc.update("insert into OL_COURSE_GROUP_LINK (LINK_ID, COURSE_GROUP_ID, COURSE_ID) values (?, ?, ?)", key(), group, id);
		// Enrolled user ids run from u0 to u(users-1). The same ids recur across courses, which is
		// allowed because each enrolment row has its own key.
		for (int i = 0; i < users; i++) {
			jdbc.update("insert into OL_USER_COURSE_LINK (LINK_ID, USERID, COURSE_ID) values (?, ?, ?)", key(), "u" + i, id);
		}
		// Each contributor name gets its own contributor row and link, so two calls with the same
		// name make two separate contributors.
		for (String name : contributors) {
			String contributor = key();
			jdbc.update("insert into OL_CONTRIBUTOR (CONTRIBUTOR_ID, NAME) values (?, ?)", contributor, name);
			jdbc.update("insert into OL_COURSE_CONTRIBUTOR_LINK (LINK_ID, COURSE_ID, CONTRIBUTOR_ID) values (?, ?, ?)", key(), id, contributor);
		}
		return id;
	}

	@Test
	public void findListRanksPublishedCoursesOfTheGroupByEnrolment() throws Exception {
		// The group code is the first 30 of the 36 characters of a UUID, so in practice only this
		// test's courses carry it.
		String group = key(), code = key().substring(0, 30);
		jdbc.update("insert into OL_COURSE_GROUP (COURSE_GROUP_ID, COURSE_GROUP_NAME, GROUP_CODE, GROUP_TYPE) values (?, '排行组', ?, 1)", group, code);
		String one = course(group, 1, 1);
		String three = course(group, 1, 3, "王老师", "李老师");
		// This course has the most enrolments but publish state 2. The expected count of 2 shows
		// that it is left out of the ranking.
		course(group, 2, 5);
		// The ranking is by enrolment, so three users comes before one. Contributor names come
		// comma-joined in either order, and a course without contributors gives an empty string,
		// not null.
		mvc.perform(post("/module/courserank/findList.do").param("searchGroupCode", code))
				.andExpect(jsonPath("$.resultList.count").value(2))
				.andExpect(jsonPath("$.resultList.resultList[0].courseId").value(three))
				.andExpect(jsonPath("$.resultList.resultList[0].userCount").value(3))
				.andExpect(jsonPath("$.resultList.resultList[0].groupName").value("排行组"))
				.andExpect(jsonPath("$.resultList.resultList[0].contributorName").value(anyOf(equalTo("王老师,李老师"), equalTo("李老师,王老师"))))
				.andExpect(jsonPath("$.resultList.resultList[1].courseId").value(one))
				.andExpect(jsonPath("$.resultList.resultList[1].contributorName").value(""));
		// With limit 1, page 2 holds just the second-ranked entry, which is the one-user course.
		mvc.perform(post("/module/courserank/findList.do").param("searchGroupCode", code).param("page", "2").param("limit", "1"))
				.andExpect(jsonPath("$.resultList.resultList[0].courseId").value(one));
		// A course name that no seeded course has filters the list down to nothing.
		mvc.perform(post("/module/courserank/findList.do").param("searchGroupCode", code).param("searchCourseName", "无此课程"))
				.andExpect(jsonPath("$.resultList.count").value(0));
	}
}
