package com.jalrinix.ol.core.servicetemplate.treetemplate;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;
import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a tree from the hooks: findNextNodeList loads the nodes (one level or several, and may
 * set the condition's root id), objListToJsonList turns them into beans that name their parent,
 * and process hangs them below the root id (else the requested node) by parent id.
 */
public abstract class TreeTemplate {

	/** Id of the hidden root, requested when the condition names no node. */
	public static final String ROOT_ID = "-2";

	protected abstract List<?> findNextNodeList(BaseTreeCondition condition) throws Exception;

	/** Whether the condition's node has no children. */
	protected abstract boolean isLeapNode(BaseTreeCondition condition) throws Exception;

	protected abstract List<JsonTreeBean> objListToJsonList(List<?> treeNodeList, BaseTreeCondition condition)
			throws Exception;

	/**
	 * The nodes below the root id (else the requested node), each with its loaded children; with
	 * findLeapNode, a node without loaded children is asked isLeapNode (the condition's node is
	 * then set to that node).
	 */
	protected List<JsonTreeBean> process(BaseTreeCondition condition) throws Exception {
		if (!PropertyUtil.objectNotEmpty(condition.getNode())) {
			condition.setNode(ROOT_ID);
		}
		String node = condition.getNode();
		List<JsonTreeBean> beans = objListToJsonList(findNextNodeList(condition), condition);
		Map<String, List<JsonTreeBean>> byParent = new HashMap<String, List<JsonTreeBean>>();
		for (JsonTreeBean bean : beans) {
			if (bean.getParentID() != null && !bean.getParentID().equals(bean.getId())) {
				if (!byParent.containsKey(bean.getParentID())) {
					byParent.put(bean.getParentID(), new ArrayList<JsonTreeBean>());
				}
				byParent.get(bean.getParentID()).add(bean);
			}
		}
		return children(byParent, PropertyUtil.objectNotEmpty(condition.getRootID()) ? condition.getRootID() : node,
				condition);
	}

	private List<JsonTreeBean> children(Map<String, List<JsonTreeBean>> byParent, String parentID,
			BaseTreeCondition condition) throws Exception {
		List<JsonTreeBean> list = byParent.remove(parentID);
		if (list == null) {
			return new ArrayList<JsonTreeBean>();
		}
		for (JsonTreeBean bean : list) {
			bean.setChildren(children(byParent, bean.getId(), condition));
			if (condition.isFindLeapNode() && bean.getChildren().isEmpty()) {
				condition.setNode(bean.getId());
				bean.setLeaf(isLeapNode(condition));
			}
		}
		return list;
	}
}
