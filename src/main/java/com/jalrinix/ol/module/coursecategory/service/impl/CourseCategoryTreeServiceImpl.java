/*
 * Serves one level of the course-category tree. The query's node ID, defaulted to "-2" when
 * absent, goes to the tree DAO's condition builder, and the DAO returns the child nodes. Those
 * nodes are either adapted through an ExtJS adapter or copied into CourseCategoryTreeNodeCommond
 * objects. findTreeNodeList appends each node's course count to its label only on request, while
 * findCourseCateTreeNodeList always appends it. Both methods write the defaulted ID back into the
 * caller's query object before building the condition, so the caller sees that value afterwards.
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
 * 功能说明：课程分类树形查询服务实现
 */
@Service("courseCategoryTree")
public class CourseCategoryTreeServiceImpl extends AbstractTreeService {
	/**
	 * The one DAO that both turns the query into a condition and loads the nodes; getDaoSupport
	 * hands it to the methods here and to the AbstractTreeService base.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecategory.dao.impl.CourseCategoryTreeDaoImpl")
	private ITreeDao treeDao;
	
	/**
	 * Supplies the per-node course counts that get appended to node labels.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	@Override
	public ITreeDao getDaoSupport() {
		return treeDao;
	}

	/**
	 * A new adapter is created on every call, so no adapter state carries over between requests.
	 */
	public ITreeAdapter getAdapter() {
		return new ExtJSAdapter();
	}

	/**
	 * Returns the children of the requested node in adapter form. The ID is rewritten on the query
	 * first so that the condition processor sees the defaulted value.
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
		
		// The cast requires callers to pass a CourseCategoryTreeQueryCommond; any other
		// ITreeQueryCommond implementation throws ClassCastException here.
		CourseCategoryTreeQueryCommond courseCategoryTreeQueryCommond = (CourseCategoryTreeQueryCommond) treeQueryCommond;
		// Counting runs only when the flag is non-empty and parses as true. Boolean.parseBoolean
		// accepts "true" in any letter case and treats every other string, such as "yes" or "1",
		// as false.
		if(PropertyUtil.objectNotEmpty(courseCategoryTreeQueryCommond.getSearchIsContainsCourseNum()) && Boolean.parseBoolean((courseCategoryTreeQueryCommond.getSearchIsContainsCourseNum()))) {
			// 对节点名称进行包含课程的统计数目
              if(PropertyUtil.objectNotEmpty(treeNodeList)){
                  for (int i = 0; i < treeNodeList.size(); i++) {//树节点
                      ITreeNode treeNode = treeNodeList.get(i);
                      String nodeId = treeNode.getNodeID();
                     
                      // One service call per node, so a level of N nodes issues N count queries.
                      // The same exclusion, group, publish-range, category and mobile filters from
                      // the query apply to every node.
                      int count = courseCategoryService.findCourseCount(nodeId, 
                    		  courseCategoryTreeQueryCommond.getExceptCourseIds(),
                    		  courseCategoryTreeQueryCommond.getSearchCourseGroupId(),
                    		  courseCategoryTreeQueryCommond.getSearchCoursePublishRange(),
                    		  courseCategoryTreeQueryCommond.getSearchNotInCateId(),
                    		  courseCategoryTreeQueryCommond.getIsMobileCategory());
                      // Example: a node labelled "Java" with 12 matching courses becomes
                      // "Java(12)". The label is changed on the DAO's node object itself, before
                      // adaptation.
                      String name = treeNode.getText() + "(" + count + ")";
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
		
		// Same cast requirement as in findTreeNodeList; the filters for the count come from this
		// subtype.
		CourseCategoryTreeQueryCommond courseCategoryTreeQueryCommond = (CourseCategoryTreeQueryCommond) treeQueryCommond;
		
		// Unlike findTreeNodeList, this path never consults the count flag. Every node gets its
		// count appended, and the result list is built here rather than by the adapter.
		List<CourseCategoryTreeNodeCommond> rtnList = new ArrayList<CourseCategoryTreeNodeCommond>();
		
		// 对节点名称进行包含课程的统计数目
        if(PropertyUtil.objectNotEmpty(treeNodeList)){
            for (int i = 0; i < treeNodeList.size(); i++) {//树节点
                ITreeNode treeNode = treeNodeList.get(i);
                String nodeId = treeNode.getNodeID();
               
                int count = courseCategoryService.findCourseCount(nodeId, 
              		  courseCategoryTreeQueryCommond.getExceptCourseIds(),
              		  courseCategoryTreeQueryCommond.getSearchCourseGroupId(),
              		  courseCategoryTreeQueryCommond.getSearchCoursePublishRange(),
              		  courseCategoryTreeQueryCommond.getSearchNotInCateId(),
              		  courseCategoryTreeQueryCommond.getIsMobileCategory());
                String name = treeNode.getText() + "(" + count + ")";
                treeNode.setText(name);//设置树节点名称
                //将所有可以转换的属性全部都转换过来
                CourseCategoryTreeNodeCommond node = new CourseCategoryTreeNodeCommond();
				// Copies matching bean properties, including the label that already has the count,
				// from the node into the command object.
				BeanUtils.copyProperties(treeNode, node);
				//直接获取treeNode中的nodeID,通过ID去查找子节点，而不是取cmd中的ID，
				node.setId(treeNode.getNodeID());
				rtnList.add(node);
            }
        }
		
		// Returns an empty list, not null, when the DAO finds no nodes.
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
		// A null or empty ID, as judged by PropertyUtil.objectNotEmpty, maps to "-2". Any other ID
		// passes through unchanged, so "5" stays "5".
		if(!PropertyUtil.objectNotEmpty(treeQueryCommond.getId())){
			return "-2";
		}
		return treeQueryCommond.getId();
	}
}
