/*
 * Lists rule conditions through RuleConditionDaoImpl and links them into trees. ruleConditionList
 * fetches the flat, num-ordered list, indexes it by id, then hangs each condition on its parent
 * when that parent is in the same result.
 */
package com.jalrinix.commons.module.rule.service.impl;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
public class RuleConditionServiceImpl extends AbstractBaseService implements IRuleConditionService {

	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
	private IRuleConditionDao ruleConditionDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return ruleConditionDao;
	}

	@Override
	public RuleConditionValidCommond toCommond(IBaseEntity entity) {
		return new RuleConditionValidCommond((RuleConditionEntity) entity);
	}

	/**
	 * The returned list stays flat: children remain in it beside the parents they were attached
	 * to, so a caller that wants only the roots has to filter on parentId.
	 */
	@SuppressWarnings("unchecked")
	public List<RuleConditionValidCommond> ruleConditionList(RuleConditionQueryCommond queryCommond) {
		List<RuleConditionValidCommond> list = findAllList(queryCommond);
		Map<String, RuleConditionValidCommond> byId = new HashMap<String, RuleConditionValidCommond>();
		for (RuleConditionValidCommond condition : list) {
			byId.put(condition.getId(), condition);
		}
		// Top-level conditions have parentId "1", which no uuid id matches, so they stay
		// unattached; so does a child whose parent was filtered out. Example: A with parent 1, B
		// and C with parent A give A.subConditionList = [B, C] in num order.
		for (RuleConditionValidCommond condition : list) {
			RuleConditionValidCommond parent = byId.get(condition.getParentId());
			if (parent != null) {
				if (parent.getSubConditionList() == null) {
					parent.setSubConditionList(new ArrayList<RuleConditionValidCommond>());
				}
				parent.getSubConditionList().add(condition);
			}
		}
		return list;
	}
}
