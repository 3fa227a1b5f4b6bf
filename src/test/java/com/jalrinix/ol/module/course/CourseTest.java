/*
 * Exercises the course controller end to end. Each test adds courses into a fresh category through
 * the token-protected add form, then reads them back through the find and list endpoints or
 * straight from the tables with JdbcTemplate. The row helper uses queryForObject, so it expects
 * exactly one matching row per query and throws otherwise. Contributors and groups are saved with
 * random codes, so calls within and across tests do not reuse codes.
 */
package com.jalrinix.ol.module.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Courses: adding the video, document and flash types, viewing and editing, contributors, flags, states and batch changes. */
public class CourseTest extends CourseTestBase {

	private static final String MODULE = "/module/course";

	@Autowired
	private JdbcTemplate jdbcTemplate;

	private String category;

	@Before
	public void addCategory() throws Exception {
		category = category("", key());
	}

	/**
	 * Saves a new contributor type with a random code and one contributor of that type, and
	 * returns the contributor id.
	 */
	private String contributor() throws Exception {
		String type = read(json("/module/contributortype/save.do", "contributorTypeName", "讲师", "contributorTypeCode", key(),
				"toPage", ""), "$.result.contributorTypeId");
		return read(json("/module/contributor/save.do", "name", "讲师" + key(), "contributorTypeId", type, "toPage", ""),
				"$.result.contributorId");
	}

	private String row(String sql, String id) {
		return jdbcTemplate.queryForObject(sql, String.class, id);
	}

	@Test
	public void addCourseSavesEachTypeWithItsLinks() throws Exception {
		String teacher = contributor();
		String group = read(json("/module/coursegroup/save.do", "courseGroupName", "组", "groupCode", key(), "depId", "1",
				"toPage", ""), "$.result.courseGroupId");
		// The type 3 course is saved with one contributor, one group and detailed text. The
		// queries below check each link table and the GT004 subtype of the courseware resource
		// created for it.
		String video = course(category, 3, "视频", "contributorIds", teacher, "courseGroupIds", group, "detailedText", "详细");
		assertEquals("GT004", row("select w.RES_SUB_TYPE from OL_COURSE_COURSEWARE_LINK l join OL_RESOURCE w on w.RESOURCE_ID = l.COURSEWARE_ID where l.COURSE_ID = ?", video));
		assertEquals(teacher, row("select CONTRIBUTOR_ID from OL_COURSE_CONTRIBUTOR_LINK where COURSE_ID = ?", video));
		assertEquals(group, row("select COURSE_GROUP_ID from OL_COURSE_GROUP_LINK where COURSE_ID = ?", video));
		// The ID column of OL_CATE_COURSE_LINK holds the category id the course was added under.
		assertEquals(category, row("select ID from OL_CATE_COURSE_LINK where COURSE_ID = ?", video));
		// A new course starts with publishState 2 and isAutoPass 1, and findCourse reports the
		// group ids back as given.
		send(MODULE + "/findCourse.do", "courseId", video)
				.andExpect(jsonPath("$.result.publishState").value(2)).andExpect(jsonPath("$.result.isAutoPass").value(1))
				.andExpect(jsonPath("$.result.detailedText").value("详细")).andExpect(jsonPath("$.result.courseGroupIds").value(group));
		// Types 4 and 5 map to resource subtypes GT007 and GT005 in the same way.
		assertEquals("GT007", read(json(MODULE + "/findCourse.do", "courseId", course(category, 4, "文档")), "$.result.resSubType"));
		assertEquals("GT005", read(json(MODULE + "/findCourse.do", "courseId", course(category, 5, "动画")), "$.result.resSubType"));
	}

	@Test
	public void addCourseRefusesEmptyCategoryAndRepeatedSubmission() throws Exception {
		// preSave puts a token in the session. The first post, though refused for its empty
		// category, still uses that token up, so the second post reusing it is refused as a
		// repeated submission even with a valid category.
		send(MODULE + "/preSave.do");
		String token = (String) session.getAttribute("springmvc.TOKEN");
		send(MODULE + "/addCourse.do", "springmvc.TOKEN", token, "categoryId", "", "courseType", "3")
				.andExpect(jsonPath("$.resultState.message").value("分类ID为空"));
		send(MODULE + "/addCourse.do", "springmvc.TOKEN", token, "categoryId", category, "courseType", "3")
				.andExpect(jsonPath("$.resultState.message").value("不可以重复提交"));
		// An empty courseId gets its own message instead of a lookup result.
		send(MODULE + "/findCourse.do", "courseId", "").andExpect(jsonPath("$.resultState.message").value("课程ID为空"));
	}

	@Test
	public void updateCourseChangesFieldsTemplatesAndGroups() throws Exception {
		String id = course(category, 3, "旧名");
		String group = read(json("/module/coursegroup/save.do", "courseGroupName", "新组", "groupCode", key(), "depId", "1",
				"toPage", ""), "$.result.courseGroupId");
		// updateCourse answers with success and data instead of resultState. findCourse then
		// resolves the stored cover template code MBTP02 to an image path and names the new group.
		send(MODULE + "/updateCourse.do", "courseId", id, "courseType", "3", "courseName", "新名", "studyScore", "5", "courseTime", "30",
				"coverTemplateCode", "MBTP02", "descriptionStr", "说明", "detailedText", "新详细", "courseGroupIds", group)
				.andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data.courseId").value(id));
		send(MODULE + "/findCourse.do", "courseId", id)
				.andExpect(jsonPath("$.result.courseName").value("新名")).andExpect(jsonPath("$.result.studyScore").value(5.0))
				.andExpect(jsonPath("$.result.coverTemplateName").value("/portal/images/courseTemplate/02.jpg"))
				.andExpect(jsonPath("$.result.descriptionStr").value("说明")).andExpect(jsonPath("$.result.detailedText").value("新详细"))
				.andExpect(jsonPath("$.result.courseGroupNames").value("新组"));
		// The template list has MBTP02 at index 1, the code used in the update above.
		send(MODULE + "/templateImage.do").andExpect(jsonPath("$.resultList.resultList[1].dataCode").value("MBTP02"));
	}

	@Test
	public void contributorsAreChosenOnceAndRemoved() throws Exception {
		String id = course(category, 3, "课");
		String teacher = contributor();
		// The first choice succeeds; choosing the same contributor again for the course is
		// refused.
		send(MODULE + "/chooseContributor.do", "courseId", id, "contributorIds", teacher).andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/chooseContributor.do", "courseId", id, "contributorIds", teacher)
				.andExpect(jsonPath("$.resultState.message").value("已存在选择的贡献者，请重新选择"));
		// The name is read back from the contributor controller because contributor() returns only
		// the id.
		String name = read(json("/module/contributor/find.do", "contributorId", teacher, "toPage", ""), "$.result.name");
		send(MODULE + "/findList.do", "searchCourseIds", id, "toPage", "").andExpect(jsonPath("$.resultList.resultList[0].contributorName").value(name));
		// Without ids the delete fails with its message. After deleting by id, the list shows an
		// empty contributor name.
		send(MODULE + "/deleteContributor.do", "courseId", id).andExpect(jsonPath("$.resultState.message").value("删除贡献者失败"));
		send(MODULE + "/deleteContributor.do", "courseId", id, "ids", teacher).andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/findList.do", "searchCourseIds", id, "toPage", "").andExpect(jsonPath("$.resultList.resultList[0].contributorName").value(""));
	}

	@Test
	public void flagsCommentConditionAndBatchUpdate() throws Exception {
		String first = course(category, 3, "课一");
		String second = course(category, 4, "课二");
		// Setting isAutoPass or isAllowComment to 2 makes the check endpoints answer the string
		// "false", while the untouched second course answers "true".
		send(MODULE + "/updateIsAutoPass.do", "courseId", first, "isAutoPass", "2");
		send(MODULE + "/checkIsAutoPass.do", "courseId", first).andExpect(jsonPath("$.resultState.message").value("false"));
		send(MODULE + "/updateIsAllowComment.do", "courseId", first, "isAllowComment", "2");
		send(MODULE + "/checkIsAllowComment.do", "courseId", first).andExpect(jsonPath("$.resultState.message").value("false"));
		send(MODULE + "/checkIsAllowComment.do", "courseId", second).andExpect(jsonPath("$.resultState.message").value("true"));
		// The comment condition takes search-prefixed names; without a course id the call answers
		// state 200 instead of 100.
		send(MODULE + "/updateCommentCondition.do", "searchCourseId", first, "searchCommentCondition", "60")
				.andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/updateCommentCondition.do", "searchCommentCondition", "60").andExpect(jsonPath("$.resultState.state").value(200));
		// Neither course has an exam link, so both names are listed, joined by a newline in the
		// order sent.
		assertEquals("课一\n课二", read(json(MODULE + "/preBatchUpdateCourse.do", "searchCourseIds", first, "searchCourseIds", second),
				"$.data.notExamCourse"));
		// The batch sets auto pass back to 1, study score 3 and publish range 2 on both courses,
		// with assessmentType -1, and a batch without course ids is refused. findCourse then shows
		// these values beside the earlier comment condition of 60, and publishState is still 2.
		send(MODULE + "/batchUpdateCourse.do", "searchCourseIds", first, "searchCourseIds", second, "searchIsAutoPass", "1",
				"searchStudyScore", "3", "searchPublishRange", "2", "assessmentType", "-1").andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/batchUpdateCourse.do", "assessmentType", "-1").andExpect(jsonPath("$.resultState.message").value("未找到课程ID"));
		send(MODULE + "/findCourse.do", "courseId", first).andExpect(jsonPath("$.result.isAutoPass").value(1))
				.andExpect(jsonPath("$.result.commentCondition").value(60)).andExpect(jsonPath("$.result.studyScore").value(3.0))
				.andExpect(jsonPath("$.result.publishRange").value(2)).andExpect(jsonPath("$.result.publishState").value(2));
	}

	@Test
	public void publishActiveStateCategoryChangeAndDelete() throws Exception {
		String id = course(category, 3, "课");
		// Publishing sets publishState 1 and fills PUBLISH_DATE; the same call without course ids
		// is refused.
		publish(id);
		send(MODULE + "/find.do", "courseId", id, "toPage", "").andExpect(jsonPath("$.result.publishState").value(1));
		assertNotNull(row("select PUBLISH_DATE from OL_COURSE where COURSE_ID = ?", id));
		send(MODULE + "/coursePublishStatus.do", "searchPublishState", "1").andExpect(jsonPath("$.resultState.message").value("未传课程ID"));
		send(MODULE + "/courseActiveStatus.do", "searchCourseIds", id, "activeStatus", "2").andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/find.do", "courseId", id, "toPage", "").andExpect(jsonPath("$.result.activeStatus").value(2));
		String other = category("", key());
		// The check reads every category link row of the course and only requires the new category
		// to be among them.
		send(MODULE + "/updateCourseCategory.do", "searchCourseIds", id, "categoryId", other);
		assertTrue(jdbcTemplate.queryForList("select ID from OL_CATE_COURSE_LINK where COURSE_ID = ?", String.class, id).contains(other));
		// Deleting without ids answers 200; with the id it answers 100, and a later find for the
		// deleted course answers 200.
		send(MODULE + "/deleteCourse.do").andExpect(jsonPath("$.resultState.state").value(200));
		send(MODULE + "/deleteCourse.do", "searchCourseIds", id).andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/find.do", "courseId", id, "toPage", "").andExpect(jsonPath("$.resultState.state").value(200));
	}
}
