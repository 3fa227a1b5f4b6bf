/*
 * Exercises the save, findList, find, update, deleteByID and preSave endpoints of the AICC block
 * high score module through MockMvc and checks their JSON answers. save posts a row tagged with a
 * random system id and returns the new id, which the other tests pass to find, update, delete and
 * list searches. The state is 100 where a call succeeded and 200 where it was refused. The last
 * test counts rows through JDBC to check that a token-guarded form is stored once.
 */
package com.jalrinix.core;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.ui.token.IToken;

/** The generic endpoints of AbstractBaseController through a real module (AICC block high scores) and MariaDB. */
public class GenericEndpointsTest extends WebTestBase {

	private static final String MODULE = "/module/aiccblockhighscore";

	/**
	 * A random system id tags the rows written by this instance, so the count in the last test
	 * sees only its own rows.
	 */
	private final String system = UUID.randomUUID().toString();

	@Autowired
	private JdbcTemplate jdbc;

	private String save(String course, String score) throws Exception {
		// An empty toPage makes save answer with JSON; without it the call forwards, as
		// saveThenListForwardsToFindList shows.
		MvcResult result = mvc.perform(post(MODULE + "/save.do").param("systemId", system).param("courseId", course)
				.param("testHighScore", score).param("toPage", "")).andExpect(jsonPath("$.resultState.state").value(100))
				.andReturn();
		// The new record's id is read from $.result.id of the response.
		return com.jayway.jsonpath.JsonPath.read(result.getResponse().getContentAsString(), "$.result.id");
	}

	@Test
	public void saveThenListForwardsToFindList() throws Exception {
		// With no toPage, save forwards to the same module's findList.do.
		mvc.perform(post(MODULE + "/save.do").param("systemId", system).param("courseId", "C1"))
				.andExpect(forwardedUrl(MODULE + "/findList.do"));
	}

	@Test
	public void saveRefusesAScoreThatIsNoNumber() throws Exception {
		// "ten" cannot become a number, so save answers with state 200 rather than throwing.
		mvc.perform(post(MODULE + "/save.do").param("systemId", system).param("courseId", "C1").param("testHighScore", "ten")
				.param("toPage", "")).andExpect(jsonPath("$.resultState.state").value(200));
	}

	@Test
	public void findListPagesAndFilters() throws Exception {
		String first = save("C1", "10");
		String second = save("C2", "20");
		String third = save("C3", "30");
		// The unknown id "none" in searchIds matches nothing, so only the first record counts.
		mvc.perform(post(MODULE + "/findList.do").param("searchIds", first, "none").param("toPage", ""))
				.andExpect(jsonPath("$.resultList.count").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].courseId").value("C1"));
		// Three matching records with limit 2 leave one record on page 2 (3 - 2 = 1).
		mvc.perform(post(MODULE + "/findList.do").param("searchIds", first, second, third).param("page", "2").param("limit", "2").param("toPage", ""))
				.andExpect(jsonPath("$.resultList.page").value(2))
				.andExpect(jsonPath("$.resultList.resultList", hasSize(1)));
	}

	@Test
	public void findLoadsTheRecord() throws Exception {
		String id = save("C9", "55.5");
		mvc.perform(post(MODULE + "/find.do").param("id", id).param("toPage", ""))
				.andExpect(jsonPath("$.result.courseId").value("C9"))
				.andExpect(jsonPath("$.result.testHighScore").value(55.5));
		// An unknown id gives state 200, not an empty result.
		mvc.perform(post(MODULE + "/find.do").param("id", "missing").param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(200));
	}

	@Test
	public void updateChangesTheRecord() throws Exception {
		String id = save("C1", "10");
		// Only courseId is sent, and only that field is checked afterwards.
		mvc.perform(post(MODULE + "/update.do").param("id", id).param("courseId", "C1b").param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(100));
		mvc.perform(post(MODULE + "/find.do").param("id", id).param("toPage", ""))
				.andExpect(jsonPath("$.result.courseId").value("C1b"));
	}

	@Test
	public void deleteByIdRemovesTheRecords() throws Exception {
		String id = save("C1", "10");
		mvc.perform(post(MODULE + "/deleteByID.do").param("ids", id).param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(100));
		// The singular searchId filter finds nothing once the record is deleted.
		mvc.perform(post(MODULE + "/findList.do").param("searchId", id).param("toPage", ""))
				.andExpect(jsonPath("$.resultList.count").value(0));
	}

	@Test
	public void theAddFormPostedTwiceIsSavedOnce() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// preSave leaves a token under IToken.TOKEN_KEY as a request attribute; the same session
		// goes to both save calls so that the token can be matched.
		Object token = mvc.perform(post(MODULE + "/preSave.do").session(session).param("toPage", "")).andReturn().getRequest().getAttribute(IToken.TOKEN_KEY);
		// The first post saves and carries no message; the second reuses the token and gets the
		// duplicate-submission message.
		for (String message : new String[] { null, "不可以重复提交" }) {
			mvc.perform(post(MODULE + "/save.do").session(session).param(IToken.TOKEN_KEY, (String) token).param("systemId", system).param("courseId", "C1")
					.param("toPage", "")).andExpect(jsonPath("$.resultState.message").value(message));
		}
		// Only one row carries this test's system id.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from AICC_BLOCK_HIGH_SCORE where SYSTEM_ID = ?", Integer.class, system));
	}
}
