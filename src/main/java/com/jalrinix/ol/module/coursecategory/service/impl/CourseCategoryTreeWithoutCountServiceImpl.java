/*
 * Serves one level of the course-category tree, following the same steps as the counting variant.
 * The query's ID is defaulted to "-2" when missing and written back into the query, the tree DAO
 * builds the condition and loads the child nodes, and the nodes are adapted through an ExtJS
 * adapter or copied into CourseCategoryTreeNodeCommond objects. findTreeNodeList leaves node
 * labels as loaded even when the count flag is set. findCourseCateTreeNodeList appends each node's
 * course count to its label regardless of any flag.
 */
package com.jalrinix.ol.module.coursecategory.service.impl;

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
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeNodeCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 功能说明：课程分类树形查询服务实现（树节点名称不附带课程数目）
 */
@Service("courseCategoryTreeWithoutCount")
public class CourseCategoryTreeWithoutCountServiceImpl extends AbstractTreeService {
	/**
	 * The DAO that getDaoSupport returns; it builds the query condition and loads the nodes for
	 * both public methods and for the AbstractTreeService base.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecategory.dao.impl.CourseCategoryTreeDaoImpl")
	private ITreeDao treeDao;
	
	/**
	 * Course-count source, queried once per node.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	@Override
	public ITreeDao getDaoSupport() {
		return treeDao;
	}

	/**
	 * A new adapter is created per call, so no adapter state is shared between requests.
	 */
	public ITreeAdapter getAdapter() {
		return new ExtJSAdapter();
	}

	/**
	 * Returns the requested node's children in adapter form. The defaulted ID is stored on the
	 * query before the condition is built from it.
	 */
	@SuppressWarnings("unchecked")
	public List<ITreeNodeCommond> findTreeNodeList(ITreeQueryCommond treeQueryCommond) {
		// 将查询条件中的ID转换为实际树节点的ID
		treeQueryCommond.setId(treeNodeID(treeQueryCommond));
		// 构建查询条件生成器
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		// 构造查询条件
		this.getDaoSupport().queryConditionProcessor(defaultQueryConditionBuilder, treeQueryCommond);
		// 根据查询条件构造查询条件封装对象
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
		// 查出指定节点下的树节点并封装成树节点对象
		List<ITreeNode> treeNodeList = this.getDaoSupport().findTreeNodeList(queryCondition);
		
		// Callers must pass a CourseCategoryTreeQueryCommond, or the cast throws
		// ClassCastException.
		CourseCategoryTreeQueryCommond courseCategoryTreeQueryCommond = (CourseCategoryTreeQueryCommond) treeQueryCommond;
		// Boolean.parseBoolean treats only "true", in any letter case, as true; an empty or other
		// value skips the loop entirely.
		if(PropertyUtil.objectNotEmpty(courseCategoryTreeQueryCommond.getSearchIsContainsCourseNum()) && Boolean.parseBoolean((courseCategoryTreeQueryCommond.getSearchIsContainsCourseNum()))) {
			// 统计节点包含的课程数目，节点名称保持不变
              if(PropertyUtil.objectNotEmpty(treeNodeList)){
                  for (int i = 0; i < treeNodeList.size(); i++) {//树节点
                      ITreeNode treeNode = treeNodeList.get(i);
                      String nodeId = treeNode.getNodeID();
                     
                      courseCategoryService.findCourseCount(nodeId, 
                    		  courseCategoryTreeQueryCommond.getExceptCourseIds(),
                    		  courseCategoryTreeQueryCommond.getSearchCourseGroupId(),
                    		  courseCategoryTreeQueryCommond.getSearchCoursePublishRange(),
                    		  courseCategoryTreeQueryCommond.getSearchNotInCateId(),
                    		  courseCategoryTreeQueryCommond.getIsMobileCategory());
                      // The label is written back unchanged, so "Java" stays "Java" whatever the
                      // flag says.
                      String name = treeNode.getText() ;
                      treeNode.setText(name);//设置树节点名称
                  }
              }
		}
		
		// 对查询出来的树进行指定组装
		List<ITreeNodeCommond> adaptedTreeNodeList = this.adapteTreeNodeList(treeNodeList);
		return adaptedTreeNodeList;
	}
	
	/**
	 * 功能描述：查询当前节点下的子节点并封装成指定树节点
	 * @param treeQueryCommond
	 * @return List<CourseCategoryTreeNodeCommond>
	 */
	public List<CourseCategoryTreeNodeCommond> findCourseCateTreeNodeList(ITreeQueryCommond treeQueryCommond){
		// 将查询条件中的ID转换为实际树节点的ID
		treeQueryCommond.setId(treeNodeID(treeQueryCommond));
		// 构建查询条件生成器
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		// 构造查询条件
		this.getDaoSupport().queryConditionProcessor(defaultQueryConditionBuilder, treeQueryCommond);
		// 根据查询条件构造查询条件封装对象
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
		// 查出指定节点下的树节点并封装成树节点对象
		List<ITreeNode> treeNodeList = this.getDaoSupport().findTreeNodeList(queryCondition);
		
		// Same cast requirement; the count filters are read from this subtype.
		CourseCategoryTreeQueryCommond courseCategoryTreeQueryCommond = (CourseCategoryTreeQueryCommond) treeQueryCommond;
		
		// Built here directly, so no adapter is involved on this path.
		List<CourseCategoryTreeNodeCommond> rtnList = new ArrayList<CourseCategoryTreeNodeCommond>();
		
		// 对节点名称进行包含课程的统计数目
        if(PropertyUtil.objectNotEmpty(treeNodeList)){
            // Runs for every node without checking the count flag, issuing one count query per
            // node.
            for (int i = 0; i < treeNodeList.size(); i++) {//树节点
                ITreeNode treeNode = treeNodeList.get(i);
                String nodeId = treeNode.getNodeID();
               
                int count = courseCategoryService.findCourseCount(nodeId, 
              		  courseCategoryTreeQueryCommond.getExceptCourseIds(),
              		  courseCategoryTreeQueryCommond.getSearchCourseGroupId(),
              		  courseCategoryTreeQueryCommond.getSearchCoursePublishRange(),
              		  courseCategoryTreeQueryCommond.getSearchNotInCateId(),
              		  courseCategoryTreeQueryCommond.getIsMobileCategory());
                // Example: "Java" with 12 matching courses becomes "Java(12)"; the DAO's node
                // object is modified before it is copied.
                String name = treeNode.getText() + "(" + count + ")";
                treeNode.setText(name);//设置树节点名称
                //将所有可以转换的属性全部都转换过来
                CourseCategoryTreeNodeCommond node = new CourseCategoryTreeNodeCommond();
                // Copies matching properties, including the counted label, into the command
                // object.
                BeanUtils.copyProperties(treeNode, node);
                //直接获取treeNode中的nodeID,通过ID去查找子节点，而不是取cmd中的ID，
                node.setId(treeNode.getNodeID());
                rtnList.add(node);
            }
        }
		
		// Empty, not null, when the DAO returns no nodes.
		return rtnList;
	}

	/**
	 * 功能描述：对现有树列表进行指定适配，以满足具体业务需求
	 * @param treeNodeList
	 * @return List<ITreeNodeCommond>
	 */
	private List<ITreeNodeCommond> adapteTreeNodeList(List<ITreeNode> treeNodeList){
		List<ITreeNodeCommond> adaptedTreeNodeList = this.getAdapter().adapte(treeNodeList);
		return adaptedTreeNodeList;
	}
	
	/**
	 * 功能描述：用户界面传递过来的树节点ID可能会进行特殊处理以满足具体接口的约定，未传递ID时返回"-2"。<br>
	 * 对于各种情况的判定和处理通过此方法进行扩展
	 * @param treeQueryCommond
	 * @return String
	 */
	protected String treeNodeID(ITreeQueryCommond treeQueryCommond){
		// Null or empty IDs, per PropertyUtil.objectNotEmpty, become "-2"; non-empty IDs are
		// returned as given.
		if(!PropertyUtil.objectNotEmpty(treeQueryCommond.getId())){
			return "-2";
		}
		return treeQueryCommond.getId();
	}
}
