/*
 * Creates course categories through the save endpoint, then reads them back through getTreeByJson.
 * A request without an id lists the top-level nodes, with leaf set from whether a node has
 * children. A request with an id lists that node's children, and a callback parameter wraps the
 * JSON in a JSONP call.
 */
package com.jalrinix.components.tree;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.hamcrest.Matchers;
import org.junit.Test;

import com.jalrinix.WebTestBase;
import com.jayway.jsonpath.JsonPath;

/** The category tree through components.tree: children of a node, in the ExtJS node form, leaves found from the data. */
public class CategoryTreeTest extends WebTestBase {

	/**
	 * Returns the new category's id from $.result.courseCategoryId; an empty toPage gives a JSON
	 * body rather than the forward seen in GenericEndpointsTest.
	 */
	private String category(String name, String parentId) throws Exception {
		String json = mvc.perform(post("/module/coursecategory/save.do").param("name", name).param("parentId", parentId)
				.param("activeState", "1").param("toPage", "")).andReturn().getResponse().getContentAsString();
		return JsonPath.read(json, "$.result.courseCategoryId");
	}

	@Test
	public void childrenOfANodeWithLeavesAndJsonp() throws Exception {
		// Parent "-2" puts a category at the top level, as the first tree request shows.
		String parent = category("tree parent", "-2");
		String child = category("tree child", parent);
		String leaf = category("tree leaf", "-2");
		// At the top level the parent has a child and so is no leaf, the leaf has none, and the
		// child is missing because it sits one level down.
		mvc.perform(post("/module/coursecategorytree/getTreeByJson.do"))
				.andExpect(jsonPath("$[?(@.id=='" + parent + "')].leaf").value(Matchers.contains(false)))
				.andExpect(jsonPath("$[?(@.id=='" + leaf + "')].leaf").value(Matchers.contains(true)))
				.andExpect(jsonPath("$[?(@.id=='" + child + "')]").value(Matchers.empty()));
		mvc.perform(post("/module/coursecategorytree/getTreeByJson.do").param("id", parent))
				.andExpect(jsonPath("$[0].id").value(child))
				.andExpect(jsonPath("$[0].text").value("tree child"))
				.andExpect(jsonPath("$[0].leaf").value(true));
		// The child has no children, so the empty list comes back wrapped as cb([]).
		mvc.perform(post("/module/coursecategorytree/getTreeByJson.do").param("id", child).param("callback", "cb"))
				.andExpect(content().string("cb([])"));
	}
}
