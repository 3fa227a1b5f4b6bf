/*
 * Drives the mobile course admin endpoints as the admin the base class signs in, checking JSON
 * replies first and then the tables directly through value and jdbc. Before each test a new
 * subcategory is made under the platform's MOBILECOURSETREE_ root, and courses, coursewares and
 * lessons are built through the base helpers. The add form needs an order of calls: preSave puts
 * springmvc.TOKEN into the session, and addMCourse must carry that token; sending the same token
 * twice is refused. ftpConnections reads the kernel's TCP tables so that the upload preparation
 * can be shown to close its connection test.
 */
package com.jalrinix.ol.module.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** Mobile course admin: mobile courses, choosing courses into the mobile tree, mobile rules, publishing, mobile coursewares. */
public class MobileCourseAdminTest extends MobileTestBase {

	private static final String MODULE = "/module/mCourse";

	/**
	 * This test's own subcategory, so courses chosen or moved here do not meet another test's
	 * courses.
	 */
	private String sub;

	@Before
	public void addCategory() throws Exception {
		sub = category(root("MOBILECOURSETREE_"), key());
	}

	/**
	 * Only resultState.message of the reply, where these endpoints put their refusals and
	 * confirmations.
	 */
	private String message(String path, String... params) throws Exception {
		return read(json(MODULE + path, params), "$.resultState.message");
	}

	@Test
	public void addUpdateAndCheckMobileCourse() throws Exception {
		// preSave defaults the form to the MINICOURSETREE_ root and platform 01001, and leaves the
		// token that the next line reads from the session.
		send(MODULE + "/preSave.do", "toPage", "").andExpect(jsonPath("$.courseValidCommond.categoryId").value(root("MINICOURSETREE_")))
				.andExpect(jsonPath("$.courseValidCommond.syscode").value("01001"));
		String token = (String) session.getAttribute("springmvc.TOKEN");
		String id = read(json(MODULE + "/addMCourse.do", "springmvc.TOKEN", token, "categoryId", sub, "courseType", "6",
				"courseName", "移动课", "mstudyScore", "2", "toPage", ""), "$.courseValidCommond.courseId");
		// The saved course is expected to hold terminal type 2, mobile publish state 2 and the
		// sent mstudyScore 2 as its study score.
		assertEquals("2,2,2", value("select concat_ws(',', TERMINAL_TYPE, MOBILE_PUBLISH_STATE, STUDY_SCORE) from OL_COURSE where COURSE_ID = ?", id));
		// The token was used by the add above, so resending it gives the duplicate-submit message
		// instead of a second course.
		assertEquals("不可以重复提交", message("/addMCourse.do", "springmvc.TOKEN", token, "categoryId", sub, "toPage", ""));
		String ware = wareOf(id);
		assertTrue(json(MODULE + "/updateMCourse.do", "courseId", id, "courseName", "移动课二", "mstudyScore", "4", "detailedText", "详细",
				"callback", "cb").startsWith("cb({\"success\":true"));
		assertEquals("移动课二,4", value("select concat_ws(',', COURSE_NAME, STUDY_SCORE) from OL_COURSE where COURSE_ID = ?", id));
		// detailedText is stored on the course's courseware row in OL_RESOURCE, not on OL_COURSE.
		assertEquals("详细", value("select DETAILED_TEXT from OL_RESOURCE where RESOURCE_ID = ?", ware));
		// Without a courseId the update still answers, with a null courseId, rather than failing.
		assertTrue(json(MODULE + "/updateMCourse.do", "courseName", "无").contains("\"courseId\":null"));
		// Before any lesson the courseware counts as incomplete (2); the lesson recorded next
		// turns courseIsComplete to 1 while docIsComplete stays 2.
		send(MODULE + "/checkMIsComplete.do", "fromResourdeId", ware, "toPage", "").andExpect(jsonPath("$.courseIsComplete").value(2));
		lesson(ware, "第一讲");
		send(MODULE + "/checkMIsComplete.do", "fromResourdeId", ware, "toPage", "").andExpect(jsonPath("$.courseIsComplete").value(1))
				.andExpect(jsonPath("$.docIsComplete").value(2));
	}

	@Test
	public void chooseCourseIntoMobileTreeOnce() throws Exception {
		// A course of type 3 in a new category, to be chosen into the mobile tree.
		String pc = course(category("", key()), 3, "电脑课");
		assertEquals("选取成功！", message("/chooseMobileCourse.do", "categoryId", sub, "courseId", pc, "toPage", ""));
		// Choosing adds a link from the course to sub in OL_CATE_COURSE_LINK.
		assertTrue(jdbc.queryForList("select ID from OL_CATE_COURSE_LINK where COURSE_ID = ?", String.class, pc).contains(sub));
		assertEquals("该课程已被选为移动课程，不能重复选择！", message("/chooseMobileCourse.do", "categoryId", sub, "courseId", pc, "toPage", ""));
		// A missing courseId and a missing categoryId each get their own message.
		assertEquals("选取课程不能为空！", message("/chooseMobileCourse.do", "categoryId", sub, "toPage", ""));
		assertEquals("分类ID不能为空！", message("/chooseMobileCourse.do", "courseId", pc, "toPage", ""));
	}

	@Test
	public void mobileRuleIsAddedFoundAndUpdated() throws Exception {
		String id = mobileCourse(sub, "规则课");
		// Assessment type 1 with a course-time rule of 50; the find below reports isComplete 1 and
		// isExam 2 for it.
		assertEquals("配置成功", message("/addMCourseRule.do", "courseId", id, "assessmentType", "1", "isCourseTimeRule", "1",
				"standardCourseTime", "50", "toPage", ""));
		send(MODULE + "/findMCourseRule.do", "courseId", id, "toPage", "").andExpect(jsonPath("$.result.assessmentType").value(1))
				.andExpect(jsonPath("$.result.standardCourseTime").value(50.0)).andExpect(jsonPath("$.result.isComplete").value(1))
				.andExpect(jsonPath("$.result.isExam").value(2));
		// The update switches to assessment type 2 with an exam rule and pass score 60, which find
		// then reports.
		send(MODULE + "/updateMCourseRule.do", "courseId", id, "assessmentType", "2", "isExamRule", "1", "passScore", "60", "toPage", "");
		send(MODULE + "/findMCourseRule.do", "courseId", id, "toPage", "").andExpect(jsonPath("$.result.assessmentType").value(2))
				.andExpect(jsonPath("$.result.passScore").value(60)).andExpect(jsonPath("$.result.isExamRule").value(1));
		assertEquals("未找到课程ID", message("/findMCourseRule.do", "toPage", ""));
		assertEquals("未找到课程ID", message("/updateMCourseRule.do", "assessmentType", "1", "toPage", ""));
		String free = mobileCourse(sub, "免考课");
		// Assessment type 3 sent with no rule flags leaves isComplete at 2.
		send(MODULE + "/addMCourseRule.do", "courseId", free, "assessmentType", "3", "toPage", "");
		send(MODULE + "/findMCourseRule.do", "courseId", free, "toPage", "").andExpect(jsonPath("$.result.isComplete").value(2));
	}

	@Test
	public void publishAndMoveMobileCourse() throws Exception {
		String id = mobileCourse(sub, "发布课");
		mobilePublish("1", id);
		// Publishing sets MOBILE_PUBLISH_STATE to 1 and also fills MOBILE_PUBLISH_DATE; without
		// the date the query returns no row.
		assertEquals("1", value("select MOBILE_PUBLISH_STATE from OL_COURSE where COURSE_ID = ? and MOBILE_PUBLISH_DATE is not null", id));
		assertEquals("未传课程ID", message("/mcoursePublishStatus.do", "searchPublishState", "1", "toPage", ""));
		String other = category(root("MOBILECOURSETREE_"), key());
		send(MODULE + "/updateMCourseCategory.do", "searchCourseIds", id, "categoryId", other, "toPage", "");
		// A move without categoryId leaves the links as they are, and the moved course keeps
		// exactly one link, to the new category; the link to sub is gone.
		send(MODULE + "/updateMCourseCategory.do", "searchCourseIds", id, "toPage", "");
		assertEquals(Arrays.asList(other), jdbc.queryForList("select ID from OL_CATE_COURSE_LINK where COURSE_ID = ?", String.class, id));
	}

	/** Established connections to the stand-in FTP server (port 2121, hex 0849), as the kernel lists them. */
	private static long ftpConnections() throws Exception {
		long count = 0;
		for (String table : new String[] { "/proc/net/tcp", "/proc/net/tcp6" }) {
			for (String line : Files.readAllLines(Paths.get(table))) {
				// Fields are split after trimming; fields[2] is the remote address:port and
				// fields[3] the state, where 01 is an established connection. The header line has
				// rem_address there, so it never counts.
				String[] fields = line.trim().split("\\s+");
				count += fields[2].endsWith(":0849") && "01".equals(fields[3]) ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void mobileCoursewareUploadPreparationListAndDelete() throws Exception {
		String ware = wareOf(mobileCourse(sub, "课件课"));
		// The expected upload location is /mobile followed by the courseware's CODE.
		String path = "/mobile" + value("select CODE from OL_RESOURCE where RESOURCE_ID = ?", ware);
		String module = "/module/mobilecourseware";
		// Connections counted before the preparation, which reports a successful connection test
		// (mediaConnectState 1).
		long open = ftpConnections();
		send(module + "/preMUploadInfo.do", "fromResourdeId", ware, "toPage", "").andExpect(jsonPath("$.data.mediaConnectState").value(1))
				.andExpect(jsonPath("$.data.mediaLocation").value(path)).andExpect(jsonPath("$.data.mediaUploadState").value(false));
		assertEquals("the connection test is closed again", open, ftpConnections());
		// Asked with resSubType GT006, the component page is given GT004, the location found above
		// and the FTP config parameter code.
		send(module + "/preMUploadComponent.do", "fromResourdeId", ware, "resourceType", "KJ", "resSubType", "GT006", "courseType", "6")
				.andExpect(request().attribute("resSubType", "GT004")).andExpect(request().attribute("targetPath", path))
				.andExpect(request().attribute("certificationParams", "code=SysPara_MediaFtpServerConfig"));
		String lesson = lesson(ware, "第一讲");
		// Listing by GT006 still finds the lesson that the lesson helper saves as GT004; its
		// format is shown as the BASE_BASEDATA name of the lesson's FORMAT code.
		send(module + "/findCourseWareList.do", "searchFromResourceId", ware, "searchResSubType", "GT006", "toPage", "")
				.andExpect(jsonPath("$.result.resultList[0].title").value("第一讲"))
				.andExpect(jsonPath("$.result.resultList[0].format").value(value("select DATA_NAME from BASE_BASEDATA where DATA_CODE = ?",
						value("select FORMAT from OL_RESOURCE where RESOURCE_ID = ?", lesson))));
		send(module + "/findList.do", "searchResourceId", lesson, "toPage", "").andExpect(jsonPath("$.resultList.resultList[0].title").value("第一讲"));
		// Deleting by id removes the lesson's OL_RESOURCE row.
		send(module + "/deleteCourseWareByID.do", "ids", lesson, "toPage", "");
		assertEquals("0", value("select count(*) from OL_RESOURCE where RESOURCE_ID = ?", lesson));
	}
}
