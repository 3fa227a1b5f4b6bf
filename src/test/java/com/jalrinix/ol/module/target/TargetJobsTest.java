/*
 * Drives the target controllers through MockMvc as the session's user and checks both the JSON
 * answers and the rows left in the database. Each test makes its own target through saveTarget or
 * currentTarget, with the random mark in its name, so that searches by that name see only this
 * test's rows, and the base class deletes them afterwards. Within a test, later requests read
 * state that earlier ones wrote, such as a scope link id or a publish state, so the order of the
 * calls matters.
 */
package com.jalrinix.ol.module.target;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import org.junit.Test;

/** Targets, their configuration on the rule module, their scopes and publishing, through the controllers. */
public class TargetJobsTest extends TargetTestBase {

	/**
	 * Reads the whole OL_TARGET row as a map keyed by column name; queryForMap throws unless
	 * exactly one row matches, so each use also checks that the id exists.
	 */
	private Map<String, Object> target(String id) {
		return jdbc.queryForMap("select * from OL_TARGET where ID = ?", id);
	}

	@Test
	public void saveAndListByDepartmentTree() throws Exception {
		// The search below passes only the mark, so it can find this name, which starts with
		// "2025", only if the name filter matches part of a name.
		String id = saveTarget("2025" + mark, "2025", "2025-01-01", "2025-12-31");
		// A freshly saved target carries PUBLISH_STATE 2; publishing turns it to 1, as
		// publishingBuildsTheUsersLinksFromTheScope checks.
		assertEquals(2, target(id).get("PUBLISH_STATE"));
		// saveTarget creates every target under department 3, and the searchIsChildDep "yes"
		// search from department 1 counts it as a child department's target; createDept renders
		// that department's name.
		perform("/module/oltarger/findAllOlTargers.do", "searchTargetName", mark, "searchDepId", "1", "searchIsChildDep", "yes",
				"searchBeginDateStr", "2025-01-01")
				.andExpect(jsonPath("$.result.count").value(1))
				.andExpect(jsonPath("$.result.resultList[0].createDept").value("信息中心"))
				.andExpect(jsonPath("$.result.resultList[0].beginDate").value("2025-01-01"));
		// without sub-departments only department 1's own targets count
		perform("/module/oltarger/findAllOlTargers.do", "searchTargetName", mark, "searchDepId", "1", "searchIsChildDep", "no")
				.andExpect(jsonPath("$.result.count").value(0));
	}

	@Test
	public void searchByEndDateMatchesTheStoredLastMomentOfTheDay() throws Exception {
		// Both targets end on 2025-12-31, and the end is stored as the day's last moment, so an
		// end-date search for the same day must still match both (count 2).
		saveTarget(mark, "2025", "2025-01-01", "2025-12-31");
		saveTarget(mark, "2025", "2025-03-01", "2025-12-31");
		perform("/module/oltarger/findAllOlTargers.do", "searchTargetName", mark, "searchEndDateStr", "2025-12-31")
				.andExpect(jsonPath("$.result.count").value(2));
		// Adding the begin date 2025-02-01 drops the target that starts on 2025-01-01 and keeps
		// only the one that starts on 2025-03-01.
		perform("/module/oltarger/findAllOlTargers.do", "searchTargetName", mark, "searchBeginDateStr", "2025-02-01",
				"searchEndDateStr", "2025-12-31").andExpect(jsonPath("$.result.count").value(1))
				.andExpect(jsonPath("$.result.resultList[0].beginDate").value("2025-03-01"));
	}

	@Test
	public void preUpdateUpdateAndStateUpdate() throws Exception {
		// Continuation is on with unit month, interval 5 and rule 1; preUpdate then proposes the
		// next period's times as nbTime and neTime.
		String id = saveTarget("2025" + mark, "2025", "2025-01-01", "2025-06-30", "isHaveContinue", "1", "intervalUnitStr",
				"month", "continueInterval", "5", "continueRule", "1");
		// A leading year is dropped from the shown name ("2025" + mark gives mark). With rule 1
		// the next period starts the day after the end (2025-07-01) and keeps the first period's
		// six-month length, so it ends on 2025-12-31.
		perform("/module/oltarger/preUpdateOlTarger.do", "id", id).andExpect(jsonPath("$.resultState.state").value(100))
				.andExpect(jsonPath("$.result.targetName").value(mark))
				.andExpect(jsonPath("$.result.nbTime").value("2025-07-01"))
				.andExpect(jsonPath("$.result.neTime").value("2025-12-31"));
		// The update sends an empty intervalUnitStr, yet INTERVAL_UNIT stays "month" below, so an
		// empty unit does not overwrite the stored one, while periods 2 is stored.
		perform("/module/oltarger/updateOlTarger.do", "id", id, "targetName", "x" + mark, "startDate", "2025-01-01", "endDate",
				"2025-06-30", "periods", "2", "intervalUnitStr", "").andExpect(jsonPath("$.resultState.state").value(100));
		Map<String, Object> row = target(id);
		assertEquals("x" + mark, row.get("TARGET_NAME"));
		assertEquals(2, row.get("PERIODS"));
		assertEquals("month", row.get("INTERVAL_UNIT"));
		// updateActiveState 2 is written to ACTIVE_STATE for every id listed in ids.
		perform("/module/oltarger/updateOlTargerState.do", "ids", id, "updateActiveState", "2");
		assertEquals(2, target(id).get("ACTIVE_STATE"));
	}

	@Test
	public void preUpdateKeepsAYearInsideTheName() throws Exception {
		// Unlike the leading year in preUpdateUpdateAndStateUpdate, a year at the end of the name
		// is kept.
		String id = saveTarget(mark + "2025", "2025", "2025-01-01", "2025-06-30");
		perform("/module/oltarger/preUpdateOlTarger.do", "id", id).andExpect(jsonPath("$.result.targetName").value(mark + "2025"));
	}

	@Test
	public void nextPeriodTimesMayNotStartBeforeTheEnd() throws Exception {
		// Rule 2 leaves a gap of continueInterval units after the end: 2025-01-10 plus one day
		// plus two days gives 2025-01-13, and the first period's ten-day length gives 2025-01-22.
		perform("/module/oltarger/getNextTargerTime.do", "startDate", "2025-01-01", "endDate", "2025-01-10", "intervalUnitStr",
				"day", "continueInterval", "2", "continueRule", "2")
				.andExpect(jsonPath("$.result.nbTime").value("2025-01-13"))
				.andExpect(jsonPath("$.result.neTime").value("2025-01-22"));
		// For a period of more than a year with the year unit and interval 0, the answer is state
		// 200 and carries no times.
		perform("/module/oltarger/getNextTargerTime.do", "startDate", "2025-01-01", "endDate", "2026-06-30", "intervalUnitStr",
				"year", "continueInterval", "0", "continueRule", "1")
				.andExpect(jsonPath("$.resultState.state").value(200))
				.andExpect(jsonPath("$.result.nbTime").doesNotExist());
	}

	@Test
	public void departmentTreesBaseDataAndYears() throws Exception {
		// The target tree starts at department 2, the session's current scope, with 3 among its
		// children. The scope-link tree starts at the root 1 and lists 2 only when node 1 is asked
		// for.
		perform("/module/oltarger/findDepartmentTree.do").andExpect(jsonPath("$[0].id").value("2"))
				.andExpect(jsonPath("$[0].children[*].id", hasItem("3")));
		perform("/module/oltargetscopelink/findDepartmentTree.do").andExpect(jsonPath("$[0].id").value("1"));
		perform("/module/oltargetscopelink/findDepartmentTree.do", "node", "1").andExpect(jsonPath("$[0].id").value("2"));
		// Without searchBaseTypeCode the base-data call answers success false instead of a list.
		perform("/module/oltarger/getBaseListByTypeCode.do", "searchBaseTypeCode", "TIME_UNIT")
				.andExpect(jsonPath("$.data[*].dataCode", hasItem("month")));
		perform("/module/oltarger/getBaseListByTypeCode.do").andExpect(jsonPath("$.success").value(false));
		perform("/module/oltarger/findYear.do").andExpect(jsonPath("$.result.resultList[0].baseDataType.typeCode").value("YEAR"));
		// Codes named in levelCodes come back with isSelect 1 and the others, such as DL02, with
		// 2.
		perform("/module/oltargetscopelink/getBaseListByTypeCode.do", "levelCodes", "DL01,DL03")
				.andExpect(jsonPath("$.data[?(@.dataCode=='DL03')].isSelect", hasItem(1)))
				.andExpect(jsonPath("$.data[?(@.dataCode=='DL02')].isSelect", hasItem(2)));
	}

	@Test
	public void configurationRoundTripsThroughTheRules() throws Exception {
		String id = saveTarget(mark, "2025", "2025-01-01", "2025-12-31");
		// A full configuration: exam score, study score with a group-and-category expression,
		// course hours and a fixed course group.
		perform("/module/targetconfiguraion/configure.do", "targetId", id, "isReqConfiguration", "1", "assessmentWay", "AND",
				"isReqExamInClass", "1", "examInClassScore", "60", "targetrequirement", "OR", "isReqStudyScore", "1",
				"studyScore", "10", "studyScoreConfiguraion", "[{group_g1_2}AND{category_c1_3}]", "isReqCourseHours", "1",
				"courseHours", "1.5", "isReqfixCourse", "1", "courseGroupIds", "g9", "reqStudyCourseNum", "2");
		// Numbers come back as doubles, also inside the expression (2 becomes 2.0), and the
		// expression is parsed into a list whose second condition is of type category.
		perform("/module/targetconfiguraion/findConfiguraion.do", "targetId", id)
				.andExpect(jsonPath("$.data.examInClassScore").value(60.0))
				.andExpect(jsonPath("$.data.targetrequirement").value("OR"))
				.andExpect(jsonPath("$.data.studyScoreConfiguraion").value("[{group_g1_2.0}AND{category_c1_3.0}]"))
				.andExpect(jsonPath("$.data.studyScoreConfiguraionList[0].conditionList[1].type").value("category"))
				.andExpect(jsonPath("$.data.courseHours").value(1.5))
				.andExpect(jsonPath("$.data.isReqfixCourse").value(1));
		// The rule row's ENITY_ID is the target id; the 1.5 course hours are kept in its '1_PLAY'
		// condition as 90.0, sixty times the hour value.
		assertEquals(90.0, jdbc.queryForObject("select c.VALUE from COMMON_RULE_CONDITION c join COMMON_RULE r on r.ID = c.RULE_ID"
				+ " where r.ENITY_ID = ? and c.BEHAVIOR_CODE = '1_PLAY'", Double.class, id), 0);
		// Without a targetId the answer has no targetRuleId.
		perform("/module/targetconfiguraion/findConfiguraion.do").andExpect(jsonPath("$.data.targetRuleId").doesNotExist());
	}

	@Test
	public void turningTheExamRequirementOffClearsIt() throws Exception {
		String id = saveTarget(mark, "2025", "2025-01-01", "2025-12-31");
		perform("/module/targetconfiguraion/configure.do", "targetId", id, "isReqConfiguration", "1", "assessmentWay", "AND",
				"isReqExamInClass", "1", "examInClassScore", "60");
		// A second configure with isReqConfiguration 0 switches the earlier exam requirement off,
		// and findConfiguraion then reports 0.
		perform("/module/targetconfiguraion/configure.do", "targetId", id, "isReqConfiguration", "0");
		perform("/module/targetconfiguraion/findConfiguraion.do", "targetId", id).andExpect(jsonPath("$.data.isReqConfiguration").value(0));
	}

	@Test
	public void scopesOfUsersAndDepartments() throws Exception {
		String id = saveTarget(mark, "2025", "2025-01-01", "2025-12-31");
		// Before any scope, department 3 is among the unselected departments under 2.
		perform("/module/oltargetscopelink/findNoSelectedDeptList.do", "searchTargetId", id, "searchDepId", "2",
				"searchYesOrNoSelectDept", "no").andExpect(jsonPath("$.result.resultList[*].depId", hasItem("3")));
		addScope(id, "dept", "3");
		addScope(id, "user", "1");
		// Once added to the scope, department 3 no longer appears as unselected, and user 1 (login
		// admin) no longer appears among the unselected users.
		perform("/module/oltargetscopelink/findNoSelectedDeptList.do", "searchTargetId", id, "searchDepId", "2",
				"searchYesOrNoSelectDept", "no").andExpect(jsonPath("$.result.resultList[*].depId", not(hasItem("3"))));
		perform("/module/oltargetscopelink/findNoSelectedUserList.do", "searchTargetId", id, "searchDepId", "2",
				"searchYesOrNoSelectUser", "no").andExpect(jsonPath("$.result.resultList[*].loginId", not(hasItem("admin"))));
		// Without searchDepId the unselected-user list answers state 200.
		perform("/module/oltargetscopelink/findNoSelectedUserList.do", "searchTargetId", id)
				.andExpect(jsonPath("$.resultState.state").value(200));
		perform("/module/oltargetscopelink/getUserListByTargetId.do", "searchTargetId", id, "searchEntityType", "user")
				.andExpect(jsonPath("$.result.resultList[0].loginID").value("admin"));
		// The department scope link's id is read from the table, since addScope returns nothing;
		// the duty update and the delete below need it.
		String link = jdbc.queryForObject("select LINK_ID from OL_TARGET_SCOPE_LINK where TARGET_ID = ? and ENTITY_TYPE = 'dept'",
				String.class, id);
		// The duty codes are stored on the link and shown as dutyNames, the two duties' names
		// joined by a comma in the order given.
		perform("/module/oltargetscopelink/updateTargerScopeDuty.do", "searchLinkId", link, "searchDutyCodes", "DL01,DL03");
		perform("/module/oltargetscopelink/getDeptListByTargetId.do", "searchTargetId", id, "searchEntityType", "dept")
				.andExpect(jsonPath("$.result.resultList[0].deptName").value("信息中心"))
				.andExpect(jsonPath("$.result.resultList[0].upDeptName").value("市委组织部"))
				.andExpect(jsonPath("$.result.resultList[0].dutyNames").value("正局,正处"));
		perform("/module/oltargetscopelink/deleteEntityFromTargetScope.do", "searchLinkIds", link)
				.andExpect(jsonPath("$.resultState.state").value(100));
		// A delete without searchLinkIds answers state 200 and removes nothing; the user link
		// added earlier still remains, so the count is 1.
		perform("/module/oltargetscopelink/deleteEntityFromTargetScope.do").andExpect(jsonPath("$.resultState.state").value(200));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from OL_TARGET_SCOPE_LINK where TARGET_ID = ?",
				Integer.class, id));
	}

	@Test
	public void publishingBuildsTheUsersLinksFromTheScope() throws Exception {
		// currentTarget puts today inside the target's period, with a required study score of 4.
		String id = currentTarget("isReqStudyScore", "1", "studyScore", "4");
		addScope(id, "dept", "3");
		// Publishing a scope that holds department 3 creates a link for user 1, a member of that
		// department, at PASS_TARGET_VERSION 1, and sets PUBLISH_STATE to 1.
		perform("/module/oltarger/updatePublishStatus.do", "ids", id, "updateActiveState", "1")
				.andExpect(jsonPath("$.resultState.state").value(100));
		assertEquals(1, target(id).get("PUBLISH_STATE"));
		// In OL_USER_TARGET_LINK the ID column holds the target id; each link has its own LINK_ID.
		String links = "select PASS_TARGET_VERSION from OL_USER_TARGET_LINK where ID = ? and USERID = '1'";
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(links, Integer.class, id));
		// out of the scope, a user who has not passed loses the link on the next publishing
		perform("/module/oltargetscopelink/deleteEntityFromTargetScope.do", "searchLinkIds",
				jdbc.queryForObject("select LINK_ID from OL_TARGET_SCOPE_LINK where TARGET_ID = ?", String.class, id));
		publish(id);
		assertTrue(jdbc.queryForList(links, id).isEmpty());
		// Without ids the publish call answers state 200.
		perform("/module/oltarger/updatePublishStatus.do", "ids", id).andExpect(jsonPath("$.resultState.state").value(200));
	}

	@Test
	public void republishingMovesKeptUsersToTheNewVersion() throws Exception {
		// The first publish gives user 1 a link at version 1; the second adds a new user in
		// department 3, named by the mark, whom removeRows deletes later.
		String id = currentTarget("isReqStudyScore", "1", "studyScore", "4");
		addScope(id, "user", "1");
		publish(id);
		jdbc.update("insert into BASE_USER (USERID, LOGIN_ID, USER_NAME, ACTIVE_STATE) values (?, ?, '学员', 1)", mark, mark);
		jdbc.update("insert into BASE_DEPARTMENT_USER (DEPUSER_ID, USERID, DEPID, ACTIVE_STATE) values (?, ?, '3', 1)", mark, mark);
		addScope(id, "user", mark);
		publish(id);
		// the kept user 1 and the added user both stand at the second version
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from OL_USER_TARGET_LINK where ID = ?"
				+ " and PASS_TARGET_VERSION = 2", Integer.class, id));
	}
}
