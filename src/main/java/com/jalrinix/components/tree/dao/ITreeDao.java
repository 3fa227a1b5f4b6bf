package com.jalrinix.components.tree.dao;

import com.jalrinix.components.tree.domain.ITreeNode;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;

import java.util.List;

/**
 * DAO of a tree: loads the nodes a condition selects (built by queryConditionProcessor).
 */
public interface ITreeDao extends IDaoSupport {

	/** The selected nodes, each marked leaf when no row has it as parent. */
	List<ITreeNode> findTreeNodeList(IPagingQueryCondition condition);
}
