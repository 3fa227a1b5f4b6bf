/*
 * Checks the online statistics handlers against the rows CensusTestBase seeds. It covers the
 * census by duty level, each user's hours, the finished and unfinished lists, course ranks, the
 * published-course count, the category tree and the spreadsheet exports. Results are read from the
 * model's resultList or from the exported workbook. The expected sums follow from the seeded study
 * details and target scores.
 */
package com.jalrinix.ol.module.statisticsforol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;

/** The online statistics (/module/olcensus): census by duty level, per-user hours, finished users, course ranks, exports. */
public class OLCensusTest extends CensusTestBase {

	private static final String MODULE = "/module/olcensus/";

	/**
	 * Indexes rows by user name. A repeated name would keep only the last row, which the tagged
	 * seed names avoid.
	 */
	private Map<String, OLCensusValidCommond> byUser(List<?> rows) {
		Map<String, OLCensusValidCommond> users = new HashMap<String, OLCensusValidCommond>();
		for (Object row : rows) {
			users.put(((OLCensusValidCommond) row).getUserName(), (OLCensusValidCommond) row);
		}
		return users;
	}

	@Test
	public void censusByDutyLevelCountsHoursAndUsersPassedByTheirClassScore() throws Exception {
		List<?> rows = rows(send(MODULE + "findOlCensusByCensusType.do", "searchCensusType", "duty_level_code", "searchYear", "2025"));
		// Keeps the row whose census type code is this test's duty level and ignores other levels
		// already in the database.
		OLCensusValidCommond level = null;
		for (Object row : rows) {
			level = dutyLevel.equals(((OLCensusValidCommond) row).getCensusTypeCode()) ? (OLCensusValidCommond) row : level;
		}
		// For the target year, hours are 1.5 + 1.0 + 0.5 = 3.0 over 3 users, which gives 1.0 on
		// average; 2 users finished and 1 did not.
		assertEquals(Arrays.asList(3, 3.0, 1.0, 2, 1), Arrays.<Object>asList(level.getTotalStudent(), level.getTotalHours(),
				level.getAvgHours(), level.getFinishStudent(), level.getUnFinishStudent()));
		// The list ends with a summary row carrying a fixed census-type label.
		assertEquals("合计", ((OLCensusValidCommond) rows.get(rows.size() - 1)).getCensusType());
		// A census type other than duty level leaves no result list.
		assertNull(rows(send(MODULE + "findOlCensusByCensusType.do", "searchCensusType", "department")));
	}

	@Test
	public void userHoursAndFinishedOrUnfinishedUsersOfTheDutyLevel() throws Exception {
		// Department 1 with its sub-departments included covers all three users.
		Map<String, OLCensusValidCommond> users = byUser(rows(send(MODULE + "findUserStudyInfoByDutyLevelCode.do", "searchDutyLevelCode", dutyLevel,
				"searchDeptId", "1", "searchIsContainSubDept", "1", "searchYear", "2025")));
		assertEquals(3, users.size());
		OLCensusValidCommond admin = users.get("系统管理员");
		// The administrator's 1.5 hours are own study (source 1) and 1.0 is online school (source
		// 2). The 2.0 hours from the earlier year are excluded.
		assertEquals(Arrays.<Object>asList("男", "处长", 1.5, 1.0), Arrays.<Object>asList(admin.getSexName(), admin.getDutyRemark(),
				admin.getSelfTotalHours(), admin.getNtschoolTotalHours()));
		assertEquals(0.5, users.get(tag + "甲").getSelfTotalHours(), 0);
		assertEquals(0, (int) users.get(tag + "乙").getAge());
		// Department 2 alone holds only the failing user. Without department or year filters, all
		// three users are listed.
		assertEquals(1, rows(send(MODULE + "findUserStudyInfoByDutyLevelCode.do", "searchDutyLevelCode", dutyLevel, "searchDeptId", "2")).size());
		assertEquals(3, rows(send(MODULE + "findUserStudyInfoByDutyLevelCode.do", "searchDutyLevelCode", dutyLevel)).size());

		// Type 1 lists finished users. The administrator is in it despite stored state 2, because
		// the total score reaches the rule's 7.
		users = byUser(rows(send(MODULE + "findFinshOrUnFinishStudentInfo.do", "searchUserNumsType", "1", "searchYear", "2025",
				"searchDutyLevelCode", dutyLevel)));
		assertEquals(2, users.size());
		// 10.5 is the course scores 2 + 3 plus the class score 5.5. The passing user has 1 + 3 =
		// 4.0.
		assertEquals(10.5, users.get("系统管理员").getTotalStudyScore(), 0);
		assertEquals(4.0, users.get(tag + "甲").getTotalStudyScore(), 0);
		// Type 2 lists the unfinished, which here is only the failing user.
		users = byUser(rows(send(MODULE + "findFinshOrUnFinishStudentInfo.do", "searchUserNumsType", "2", "searchYear", "2025",
				"searchDutyLevelCode", dutyLevel)));
		assertEquals(users.keySet().toString(), "[" + tag + "乙]");
	}

	@Test
	public void courseRanksPublishCountsAndCategoryTree() throws Exception {
		// A search by the tag finds both seeded courses, with course 1 first.
		List<?> ranks = rows(send(MODULE + "findSelectCourseRankList.do", "searchCourseName", tag));
		CourseRankResultBean first = (CourseRankResultBean) ranks.get(0);
		assertEquals(2, ranks.size());
		assertEquals(Arrays.<Object>asList(tag + "课一", 3), Arrays.<Object>asList(first.getCourseName(), first.getUserCountNum()));
		assertEquals(2, first.getTeacherName().split(";").length);
		// Filtering by category and a fragment of one contributor's name leaves only course 1, the
		// only course linked to that contributor.
		assertEquals(1, rows(send(MODULE + "findSelectCourseRankList.do", "searchCateId", category, "searchTeacherName", "李")).size());
		assertEquals(2, (int) ((OLCensusValidCommond) rows(send(MODULE + "findCoursePublishCount.do", "searchCateId", category)).get(0)).getTotalCourseNums());
		String child = key();
		jdbc.update("insert into OL_CATEGORY (ID, PARENT_ID, NAME, CODE, TREEPATH, ACTIVE_STATE) values (?, ?, '子类', ?, ?, 1)",
				child, category, child, "/-2/" + category + "/" + child + "/");
		assertEquals("cb.load([{\"id\":\"" + child + "\",\"text\":\"子类\",\"leaf\":true,\"state\":\"open\",\"expandable\":false}])",
				new String(send(MODULE + "getCatagoryTreeByJson.do", "id", category, "callback", "cb.load").getResponse().getContentAsByteArray(), "UTF-8"));
		// A callback value that is not a dotted name does not wrap the reply, so the body starts
		// with the JSON array.
		assertEquals('[', send(MODULE + "getCatagoryTreeByJson.do", "id", category, "callback", "alert(1)").getResponse().getContentAsString().charAt(0));
	}

	@Test
	public void exportsWriteTheListedRows() throws Exception {
		List<String> census = excel(send(MODULE + "exportOlCensusByCensusType.do", "searchCensusType", "duty_level_code", "searchYear", "2025"));
		assertEquals(Arrays.asList("考试完成情况", "统计类别|总人数|学时总数|平均学时|完成人数|未完成人数"), census.subList(0, 2));
		// Numbers are written as numeric cells, so a count of 3 reads 3.0.
		assertEquals(true, census.contains("测试职级|3.0|3.0|1.0|2.0|1.0"));
		List<String> users = excel(send(MODULE + "exportUserStudyInfoByDutyLevelCode.do", "searchDutyLevelCode", dutyLevel, "searchDeptId", "2"));
		assertEquals(Arrays.asList("学时详细信息", "姓名|性别|年龄|组织机构|职级|职务|个人学时|网院学时", tag + "乙|男|0.0|市委组织部|测试职级|科员|0.0|0.0"), users);
		List<String> finished = excel(send(MODULE + "exportFinshOrUnFinishStudentInfo.do", "searchUserNumsType", "2", "searchYear", "2025",
				"searchDutyLevelCode", dutyLevel));
		assertEquals(Arrays.asList("未完成人员情况", "姓名|性别|年龄|组织机构|职级|职务|个人学时|网院学时|学习总评分", tag + "乙|男|0.0|市委组织部|测试职级|科员|0.0|0.0|0.0"), finished);
		List<String> ranks = excel(send(MODULE + "exportSelectCourseRankList.do", "searchCourseName", tag));
		// Row 3 is course 2, with one contributor and one selecting user. Row 2 (course 1) is not
		// compared.
		assertEquals(Arrays.asList("选课情况", "课程名称|授课教师|选课人数", tag + "课二|王老师|1.0"), Arrays.asList(ranks.get(0), ranks.get(1), ranks.get(3)));
	}
}
