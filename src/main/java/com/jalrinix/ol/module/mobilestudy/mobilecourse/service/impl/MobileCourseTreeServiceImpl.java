/*
 * Serves the children of a mobile course tree node for a tree UI, as the Spring bean
 * "mobileCourseTree". findTreeNodeList resolves the node id and lets the qualified DAO turn the
 * query command into a condition. It then fetches ITreeNode rows with that condition and converts
 * them into command objects through a new ExtJSAdapter. The command passed in is changed: its id
 * is overwritten with the resolved value.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.service.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.domain.ITreeNode;
import com.jalrinix.components.tree.service.impl.AbstractTreeService;
import com.jalrinix.components.tree.service.impl.adapter.ITreeAdapter;
import com.jalrinix.components.tree.service.impl.adapter.impl.ExtJSAdapter;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Title: MobileCourseTreeServiceImpl
 * </p>
 * 
 */
@Service("mobileCourseTree")
public class MobileCourseTreeServiceImpl extends AbstractTreeService {
	@Autowired
	@Qualifier("com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl.MobileCourseTreeDaoImpl")
	private ITreeDao treeDao;

	@Override
	public ITreeDao getDaoSupport() {
		return treeDao;
	}

	public ITreeAdapter getAdapter() {
		return new ExtJSAdapter();
	}

	// 未指定节点时从根节点"-2"开始查询
	protected String treeNodeID(ITreeQueryCommond treeQueryCommond) {
		// Example: an id of "17" passes objectNotEmpty and is returned as is; an id that fails
		// that check becomes "-2".
		if (!PropertyUtil.objectNotEmpty(treeQueryCommond.getId())) {
			return "-2";
		}
		return treeQueryCommond.getId();
	}

	public List<ITreeNodeCommond> findTreeNodeList(ITreeQueryCommond treeQueryCommond) {
		// This must run before queryConditionProcessor so the DAO builds its condition from the
		// resolved id rather than an empty one.
		treeQueryCommond.setId(treeNodeID(treeQueryCommond));
		IConditionBuilder conditionBuilder = new DefaultQueryConditionBuilder();
		getDaoSupport().queryConditionProcessor(conditionBuilder, treeQueryCommond);
		// The cast requires the DAO-filled builder to yield an IPagingQueryCondition; any other
		// condition type throws ClassCastException here.
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) conditionBuilder.buliderQueryCondition();
		List<ITreeNode> nodeList = this.getDaoSupport().findTreeNodeList(queryCondition);
		List<ITreeNodeCommond> returnList = this.adapteTreeNodeList(nodeList);
		return returnList;
	}

	private List<ITreeNodeCommond> adapteTreeNodeList(List<ITreeNode> nodeList) {
		List<ITreeNodeCommond> commondList = this.getAdapter().adapte(nodeList);
		return commondList;
	}

}
