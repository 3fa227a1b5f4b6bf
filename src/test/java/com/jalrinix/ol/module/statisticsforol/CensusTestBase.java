/*
 * Seeds one duty level before every test, with three users in it, two courses, study details, a
 * yearly target with a score rule and per-course target scores. The statistics and study-archive
 * tests can then check their sums against known numbers. Every id comes from key(), and names
 * carry the eight-character tag, so name filters and id lookups match only these rows. Subclasses
 * send requests through send and read either the model's resultList via rows or an exported
 * workbook via excel.
 */
package com.jalrinix.ol.module.statisticsforol;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Study records of three users of a duty level of the test's own, for the statistics and study archives: the
 * administrator (user 1, whose training hours and thematic class scores the stand-ins of the training and ntschool
 * systems hold), a user who passed the 2025 target and one who did not.
 */
@Transactional
public abstract class CensusTestBase extends WebTestBase {

	@Autowired
	protected JdbcTemplate jdbc;

	/**
	 * The first eight characters of a fresh UUID. It prefixes user, category and course names, so
	 * a search by name finds only the rows seeded here.
	 */
	protected final String tag = key().substring(0, 8);

	/**
	 * These are instance fields, so each test instance gets new ids for the duty level code, the
	 * two users, the target and the category.
	 */
	protected final String dutyLevel = key(), passed = key(), failed = key(), target = key(), category = key();

	protected final String course1 = key(), course2 = key();

	protected static String key() {
		return UUID.randomUUID().toString();
	}

	private void sql(String sql, Object... args) {
		jdbc.update(sql, args);
	}

	@Before
	public void studyRecords() {
		sql("insert into BASE_BASEDATA (DATA_ID, DATA_CODE, DATA_NAME, ACTIVE_STATE, ORDER_NUM, TYPE_ID)"
				+ " select ?, ?, '测试职级', 1, 99, TYPE_ID from BASE_BASEDATA_TYPE where TYPE_CODE = 'DUTY_LEVEL'", key(), dutyLevel);
		// The administrator (user 1) joins the duty level, which makes three users with the two
		// inserted next. The second of those has no birthday, and the statistics show that as age
		// 0.
		sql("update BASE_USER set SEX_CODE = 'XB01', DUTY_LEVEL_CODE = ?, DUTY_REMARK = '处长', BIRTHDAY = '1980-06-15' where USERID = '1'", dutyLevel);
		sql("insert into BASE_USER (USERID, USER_NAME, SEX_CODE, DUTY_LEVEL_CODE, DUTY_REMARK, BIRTHDAY, ACTIVE_STATE) values"
				+ " (?, ?, 'XB02', ?, '科长', '1990-01-01', 1), (?, ?, 'XB01', ?, '科员', null, 1)",
				passed, tag + "甲", dutyLevel, failed, tag + "乙", dutyLevel);
		// The passing user goes into department 3 and the failing one into department 2. The
		// administrator gets no link here.
		sql("insert into BASE_DEPARTMENT_USER (DEPUSER_ID, USERID, DEPID, ACTIVE_STATE) values (?, ?, '3', 1), (?, ?, '2', 1)",
				key(), passed, key(), failed);
		sql("insert into OL_CATEGORY (ID, PARENT_ID, NAME, CODE, TREEPATH, ACTIVE_STATE) values (?, '-2', ?, ?, ?, 1)",
				category, tag, tag, "/-2/" + category + "/");
		String teacher = key(), wang = key(), li = key();
		sql("insert into OL_CONTRIBUTOR_TYPE (CONTRIBUTOR_TYPE_ID, CONTRIBUTOR_TYPE_CODE) values (?, 'CR810')", teacher);
		sql("insert into OL_CONTRIBUTOR (CONTRIBUTOR_ID, CONTRIBUTOR_TYPE_ID, NAME) values (?, ?, '王老师'), (?, ?, '李老师')", wang, teacher, li, teacher);
		// Course 1 has two contributors and course 2 has one. The rank lists join these with ';'
		// as teacher names.
		String[][] courses = { { course1, "课一", wang, li }, { course2, "课二", wang } };
		for (String[] c : courses) {
			sql("insert into OL_COURSE (COURSE_ID, COURSE_NAME, PUBLISH_STATE, ACTIVE_STATUS) values (?, ?, 1, 1)", c[0], tag + c[1]);
			sql("insert into OL_CATE_COURSE_LINK (LINK_ID, ID, COURSE_ID) values (?, ?, ?)", key(), category, c[0]);
			for (int i = 2; i < c.length; i++) {
				sql("insert into OL_COURSE_CONTRIBUTOR_LINK (LINK_ID, COURSE_ID, CONTRIBUTOR_ID) values (?, ?, ?)", key(), c[0], c[i]);
			}
		}
		// Course 1 is selected by all three users and course 2 only by the administrator, which
		// gives selection counts of 3 and 1.
		for (String[] u : new String[][] { { "1", course1 }, { passed, course1 }, { failed, course1 }, { "1", course2 } }) {
			sql("insert into OL_USER_COURSE_LINK (LINK_ID, USERID, COURSE_ID) values (?, ?, ?)", key(), u[0], u[1]);
		}
		// hours in milliseconds: own study (source 1) and online school (source 2)
		Object[][] details = { { "1", course1, 5400000, 1, "2025-03-01" }, { "1", course2, 3600000, 2, "2025-04-01" },
				{ "1", course1, 7200000, 1, "2024-05-01" }, { passed, course1, 1800000, 1, "2025-06-01" } };
		// PLAYLENGTH carries the hours, not the access-to-exit span. 5400000 ms is 1.5 h, 3600000
		// ms is 1.0 h and 1800000 ms is 0.5 h. The 7200000 ms row is dated the year before the
		// target's, so year-filtered sums leave it out.
		for (Object[] d : details) {
			sql("insert into OL_STUDY_DETAILS (ID, STUDENT_ID, COURSE_ID, PLAYLENGTH, STUDY_SOURCE_TYPE, ACCESS_TIME, EXIT_TIME) values (?, ?, ?, ?, ?, ?, ?)",
					key(), d[0], d[1], d[2], d[3], d[4] + " 09:00:00", d[4] + " 12:00:00");
		}
		sql("insert into OL_TARGET (ID, TARGET_NAME, YEAR, START_DATE, PUBLISH_STATE, ACTIVE_STATE) values (?, ?, '2025', '2025-01-01', 1, 1)", target, tag);
		// passes with a score of 7: the administrator's course scores (5) and thematic class score (5.5) reach it
		sql("insert into COMMON_RULE (ID, ENITY_ID, ENITY_TYPE, RESULT, PUBLISH_NUM, PUBLISH_STATE) values (?, ?, 1, '$_SCORE>>1>>AND>>GREATEREQUAL>>7', 1, 1)", key(), target);
		// Link 0 is the administrator, stored as unpassed (2). Link 1 is the passing user (1,
		// details S) and link 2 the failing user (2).
		String[] links = { key(), key(), key() };
		sql("insert into OL_USER_TARGET_LINK (LINK_ID, ID, USERID, PASS_STATE, PASS_DETAILS) values (?, ?, '1', 2, null), (?, ?, ?, 1, 'S'), (?, ?, ?, 2, null)",
				links[0], target, links[1], target, passed, links[2], target, failed);
		// The course scores per link are 2 + 3 = 5 for the administrator and 1 + 3 = 4 for the
		// passing user. The failing user has none.
		Object[][] scores = { { links[0], course1, 2 }, { links[0], course2, 3 }, { links[1], course1, 1 }, { links[1], course2, 3 } };
		for (Object[] s : scores) {
			sql("insert into OL_USER_TARGET_COURSE_LINK (LINK_ID, USER_TRGET_ID, COURSE_ID, COURSE_PASS_STATE, COURSE_PASS_TIME, COURSE_PASS_STUDY_SCORE)"
					+ " values (?, ?, ?, 1, '2025-05-01', ?)", key(), s[0], s[1], s[2]);
		}
	}

	/**
	 * Sends a POST whose params are given as name, value pairs in order. An odd count throws on
	 * the last name, and no session is attached.
	 */
	protected MvcResult send(String path, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post(path);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request).andReturn();
	}

	/** The rows the handler put on its "resultList" command. */
	protected List<?> rows(MvcResult result) {
		return ((BasePageQueryCommond) result.getModelAndView().getModel().get("resultList")).getResultList();
	}

	/** The workbook's one sheet: its name, then each row's cells as text. */
	protected static List<String> excel(MvcResult result) throws IOException {
		// Reads the response bytes as an HSSF (.xls) workbook, and only sheet 0 is read.
		HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(result.getResponse().getContentAsByteArray()));
		Sheet sheet = workbook.getSheetAt(0);
		List<String> lines = new ArrayList<String>();
		lines.add(sheet.getSheetName());
		for (Row row : sheet) {
			StringBuilder line = new StringBuilder();
			for (Cell cell : row) {
				// Cells are joined with '|' in row order, each as POI's text for it. Numeric cells
				// therefore show a decimal, such as 3.0.
				line.append(line.length() == 0 ? "" : "|").append(cell.toString());
			}
			lines.add(line.toString());
		}
		workbook.close();
		return lines;
	}
}
