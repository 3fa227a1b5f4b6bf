/*
 * Keeps rules, their condition trees and each rule's compiled result in step. A rule is saved
 * first so that it has a generated id. saveConditions then converts the submitted command tree to
 * entities, saveTree stores them depth-first with ruleId, parentId and treepath, and ruleCompiler
 * turns the same tree into the result stored on the rule. Replacing conditions bulk-deletes every
 * condition that carries the rule id before saving the new tree, so condition ids change on each
 * update.
 */
package com.jalrinix.commons.module.rule.service.impl;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.dao.IRuleDao;
import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Rules and their condition trees. A rule's result is recompiled whenever its conditions change.
 */
@Service("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
public class RuleServiceImpl extends AbstractBaseService implements IRuleService {

	/** parentId of the top-level conditions */
	private static final String ROOT_ID = "1";
	/** separators before the conditions of the first, second and third level */
	private static final String[] SEPARATORS = { "@", "#", "&" };

	/**
	 * Backs getDaoSupport, so inherited operations such as findAllList run against rules.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.dao.impl.RuleDaoImpl")
	private IRuleDao ruleDao;

	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
	private IRuleConditionDao ruleConditionDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return ruleDao;
	}

	@Override
	public RuleValidCommond toCommond(IBaseEntity entity) {
		return new RuleValidCommond((RuleEntity) entity);
	}

	/** Saves the rule alone and fills the command's id. */
	@Override
	public void save(ICommond commond) {
		RuleEntity rule = (RuleEntity) commond.toEntity();
		// The id is read back only after save because the uuid generator assigns it there.
		ruleDao.save(rule);
		((RuleValidCommond) commond).setId(rule.getId());
	}

	@SuppressWarnings("unchecked")
	public List<RuleValidCommond> ruleList(RuleQueryCommond queryCommond) {
		return findAllList(queryCommond);
	}

	/**
	 * The rule is saved before its conditions so that each condition can carry its id;
	 * saveConditions then updates this same entity with the result.
	 */
	public void addRule(RuleValidCommond validCommond) {
		RuleEntity rule = (RuleEntity) validCommond.toEntity();
		ruleDao.save(rule);
		validCommond.setId(rule.getId());
		saveConditions(rule, validCommond.getConditionList());
	}

	/**
	 * Three cases: the id names a stored rule, whose conditions and result are replaced while its
	 * other stored fields stay as they are; there is no such rule but an entity id is given, so a
	 * new rule is added; neither, and nothing happens.
	 */
	public void addOrUpdateRule(RuleValidCommond validCommond) {
		RuleEntity rule = null;
		if (PropertyUtil.objectNotEmpty(validCommond.getId())) {
			rule = (RuleEntity) ruleDao.find(RuleEntity.class, validCommond.getId());
		}
		if (rule != null) {
			replaceConditions(rule, validCommond.getConditionList());
		} else if (PropertyUtil.objectNotEmpty(validCommond.getEnityId())) {
			addRule(validCommond);
		}
	}

	/**
	 * Every rule with this entity id and type receives the same submitted tree as its own toEntity
	 * copies; when no rule matches, nothing is created.
	 */
	public void updateRuleCondition(RuleValidCommond validCommond) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("enityId", validCommond.getEnityId());
		params.put("enityType", validCommond.getEnityType());
		for (Object rule : ruleDao.executeFind(QueryStringType.HQL,
				"from RuleEntity r where r.enityId = :enityId and r.enityType = :enityType", params)) {
			replaceConditions((RuleEntity) rule, validCommond.getConditionList());
		}
	}

	public void deleteRule(RuleQueryCommond queryCommond) {
		for (RuleValidCommond rule : ruleList(queryCommond)) {
			deleteConditions(rule.getId());
			ruleDao.delete(ruleDao.find(RuleEntity.class, rule.getId()));
		}
	}

	/**
	 * Acts on every rule of the entity, whatever its type: the publish number goes from null to 1
	 * or from 3 to 4, the state becomes PUBLISH_Y and the publish time becomes the current time.
	 */
	public void updatePublishNum(String enityId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("enityId", enityId);
		for (Object row : ruleDao.executeFind(QueryStringType.HQL, "from RuleEntity r where r.enityId = :enityId", params)) {
			RuleEntity rule = (RuleEntity) row;
			rule.setPublishNum(rule.getPublishNum() == null ? 1 : rule.getPublishNum() + 1);
			rule.setPublistState(RuleEntity.PUBLISH_Y);
			rule.setPublishTime(new Date());
			ruleDao.update(rule);
		}
	}

	/**
	 * Example: top-level A (1_PLAY, 1, AND, GREATER, 10.0, no list) with child B (1_PLAY_CATE, 1,
	 * no connector, GREATER, 5.0, c1,c2), then top-level C, compile to
	 * 1_PLAY>>1>>AND>>GREATER>>10.0>>#1_PLAY_CATE>>1>>>>GREATER>>5.0>>c1,c2@ followed by C.
	 */
	public String ruleCompiler(List<RuleConditionEntity> conditionList) {
		StringBuffer result = new StringBuffer();
		compile(result, conditionList, 0);
		return result.toString();
	}

	/**
	 * The level indexes SEPARATORS, so a tree deeper than three levels reaches index 3 and throws
	 * ArrayIndexOutOfBoundsException; a null child list counts as no children.
	 */
	private void compile(StringBuffer result, List<RuleConditionEntity> conditionList, int level) {
		for (int i = 0; conditionList != null && i < conditionList.size(); i++) {
			RuleConditionEntity condition = conditionList.get(i);
			// Only the first top-level condition has no separator; every nested condition, the
			// first one included, gets its prefix, so a "#" or "&" always starts a child.
			if (level > 0 || i > 0) {
				result.append(SEPARATORS[level]);
			}
			Object[] fields = { condition.getBehaviorCode(), condition.getNum(), condition.getConnector(),
					condition.getRelational(), condition.getValue(), condition.getValueList() };
			for (int k = 0; k < fields.length; k++) {
				// Null fields leave empty slots but keep their >>, so each condition always has
				// six slots joined by five >>.
				result.append(k == 0 ? "" : ">>").append(fields[k] == null ? "" : fields[k].toString());
			}
			// Children follow their parent directly, before its next sibling, so each "@" segment
			// holds one top-level condition with its whole subtree.
			compile(result, condition.getSubConditionList(), level + 1);
		}
	}

	private void replaceConditions(RuleEntity rule, List<RuleConditionValidCommond> conditionList) {
		deleteConditions(rule.getId());
		saveConditions(rule, conditionList);
	}

	/**
	 * A single bulk delete removes every level, because saveTree sets ruleId on every node, not
	 * only on the top ones.
	 */
	private void deleteConditions(String ruleId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ruleId", ruleId);
		ruleDao.executeUpdate(QueryStringType.HQL, "delete from RuleConditionEntity c where c.ruleId = :ruleId", params);
	}

	/** Saves the condition tree under the rule and stores the compiled result on the rule. */
	private void saveConditions(RuleEntity rule, List<RuleConditionValidCommond> conditionList) {
		List<RuleConditionEntity> conditions = new ArrayList<RuleConditionEntity>();
		for (int i = 0; conditionList != null && i < conditionList.size(); i++) {
			conditions.add((RuleConditionEntity) conditionList.get(i).toEntity());
		}
		saveTree(rule.getId(), ROOT_ID, "/" + ROOT_ID + "/", conditions);
		// Compiled from the entities just saved; neither ids nor tree paths appear in the result
		// string.
		rule.setResult(ruleCompiler(conditions));
		ruleDao.update(rule);
	}

	/**
	 * Each condition is saved before its treepath is set, because the path ends with its own
	 * generated id, and is then updated. Example: parent path /1/ and id a give /1/a/, and a's
	 * child b gets /1/a/b/.
	 */
	private void saveTree(String ruleId, String parentId, String parentPath, List<RuleConditionEntity> conditions) {
		for (int i = 0; conditions != null && i < conditions.size(); i++) {
			RuleConditionEntity condition = conditions.get(i);
			condition.setRuleId(ruleId);
			condition.setParentId(parentId);
			ruleConditionDao.save(condition);
			condition.setTreepath(parentPath + condition.getId() + "/");
			ruleConditionDao.update(condition);
			saveTree(ruleId, condition.getId(), condition.getTreepath(), condition.getSubConditionList());
		}
	}
}
