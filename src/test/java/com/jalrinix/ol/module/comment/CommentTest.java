/*
 * Drives the comment controller through MockMvc with user "1" in the session, and each test is
 * rolled back by @Transactional. Courses are inserted with JdbcTemplate, comments are saved
 * through saveOrUpdate.do as the form posts them, and the stored rows are read back with SQL.
 * Hibernate writes the saves, so comment flushes the current session after each one; otherwise the
 * SQL reads in the same transaction could miss the row.
 */
package com.jalrinix.ol.module.comment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.user.domain.User;
import com.jayway.jsonpath.JsonPath;

/** Course comments: the course's comment rules on save, replies, publishing, top order and the list. */
@Transactional
public class CommentTest extends WebTestBase {

	private static final String MODULE = "/module/comment";

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private SessionFactory sessionFactory;

	private final MockHttpSession session = new MockHttpSession();

	@Before
	public void signIn() {
		User admin = new User();
		admin.setUserId("1");
		session.setAttribute(SessionConstant.USER_INFO, admin);
	}

	private ResultActions send(String path, String... params) throws Exception {
		// Every request carries toPage with an empty value; the rest of params are name, value
		// pairs.
		MockHttpServletRequestBuilder request = post(MODULE + path).session(session).param("toPage", "");
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request);
	}

	/** A published course with the allow-comment and auto-pass flags (1 yes, 2 no); returns its id. */
	private String course(String name, int allowComment, int autoPass) {
		String id = UUID.randomUUID().toString();
		// Both flags take 1 for yes and 2 for no; the course is inserted as published and active,
		// so comment rules alone decide the outcome.
		jdbc.update("insert into OL_COURSE (COURSE_ID, COURSE_NAME, PUBLISH_STATE, ACTIVE_STATUS, IS_ALLOW_COMMENT, IS_AUTO_PASS)"
				+ " values (?, ?, 1, 1, ?, ?)", id, name, allowComment, autoPass);
		return id;
	}

	/** Saves a comment (or reply) as the comment form does, and writes it out; returns its id. */
	private String comment(String courseId, String content, String... more) throws Exception {
		// Builds the six fixed form fields, then appends the extra pairs; for example, comment(c,
		// "x", "replyID", r) posts eight entries ending in replyID=r.
		String[] params = new String[more.length + 6];
		System.arraycopy(new String[] { "entityID", courseId, "typeCode", "COURSE", "content", content }, 0, params, 0, 6);
		System.arraycopy(more, 0, params, 6, more.length);
		// When the save is refused, the response's commentID is null and so is the returned id.
		String id = JsonPath.read(send("/saveOrUpdate.do", params).andReturn().getResponse().getContentAsString(), "$.result.commentID");
		sessionFactory.getCurrentSession().flush();
		return id;
	}

	/** A column of the comment, as stored. */
	private <T> T column(String column, String id, Class<T> type) {
		// The column name is spliced into the SQL, so callers pass fixed column names only.
		return jdbc.queryForObject("select " + column + " from OL_COMMENT where ID = ?", type, id);
	}

	private int stateOf(String id) {
		return column("PUBLISH_STATE", id, Integer.class);
	}

	@Test
	public void saveFollowsTheCourseRulesAndApprovesRepliesAtOnce() throws Exception {
		// The auto-pass course (1, 1) publishes at once (state 1), and the course with approval
		// (1, 2) leaves the comment waiting (state 2); the closed course (2, 1) stores no row.
		String auto = comment(course("自动", 1, 1), "a");
		String review = course("审核", 1, 2);
		String waiting = comment(review, "b");
		String closed = course("关闭", 2, 1);
		assertEquals(null, comment(closed, "c"));
		assertEquals(1, stateOf(auto));
		assertEquals(2, stateOf(waiting));
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from OL_COMMENT where ENTITY_ID = ?", Integer.class, closed));
		// For a comment with no reply yet, preReplyComment returns a blank reply whose replyID
		// points at the comment.
		send("/preReplyComment.do", "commentID", waiting).andExpect(jsonPath("$.result.replyID").value(waiting))
				.andExpect(jsonPath("$.result.commentID").doesNotExist());
		// A reply is published and approved by the session user at once, even on a course that
		// holds comments for approval.
		String reply = comment(review, "回复", "replyID", waiting);
		assertEquals(1, stateOf(reply));
		assertEquals("1", column("APPROVAL_USERID", reply, String.class));
		// Once a reply exists, preReplyComment returns it, so the form edits it rather than adding
		// a second one.
		send("/preReplyComment.do", "commentID", waiting).andExpect(jsonPath("$.result.commentID").value(reply))
				.andExpect(jsonPath("$.result.content").value("回复"));
		// Passing the reply's own commentID updates that row in place.
		comment(review, "改过的回复", "replyID", waiting, "commentID", reply);
		assertEquals("改过的回复", column("CONTENT", reply, String.class));
	}

	@Test
	public void publishAndTopOrderShapeTheList() throws Exception {
		// A random course name makes the name search in findList match this course only.
		String name = "课" + UUID.randomUUID();
		String course = course(name, 1, 2);
		String first = comment(course, "first");
		String second = comment(course, "second");
		comment(course, "reply", "replyID", first);
		// State 100 is what these responses report on success.
		send("/updatePublishState.do", "ids", first, "ids", second, "publishState", "1").andExpect(jsonPath("$.resultState.state").value(100));
		assertEquals(1, stateOf(second));
		send("/updateTopOrderNum.do", "ids", first, "topOrderNum", "1");
		// The count is 2, the two top-level comments, without the reply; first leads because of
		// its top order number 1.
		send("/findList.do", "searchTypeCode", "COURSE", "searchCourseName", name)
				.andExpect(jsonPath("$.resultList.count").value(2))
				.andExpect(jsonPath("$.resultList.resultList[0].commentID").value(first))
				.andExpect(jsonPath("$.resultList.resultList[0].entityText").value(name))
				.andExpect(jsonPath("$.resultList.resultList[0].approvalUserId").value("1"));
		send("/findList.do", "searchEntityID", course, "searchTopOrderNum", "1").andExpect(jsonPath("$.resultList.count").value(1));
		// Leaving out topOrderNum makes the request fail binding with 400.
		send("/updateTopOrderNum.do", "ids", first).andExpect(status().isBadRequest());
	}
}
