/*
 * Handles course category data: counting the courses linked to a category subtree, updating
 * status, order and tree paths, generating category codes and summarising course totals. Subtree
 * queries rely on each category's treepath containing its ancestors' paths, built by
 * updateTreePath as parent path + own id + "/". A LIKE '%path%' filter on that value therefore
 * matches a category and everything beneath it. The counting methods build HQL by adding clauses
 * one at a time, with a parameter for each. They return the number of CateCourseLink rows, so a
 * course linked to two matching categories counts twice.
 */
package com.jalrinix.ol.module.coursecategory.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.dao.ICourseCategoryDao;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 
 * 课程分类 服务实现类
 * 
 */
@Service("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
public class CourseCategoryServiceImpl extends
		AbstractBaseService implements
		ICourseCategoryService {

	/**
	 * Backs getDaoSupport, so every inherited find, update, count and findAllList call, and every
	 * HQL query here, goes through this DAO.
	 */
	@Resource(name = "com.jalrinix.module.coursecategory.dao.impl.CourseCategoryDaoImpl")
	private ICourseCategoryDao courseCategoryDao;
	
	//注入课程节点关系服务
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;

	@Override
	public IDaoSupport getDaoSupport() {
		return courseCategoryDao;
	}
	
	@Override
	public CourseCategoryValidCommond toCommond(IBaseEntity entity) {
		// The cast means this service only accepts CourseCategory entities.
		return new CourseCategoryValidCommond((CourseCategory) entity);
	}

	@Override
	public void deleteCourseCategoryByIds(CourseCategoryQueryCommond queryCommond) {

	}

	@Override
	public int findCourseCount(CourseCategoryQueryCommond queryCommond) {
		// Only links to active courses in any of the requested category ids are counted. The
		// subtrees under those ids are not included.
		String hql = "from CateCourseLink t where t.category.courseCategoryId in (:ids) and t.course.activeStatus = :activeStatus";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", queryCommond.getSearchIds());
		params.put("activeStatus", Course.ACTIVE_STATUS_Y);
		List<?> list = getDaoSupport().executeFind(
				IDaoSupport.QueryStringType.HQL, hql, params);
		if(PropertyUtil.objectNotEmpty(list)) {
			return list.size();
		}
		return 0;
	}

    @Override
    public int findCourseCount( String categoryId,String[] exceptCourseIds,String courseGroupId,String publishRange,String notInCateId,Integer isMobileCategory) {
        // A null or empty category id returns 0 without querying.
        if(categoryId==null || "".equals(categoryId)) return 0;
        CourseCategoryValidCommond category=(CourseCategoryValidCommond) find(categoryId);
        // When an exclusion category is given, its treepath is used to drop every course linked
        // anywhere in that category's subtree.
        String notLikeTreePath = null;
        if (PropertyUtil.objectNotEmpty(notInCateId)) {
        	CourseCategoryValidCommond notCategory=(CourseCategoryValidCommond) find(notInCateId);
        	notLikeTreePath = notCategory.getTreepath();
        }
        // When the category cannot be found, the query falls back to an exact match on the
        // category id, so only links directly on that id are counted.
        String treepath=category==null?null:category.getTreepath();
    	// "1=1" lets every later clause start with "and", whichever filters are added.
    	String hql = "from CateCourseLink t where 1=1 ";
		Map<String, Object> params = new HashMap<String, Object>();
    	if(treepath != null){
    		hql += "and t.category.treepath like :treepath ";
            params.put("treepath", "%"+treepath+"%");
    	}else{
    		hql += "and t.category.courseCategoryId = :categoryId ";
            params.put("categoryId", categoryId);
    	}

        // When the mobile flag equals the "yes" constant, courses must be published for mobile.
        // Otherwise courses must be published normally. In both cases they must be active.
        if(PropertyUtil.objectNotEmpty(isMobileCategory)&& CourseCategoryTreeQueryCommond.IS_MOBILE_CATEGORY_Y.equals(isMobileCategory)) {
            hql += " and t.course.mobilePublishState = 1 and t.course.activeStatus = 1 ";
        }else {
            hql += " and t.course.publishState = 1 and t.course.activeStatus = 1 ";
        }
    	if (notLikeTreePath != null) {
    		hql += "and t.course.courseId not in (select c.course.courseId from CateCourseLink c where c.category.treepath like :notLikeTreePath) ";
            params.put("notLikeTreePath", "%"+notLikeTreePath+"%");
		}

		if(PropertyUtil.objectNotEmpty(exceptCourseIds)) {
			hql += " and t.course.courseId not in (:courseIds)";
			params.put("courseIds",exceptCourseIds);
		}
		if(PropertyUtil.objectNotEmpty(publishRange)){
			hql += " and t.course.publishRange =:publishRange";
			// The publish range arrives as text and is parsed here. Non-numeric text throws
			// NumberFormatException.
			params.put("publishRange",Integer.parseInt(publishRange));
		}

		if(PropertyUtil.objectNotEmpty(courseGroupId)){
			String subHql = "select tt.course.courseId from CourseGroupLink tt where tt.courseGroup.courseGroupId=:courseGroupId";
			// Courses already in the given course group are excluded, so courses that were already
			// chosen are not counted again.
			hql += " and t.course.courseId not in ("+subHql+")";
			params.put("courseGroupId",courseGroupId);
		}
		
    	List<?> list = getDaoSupport().executeFind(IDaoSupport.QueryStringType.HQL, hql, params);
    	// The count is the size of the fully loaded result list, not a SQL count.
    	return list!=null?list.size():0;
    }


	@Override
	public Map<String, String> findCourseCount(String[] categoryIds,String[] exceptCourseIds,String courseGroupId) {
        return null;
	}

	@Override
	public boolean updateStatus(String[] courseCategoryIds, Integer status) {
		if(PropertyUtil.objectNotEmpty(courseCategoryIds)){
			// Every id in the array gets the same active state in a single bulk update. An empty
			// or null array changes nothing and returns false.
			String updateHql = "update CourseCategory t set t.activeState=:activeState where t.courseCategoryId in (:courseCategoryId)";
			Map<String,Object> paramMap = new HashMap<String, Object>();
			paramMap.put("activeState",status);
			paramMap.put("courseCategoryId",courseCategoryIds);
			getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL, updateHql, paramMap);
			return true;
		}
		return false;
	}

	@Override
	public boolean updateOrder(String courseCategoryId,Integer orderNum) {
		// Both the id and the order number must be present. Otherwise no update runs and false is
		// returned.
		if(PropertyUtil.objectNotEmpty(courseCategoryId) && PropertyUtil.objectNotEmpty(orderNum)){
			String updateHql = "update CourseCategory t set t.orderNum=:orderNum where t.courseCategoryId=:courseCategoryId";
			Map<String,Object> paramMap = new HashMap<String, Object>();
			paramMap.put("orderNum",orderNum);
			paramMap.put("courseCategoryId",courseCategoryId);
			getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL, updateHql, paramMap);
			return true;
		}
		return false;
	}

	/**
	 * 判断分类编号是否重复
	 * @param validCommond
	 * @return
	 */
	@Override
	public boolean isCategoryCodeRepeat(CourseCategoryValidCommond validCommond){
		if(!PropertyUtil.objectNotEmpty(validCommond)){
			return false;
		}
		if(!PropertyUtil.objectNotEmpty(validCommond.getCode())){
			return false;
		}
		CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
		queryCommond.setSearchCode(validCommond.getCode());
		queryCommond.setEqualQuery(true);
		List<?> list = findAllList(queryCommond);
		// Only the first category whose code equals the given code is examined.
		if(PropertyUtil.objectNotEmpty(list)){
			CourseCategoryValidCommond categoryValidCommond = (CourseCategoryValidCommond) list.get(0);
			// When the command carries an id that matches the one found, the category is being
			// edited and keeps its own code, so this is not reported as a repeat.
			if(PropertyUtil.objectNotEmpty(validCommond.getCourseCategoryId())) {
				if(categoryValidCommond.getCourseCategoryId().equals(validCommond.getCourseCategoryId())) {
					return false;
				}
			}
			if(validCommond.getCode().equals(categoryValidCommond.getCode())){
				return true;
			}
		}
		return false;
	}


	/**
	 * 添加或者修改课程分类重算树型路径
	 * @param category
	 * @return
	 */
	@Override
	public boolean updateTreePath(CourseCategoryValidCommond category){
		if(PropertyUtil.objectNotEmpty(category)) {
			CourseCategoryValidCommond parentCategory=(CourseCategoryValidCommond)find(category.getParentId());
			// For example, a parent path "P/" and an id "c" give the path "P/c/". The category
			// must therefore already have its id, and its parent must exist.
			category.setTreepath(parentCategory.getTreepath()+category.getCourseCategoryId()+"/");
			update(category);
			return true;
		}
		return false;
	}

	//获取课程分类自动编码规则
	@Override
	public String getAutoCourseCategoryCode(String parentCategoryId){
		String categoryCode = "";
		if(parentCategoryId != null && !"".equals(parentCategoryId)){
			CourseCategoryValidCommond parentCategory=(CourseCategoryValidCommond)find(parentCategoryId);
			CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
			// The new code's sequence number is the current child count of the parent plus one.
			queryCommond.setSearchParentId(parentCategoryId);
			long count = count(queryCommond);
			if(parentCategory != null){
				String serinum = "";
				count = count + 1;
				// Numbers below 10 are padded to two digits. A parent with code "A" and 3 children
				// gives "A_04", and one with 9 children gives "A_10".
				if(count<10){
					serinum = "0" + count;
				} else {
					serinum = count + "";
				}
				categoryCode = parentCategory.getCode() + "_" + serinum;
			}
		}
		// When no parent id is given or the parent is not found, a random UUID is used as the
		// code.
		if("".equals(categoryCode)){
			categoryCode = UUID.randomUUID().toString();
		}

		return categoryCode;
	}

	//获取节点下的所有课程数与总学时
	@Override
	public String getCourseTotalDesc(String categoryId,String desc){
		String result = "";
		//1是课程数加学分，2是课程数加时长
		if(categoryId != null && !"".equals(categoryId)){
			// The id argument may list several categories separated by commas. Empty entries are
			// skipped.
			String[] ids = categoryId.split(",");
			// One query command is reused for all ids. Each pass overwrites its category id and
			// asks for subcategories as well.
			CateCourseLinkQueryCommond queryCommond = new CateCourseLinkQueryCommond();
			double totalScore = 0;
			double hours = 0;
			int courseNum = 0;
			Map<String, String> courseMap=new HashMap<String, String>();
			for(int j = 0; j < ids.length; j++){
				if(ids[j] != null && !"".equals(ids[j])){
					queryCommond.setSearchCateId(ids[j]);
					queryCommond.setContainsSub(true);
					List<?> list = cateCourseLinkService.findAllList(queryCommond);
					if(PropertyUtil.objectNotEmpty(list))
					{
						for(int i=0;i<list.size();i++){
							CateCourseLinkValidCommond course=(CateCourseLinkValidCommond)list.get(i);
							// The map removes duplicate courses across all the listed categories,
							// so a course found under two of them is counted, scored and timed
							// only once.
							if(!courseMap.containsKey(course.getCourseId())) {
								courseMap.put(course.getCourseId(), course.getCourseId());
							courseNum++;
							totalScore += (course.getStudyScore() == null ? 0 : course.getStudyScore());
							hours += (course.getCourseTime() == null ? 0 : course.getCourseTime());
							}
						}
					}
				}
			}
			// Any desc other than "1" or "2" leaves the result as an empty string. An empty
			// category id also returns an empty string.
			if("1".equals(desc)){
				result = courseNum+"门课程,"+totalScore+"学分";
			}
			else if("2".equals(desc)){
				// The summed course time is divided by 60 and rounded half-up to two decimals. For
				// example, 90 gives 1.5 and 100 gives 1.67.
				BigDecimal bd = new BigDecimal(hours/60);
				hours = bd.setScale(2,4 ).doubleValue();
				result = courseNum+"门课程,"+hours+"学课时长";
			}
		}
		return result;
	}

	@Override
	public List<String> findTreePath(CourseCategoryQueryCommond courseCategoryQueryCommond) {
		return courseCategoryDao.findTreePath(courseCategoryQueryCommond);
	}

	@Override
	public int findMChooseCourseCount( String categoryId,String[] exceptCourseIds,String courseGroupId,String publishRange,String[] notInCateId,Integer isMobileCategory) {
		if(categoryId==null || "".equals(categoryId)) return 0;
		CourseCategoryValidCommond category=(CourseCategoryValidCommond) find(categoryId);
		String treepath=category==null?null:category.getTreepath();
		// Joining Course makes each result row a pair of entities. The count is still the number
		// of rows.
		String hql = " from CateCourseLink t , Course c where  t.course.courseId=c.courseId  ";
		// Only courses whose terminal type is 1 are counted. This filter applies in addition to
		// those shared with findCourseCount.
		hql += "and t.course.terminalType =1 ";
		Map<String, Object> params = new HashMap<String, Object>();
		if(treepath != null){
			hql += "and t.category.treepath like :treepath ";
			params.put("treepath", "%"+treepath+"%");
		}else{
			hql += "and t.category.courseCategoryId = :categoryId ";
			params.put("categoryId", categoryId);
		}

		if(PropertyUtil.objectNotEmpty(isMobileCategory)&& CourseCategoryTreeQueryCommond.IS_MOBILE_CATEGORY_Y.equals(isMobileCategory)) {
			hql += " and t.course.mobilePublishState = 1 and t.course.activeStatus = 1 ";
		}else {
			hql += " and t.course.publishState = 1 and t.course.activeStatus = 1 ";
		}
		if (PropertyUtil.objectNotEmpty(notInCateId)) {
			// This leaves out courses linked anywhere under each excluded category's subtree.
			for (int i = 0; i < notInCateId.length; i++) {
				CourseCategoryValidCommond notCategory=(CourseCategoryValidCommond) find(notInCateId[i]);
				// Excluded ids that match no category are skipped silently. Each found category
				// gets its own numbered parameter, so several subqueries can coexist in one query.
				if (notCategory != null) {
					hql += "and t.course.courseId not in (select cl.course.courseId from CateCourseLink cl where cl.category.treepath like :notLikeTreePath"+i+") ";
					params.put("notLikeTreePath"+i, "%"+notCategory.getTreepath()+"%");
				}
			}
		}
	  
		
		if(PropertyUtil.objectNotEmpty(exceptCourseIds)) {
			hql += " and t.course.courseId not in (:courseIds)";
			params.put("courseIds",exceptCourseIds);
		}
		if(PropertyUtil.objectNotEmpty(publishRange)){
			hql += " and t.course.publishRange =:publishRange";
			params.put("publishRange",Integer.parseInt(publishRange));
		}
		
		if(PropertyUtil.objectNotEmpty(courseGroupId)){
			String subHql = "select tt.course.courseId from CourseGroupLink tt where tt.courseGroup.courseGroupId=:courseGroupId";
			hql += " and t.course.courseId not in ("+subHql+")";
			params.put("courseGroupId",courseGroupId);
		}
		
		List<?> list = getDaoSupport().executeFind(IDaoSupport.QueryStringType.HQL, hql, params);
		// A null result counts as 0. Otherwise the count is the number of joined rows.
		return list!=null?list.size():0;
	}
}
