/*
 * Gives the generic tree DAO its course-category details: entity class, node class, id, parent and
 * sort properties, and the label field. queryConditionProcessor turns a tree query command into
 * HQL. The query loads either the children of one node or, at the hidden root, the category
 * matching a given code. Rows come back as TreeNodeImpl objects ordered by orderNum.
 */
package com.jalrinix.ol.module.coursecategory.dao.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.dao.impl.TreeDaoImpl;
import com.jalrinix.components.tree.domain.ITreeNode;
import com.jalrinix.components.tree.domain.ITreeNodeConverter;
import com.jalrinix.components.tree.domain.TreeNodeImpl;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.LogicType;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursecategory.CourseCategoryTreeConstants;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.coursecategory.dao.impl.CourseCategoryTreeDaoImpl")
public class CourseCategoryTreeDaoImpl extends TreeDaoImpl implements ITreeDao {
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseCategory.class;
	}

	@Override
	public Class<? extends ITreeNode> treeNodeClass() {
		return TreeNodeImpl.class;
	}

	/**
	 * This entity property is the node id, used both in the projection and in the root exclusion
	 * below.
	 */
	@Override
	protected String nodeIdName() {
		return "courseCategoryId";
	}

	@Override
	protected String parentIdNodeName() {
		return "parentId";
	}

	protected String orderByAsc() {
		return "orderNum";
	}

	@Override
	protected ITreeNodeConverter converter() {
		// The converter maps the node label to the category's name property and supplies no node
		// type.
		return new ITreeNodeConverter() {

			@Override
			public String text() {
				return "name";
			}

			@Override
			public String nodeType() {
				return null;
			}
		};
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder,
			IQueryCommond queryCommond) {
		CourseCategoryTreeQueryCommond treeQueryCommond = (CourseCategoryTreeQueryCommond) queryCommond;
		// converter() here never returns null, so the projection branch is the one taken. It
		// builds "SELECT t.courseCategoryId AS nodeID, t.name AS text, t.parentId AS parentNodeID
		// FROM <entity class name> t", mapped into TreeNodeImpl.
		if (converter() != null) {
			conditionBuilder.setResultObject(treeNodeClass());

			String fields = "t." + nodeIdName() + " AS nodeID" + ", t."
					+ converter().text() + " AS text" + ", t."
					+ parentIdNodeName() + " AS parentNodeID ";
			conditionBuilder.setBaseQueryString("SELECT " + fields + " FROM "
					+ entityClass().getName() + " t");
		} else {
			conditionBuilder.setBaseQueryString("SELECT t FROM "
					+ entityClass().getName() + " t");
		}
		// With a category code, expanding the hidden root "-2" returns the category whose system
		// code and code match, making it the visible top node. Expanding any other id returns that
		// node's children. In both cases only active categories are loaded.
		if (PropertyUtil.objectNotEmpty(treeQueryCommond
				.getSearchCategoryCode())) {
			// 根节点时按体系编码和分类编码查询
			if (CourseCategoryTreeConstants.COURSECATEGORY_TREE_ROOT_ID.equals(treeQueryCommond.getId())){
				conditionBuilder.addCondition("t." + "systemCode", CompareType.EQUAL, treeQueryCommond.getSearchSystemCode());
				conditionBuilder.addCondition("t." + "code", CompareType.EQUAL, treeQueryCommond.getSearchCategoryCode());
			}else{
				conditionBuilder.addCondition("t." + parentIdNodeName(),CompareType.EQUAL, treeQueryCommond.getId(), LogicType.AND, true);	
			}
			conditionBuilder.addCondition("t." + "activeState", CompareType.EQUAL, CourseCategory.ACTIVESTATE_ACTIVE);// 只查活动课程分类
		} else {
			conditionBuilder.addCondition("t." + parentIdNodeName(),
					CompareType.EQUAL, treeQueryCommond.getId(), LogicType.AND,
					true);
			// For the root id "-2", a row whose own id is "-2" is excluded, so it is not listed as
			// a child of itself.
			if (CourseCategoryTreeConstants.COURSECATEGORY_TREE_ROOT_ID
					.equals(treeQueryCommond.getId())) {
				conditionBuilder.addCondition("t." + nodeIdName(),
						CompareType.NOT_EQUAL, treeQueryCommond.getId(),
						LogicType.AND, true);
			}
			// The state filter is skipped when the state is empty or equals the all-states value.
			// Otherwise the state is parsed to an integer, which throws on non-numeric text.
			if (PropertyUtil
					.objectNotEmpty(treeQueryCommond.getSearchActiveState())
					&& !String.valueOf(CourseCategory.ACTIVESTATE_ALL).equals(
							treeQueryCommond.getSearchActiveState())) { // 判断是否为加载所有状态的分类数据，是否加载所有状态的分类
				conditionBuilder.addCondition("t." + "activeState",
						CompareType.EQUAL, Integer.parseInt(treeQueryCommond
								.getSearchActiveState()));// 按指定状态查询课程分类
			}
		}
		// Siblings come back in ascending order number in every branch.
		conditionBuilder.addSort("t." + orderByAsc(), OrderType.ASC);
	}

}
