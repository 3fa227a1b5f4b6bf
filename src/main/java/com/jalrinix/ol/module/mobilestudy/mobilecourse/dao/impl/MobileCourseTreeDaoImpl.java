/*
 * Supplies the course-category tree to the generic tree DAO. It names the entity, the id, parent
 * and order fields, and a converter that takes node text from the category name, and TreeDaoImpl
 * uses these to build and run the node query. queryConditionProcessor then shapes that query: it
 * projects categories into TreeNodeImpl nodes and picks which nodes to load from the command's id,
 * category code, system code and active state.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl;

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
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl.MobileCourseTreeDaoImpl")
public class MobileCourseTreeDaoImpl extends TreeDaoImpl implements ITreeDao{

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseCategory.class;
	}
	
	@Override
	public Class<? extends ITreeNode> treeNodeClass() {
		return TreeNodeImpl.class;
	}

	@Override
	protected String nodeIdName() {
		return "courseCategoryId";
	}

	@Override
	protected String parentIdNodeName() {
		return "parentId";
	}

	@Override
	protected String orderByAsc() {
		return "orderNum";
	}

	@Override
	protected ITreeNodeConverter converter() {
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
		
		// The cast requires a CourseCategoryTreeQueryCommond; any other IQueryCommond type throws
		// ClassCastException.
		CourseCategoryTreeQueryCommond treeQueryCommond = (CourseCategoryTreeQueryCommond) queryCommond;
		// converter非null说明查询的Entity和返回的数据对象分属不同对象
		if(converter() != null)
		{
			// converter() builds a new anonymous converter on each call and never returns null, so
			// this projection branch always runs, aliasing the columns nodeID, text and
			// parentNodeID to fill TreeNodeImpl.
			conditionBuilder.setResultObject(treeNodeClass());
			
			String fields = "t." + nodeIdName() + " AS nodeID" + ", t." +
					converter().text() + " AS text" + ", t." +
							parentIdNodeName() + " AS parentNodeID ";
			
			conditionBuilder.setBaseQueryString("SELECT " + fields + " FROM " + entityClass().getName() + " t");
		}
		else
		{
			conditionBuilder.setBaseQueryString("SELECT t FROM " + entityClass().getName() + " t");
		}
		//如果有传换目录编码进来
		if(PropertyUtil.objectNotEmpty(treeQueryCommond.getSearchCategoryCode())){
			// With a category code and id "-2", the code and system code locate the category
			// directly, whatever its parent; with any other id, the children of that id are listed
			// instead. In both cases only active categories are returned.
			if("-2".equals(treeQueryCommond.getId())){
				conditionBuilder.addCondition("t.systemCode", CompareType.EQUAL, treeQueryCommond.getSearchSystemCode());
				conditionBuilder.addCondition("t.code",CompareType.EQUAL, treeQueryCommond.getSearchCategoryCode());
			}else{
				conditionBuilder.addCondition("t." + parentIdNodeName(),
						CompareType.EQUAL, treeQueryCommond.getId(), LogicType.AND, true);
			}
			conditionBuilder.addCondition("t.activeState",
					CompareType.EQUAL, CourseCategory.ACTIVESTATE_ACTIVE);
			
		}else{
			
			conditionBuilder.addCondition("t." + parentIdNodeName(),
					CompareType.EQUAL, treeQueryCommond.getId(), LogicType.AND, true);
			
			// 只有在如下情况下检查nodeId！= -2才有意义
			if("-2".equals(treeQueryCommond.getId()))
			{
				// Excludes the node whose own id is "-2", so it is not listed among its own
				// children.
				conditionBuilder.addCondition("t." + nodeIdName(),
						CompareType.NOT_EQUAL, treeQueryCommond.getId(),LogicType.AND, true);
			}
			
			// Active state filters only when it is given and is not the ACTIVESTATE_ALL value; a
			// non-numeric value makes parseInt throw NumberFormatException.
			if(PropertyUtil.objectNotEmpty(treeQueryCommond.getSearchActiveState()) && !String.valueOf(CourseCategory.ACTIVESTATE_ALL).equals(treeQueryCommond.getSearchActiveState()) ){
				conditionBuilder.addCondition("t.activeState",
						CompareType.EQUAL, Integer.parseInt(treeQueryCommond.getSearchActiveState()));
			}
			
		}
		// Siblings come back in ascending orderNum.
		conditionBuilder.addSort("t." + orderByAsc(), OrderType.ASC);
		
	}
	
}
