/*
 * Drives thesis requirements, and the works handed in for them, through their save, update, find,
 * list and delete endpoints for one course inserted by JDBC. Each save's new id is read out of its
 * JSON answer and passed to later calls, so the steps must run in order. The requirement must
 * exist before its update and before any work, and the work must exist before its find and delete.
 * The class transaction rolls everything back.
 */
package com.jalrinix.ol.module.thesis;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;
import com.jayway.jsonpath.JsonPath;

/** Thesis requirements of a course and the works handed in for them, through the generic endpoints. */
@Transactional
public class ThesisTest extends WebTestBase {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Parameters come as name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
	 * Every request also carries an empty toPage parameter.
	 */
	private ResultActions send(String path, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post(path).param("toPage", "");
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request);
	}

	/**
	 * Posts the request as send does and returns the string found at idPath in the JSON answer,
	 * such as the new record's id.
	 */
	private String save(String path, String idPath, String... params) throws Exception {
		return JsonPath.read(send(path, params).andReturn().getResponse().getContentAsString(), idPath);
	}

	@Test
	public void requirementsAndWorksAreSavedUpdatedListedAndDeleted() throws Exception {
		String course = UUID.randomUUID().toString();
		jdbc.update("insert into OL_COURSE (COURSE_ID, COURSE_NAME, PUBLISH_STATE, ACTIVE_STATUS) values (?, '论文课', 1, 1)", course);
		String asked = save("/module/thesisasked/save.do", "$.result.thesisAskedId", "courseId", course, "thesisAskedTitle", "要求",
				"thesisAskedTotalScore", "100", "thesisAskedPassScore", "60");
		send("/module/thesisasked/update.do", "thesisAskedId", asked, "courseId", course, "thesisAskedTitle", "新要求",
				"thesisAskedTotalScore", "90", "thesisAskedPassScore", "50");
		// The list filtered by the saved id shows the updated title and pass score, so the update
		// replaced the values given at save.
		send("/module/thesisasked/findList.do", "searchThesisAsked", asked).andExpect(jsonPath("$.resultList.count").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].thesisAskedTitle").value("新要求"))
				.andExpect(jsonPath("$.resultList.resultList[0].thesisAskedPassScore").value(50));
		// Flushing pushes pending Hibernate writes to the database so that the JDBC read in the
		// same transaction sees them. The course name must still be the inserted one after a
		// requirement was saved and updated for the course.
		sessionFactory.getCurrentSession().flush();
		assertEquals("论文课", jdbc.queryForObject("select COURSE_NAME from OL_COURSE where COURSE_ID = ?", String.class, course));

		// The work's id comes back under $.result.thesisWork, and the work is tied to the
		// requirement through thesisAskedId.
		String work = save("/module/thesiswork/save.do", "$.result.thesisWork", "workName", "作业", "score", "80", "lockState", "1",
				"thesisAskedId", asked, "userid", "1");
		send("/module/thesiswork/find.do", "thesisWork", work, "thesisAskedId", asked).andExpect(jsonPath("$.result.workName").value("作业"))
				.andExpect(jsonPath("$.result.thesisAskedId").value(asked)).andExpect(jsonPath("$.result.score").value(80));
		// deleteByID takes its ids in the ids parameter. Afterwards the list filtered by that id
		// counts 0.
		send("/module/thesiswork/deleteByID.do", "ids", work);
		send("/module/thesiswork/findList.do", "searchThesisWork", work).andExpect(jsonPath("$.resultList.count").value(0));
		// Finding an id that has no row still produces an answer, with resultState.state 200,
		// rather than an exception.
		send("/module/thesiswork/find.do", "thesisWork", "missing", "thesisAskedId", asked).andExpect(jsonPath("$.resultState.state").value(200));
	}
}
