package com.jalrinix.ol.module.course;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;

/** Course categories: the save and update hooks, status, order and delete rules, the tree requests and count texts. */
public class CourseCategoryTest extends CourseTestBase {

	private static final String MODULE = "/module/coursecategory";

	@Test
	public void saveAndUpdateKeepTreePathAndRefuseRepeatedCodes() throws Exception {
		String code = key();
		String parent = category("", code);
		String child = category(parent, key());
		send(MODULE + "/find.do", "courseCategoryId", child, "toPage", "")
				.andExpect(jsonPath("$.result.treepath").value("/-2/" + parent + "/" + child + "/"))
				.andExpect(jsonPath("$.result.activeState").value(1));
		send(MODULE + "/save.do", "name", "again", "code", code, "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(200)).andExpect(jsonPath("$.resultState.message").value("分类编码重复"));
		send(MODULE + "/update.do", "courseCategoryId", child, "name", "renamed", "code", code, "parentId", parent, "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(200));
		send(MODULE + "/update.do", "courseCategoryId", parent, "name", "renamed", "code", code, "parentId", "-2", "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/save.do", "name", "sub", "code", "ignored", "parentId", parent, "fixType", "subSystem", "toPage", "")
				.andExpect(jsonPath("$.result.code").value(code + "_02")).andExpect(jsonPath("$.result.systemCode").value(platform));
	}

	@Test
	public void statusOrderAndDeleteAreRefusedWhileInUse() throws Exception {
		String parent = category("", key());
		String child = category(parent, key());
		send(MODULE + "/updateStatus.do", "ids", parent, "activeState", "2")
				.andExpect(jsonPath("$.resultState.message").value("选择的分类下包含活动中的子分类，请先作废或启用子分类"));
		send(MODULE + "/deleteByID.do", "ids", parent, "toPage", "").andExpect(jsonPath("$.resultState.state").value(200));
		course(child, 3, "课" + key());
		send(MODULE + "/updateStatus.do", "ids", child, "activeState", "2")
				.andExpect(jsonPath("$.resultState.message").value("该分类下包含资源信息，不能作废"));
		send(MODULE + "/deleteByID.do", "ids", child, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("该分类下包含资源信息，不能删除"));
		String empty = category(parent, key());
		send(MODULE + "/updateStatus.do", "ids", empty, "activeState", "2").andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/updateOrder.do", "courseCategoryId", empty, "orderNum", "x").andExpect(jsonPath("$.resultState.state").value(200));
		send(MODULE + "/updateOrder.do", "courseCategoryId", empty, "orderNum", "7").andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/find.do", "courseCategoryId", empty, "toPage", "")
				.andExpect(jsonPath("$.result.activeState").value(2)).andExpect(jsonPath("$.result.orderNum").value(7));
		send(MODULE + "/deleteByID.do", "ids", empty, "toPage", "").andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/find.do", "courseCategoryId", empty, "toPage", "").andExpect(jsonPath("$.resultState.state").value(200));
	}

	@Test
	public void treesListChildrenWithPublishedCourseCounts() throws Exception {
		String root = read(json(MODULE + "/save.do", "name", "树", "code", "COURSETREE_" + platform, "systemCode", platform,
				"toPage", ""), "$.result.courseCategoryId");
		String code = key();
		String first = category(root, code);
		String second = category(root, key());
		publish(course(first, 3, "课" + key()), course(first, 4, "课" + key()));
		course(second, 5, "未发布" + key());
		String tree = "/module/coursecategorytree/";
		String nodes = json(tree + "getTreeByJson.do", "id", root, "searchIsContainsCourseNum", "true");
		assertEquals("[\"分类" + code + "(2)\"]", read(nodes, "$[?(@.id=='" + first + "')].text").toString());
		assertEquals("[true]", read(nodes, "$[?(@.id=='" + second + "')].leaf").toString());
		assertEquals("cb([{\"id\":\"" + root + "\",\"text\":\"树\",\"leaf\":false,\"state\":\"closed\",\"expandable\":true}])",
				json(tree + "getChooseTreeByJson.do", "categoryCodePrefix", "COURSETREE_", "callback", "cb"));
		nodes = json(tree + "getCategoryLibTree.do");
		assertEquals("[\"" + root + "\"]", read(nodes, "$[?(@.id=='" + first + "')].parentID").toString());
		assertEquals("[\"分类" + code + "\"]", read(nodes, "$[?(@.id=='" + first + "')].text").toString());
		assertEquals("[]", json(tree + "getTreeByJson.do", "id", "none"));
	}

	@Test
	public void courseTotalDescCountsEachCourseOnce() throws Exception {
		String parent = category("", key());
		String child = category(parent, key());
		course(parent, 3, "课" + key());
		course(child, 4, "课" + key());
		String ids = parent + "," + child;
		assertEquals("2门课程,4.0学分", read(json(MODULE + "/getCourseTotalDesc.do", "id", ids, "type", "1"), "$.resultState.message"));
		assertEquals("2门课程,3.0学课时长", read(json(MODULE + "/getCourseTotalDesc.do", "id", ids, "type", "2"), "$.resultState.message"));
		assertEquals("", read(json(MODULE + "/getCourseTotalDesc.do", "id", "", "type", "1"), "$.resultState.message"));
	}
}
