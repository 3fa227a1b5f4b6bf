/*
 * Builds queries with DefaultQueryConditionBuilder and checks which rows the base DAO returns, in
 * a Spring context where each test is rolled back. The @Before method clears the entity and saves
 * four rows whose course ids, statuses and scores the assertions depend on. builder gives a base
 * HQL query sorted by course id, so courses returns ids in a fixed order joined by spaces. Each
 * case takes a fresh builder so that conditions from the previous case do not carry over.
 */
package com.jalrinix.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.StaticValue;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.relay.aicc.blockhighscore.domain.AiccBlockHighScoreEntity;

/** The condition builder and the base DAO's list and count, on a real entity in MariaDB (rolled back). */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public class ConditionBuilderTest {

	/**
	 * The DAO bean is looked up by name and used only through the generic IDaoSupport methods.
	 */
	@Resource(name = "com.jalrinix.relay.aicc.blockhighscore.dao.impl.AiccBlockHighScoreDaoImpl")
	private IDaoSupport dao;

	@Before
	public void rows() {
		// Clears every row of the entity first, so the four rows below are the only data the
		// queries see.
		dao.executeUpdate(IDaoSupport.QueryStringType.HQL, "delete from AiccBlockHighScoreEntity", null);
		row("A1", "abc", 10d);
		row("A2", "xabx", 20d);
		row("A3", "bcd", 30d);
		// A4 has a null status, so IS_NULL can find it and no LIKE condition matches it.
		row("A4", null, 40d);
	}

	private void row(String course, String status, Double score) {
		AiccBlockHighScoreEntity e = new AiccBlockHighScoreEntity();
		e.setCourseId(course);
		e.setHighStatus(status);
		e.setTestHighScore(score);
		dao.save(e);
	}

	private IConditionBuilder builder() {
		IConditionBuilder b = new DefaultQueryConditionBuilder();
		b.setBaseQueryString("SELECT t FROM AiccBlockHighScoreEntity t");
		b.setQueryStringType(IDaoSupport.QueryStringType.HQL);
		// Sorting by course id fixes the order courses returns, e.g. "A2 A3" rather than "A3 A2".
		b.addSort("t.courseId", OrderType.ASC);
		return b;
	}

	@SuppressWarnings("unchecked")
	private String courses(IConditionBuilder b) {
		StringBuilder s = new StringBuilder();
		// buliderQueryCondition turns the builder into the condition object the DAO runs.
		for (AiccBlockHighScoreEntity e : (List<AiccBlockHighScoreEntity>) dao.findList(b.buliderQueryCondition())) {
			s.append(e.getCourseId()).append(' ');
		}
		// trim drops the space after the last id.
		return s.toString().trim();
	}

	@Test
	public void comparisonsAndEmptyValuesSkipped() {
		IConditionBuilder b = builder();
		// Score 20 or more and below 40 keeps A2 (20) and A3 (30); A1 (10) and A4 (40) drop out.
		b.addCondition("t.testHighScore", CompareType.GREATER_THAN_OR_EQUAL, 20d);
		b.addCondition("t.testHighScore", CompareType.LESS_THAN, 40d);
		// An empty string, an empty array and null add no condition; a filter on course id = ''
		// would leave nothing, yet the result stays "A2 A3".
		b.addCondition("t.courseId", CompareType.EQUAL, "");
		b.addCondition("t.courseId", CompareType.IN, new String[0]);
		b.addCondition("t.courseId", CompareType.NOT_EQUAL, null);
		assertEquals("A2 A3", courses(b));
		b = builder();
		// IS_NULL takes no value.
		b.addCondition("t.highStatus", CompareType.IS_NULL);
		assertEquals("A4", courses(b));
	}

	@Test
	public void likeWildcardsFollowTheCompareType() {
		IConditionBuilder b = builder();
		// LIKE puts wildcards on both sides, so "ab" matches "abc" and "xabx".
		b.addCondition("t.highStatus", CompareType.LIKE, "ab");
		assertEquals("A1 A2", courses(b));
		b = builder();
		// RIGHT_LIKE puts the wildcard on the right only: "ab" matches "abc" but not "xabx".
		b.addCondition("t.highStatus", CompareType.RIGHT_LIKE, "ab");
		assertEquals("A1", courses(b));
		b = builder();
		// LEFT_LIKE puts the wildcard on the left only: "cd" matches "bcd".
		b.addCondition("t.highStatus", CompareType.LEFT_LIKE, "cd");
		assertEquals("A3", courses(b));
		b = builder();
		// Excludes "xabx", which starts with x; A4's null status satisfies neither LIKE nor NOT
		// LIKE in SQL, so only A1 and A3 remain.
		b.addCondition("t.highStatus", CompareType.NOT_LEFT_LIKE, "x");
		assertEquals("A1 A3", courses(b));
	}

	@Test
	public void inWithArraysAndListsAndStaticValues() {
		IConditionBuilder b = builder();
		// IN keeps A1 and A3 (no row has Z), NOT_IN removes A3, and the StaticValue puts the
		// expression t.courseId into the query in place of a bound value, so the column equals
		// itself for every remaining row and A1 stays.
		b.addCondition("t.courseId", CompareType.IN, new String[] { "A1", "A3", "Z" });
		b.addCondition("t.courseId", CompareType.NOT_IN, Arrays.asList("A3"));
		b.addCondition("t.courseId", CompareType.EQUAL, new StaticValue("t.courseId"));
		assertEquals("A1", courses(b));
	}

	@Test
	public void countOfSelectQueryAndPaging() {
		IConditionBuilder b = new DefaultQueryConditionBuilder();
		// The base query already has a select list with aliases and a where clause, so the builder
		// has to append its conditions with and, and count has to work on a select list rather
		// than on an entity.
		b.setBaseQueryString("SELECT t.courseId as courseId, t.testHighScore as testHighScore FROM AiccBlockHighScoreEntity t where 1=1");
		b.addCondition("t.testHighScore", CompareType.GREATER_THAN, 10d);
		b.addSort("t.testHighScore", OrderType.DESC);
		// Result rows are filled into the entity by the alias names courseId and testHighScore.
		b.setResultObject(AiccBlockHighScoreEntity.class);
		IPagingQueryCondition condition = (IPagingQueryCondition) b.buliderQueryCondition();
		// Scores above 10 are 20, 30 and 40, so the count is 3.
		assertEquals(Long.valueOf(3), dao.count(condition));
		// In descending order the rows are A4 (40), A3 (30), A2 (20); the call with 1 and 1
		// returns one row, the second, A3.
		List<?> page = dao.findList(condition, 1, 1);
		assertEquals(1, page.size());
		assertEquals("A3", ((AiccBlockHighScoreEntity) page.get(0)).getCourseId());
		Map<String, Object> params = new HashMap<String, Object>();
		// The array bound to :ids expands into an in-list in plain SQL; A1 and A4 both exist, so 2
		// rows come back.
		params.put("ids", new String[] { "A1", "A4" });
		assertEquals(2, dao.executeFind(IDaoSupport.QueryStringType.SQL,
				"select COURSE_ID from AICC_BLOCK_HIGH_SCORE where COURSE_ID in (:ids)", params).size());
	}
}
