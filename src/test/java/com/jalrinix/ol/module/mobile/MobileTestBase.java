package com.jalrinix.ol.module.mobile;

import java.util.List;

import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.course.CourseTestBase;

/** Requests of admin 1 on the seed's platform 01001 (SysPara_Syscode), whose mobile trees are saved when missing. */
public abstract class MobileTestBase extends CourseTestBase {

	@Autowired
	protected JdbcTemplate jdbc;

	@Before
	public void onPlatform() {
		session.setAttribute(SessionConstant.CURRENT_PLATFORM_CODE, "01001");
		User admin = new User();
		admin.setUserId("1");
		session.setAttribute(SessionConstant.USER_INFO, admin);
	}

	/** The platform's tree root of the code prefix (MOBILECOURSETREE_, MINICOURSETREE_, MOBILECOURSETJ_). */
	protected String root(String prefix) throws Exception {
		List<String> ids = jdbc.queryForList("select ID from OL_CATEGORY where CODE = ?", String.class, prefix + "01001");
		return ids.isEmpty() ? (String) read(json("/module/coursecategory/save.do", "name", prefix, "code", prefix + "01001",
				"systemCode", "01001", "parentId", "-2", "toPage", ""), "$.result.courseCategoryId") : ids.get(0);
	}

	/** Adds a public mobile course through the mobile add form; returns its id. */
	protected String mobileCourse(String categoryId, String name, String... more) throws Exception {
		send("/module/mCourse/preSave.do", "toPage", "");
		String[] params = { "springmvc.TOKEN", (String) session.getAttribute("springmvc.TOKEN"), "categoryId", categoryId,
				"courseType", "6", "courseName", name, "publishRange", "1", "toPage", "" };
		String[] all = new String[params.length + more.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return read(json("/module/mCourse/addMCourse.do", all), "$.courseValidCommond.courseId");
	}

	/** The courseware the course was saved with. */
	protected String wareOf(String courseId) {
		return value("select COURSEWARE_ID from OL_COURSE_COURSEWARE_LINK where COURSE_ID = ?", courseId);
	}

	/** Records a mobile lesson file below the courseware, as the upload page does; returns its id. */
	protected String lesson(String wareId, String title) throws Exception {
		return read(json("/module/courseware/save.do", "fromResourceId", wareId, "resourceType", "KJ", "resSubType", "GT004",
				"terminal", "2", "title", title, "location", "/mobile/x/" + title + ".mp4", "format", "mp4", "toPage", ""),
				"$.result.resourceId");
	}

	protected void mobilePublish(String state, String... courseIds) throws Exception {
		for (String id : courseIds) {
			send("/module/mCourse/mcoursePublishStatus.do", "searchCourseIds", id, "searchPublishState", state, "toPage", "");
		}
	}

	protected String value(String sql, Object... args) {
		return jdbc.queryForObject(sql, String.class, args);
	}
}
