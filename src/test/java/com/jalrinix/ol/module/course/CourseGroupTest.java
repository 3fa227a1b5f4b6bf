/*
 * Tests the course-group controller and its link controller against two courses that are added
 * before each test into a fresh category. The group helper posts a save with department 3 and any
 * number of repeated courseIds pairs, and returns the new group id. The tests cover code and name
 * uniqueness, adding and removing courses with their running numbers, and visibility in the
 * session's department scope after publishing. They also check the course count and the score and
 * time totals summed over a group's courses.
 */
package com.jalrinix.ol.module.course;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.department.domain.Department;

/** Course groups (selection of courses, publish state, name and code checks, scope list, totals) and their links. */
public class CourseGroupTest extends CourseTestBase {

	private static final String MODULE = "/module/coursegroup";

	/**
	 * first and second are made fresh for every test with types 3 and 4, and both get studyScore 2
	 * and courseTime 90 from course().
	 */
	private String first;

	private String second;

	@Before
	public void addCourses() throws Exception {
		String category = category("", key());
		first = course(category, 3, "课一");
		second = course(category, 4, "课二");
	}

	private String group(String code, String name, String... courseIds) throws Exception {
		// Eight slots hold the four fixed name/value pairs, plus two per course; with two courses
		// the array has 12 entries, and the course pairs sit at indexes 8 to 11.
		String[] params = new String[8 + courseIds.length * 2];
		String[] head = { "courseGroupName", name, "groupCode", code, "depId", "3", "toPage", "" };
		System.arraycopy(head, 0, params, 0, head.length);
		for (int i = 0; i < courseIds.length; i++) {
			params[8 + 2 * i] = "courseIds";
			params[9 + 2 * i] = courseIds[i];
		}
		return read(json(MODULE + "/save.do", params), "$.result.courseGroupId");
	}

	@Test
	public void saveLinksCoursesAndRefusesRepeatedCodes() throws Exception {
		String code = key();
		String id = group(code, "组", first, second);
		// A new save reusing the first group's code is refused, and the update below, which gives
		// another group that code, answers state 200 instead of 100.
		send(MODULE + "/save.do", "courseGroupName", "另一组", "groupCode", code, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("课程组编码不能重复"));
		String other = group(key(), "组");
		send(MODULE + "/update.do", "courseGroupId", other, "courseGroupName", "组", "groupCode", code, "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(200));
		// Searching from department 2 still finds the group saved under department 3. Both linked
		// courses are counted, and publishState stays 2 until the group is published.
		send(MODULE + "/findList.do", "searchDeptId", "2", "searchCourseGroupIds", id, "toPage", "")
				.andExpect(jsonPath("$.resultList.resultList[0].courseNum").value(2))
				.andExpect(jsonPath("$.resultList.resultList[0].deptName").value("信息中心"))
				.andExpect(jsonPath("$.resultList.resultList[0].publishState").value(2));
		// The name check is exact: "组" plus the code is free, but plain "组", already used by both
		// groups under department 3, is reported as repeated.
		send(MODULE + "/isCourseGroupNameRepeated.do", "courseGroupName", "组" + code, "depId", "3")
				.andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/isCourseGroupNameRepeated.do", "courseGroupName", "组", "depId", "3")
				.andExpect(jsonPath("$.resultState.message").value("课程组名称重复"));
	}

	@Test
	public void selectCourseNumbersOnAndSkipsLinkedCourses() throws Exception {
		String id = group(key(), "组", first);
		// isContainCourse refuses a course already in the group and asks for a group when none is
		// given; a course not yet linked passes with state 100.
		send(MODULE + "/isContainCourse.do", "courseGroupIds", id, "courseIds", first)
				.andExpect(jsonPath("$.resultState.message").value("选择的课程中包含已添加的课程，请重新选择"));
		send(MODULE + "/isContainCourse.do", "courseIds", first).andExpect(jsonPath("$.resultState.message").value("请选择课程组"));
		send(MODULE + "/isContainCourse.do", "courseGroupIds", id, "courseIds", second).andExpect(jsonPath("$.resultState.state").value(100));
		// selectCourse without courseIds fails. The next call sends first, which is already
		// linked, together with second, yet the link list sorted by t.number holds only two links,
		// with second numbered 2.
		send(MODULE + "/selectCourse.do", "courseGroupIds", id).andExpect(jsonPath("$.resultState.message").value("选课失败"));
		send(MODULE + "/selectCourse.do", "courseGroupIds", id, "courseIds", first, "courseIds", second);
		send("/module/coursegrouplink/findList.do", "searchCourseGroupId", id, "sortInfo[0].property", "t.number", "toPage", "")
				.andExpect(jsonPath("$.resultList.count").value(2))
				.andExpect(jsonPath("$.resultList.resultList[1].courseId").value(second))
				.andExpect(jsonPath("$.resultList.resultList[1].number").value(2));
		// Removing a course needs the group id: without it the call fails, and with it only
		// first's link is removed.
		send("/module/coursegrouplink/deleteCourse.do", "courseIds", first).andExpect(jsonPath("$.resultState.message").value("删除失败"));
		send("/module/coursegrouplink/deleteCourse.do", "courseGroupId", id, "courseIds", first).andExpect(jsonPath("$.resultState.state").value(100));
		// The list shows those searched groups that do not contain the course. second is still
		// linked, so its result is empty. first was just removed, so it sees the group with its
		// one remaining course.
		send(MODULE + "/getNoChooseCourseGroupList.do", "courseId", second, "searchCourseGroupIds", id)
				.andExpect(jsonPath("$.resultList.count").value(0));
		send(MODULE + "/getNoChooseCourseGroupList.do", "courseId", first, "searchCourseGroupIds", id)
				.andExpect(jsonPath("$.resultList.resultList[0].courseNum").value(1));
	}

	@Test
	public void publishedGroupsInScopeAndTheirTotals() throws Exception {
		String id = group(key(), "组", first, second);
		// The session scope is a department with treepath /1/2/; the group appears in the scope
		// list only after updatePublishState sets it to 1.
		Department scope = new Department();
		scope.setTreepath("/1/2/");
		session.setAttribute(SessionConstant.CURRENT_SCOPE, scope);
		send(MODULE + "/getCourseGroupListInScope.do", "searchCourseGroupIds", id).andExpect(jsonPath("$.resultList.resultList").isEmpty());
		send(MODULE + "/updatePublishState.do", "courseGroupIds", id, "publishState", "1");
		send(MODULE + "/getCourseGroupListInScope.do", "searchCourseGroupIds", id)
				.andExpect(jsonPath("$.resultList.resultList[0].publishState").value(1))
				.andExpect(jsonPath("$.resultList.resultList[0].courseNum").value(2));
		// Type 1 sums the study scores, 2 plus 2 from course(), to give 4.0. Type 2 turns the two
		// courseTime values of 90 into 3.0, and the same id passed twice still counts two courses.
		// An unknown id gives zero courses and zero score.
		assertEquals("2门课程,4.0学分", read(json(MODULE + "/getCourseTotalDesc.do", "id", id, "type", "1"), "$.resultState.message"));
		assertEquals("2门课程,3.0学课时长", read(json(MODULE + "/getCourseTotalDesc.do", "id", id + "," + id, "type", "2"), "$.resultState.message"));
		assertEquals("0门课程,0学分", read(json(MODULE + "/getCourseTotalDesc.do", "id", key(), "type", "1"), "$.resultState.message"));
	}
}
