/*
 * Builds the lazy-loaded course category tree used when choosing courses, labelling each node with
 * how many matching courses it holds. Each public lookup follows the same path: it fills in a
 * default node id, lets the tree DAO turn the query command into a paging condition, and loads the
 * child nodes. It then asks the course category service for a per-node course count and appends it
 * to the node text. findTreeNodeList can add counts and returns nodes through the ExtJS adapter.
 * findCourseCateTreeNodeList always adds counts and returns its own node commands.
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
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeNodeCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Title:移动版班级管理选择课程分类树
 * </p>
 * <p>
 * Description:用于选择课程的树
 * </p>
 */
@Service("chooseCourseCategoryTree")
public class ChooseCourseCategoryTreeServiceImpl extends AbstractTreeService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecategory.dao.impl.CourseCategoryTreeDaoImpl")
	private ITreeDao treeDao;
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService; 
    
	@Override
    public ITreeDao getDaoSupport() {
        // The base tree service reads nodes through this DAO, so both lookups below depend on it
        // being injected.
        return treeDao;
    };

    public ITreeAdapter getAdapter() {
        // A new adapter is built on each call, so it keeps no state between requests.
        return new ExtJSAdapter();
    }

    public List<ITreeNodeCommond> findTreeNodeList(ITreeQueryCommond treeQueryCommond) {
    	 // The id is rewritten before the condition is built, so the DAO sees "-2" rather than an
    	 // empty id when the caller named no parent node.
    	 treeQueryCommond.setId(treeNodeID(treeQueryCommond));
         IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
         getDaoSupport().queryConditionProcessor(defaultQueryConditionBuilder,treeQueryCommond);
         // The cast assumes the builder always produces a paging condition for this DAO.
         IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
         List<ITreeNode> treeNodeList = getDaoSupport().findTreeNodeList(queryCondition);
         // The caller must pass this subtype, or the cast throws ClassCastException.
         CourseCategoryTreeQueryCommond courseCategoryTreeQueryCommond = (CourseCategoryTreeQueryCommond)treeQueryCommond;
         //如果搜索时需要显示对应课程数量,则要对应的设置显示名称里面附加课程数量,否则直接跳过该段代码
         if (PropertyUtil.objectNotEmpty(courseCategoryTreeQueryCommond.getSearchIsContainsCourseNum())  
        		 && Boolean.parseBoolean(courseCategoryTreeQueryCommond.getSearchIsContainsCourseNum()) //是否显示对应的课程数量 
        		 && PropertyUtil.objectNotEmpty(treeNodeList)) { 
        	 // Counts are only added when the flag text parses as "true", ignoring case, and nodes
        	 // were found. Any other value leaves the labels unchanged.
        	 for (int i = 0; i < treeNodeList.size(); i++) {
        		 ITreeNode treeNode = treeNodeList.get(i);
        		 String nodeId = treeNode.getNodeID();
        		 //获取筛选分类
        		 CourseCategoryQueryCommond courseCategoryQueryCommond = new CourseCategoryQueryCommond();
        		 // Categories whose code matches this search value are collected here, and their
        		 // ids go to the count query as excluded subtrees.
        		 courseCategoryQueryCommond.setSearchCode("MOBILECOURSETREE_");
        		 // The lookup does not depend on the node, so every node in the loop gets the same
        		 // excluded-category list.
        		 List<?> categoryList = courseCategoryService.findAllList(courseCategoryQueryCommond);
        		 String[] categoryIDs = new String[categoryList.size()];
        		 for(int k=0;k<categoryList.size();k++){
        			 CourseCategoryValidCommond courseCategoryValidCommond = (CourseCategoryValidCommond) categoryList.get(k);
	         		 categoryIDs[k]=courseCategoryValidCommond.getCourseCategoryId(); 
	         	 }
        		 // The count also leaves out listed courses and courses already in the given
        		 // course group, and it can filter by publish range and mobile flag.
        		 int count = courseCategoryService.findMChooseCourseCount(nodeId, courseCategoryTreeQueryCommond.getExceptCourseIds(),courseCategoryTreeQueryCommond.getSearchCourseGroupId(), courseCategoryTreeQueryCommond.getSearchCoursePublishRange(),categoryIDs,courseCategoryTreeQueryCommond.getIsMobileCategory());
        		 // For example, a node titled "Java" with 5 matching courses is shown as
        		 // "Java(5)".
        		 String name = treeNode.getText() + "(" + count + ")";
        		 treeNode.setText(name); 
	         }
         }
         // Nodes are converted to the front-end tree format only after their text has been
         // changed, so the counts appear in the output.
         List<ITreeNodeCommond> adaptedTreeNodeList = adapteTreeNodeList(treeNodeList);
        return adaptedTreeNodeList  ;
    }

    public List<CourseCategoryTreeNodeCommond> findCourseCateTreeNodeList(ITreeQueryCommond treeQueryCommond) {
        treeQueryCommond.setId(treeNodeID(treeQueryCommond));
        IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
        getDaoSupport().queryConditionProcessor(defaultQueryConditionBuilder,treeQueryCommond);
        IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
        List<ITreeNode> treeNodeList = getDaoSupport().findTreeNodeList(queryCondition);
        CourseCategoryTreeQueryCommond courseCategoryTreeQueryCommond = (CourseCategoryTreeQueryCommond)treeQueryCommond;

        // An empty list is returned when the DAO finds no nodes.
        List<CourseCategoryTreeNodeCommond> rtnList = new ArrayList<CourseCategoryTreeNodeCommond>();

        //每个节点的显示名称附加课程数量
        if(PropertyUtil.objectNotEmpty(treeNodeList)) {
            for (int i = 0; i < treeNodeList.size(); i++) {
                ITreeNode treeNode = treeNodeList.get(i);

                String nodeId = treeNode.getNodeID();
                // Unlike findTreeNodeList, this path always appends the count. It uses the
                // single-category exclusion of findCourseCount rather than the mobile tree
                // exclusion list.
                int count = courseCategoryService.findCourseCount(nodeId,courseCategoryTreeQueryCommond.getExceptCourseIds(),courseCategoryTreeQueryCommond.getSearchCourseGroupId(),courseCategoryTreeQueryCommond.getSearchCoursePublishRange(),courseCategoryTreeQueryCommond.getSearchNotInCateId(),courseCategoryTreeQueryCommond.getIsMobileCategory());
                String name = treeNode.getText() + "(" + count + ")";
                treeNode.setText(name);

                CourseCategoryTreeNodeCommond node = new CourseCategoryTreeNodeCommond();
                // Node properties are copied before the id is set, so the explicit node id
                // overrides any id value that was copied.
                BeanUtils.copyProperties(treeNode,node);
                node.setId(treeNode.getNodeID());
                rtnList.add(node);
            }
        }
        return  rtnList;
    }

    private List<ITreeNodeCommond> adapteTreeNodeList(List<ITreeNode> treeNodeList) {
        List<ITreeNodeCommond> adaptedTreeNodeList = getAdapter().adapte(treeNodeList);
        return adaptedTreeNodeList;
    }

    protected String treeNodeID(ITreeQueryCommond treeQueryCommond){
        // An empty or missing id is replaced by "-2". Any other id is passed through unchanged.
        if (!PropertyUtil.objectNotEmpty(treeQueryCommond.getId())) {
          return "-2";
      } else {
          return treeQueryCommond.getId();
      }
    }
}
