/*
 * Tests the AICC and SCORM import in two steps. A resolve endpoint reads an uploaded zip or
 * manifest, reports its title, description or item list, and returns the path of a file it wrote,
 * which the test deletes. importCourse then adds a course of the given type, and the test checks
 * the AICC, SCORM and resource tables with plain SQL through the column helper.
 */
package com.jalrinix.ol.module.courseware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.jalrinix.ol.module.course.domain.Course;
import com.jayway.jsonpath.JsonPath;

/** Import of AICC and SCORM packages: resolving the upload, then adding the course that imports its structure. */
public class CourseWareImportTest extends CoursewareTestBase {

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Flushing the current Hibernate session first sends its pending writes to the database before
	 * the JdbcTemplate query runs.
	 */
	private List<String> column(String sql, Object... args) {
		sessionFactory.getCurrentSession().flush();
		return jdbc.queryForList(sql, String.class, args);
	}

	@Test
	public void aiccZipResolvesAndImportsItsCourseFiles() throws Exception {
		String resolved = body(upload("/module/courseware/ResolveAiccCourse.do", "aiccZip", aiccZip(title, true)));
		// The whole response is passed as the failure message, so a failed resolve shows its body.
		assertEquals(resolved, Boolean.TRUE, JsonPath.read(resolved, "$.success"));
		assertEquals(title, JsonPath.read(resolved, "$.data.title"));
		assertEquals("A tiny AICC course", JsonPath.read(resolved, "$.data.description"));
		// Deleting the returned file both proves it exists and cleans it up.
		assertTrue(new File((String) JsonPath.read(resolved, "$.data.filePath")).delete());

		String course = importCourse(Course.AICC_COURSE);
		// The AICC tables hold what aiccZip packs: one AU file with mastery score 80, a structure
		// entry from root to A1, the course title and the lesson title.
		assertEquals("index.html|80", column("select concat(FILE_NAME, '|', MASTERY_SCORE) from AICC_AU_SYS_INFO where COURSE_ID = ?", course).get(0));
		assertEquals(title, column("select COURSE_TITLE from AICC_CS_SYS_INFO where COURSE_ID = ?", course).get(0));
		assertEquals("root>A1", column("select concat(SYSTEM_ID, '>', CS_CHILD) from AICC_CS_STRUCTURE where COURSE_ID = ?", course).get(0));
		assertEquals("Lesson one", column("select TITLE from AICC_DES_STRUCTURE where COURSE_ID = ?", course).get(0));
		String location = column("select r.LOCATION from OL_RESOURCE r join OL_COURSE_COURSEWARE_LINK l on l.COURSEWARE_ID = r.RESOURCE_ID where l.COURSE_ID = ?", course).get(0);
		// The courseware location lies under a numbered /aicc/AICC_ folder with a file subfolder.
		assertTrue(location, location.matches("/aicc/AICC_\\d+_\\d+/file/index.html"));
		// Resolving a second zip with the same title is refused because a courseware of that name
		// now exists.
		assertEquals("课件名称已存在", JsonPath.read(body(upload("/module/courseware/ResolveAiccCourse.do", "aiccZip", aiccZip(title, true))), "$.msg"));
	}

	@Test
	public void aiccZipWithoutItsDesFileIsIncomplete() throws Exception {
		// aiccZip with false leaves out the des file, so the zip is reported incomplete; a post
		// with no file gets the missing-file message.
		assertEquals("ZIP中的文件不完整", JsonPath.read(body(upload("/module/courseware/ResolveAiccCourse.do", "aiccZip", aiccZip(title, false))), "$.msg"));
		assertEquals("课件文件不存在", JsonPath.read(body(post("/module/courseware/ResolveAiccCourse.do")), "$.msg"));
	}

	@Test
	public void scormManifestResolvesAndImportsOneCoursewarePerItem() throws Exception {
		String resolved = body(upload("/module/courseware/ResolveScormCourse.do", "scormXml", manifest(title).getBytes("UTF-8")));
		// scoList gives the course title and then each item title, one per line.
		assertEquals(title + "\nPart one\nPart two", JsonPath.read(resolved, "$.data.scoList"));
		assertTrue(new File((String) JsonPath.read(resolved, "$.data.filePath")).delete());

		String course = importCourse(Course.SCORM_COURSE);
		// Three item rows come back in SEQUENCE order: the organization at level 1 with no launch,
		// then two level 2 items with their launch pages. coalesce stops concat from turning the
		// organization row null. Only the two items get student data rows.
		assertEquals("[ORG1|1|, I1|2|sco1.html, I2|2|sco2.html]", column("select concat(SCORM_IDENTIFIER, '|', THE_LEVEL, '|', coalesce(LAUNCH, ''))"
				+ " from SCORM_CMI_ITEMINFO where COURSE_NUMBER = ? order by SEQUENCE", course).toString());
		assertEquals("[I1, I2]", column("select SCO_ID from SCORM_CMI_STUDENT_DATA where COURSE_NUMBER = ? order by SCO_ID", course).toString());
		// The course links to one parent resource with SCORM_SCO_TYPE 1. Its three child resources
		// are numbered by SEQ_NUM, and the third points at sco2.html under the course's /scorm
		// folder.
		String parent = column("select COURSEWARE_ID from OL_COURSE_COURSEWARE_LINK where COURSE_ID = ?", course).get(0);
		assertEquals("1", column("select SCORM_SCO_TYPE from OL_RESOURCE where RESOURCE_ID = ?", parent).get(0));
		List<String> scos = column("select concat(SEQ_NUM, ' ', TITLE, ' ', LOCATION) from OL_RESOURCE where FROM_RESOURCE_ID = ? order by SEQ_NUM", parent);
		assertEquals(3, scos.size());
		assertTrue(scos.get(2), scos.get(2).matches("3 Part two /scorm/SCORM_\\d+_\\d+/file/sco2.html"));
	}

	@Test
	public void malformedOrMissingManifestIsRejected() throws Exception {
		// Even a truncated manifest leaves a written file, which is deleted although parsing
		// fails.
		String resolved = body(upload("/module/courseware/ResolveScormCourse.do", "scormXml", "<manifest>".getBytes()));
		assertEquals("错误！请检查XML文件格式", JsonPath.read(resolved, "$.msg"));
		new File((String) JsonPath.read(resolved, "$.data.filePath")).delete();
		assertEquals("imsmanifest.xml文件不存在", JsonPath.read(body(post("/module/courseware/ResolveScormCourse.do")), "$.msg"));
	}
}
