/*
 * Tests category-course links with the CourseTestBase helpers. Before each test, a source category
 * holds course first directly and course second in a child category, and both are published. The
 * tests link them into a target category, then check the JSON lists of linked, unchosen and
 * related courses and the code lookup.
 */
package com.jalrinix.ol.module.course;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.jalrinix.core.springext.mvc.SessionConstant;

/** Category-course links: choosing courses into a category, order numbers, unchosen and related courses, the course list. */
public class CateCourseLinkTest extends CourseTestBase {

	private static final String MODULE = "/module/catecourselink";

	private String source;

	private String first;

	private String second;

	@Before
	public void addCourses() throws Exception {
		source = category("", key());
		first = course(source, 3, "课一");
		second = course(category(source, key()), 4, "课二");
		publish(first, second);
	}

	@Test
	public void chosenCoursesAreNumberedAndLeftOutOfTheUnchosenList() throws Exception {
		String target = category("", "COURSETREE_" + key());
		// The count of 2 includes second, which sits in a child of source, so the unchosen list
		// also covers subcategories.
		send(MODULE + "/getUnchooseCourseByCategoryList.do", "searchCateId", target, "oldCategoryID", source, "toPage", "")
				.andExpect(jsonPath("$.resultList.count").value(2));
		send(MODULE + "/saveCourseByCategory.do", "cateId", target, "courseIds", first, "courseIds", second)
				.andExpect(jsonPath("$.resultState.state").value(100));
		// Linking second again is refused with the course's name in front of the message, and no
		// order number is added.
		send(MODULE + "/saveCourseByCategory.do", "cateId", target, "courseIds", second)
				.andExpect(jsonPath("$.resultState.message").value("课二\n所选课程在这个分类中已存在，请重新选择"));
		send(MODULE + "/getUnchooseCourseByCategoryList.do", "searchCateId", target, "oldCategoryID", source, "toPage", "")
				.andExpect(jsonPath("$.resultList.count").value(0));
		String json = json(MODULE + "/findList.do", "searchCateId", target, "toPage", "");
		// The links are numbered in the order the ids are given (first 1, second 2); the filter
		// returns a list, hence "[2]".
		assertEquals("[2]", read(json, "$.resultList.resultList[?(@.courseId=='" + second + "')].orderNum").toString());
		String link = ((List<String>) read(json, "$.resultList.resultList[?(@.courseId=='" + first + "')].linkId")).get(0);
		send(MODULE + "/updateOrderNum.do", "linkId", link, "orderNum", "5").andExpect(jsonPath("$.resultState.state").value(100));
		// After first's order number becomes 5, it sorts after second's 2, at index 1.
		send(MODULE + "/findList.do", "searchCateId", target, "toPage", "")
				.andExpect(jsonPath("$.resultList.resultList[1].courseId").value(first))
				.andExpect(jsonPath("$.resultList.resultList[1].orderNum").value(5));
		// existedIds leaves first out, so second is the only course left.
		send(MODULE + "/getNonChoosedCourseList.do", "searchCateId", target, "existedIds", first)
				.andExpect(jsonPath("$.resultList.count").value(1)).andExpect(jsonPath("$.resultList.resultList[0].courseId").value(second));
	}

	@Test
	public void relatedCoursesCodeLookupAndCourseList() throws Exception {
		String code = key();
		String target = category("", "COURSETREE_" + code);
		send(MODULE + "/saveCourseByCategory.do", "cateId", target, "courseIds", first, "courseIds", second);
		String related = json(MODULE + "/findAboutCourseList.do", "courseId", first);
		assertEquals("[\"课二\"]", read(related, "$[*].title").toString());
		// The lookup joins the code with the platform code from the session: with none set,
		// nothing matches and cateId is empty, and with the rest of the key set as platform,
		// "COURSETREE_" plus the first five characters plus the rest rebuilds the target's code.
		send(MODULE + "/findCateIdByCode.do", "code", "COURSETREE_" + code.substring(0, 5))
				.andExpect(jsonPath("$.data.cateId").value(""));
		session.setAttribute(SessionConstant.CURRENT_PLATFORM_CODE, code.substring(5));
		send(MODULE + "/findCateIdByCode.do", "code", "COURSETREE_" + code.substring(0, 5)).andExpect(jsonPath("$.data.cateId").value(target));
		send(MODULE + "/findCateCourseList.do", "searchCateId", source, "searchInCourseIds", second, "searchInCourseIds", first)
				.andExpect(jsonPath("$.resultList.count").value(2)).andExpect(jsonPath("$.resultList.resultList[0].courseId").value(second))
				.andExpect(jsonPath("$.resultList.resultList[1].courseTime").value(90.0));
		// With queryWithSub "2" and the name fragment, only 课二 matches in the target.
		send(MODULE + "/findCateCourseList.do", "searchCateId", target, "queryWithSub", "2", "searchCourseName", "二")
				.andExpect(jsonPath("$.resultList.resultList[0].courseId").value(second)).andExpect(jsonPath("$.resultList.count").value(1));
	}
}
