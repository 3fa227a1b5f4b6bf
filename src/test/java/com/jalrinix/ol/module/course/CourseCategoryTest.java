/*
 * Tests the course category module. Categories are built with the CourseTestBase helpers and
 * checked through the JSON of the save, update, status, order, delete and tree endpoints, and
 * through the course-count text. The last test compiles the declarations of head.jspf into a class
 * and runs its rows method on the list model, to check that each row's find link uses the
 * parameter that find.do binds.
 */
package com.jalrinix.ol.module.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.tools.ToolProvider;

import org.junit.Test;

import com.jalrinix.core.ui.commond.IPageQueryCommond;

/** Course categories: the save and update hooks, status, order and delete rules, the tree requests and count texts. */
public class CourseCategoryTest extends CourseTestBase {

	private static final String MODULE = "/module/coursecategory";

	@Test
	public void saveAndUpdateKeepTreePathAndRefuseRepeatedCodes() throws Exception {
		String code = key();
		String parent = category("", code);
		String child = category(parent, key());
		// treepath runs from -2 through each ancestor id down to the category itself, with a
		// trailing slash, and a new category starts active (1).
		send(MODULE + "/find.do", "courseCategoryId", child, "toPage", "")
				.andExpect(jsonPath("$.result.treepath").value("/-2/" + parent + "/" + child + "/"))
				.andExpect(jsonPath("$.result.activeState").value(1));
		send(MODULE + "/save.do", "name", "again", "code", code, "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(200)).andExpect(jsonPath("$.resultState.message").value("分类编码重复"));
		// Giving child the parent's code is refused, while the parent keeping its own code under
		// -2 is accepted, so the repeat check leaves the row itself out.
		send(MODULE + "/update.do", "courseCategoryId", child, "name", "renamed", "code", code, "parentId", parent, "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(200));
		send(MODULE + "/update.do", "courseCategoryId", parent, "name", "renamed", "code", code, "parentId", "-2", "toPage", "")
				.andExpect(jsonPath("$.resultState.state").value(100));
		// With fixType subSystem the posted code is ignored and built from the parent's code; for
		// a parent coded "abc" the result is "abc_02", stamped with the current platform as
		// systemCode.
		send(MODULE + "/save.do", "name", "sub", "code", "ignored", "parentId", parent, "fixType", "subSystem", "toPage", "")
				.andExpect(jsonPath("$.result.code").value(code + "_02")).andExpect(jsonPath("$.result.systemCode").value(platform));
	}

	@Test
	public void statusOrderAndDeleteAreRefusedWhileInUse() throws Exception {
		String parent = category("", key());
		String child = category(parent, key());
		// An active child blocks both deactivating and deleting the parent.
		send(MODULE + "/updateStatus.do", "ids", parent, "activeState", "2")
				.andExpect(jsonPath("$.resultState.message").value("选择的分类下包含活动中的子分类，请先作废或启用子分类"));
		send(MODULE + "/deleteByID.do", "ids", parent, "toPage", "").andExpect(jsonPath("$.resultState.state").value(200));
		// Once a course is filed under child, deactivating or deleting it is refused.
		course(child, 3, "课" + key());
		send(MODULE + "/updateStatus.do", "ids", child, "activeState", "2")
				.andExpect(jsonPath("$.resultState.message").value("该分类下包含资源信息，不能作废"));
		send(MODULE + "/deleteByID.do", "ids", child, "toPage", "")
				.andExpect(jsonPath("$.resultState.message").value("该分类下包含资源信息，不能删除"));
		String empty = category(parent, key());
		send(MODULE + "/updateStatus.do", "ids", empty, "activeState", "2").andExpect(jsonPath("$.resultState.state").value(100));
		// A non-numeric order number is refused with state 200; "7" is stored.
		send(MODULE + "/updateOrder.do", "courseCategoryId", empty, "orderNum", "x").andExpect(jsonPath("$.resultState.state").value(200));
		send(MODULE + "/updateOrder.do", "courseCategoryId", empty, "orderNum", "7").andExpect(jsonPath("$.resultState.state").value(100));
		send(MODULE + "/find.do", "courseCategoryId", empty, "toPage", "")
				.andExpect(jsonPath("$.result.activeState").value(2)).andExpect(jsonPath("$.result.orderNum").value(7));
		send(MODULE + "/deleteByID.do", "ids", empty, "toPage", "").andExpect(jsonPath("$.resultState.state").value(100));
		// After the delete, find reports state 200, since the row is gone.
		send(MODULE + "/find.do", "courseCategoryId", empty, "toPage", "").andExpect(jsonPath("$.resultState.state").value(200));
	}

	@Test
	public void treesListChildrenWithPublishedCourseCounts() throws Exception {
		// The root's code is COURSETREE_ plus the platform, so the choose tree lists it under that
		// prefix.
		String root = read(json(MODULE + "/save.do", "name", "树", "code", "COURSETREE_" + platform, "systemCode", platform,
				"toPage", ""), "$.result.courseCategoryId");
		String code = key();
		String first = category(root, code);
		String second = category(root, key());
		// Only published courses count: first shows (2), while second, whose only course is
		// unpublished, has no count and is a leaf.
		publish(course(first, 3, "课" + key()), course(first, 4, "课" + key()));
		course(second, 5, "未发布" + key());
		String tree = "/module/coursecategorytree/";
		String nodes = json(tree + "getTreeByJson.do", "id", root, "searchIsContainsCourseNum", "true");
		assertEquals("[\"分类" + code + "(2)\"]", read(nodes, "$[?(@.id=='" + first + "')].text").toString());
		assertEquals("[true]", read(nodes, "$[?(@.id=='" + second + "')].leaf").toString());
		// With a callback parameter, the answer is JSONP, the array wrapped in cb(...), and only
		// the root is returned.
		assertEquals("cb([{\"id\":\"" + root + "\",\"text\":\"树\",\"leaf\":false,\"state\":\"closed\",\"expandable\":true}])",
				json(tree + "getChooseTreeByJson.do", "categoryCodePrefix", "COURSETREE_", "callback", "cb"));
		nodes = json(tree + "getCategoryLibTree.do");
		// The library tree gives each node its parentID and plain name, without course counts.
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
		// A course in child also lies under parent, yet the text counts it once: two courses.
		String ids = parent + "," + child;
		assertEquals("2门课程,4.0学分", read(json(MODULE + "/getCourseTotalDesc.do", "id", ids, "type", "1"), "$.resultState.message"));
		assertEquals("2门课程,3.0学课时长", read(json(MODULE + "/getCourseTotalDesc.do", "id", ids, "type", "2"), "$.resultState.message"));
		// An empty id list gives an empty message.
		assertEquals("", read(json(MODULE + "/getCourseTotalDesc.do", "id", "", "type", "1"), "$.resultState.message"));
	}

	/** The declarations of WEB-INF/jspf/head.jspf (the pages' tables and links) with the page's imports, compiled as the JSP engine does. */
	private static Class<?> headJspf() throws Exception {
		String page = new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/jspf/head.jspf").toPath()), "UTF-8");
		// The declaration block is taken from just after the first "<%!" up to the next line
		// starting with "%>".
		int start = page.indexOf("<%!") + 3;
		File dir = new File("target/jspf");
		File source = new File(dir, "Head.java");
		dir.mkdirs();
		// The page directive's import list becomes Java imports, splitting at commas; for example,
		// import="java.util.*,a.B" gives "import java.util.*; import a.B; public class Head
		// {...}".
		Files.write(source.toPath(), ("import " + page.replaceFirst("(?s)^.*? import=\"([^\"]*)\".*$", "$1").replace(",", "; import ") + "; public class Head {"
				+ page.substring(start, page.indexOf("\n%>", start)) + "}").getBytes("UTF-8"));
		// Compiling against the test classpath lets the page's imports resolve; a nonzero result
		// means compile errors.
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-classpath", System.getProperty("java.class.path"), "-d", dir.getPath(), source.getPath()) != 0) {
			throw new IllegalStateException("head.jspf does not compile");
		}
		// The loader's parent is the test's loader, so Head shares the domain classes that the
		// list model's rows are made of.
		return new URLClassLoader(new URL[] { dir.toURI().toURL() }, CourseCategoryTest.class.getClassLoader()).loadClass("Head");
	}

	@Test
	public void listPageLinksSeededCategoriesOnTheIdThatFindBinds() throws Exception {
		// The seeded categories' ids are these code strings, which is why find.do must return the
		// same value as code.
		String[] seeded = { "COURSETREE_01001", "MOBILECOURSETREE_01001" };
		IPageQueryCommond list = (IPageQueryCommond) send(MODULE + "/findList.do", "searchIds", seeded[0], "searchIds", seeded[1]).andReturn()
				.getModelAndView().getModel().get("resultList");
		// rows is reflected and made accessible, then invoked with null as a static method.
		Method rowsOf = headJspf().getDeclaredMethod("rows", Collection.class, boolean.class);
		rowsOf.setAccessible(true);
		String rows = (String) rowsOf.invoke(null, list.getResultList(), true);
		for (String id : seeded) {
			// The regex captures the parameter name in the row's find.do link, and that name is
			// then posted back to find.do to check that it loads the same category.
			Matcher link = Pattern.compile("find\\.do\\?(\\w+)=" + id + "\"").matcher(rows);
			assertTrue(rows, link.find());
			send(MODULE + "/find.do", link.group(1), id, "toPage", "").andExpect(jsonPath("$.result.code").value(id));
		}
	}
}
