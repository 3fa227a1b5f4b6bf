/*
 * Drives the appraise controller through MockMvc as user "1", against a course seeded with two
 * lecturer contributors and one producer, all rolled back after each test by @Transactional. Each
 * test posts forms with send, then reads the forwarded JSP and the model attribute "result" or
 * "resultList"; averages are read by calling IAppraiseService directly. Course ratings use commont
 * type 1 with the course as both source and target, while teacher ratings use type 2 with a
 * lecturer as source. The view pages switch from the rating form to the graded view only once
 * scores exist, so rateLecturers must run before those checks.
 */
package com.jalrinix.ol.module.appraise;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.appraise.domain.AppraiseContributorBean;
import com.jalrinix.ol.module.appraise.domain.AppraiseQueryBean;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;

/** Course and teacher ratings: the pages' models, the saved scores and the averages other modules read. */
@Transactional
public class AppraiseTest extends WebTestBase {

	/**
	 * Folder of the JSPs the controller forwards to; each expected forwarded URL is this prefix
	 * plus a page name.
	 */
	private static final String PAGES = "/portal/project/appraise/";

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * The qualifier picks the implementation bean by its class name, so the average checks read
	 * the saved scores without going through a controller.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
	private IAppraiseService appraiseService;

	private final MockHttpSession session = new MockHttpSession();

	/**
	 * Random UUID keys keep the seeded rows from colliding with rows already in the database.
	 */
	private final String course = key();

	/**
	 * wang and li are the two lecturers whose ids the assertions match against.
	 */
	private final String wang = key(), li = key();

	private static String key() {
		return UUID.randomUUID().toString();
	}

	/** A course with two lecturers (the seeded type CT01, code CR810) and a producer, who is not rated. */
	@Before
	public void courseWithContributors() {
		User admin = new User();
		admin.setUserId("1");
		// The controller reads the current user from SessionConstant.USER_INFO; only the id is
		// set.
		session.setAttribute(SessionConstant.USER_INFO, admin);
		// The lecturers reuse the seeded type CT01 rather than a new one, while the producer gets
		// a fresh type with code CR820, so contributor type is the only thing that tells them
		// apart.
		String lecturer = "CT01", producer = key(), other = key();
		jdbc.update("insert into OL_CONTRIBUTOR_TYPE (CONTRIBUTOR_TYPE_ID, CONTRIBUTOR_TYPE_NAME, CONTRIBUTOR_TYPE_CODE) values (?, '制作人', 'CR820')", producer);
		jdbc.update("insert into OL_COURSE (COURSE_ID, COURSE_NAME, PUBLISH_STATE, ACTIVE_STATUS) values (?, '评分课程', 1, 1)", course);
		jdbc.update("insert into OL_CONTRIBUTOR (CONTRIBUTOR_ID, CONTRIBUTOR_TYPE_ID, NAME) values (?, ?, '王老师'), (?, ?, '李老师'), (?, ?, '赵制作')",
				wang, lecturer, li, lecturer, other, producer);
		// The producer is linked to the course too, so preAppraiseOffersOnlyTheLecturers checks
		// that it is filtered out, not merely absent.
		for (String contributor : new String[] { wang, li, other }) {
			jdbc.update("insert into OL_COURSE_CONTRIBUTOR_LINK (LINK_ID, COURSE_ID, CONTRIBUTOR_ID) values (?, ?, ?)", key(), course, contributor);
		}
	}

	/**
	 * params are name, value pairs, and an odd count throws ArrayIndexOutOfBoundsException at
	 * params[i + 1]; for example, send("preAppraise.do", "courseId", c) posts courseId=c.
	 */
	private MvcResult send(String path, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post("/module/appraise/" + path).session(session);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request).andReturn();
	}

	private static Object model(MvcResult result, String name) {
		// Gives null for a missing attribute; when the handler produced no ModelAndView, the call
		// fails with a NullPointerException.
		return result.getModelAndView().getModel().get(name);
	}

	@Test
	public void preAppraiseOffersOnlyTheLecturers() throws Exception {
		List<Contributor> lecturers = ((AppraiseValidCommond) model(send("preAppraise.do", "courseId", course), "result")).getContributorList();
		// Comparing sets ignores the order and any duplicates in the returned list.
		Set<String> ids = new HashSet<String>();
		for (Contributor lecturer : lecturers) {
			ids.add(lecturer.getContributorId());
		}
		assertEquals(new HashSet<String>(Arrays.asList(wang, li)), ids);
	}

	@Test
	public void courseRatingIsAskedOnceThenShownAndAveraged() throws Exception {
		// The same filter is used before and after saving: type 1, with the course as both source
		// and target.
		String[] find = { "searchCommontType", "1", "searchSourceId", course, "searchTargetId", course };
		MvcResult before = send("findAppraise.do", find);
		assertEquals(PAGES + "resourceAssess.jsp", before.getResponse().getForwardedUrl());
		AppraiseQueryCommond options = (AppraiseQueryCommond) model(before, "result");
		// With nothing rated yet, the command reports state "2" and offers options starting at
		// KJPJ01, and the form page resourceAssess.jsp is shown.
		assertEquals("2", options.getHavaValueSate());
		assertEquals("KJPJ01", ((AppraiseQueryBean) options.getResultList().get(0)).getOptionCode());
		// without the rated source nothing is saved
		send("addAppraise.do", "targetId", course, "commontType", "1", "commontOptionCode", "KJPJ01", "commontScores", "5");
		// The option codes and scores are parallel arrays paired by position, KJPJ01=5 and
		// KJPJ02=4, so the course average is (5 + 4) / 2 = 4.5.
		mvc.perform(post("/module/appraise/addAppraise.do").session(session).param("sourceId", course).param("targetId", course)
				.param("commontType", "1").param("commontOptionCode", "KJPJ01", "KJPJ02").param("commontScores", "5", "4"))
				.andExpect(forwardedUrl(PAGES + "toViewCourse.jsp"));
		MvcResult after = send("findAppraise.do", find);
		assertEquals(PAGES + "resourceAssessmentGrade.jsp", after.getResponse().getForwardedUrl());
		List<?> scores = ((AppraiseQueryCommond) model(after, "result")).getResultList();
		// Two scores, not three, shows that the earlier post without sourceId stored nothing.
		assertEquals(2, scores.size());
		AppraiseQueryCommond average = new AppraiseQueryCommond();
		average.setSearchCommontType(1);
		average.setSearchCommontSourceIds(new String[] { course });
		// getAvgScoreByTypeCode returns a map keyed by source id; here the source is the course
		// itself.
		assertEquals(Double.valueOf(4.5), appraiseService.getAvgScoreByTypeCode(average).get(course));
	}

	/** Wang gets 5 and 4, Li 2 and 1. */
	private void rateLecturers() throws Exception {
		// Options are paired with lecturers two at a time, in order: wang gets ZJRPJ01=5 and
		// ZJRPJ02=4, li gets 2 and 1, giving sums 9 and 3 and averages 4.5 and 1.5.
		mvc.perform(post("/module/appraise/addTeacherAppraise.do").session(session).param("targetId", course).param("commontType", "2")
				.param("contributorIds", wang, li).param("commontOptionCode", "ZJRPJ01", "ZJRPJ02", "ZJRPJ01", "ZJRPJ02")
				.param("commontScores", "5", "4", "2", "1")).andExpect(forwardedUrl(PAGES + "toViewTeacher.jsp"));
	}

	@Test
	public void teacherRatingsSplitTheOptionsPerLecturer() throws Exception {
		MvcResult before = send("findContributorAppraise.do", "searchTargetId", course, "searchCommontType", "2");
		assertEquals(PAGES + "teacherStarRating.jsp", before.getResponse().getForwardedUrl());
		assertEquals(3, ((AppraiseQueryCommond) model(before, "resultList")).getResultList().size());
		rateLecturers();
		MvcResult after = send("findContributorAppraise.do", "searchTargetId", course, "searchCommontType", "2");
		assertEquals(PAGES + "viewTeacherStarRating.jsp", after.getResponse().getForwardedUrl());
		// Each AppraiseContributorBean carries one lecturer's saved options, so the sums are 9 for
		// wang and 3 for li.
		for (Object bean : ((AppraiseQueryCommond) model(after, "resultList")).getResultList()) {
			AppraiseContributorBean teacher = (AppraiseContributorBean) bean;
			double sum = 0;
			for (AppraiseValidCommond appraise : teacher.getAppraises()) {
				sum += appraise.getCommontScore();
			}
			assertEquals(wang.equals(teacher.getContributorId()) ? 9 : 3, sum, 0);
		}
		AppraiseQueryCommond query = new AppraiseQueryCommond();
		query.setSearchCommontType(2);
		query.setSearchSourceId(wang);
		query.setSearchTargetId(course);
		// With a single source id and the course as target, findTeacherAvg gives (5 + 4) / 2 = 4.5
		// for wang.
		assertEquals(4.5, appraiseService.findTeacherAvg(query), 0);
		query.setSearchCommontSourceIds(new String[] { wang, li });
		// Setting several source ids asks for averages per lecturer; li's is (2 + 1) / 2 = 1.5.
		Map<String, Double> averages = appraiseService.getAvgScoreByTypeCode(query);
		assertEquals(Double.valueOf(1.5), averages.get(li));
	}

	@Test
	public void teacherRatingOfACourseWithoutLecturersShowsTheForm() throws Exception {
		String bare = key();
		// A course with no linked contributors still forwards to the star-rating form rather than
		// the graded view.
		jdbc.update("insert into OL_COURSE (COURSE_ID, COURSE_NAME, PUBLISH_STATE, ACTIVE_STATUS) values (?, '无讲师课程', 1, 1)", bare);
		assertEquals(PAGES + "teacherStarRating.jsp", send("findAppraise.do", "searchCommontType", "2", "searchTargetId", bare).getResponse().getForwardedUrl());
	}

	@Test
	public void teacherRatingShowsTheScoresOfItsLecturerOnly() throws Exception {
		rateLecturers();
		// Without a source id, the page shows one lecturer's scores, so the expected sum depends
		// on which lecturer shown names: 9 for wang, otherwise 3.
		MvcResult found = send("findAppraise.do", "searchCommontType", "2", "searchTargetId", course);
		assertEquals(PAGES + "viewTeacherStarRating.jsp", found.getResponse().getForwardedUrl());
		AppraiseQueryCommond shown = (AppraiseQueryCommond) model(found, "result");
		double sum = 0;
		for (Object score : shown.getResultList()) {
			sum += ((AppraiseQueryBean) score).getScore();
		}
		assertEquals(wang.equals(shown.getContributorId()) ? 9 : 3, sum, 0);
	}
}
