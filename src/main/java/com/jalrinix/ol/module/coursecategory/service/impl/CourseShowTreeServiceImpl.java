/*
 * Builds the course-category tree for the combined display page on top of TreeTemplate, with
 * doProcess delegating to the inherited process. findNextNodeList and isLeapNode both get their
 * category filter from setSearchPropertys. That method can resolve a category code to a root
 * category and rewrite the condition's root ID, so the condition object carries state between
 * calls. objListToJsonList turns the loaded categories into JsonTreeBean entries. It appends a
 * linked-course count unless counting is explicitly switched off, and it drops categories with no
 * courses when asked to.
 */
package com.jalrinix.ol.module.coursecategory.service.impl;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;
import com.jalrinix.ol.core.servicetemplate.treetemplate.TreeTemplate;
import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeCondition;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 综合展示页面的课程分类树
 */
@Service("com.jalrinix.ol.module.coursecategory.service.impl.CourseShowTreeServiceImpl")
public class CourseShowTreeServiceImpl extends TreeTemplate {
	
	/**
	 * Loads categories and counts them, both for child lists and for leaf checks.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService categoryService;
	
	/**
	 * Counts the courses linked to each category for the labels.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	
	/**
	 * 根据条件查询树节点列表
	 */
	public List<JsonTreeBean> doProcess(BaseTreeCondition condition) throws Exception {
	      return process(condition);
	}
	
	@Override
	protected List<?> findNextNodeList(BaseTreeCondition condition) throws Exception {
        // The active-state filter from the condition is applied after setSearchPropertys, so it
        // replaces the ACTIVESTATE_ACTIVE value that a code lookup may have set.
        CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
        setSearchPropertys(condition, queryCommond);
        
        // Requires a CourseCategoryTreeCondition; any other BaseTreeCondition throws
        // ClassCastException.
        CourseCategoryTreeCondition courseCateTreeCondition = (CourseCategoryTreeCondition) condition;
        if(courseCateTreeCondition.getSearchActiveState() != null)
        	queryCommond.setSearchActiveState(String.valueOf(courseCateTreeCondition.getSearchActiveState()));
        
        return categoryService.findAllList(queryCommond) ;
	}
	
	@Override
	 protected boolean isLeapNode(BaseTreeCondition condition) throws Exception {
        // A node is a leaf only when no category matches the same filter that findNextNodeList
        // builds, minus its active-state override. A count of 3 gives false, and a count of 0
        // gives true.
        boolean result = true;
        CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
        setSearchPropertys(condition, queryCommond);
        long countQuery = categoryService.count(queryCommond);
        if (countQuery > 0) {
            result = false;
        }
        return result;
	}
	
	@Override
	protected List<JsonTreeBean> objListToJsonList(List<?> treeNodeList,BaseTreeCondition condition)throws Exception{
	    CourseCategoryTreeCondition treeCondition = (CourseCategoryTreeCondition) condition;
	    // One link query object is reused across all iterations; each pass overwrites its category
	    // ID before counting.
	    CateCourseLinkQueryCommond cateCourseQueryCommond = new CateCourseLinkQueryCommond();
        List<JsonTreeBean> resultList = new ArrayList<JsonTreeBean>();
        for (Object obj : treeNodeList) {
        	CourseCategoryValidCommond validCommond = (CourseCategoryValidCommond) obj;
            JsonTreeBean jtBean = new JsonTreeBean();
            jtBean.setId(validCommond.getCourseCategoryId().toString());
            jtBean.setParentID(validCommond.getParentId().toString());
            jtBean.setActiveState(validCommond.getActiveState());
            // Plain names are used only when the flag is present and not "true"
            // (case-insensitive). An absent flag falls through to the counting branch, so counting
            // is the default.
            if(PropertyUtil.objectNotEmpty(treeCondition.getSearchIsContainsCourseNum()) && !Boolean.valueOf(treeCondition.getSearchIsContainsCourseNum())){
                jtBean.setText(validCommond.getName());
            }else{
                cateCourseQueryCommond.setContainsSub(true); 
                cateCourseQueryCommond.setSearchCateId(validCommond.getCourseCategoryId());
                if (treeCondition != null && PropertyUtil.objectNotEmpty(treeCondition.getSearchCoursePublishRange()))
                	cateCourseQueryCommond.setSearchPublishRange(Integer.parseInt(treeCondition.getSearchCoursePublishRange()));//按发布范围过滤
                if (treeCondition != null && PropertyUtil.objectNotEmpty(treeCondition.getSearchPublishState()))
                	cateCourseQueryCommond.setSearchPublishState(Integer.parseInt(treeCondition.getSearchPublishState()));
                long count = cateCourseLinkService.count(cateCourseQueryCommond);
                // When isShowNullCategory equals Constants.NO, a category with 0 linked courses is
                // omitted. Otherwise it is shown, for example as "Math(0)".
                if (Constants.NO.equals(treeCondition.getIsShowNullCategory()) && count == 0)
                {
                	continue;
                }
                else
                {
                	jtBean.setText(validCommond.getName() + "("+count+")");
                }
            }
            resultList.add(jtBean);
        }
        return resultList;
	}
	
	/**
     * 
     * 方法功能：设置查询字段<p>
     * 参数：@param condition
     * 参数：@param queryCommond <p> return void <p>
     */
    private void setSearchPropertys(BaseTreeCondition condition , CourseCategoryQueryCommond queryCommond){
    	CourseCategoryTreeCondition courseCateTreeCondition = (CourseCategoryTreeCondition) condition;
    	// Whole-tree requests reset the root to "-1" first; a code lookup below may then replace
    	// it.
    	if("tree_type_whole_tree".equals(condition.getTreeType())){
            condition.setRootID("-1");
        }

        if(courseCateTreeCondition != null){
            String categoryCode = courseCateTreeCondition.getSearchCategoryCode();
            // Node "-2" is the same placeholder that treeNodeID returns for a missing ID. Here it
            // triggers an exact lookup by searchCategoryCode.
            if("-2".equals(courseCateTreeCondition.getNode())){
                queryCommond.setSearchCode(categoryCode);
                queryCommond.setEqualQuery(true);
                
                List<?> courseLibList = categoryService.findAllList(queryCommond) ;
                if(PropertyUtil.objectNotEmpty(courseLibList)){
                	// Only the first match is used. If nothing matches, the query keeps its
                	// exact-code filter.
                	CourseCategoryValidCommond cate = (CourseCategoryValidCommond) courseLibList.get(0);
                    condition.setRootID(cate.getCourseCategoryId());
                    // The code search is then replaced with active categories under the
                    // matched tree path.
                    queryCommond.setSearchCode(null);
                    // The exact-code filter is replaced by a tree-path filter on the matched
                    // category, limited to active categories.
                    queryCommond.setEqualQuery(false);
                    queryCommond.setSearchActiveState(String.valueOf(CourseCategory.ACTIVESTATE_ACTIVE));
                    queryCommond.setSearchTreePath(cate.getTreepath());
                }
            }else if(condition.getNode() != null && !"".equals(condition.getNode())){
                // Any other non-empty node becomes a parent-ID filter on the category query.
                queryCommond.setSearchParentId(condition.getNode());
            }
        }else{
        	if(condition.getNode() != null && !"".equals(condition.getNode())){
                queryCommond.setSearchParentId(condition.getNode());
            }
        }
    }
}
