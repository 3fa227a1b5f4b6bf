/*
 * Drives the contributor type and contributor endpoints with CourseTestBase's send, json and read
 * helpers, asserting the resultState in each JSON answer: state 100 when a change is made, 200 or
 * a message when it is refused. Keys from key() keep each run's codes and names unique.
 */
package com.jalrinix.ol.module.course;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;

/** Contributor types and contributors: repeated codes and names, single-property updates, deletes refused while in use. */
public class ContributorTest extends CourseTestBase {

	@Test
	public void typesRefuseRepeatedCodesAndUpdateOneProperty() throws Exception {
		String code = key();
		String type = read(json("/module/contributortype/save.do", "contributorTypeName", "讲师", "contributorTypeCode", code,
				"sort", "1", "toPage", ""), "$.result.contributorTypeId");
		// A second type with the same code is refused with the repeated-code message.
		send("/module/contributortype/save.do", "contributorTypeName", "助教", "contributorTypeCode", code, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("编码重复"));
		String other = read(json("/module/contributortype/save.do", "contributorTypeName", "助教", "contributorTypeCode", key(),
				"toPage", ""), "$.result.contributorTypeId");
		// updateProperty checks repeats as well, so moving other onto type's code is refused.
		send("/module/contributortype/updateProperty.do", "contributorTypeId", other, "property", "contributorTypeCode",
				"contributorTypeCode", code).andExpect(jsonPath("$.resultState.message").value("编码重复"));
		// Naming sort without a value is refused with state 200, while the same call with sort 9
		// is accepted.
		send("/module/contributortype/updateProperty.do", "contributorTypeId", type, "property", "sort")
				.andExpect(jsonPath("$.resultState.state").value(200));
		send("/module/contributortype/updateProperty.do", "contributorTypeId", type, "property", "sort", "sort", "9")
				.andExpect(jsonPath("$.resultState.state").value(100));
		// Keeping its own code on update is accepted, so the repeated-code check leaves the row
		// itself out.
		send("/module/contributortype/update.do", "contributorTypeId", type, "contributorTypeName", "主讲", "contributorTypeCode", code,
				"toPage", "").andExpect(jsonPath("$.resultState.state").value(100));
		// The full update sent no sort, so the 9 set earlier is cleared.
		send("/module/contributortype/find.do", "contributorTypeId", type, "toPage", "")
				.andExpect(jsonPath("$.result.contributorTypeName").value("主讲")).andExpect(jsonPath("$.result.sort").isEmpty());
		send("/module/contributortype/deleteByID.do", "ids", other, "toPage", "").andExpect(jsonPath("$.resultState.state").value(100));
	}

	@Test
	public void contributorsRefuseRepeatedNamesAndDeletesWhileInUse() throws Exception {
		String type = read(json("/module/contributortype/save.do", "contributorTypeName", "讲师", "contributorTypeCode", key(),
				"toPage", ""), "$.result.contributorTypeId");
		String name = "讲师" + key();
		String teacher = read(json("/module/contributor/save.do", "name", name, "contributorTypeId", type, "toPage", ""),
				"$.result.contributorId");
		String other = read(json("/module/contributor/save.do", "name", name + "二", "contributorTypeId", type, "toPage", ""),
				"$.result.contributorId");
		send("/module/contributor/save.do", "name", name, "contributorTypeId", type, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("贡献者名称重复，请重新添加"));
		// A type that still has contributors cannot be deleted.
		send("/module/contributortype/deleteByID.do", "ids", type, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("您所删除的贡献者分类下已添加了贡献者，无法执行删除操作"));
		// The course links teacher through contributorIds, which is what later blocks teacher's
		// delete.
		String course = course(category("", key()), 3, "课", "contributorIds", teacher);
		// With courseId given, the first row is other rather than teacher, who is already linked
		// to that course.
		send("/module/contributor/findList.do", "courseId", course, "searchContributorTypeId", type, "toPage", "")
				.andExpect(jsonPath("$.resultList.resultList[0].contributorId").value(other))
				.andExpect(jsonPath("$.resultList.resultList[0].contributorTypeName").value("讲师"));
		send("/module/contributor/deleteByID.do", "ids", teacher, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("该贡献者包含课程信息，不能删除"));
		send("/module/contributor/deleteByID.do", "ids", other, "toPage", "").andExpect(jsonPath("$.resultState.state").value(100));
	}
}
