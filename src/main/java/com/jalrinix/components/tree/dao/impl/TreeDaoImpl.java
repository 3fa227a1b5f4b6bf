package com.jalrinix.components.tree.dao.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.domain.ITreeNode;
import com.jalrinix.components.tree.domain.ITreeNodeConverter;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tree DAO over one entity whose rows point to their parent. Subclasses name the entity's id,
 * parent and order properties and build the node query in queryConditionProcessor.
 */
public abstract class TreeDaoImpl extends HibernateAbstractBaseDao implements ITreeDao {

	/** Class the query's rows are mapped to. */
	public abstract Class<? extends ITreeNode> treeNodeClass();

	/** Entity property holding the node id. */
	protected abstract String nodeIdName();

	/** Entity property holding the parent node id. */
	protected abstract String parentIdNodeName();

	/** Entity property the siblings are sorted by. */
	protected abstract String orderByAsc();

	/** Entity properties that give node text and type; null when the entity itself is the node. */
	protected abstract ITreeNodeConverter converter();

	@SuppressWarnings("unchecked")
	public List<ITreeNode> findTreeNodeList(IPagingQueryCondition condition) {
		List<ITreeNode> nodes = findList(condition);
		if (nodes.isEmpty()) {
			return nodes;
		}
		List<String> ids = new ArrayList<String>();
		for (ITreeNode node : nodes) {
			ids.add(node.getNodeID());
		}
		// one query for the ids among these nodes that have at least one child row
		String parent = "t." + parentIdNodeName();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", ids);
		Set<String> parents = new HashSet<String>();
		for (Object id : executeFind(QueryStringType.HQL, "SELECT DISTINCT " + parent + " FROM "
				+ entityClass().getName() + " t WHERE " + parent + " IN (:ids) AND t." + nodeIdName()
				+ " <> " + parent, params)) {
			parents.add(String.valueOf(id));
		}
		for (ITreeNode node : nodes) {
			node.setLeaf(!parents.contains(node.getNodeID()));
		}
		return nodes;
	}
}
