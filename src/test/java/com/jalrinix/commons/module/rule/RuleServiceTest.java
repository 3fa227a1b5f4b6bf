/*
 * Checks the rule services against the database inside transactions that are rolled back after
 * each test, so no test sees rows another test left behind, which the exact counts depend on. The
 * condition and rule helpers build rules as trees of conditions. Tests store them through the
 * service, read them back through ruleList and ruleConditionList, and compare the stored result
 * string with ruleCompiler's output.
 */
package com.jalrinix.commons.module.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;

/** Rules and conditions in MariaDB through the rule services (rolled back). */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public class RuleServiceTest {

	/**
	 * Test-specific entity ids; the exact counts below assume no other rules in the database carry
	 * them.
	 */
	private static final String TARGET = "h8-test-target";
	private static final String COURSE = "h8-test-course";

	/**
	 * Beans are looked up by name, and each name is the fully qualified class name of the
	 * implementation.
	 */
	@Resource(name = "com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;

	@Resource(name = "com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;

	@Resource(name = "com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
	private IRuleConditionDao ruleConditionDao;

	/**
	 * Builds one condition commond. A non-null value also sets relational to GREATEREQUAL, so a
	 * condition without a value serializes both fields as empty. Sub-conditions are attached only
	 * when given; otherwise the commond's sub-condition list is left untouched.
	 */
	private static RuleConditionValidCommond condition(String code, Integer num, String connector, Double value,
			String valueList, RuleConditionValidCommond... subConditions) {
		RuleConditionValidCommond condition = new RuleConditionValidCommond();
		condition.setBehaviorCode(code);
		condition.setNum(num);
		condition.setConnector(connector);
		condition.setRelational(value == null ? null : "GREATEREQUAL");
		condition.setValue(value);
		condition.setValueList(valueList);
		if (subConditions.length > 0) {
			condition.setSubConditionList(Arrays.asList(subConditions));
		}
		return condition;
	}

	private static RuleValidCommond rule(String enityId, Integer enityType, RuleConditionValidCommond... conditions) {
		RuleValidCommond rule = new RuleValidCommond();
		rule.setEnityId(enityId);
		rule.setEnityType(enityType);
		rule.setConditionList(Arrays.asList(conditions));
		return rule;
	}

	/** A target rule: advanced score (one group of two terms) and fixed course groups. */
	private static RuleValidCommond targetRule() {
		// A tree of six nodes. 1_SCORE (num 1, at least 10) sits over a codeless group, whose
		// children are 1_SCORE_GROUP on g1 and 1_SCORE_CATE on c1,c2. 1_COURSE (num 3, no value)
		// sits over one 1_COURSE child that needs 2 on g2.
		return rule(TARGET, RuleEntity.TARGET_RULE,
				condition("1_SCORE", 1, "AND", 10d, null, condition(null, 1, "", null, null,
						condition("1_SCORE_GROUP", 1, "OR", 2d, "g1"), condition("1_SCORE_CATE", 2, "", 3d, "c1,c2"))),
				condition("1_COURSE", 3, "AND", null, null, condition("1_COURSE", 1, "AND", 2d, "g2")));
	}

	/**
	 * Lists the rules of one entity; a null type turns off the type filter, as
	 * ruleListFiltersByEntityIdsAndType shows.
	 */
	private List<RuleValidCommond> rules(String enityId, Integer enityType) {
		RuleQueryCommond query = new RuleQueryCommond();
		query.setSearchEnityId(enityId);
		query.setSearchEnityType(enityType);
		return ruleService.ruleList(query);
	}

	private List<RuleConditionValidCommond> conditions(String ruleId) {
		RuleConditionQueryCommond query = new RuleConditionQueryCommond();
		query.setSearchRuleId(ruleId);
		return ruleConditionService.ruleConditionList(query);
	}

	/**
	 * Each condition is six fields joined by >>, in this order: code, num, connector, relational,
	 * value, valueList. Null is written as empty and 80d as 80.0. The second top-level condition
	 * is prefixed with @, its child with #, and its grandchildren each with &, so the codeless
	 * group appears as #>>1>>>>>>>>.
	 */
	@Test
	public void compilerJoinsLevelsWithAtHashAndAmpersand() {
		RuleConditionEntity play = (RuleConditionEntity) condition("3_PLAY", 1, "OR", 80d, null).toEntity();
		RuleConditionEntity score = (RuleConditionEntity) targetRule().getConditionList().get(0).toEntity();
		assertEquals("3_PLAY>>1>>OR>>GREATEREQUAL>>80.0>>"
				+ "@1_SCORE>>1>>AND>>GREATEREQUAL>>10.0>>#>>1>>>>>>>>&1_SCORE_GROUP>>1>>OR>>GREATEREQUAL>>2.0>>g1"
				+ "&1_SCORE_CATE>>2>>>>GREATEREQUAL>>3.0>>c1,c2",
				ruleService.ruleCompiler(Arrays.asList(play, score)));
	}

	@Test
	public void addRuleStoresTheTreeAndItsResult() {
		RuleValidCommond added = targetRule();
		ruleService.addRule(added);
		assertNotNull(added.getId());
		List<RuleConditionValidCommond> list = conditions(added.getId());
		// Six rows: every node of the tree is stored, the codeless group included.
		assertEquals(6, list.size());
		List<RuleConditionEntity> top = new ArrayList<RuleConditionEntity>();
		RuleConditionValidCommond score = null;
		for (RuleConditionValidCommond condition : list) {
			// Top-level conditions carry parent id "1" and the treepath /1/<own id>/. Deeper ones
			// add their own id and a slash to the parent's treepath, as checked for 1_SCORE_CATE
			// below.
			if ("1".equals(condition.getParentId())) {
				assertEquals("/1/" + condition.getId() + "/", condition.getTreepath());
				top.add((RuleConditionEntity) condition.toEntity());
			}
			if ("1_SCORE".equals(condition.getBehaviorCode())) {
				score = condition;
			}
		}
		// ruleConditionList returns the rows as a flat list, but with each row's sub-condition
		// list filled, which is how the group is reached from 1_SCORE.
		RuleConditionValidCommond group = score.getSubConditionList().get(0);
		assertEquals(score.getId(), group.getParentId());
		assertEquals("1_SCORE_CATE", group.getSubConditionList().get(1).getBehaviorCode());
		assertEquals(group.getTreepath() + group.getSubConditionList().get(1).getId() + "/",
				group.getSubConditionList().get(1).getTreepath());
		// The stored result must equal compiling just the top-level conditions, since the compiler
		// walks their subtrees itself. It ends with the 1_COURSE part, the num 3 condition.
		String result = rules(TARGET, RuleEntity.TARGET_RULE).get(0).getResult();
		assertEquals(ruleService.ruleCompiler(top), result);
		assertTrue(result.endsWith("@1_COURSE>>3>>AND>>>>>>#1_COURSE>>1>>AND>>GREATEREQUAL>>2.0>>g2"));
	}

	@Test
	public void saveFillsTheRuleId() {
		RuleValidCommond rule = rule(COURSE, RuleEntity.COURSE_EXAMINE_RULE);
		// save writes the new id back onto the passed commond, and find returns the stored rule as
		// a RuleValidCommond.
		ruleService.save(rule);
		assertEquals(COURSE, ((RuleValidCommond) ruleService.find(rule.getId())).getEnityId());
	}

	@Test
	public void ruleListFiltersByEntityIdsAndType() {
		ruleService.addRule(rule(TARGET, RuleEntity.TARGET_RULE));
		ruleService.addRule(rule(TARGET, RuleEntity.TARGET_EXAMINE_RULE));
		ruleService.addRule(rule(COURSE, RuleEntity.COURSE_EXAMINE_RULE));
		RuleQueryCommond query = new RuleQueryCommond();
		query.setSearchEntityIds(new String[] { TARGET, COURSE });
		// Three: searchEntityIds matches either id and applies no type filter, and the two TARGET
		// rules differ only in type.
		assertEquals(3, ruleService.ruleList(query).size());
		assertEquals(2, rules(TARGET, null).size());
		assertEquals(RuleEntity.TARGET_EXAMINE_RULE, rules(TARGET, RuleEntity.TARGET_EXAMINE_RULE).get(0).getEnityType());
	}

	@Test
	public void updateRuleConditionReplacesTheConditionsOfThatEntityAndType() {
		ruleService.addRule(rule(COURSE, RuleEntity.COURSE_EXAMINE_RULE, condition("3_PLAY", 1, "AND", 80d, null),
				condition("3_EXAM", 2, "AND", 60d, null)));
		ruleService.addRule(rule(COURSE, RuleEntity.EXAM_RULE, condition("3_PLAY", null, null, 80d, null)));
		// The passed rule has no id, so it is matched by entity id and type. Its one condition
		// replaces the old two and the result is recompiled. The EXAM_RULE of the same entity
		// keeps its result, where a null num and connector are written as empty.
		ruleService.updateRuleCondition(rule(COURSE, RuleEntity.COURSE_EXAMINE_RULE, condition("3_EXAM", 1, "OR", 70d, null)));
		RuleValidCommond course = rules(COURSE, RuleEntity.COURSE_EXAMINE_RULE).get(0);
		assertEquals("3_EXAM>>1>>OR>>GREATEREQUAL>>70.0>>", course.getResult());
		assertEquals(1, conditions(course.getId()).size());
		assertEquals("3_PLAY>>>>>>GREATEREQUAL>>80.0>>", rules(COURSE, RuleEntity.EXAM_RULE).get(0).getResult());
	}

	@Test
	public void addOrUpdateRuleUpdatesByIdAddsByEntityAndSkipsAnEmptyRule() {
		RuleValidCommond added = targetRule();
		ruleService.addOrUpdateRule(added);
		RuleValidCommond changed = rule(TARGET, RuleEntity.TARGET_RULE, condition("1_PLAY", 2, "OR", 90d, null));
		// Same id as the stored rule, so this call updates it: the six conditions become one and
		// no second rule appears.
		changed.setId(added.getId());
		ruleService.addOrUpdateRule(changed);
		long count = ruleService.count(new RuleQueryCommond());
		// A rule with neither an id nor an entity adds nothing; the count is taken after the
		// update, so only this call is measured.
		ruleService.addOrUpdateRule(new RuleValidCommond());
		assertEquals(count, ruleService.count(new RuleQueryCommond()));
		List<RuleValidCommond> list = rules(TARGET, null);
		assertEquals(1, list.size());
		assertEquals("1_PLAY>>2>>OR>>GREATEREQUAL>>90.0>>", list.get(0).getResult());
		assertEquals(1, conditions(added.getId()).size());
	}

	@Test
	public void deleteRuleRemovesTheMatchedRulesWithTheirConditions() {
		RuleValidCommond target = targetRule();
		ruleService.addRule(target);
		ruleService.addRule(rule(TARGET, RuleEntity.TARGET_EXAMINE_RULE, condition("2_EXAM", 1, "AND", 60d, null)));
		RuleQueryCommond query = new RuleQueryCommond();
		query.setSearchEnityId(TARGET);
		query.setSearchEnityType(RuleEntity.TARGET_RULE);
		// Deletes only the TARGET rules of type TARGET_RULE, along with their conditions; the
		// TARGET_EXAMINE_RULE rule of the same entity remains.
		ruleService.deleteRule(query);
		assertEquals(0, conditions(target.getId()).size());
		assertEquals(RuleEntity.TARGET_EXAMINE_RULE, rules(TARGET, null).get(0).getEnityType());
		assertEquals(1, rules(TARGET, null).size());
	}

	@Test
	public void updatePublishNumCountsPublicationsAndPublishesTheConditions() {
		ruleService.addRule(rule(COURSE, RuleEntity.COURSE_EXAMINE_RULE, condition("3_EXAM", 1, "AND", 60d, null)));
		RuleConditionQueryCommond published = new RuleConditionQueryCommond();
		published.setSearchRuleEntityIds(new String[] { COURSE });
		published.setSearchBehaviorCode("3_EXAM");
		published.setSearchRuleState(RuleEntity.PUBLISH_Y);
		// The conditions of a newly added rule are not found under the published state until
		// updatePublishNum runs.
		assertEquals(0, ruleConditionService.findAllList(published).size());
		ruleService.updatePublishNum(COURSE);
		ruleService.updatePublishNum(COURSE);
		RuleValidCommond rule = rules(COURSE, RuleEntity.COURSE_EXAMINE_RULE).get(0);
		// Each call adds one to publishNum, so two calls give 2, and each call also sets
		// publishTime.
		assertEquals(Integer.valueOf(2), rule.getPublishNum());
		assertNotNull(rule.getPublishTime());
		List<?> list = ruleConditionService.findAllList(published);
		assertEquals(COURSE, ((RuleConditionValidCommond) list.get(0)).getRuleEntityId());
	}

	@Test
	public void daoListsTheConditionsOfAnEntityRuleInOrder() {
		ruleService.addRule(targetRule());
		RuleConditionQueryCommond query = new RuleConditionQueryCommond();
		query.setSearchRuleEntityId(TARGET);
		query.setSearchEntityType(RuleEntity.TARGET_RULE);
		// Finds conditions by the rule's entity id and type, not by rule id, and fills
		// ruleEntityId on each; the last of the six is the top-level 1_COURSE with num 3.
		List<RuleConditionValidCommond> list = ruleConditionDao.findRuleConditionByEntityId(query);
		assertEquals(6, list.size());
		assertEquals(Integer.valueOf(3), list.get(5).getNum());
		assertEquals(TARGET, list.get(5).getRuleEntityId());
		// The same entity with a type it has no rule for gives an empty list, not the target
		// rule's conditions.
		query.setSearchEntityType(RuleEntity.EXAM_RULE);
		assertEquals(0, ruleConditionDao.findRuleConditionByEntityId(query).size());
	}
}
