package com.jalrinix.components.tree.service.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.components.tree.service.impl.adapter.ITreeAdapter;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Tree service: the DAO selects the children of the requested node, the adapter turns them into
 * the nodes of the page's tree control.
 */
@Transactional
public abstract class AbstractTreeService implements ITreeService {

	/** Id of the hidden root, asked for when the request names no node. */
	public static final String ROOT_ID = "-2";

	public abstract ITreeDao getDaoSupport();

	public abstract ITreeAdapter getAdapter();

	public List<ITreeNodeCommond> findTreeNodeList(ITreeQueryCommond treeQueryCommond) {
		treeQueryCommond.setId(treeNodeID(treeQueryCommond));
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		getDaoSupport().queryConditionProcessor(builder, treeQueryCommond);
		return getAdapter().adapte(
				getDaoSupport().findTreeNodeList((IPagingQueryCondition) builder.buliderQueryCondition()));
	}

	/** The id of the node whose children are asked for; ROOT_ID when none is given. */
	protected String treeNodeID(ITreeQueryCommond treeQueryCommond) {
		return PropertyUtil.objectNotEmpty(treeQueryCommond.getId()) ? treeQueryCommond.getId() : ROOT_ID;
	}
}
