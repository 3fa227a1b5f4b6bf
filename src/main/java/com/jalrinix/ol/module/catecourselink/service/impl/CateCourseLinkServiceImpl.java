/*
 * Manages the links between course categories and courses, mostly by delegating to the link DAO
 * and to the course, category, exam-link and course-group services wired in below. Query methods
 * set search fields on a command object and then run the query. In findCateCourseList the DAO
 * fills the command's result list, which is then enriched in passes: a cover image URL, the exam
 * publish state, the group code and a comma-joined speaker list. Writes build bare CourseCategory
 * and Course objects that carry only ids, and speaker lookups run one DAO query per course.
 */
package com.jalrinix.ol.module.catecourselink.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.ol.module.catecourselink.dao.ICateCourseLinkDao;
import com.jalrinix.ol.module.catecourselink.domain.CateCourseLink;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBean;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBeanQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.CourseQueryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 课程目录与课程实体关联表业务实现
 *
 */
@Service("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
@AuditModule("分类与实体关联表")
public class CateCourseLinkServiceImpl extends AbstractBaseService implements ICateCourseLinkService{

	/**
	 * Backs both the inherited base-service list methods, through getDaoSupport, and every
	 * link-specific query below.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.dao.impl.CateCourseLinkDaoImpl")
	private ICateCourseLinkDao cateCourseLinkDao;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService  courseGroupLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService  categoryService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService courseExamLinkService;
	
	/**
	 * Supplies base data keyed by code; findCateCourseList reads cover-template image paths from
	 * it.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil  baseDataCacheUtil;

	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;


	/**
	 * Makes the inherited findList used by getNonChoosedCourseList run against the link DAO.
	 */
	@Override
	public IDaoSupport getDaoSupport() {
		return cateCourseLinkDao;
	}
	
	@Override
	public CateCourseLinkValidCommond toCommond(IBaseEntity entity) {
		return new CateCourseLinkValidCommond((CateCourseLink)entity);
	}

	@Override
	public List<?> getNonChoosedCourseList(CateCourseLinkQueryCommond queryCommond, String[] existedCourseIds,
			String courseGroupId){
		// Switches the query to its not-chosen mode, so the ids set below are the ones the result
		// must leave out.
		queryCommond.setSearchChooseWay("NO_CHOOSE");
		// Explicit existing ids take precedence; the course group is consulted only when they are
		// empty.
		if(PropertyUtil.objectNotEmpty(existedCourseIds)){
			queryCommond.setSearchCourseIds(existedCourseIds);
		}else{
			//当已关联课程IDS为空，判断关联课程组ID
			if(courseGroupId!=null&&!"".equals(courseGroupId)){
				CourseGroupLinkQueryCommond groupLinkQueryCommond=new CourseGroupLinkQueryCommond();
				groupLinkQueryCommond.setSearchCourseGroupId(courseGroupId);
				//查询该课程组下的课程
				List<?> list=courseGroupLinkService.findAllList(groupLinkQueryCommond);
				existedCourseIds=new String[list.size()];
				// Each group link contributes its course id, so a group linked to courses A and B
				// makes the exclusion set [A, B].
				for(int i=0; list!=null && i<list.size(); i++){
					CourseGroupLinkValidCommond groupLink=(CourseGroupLinkValidCommond)list.get(i);
					existedCourseIds[i]=groupLink.getCourseId();
				}
			}
			// With no course group given, the empty or null array passed in is set unchanged.
			queryCommond.setSearchCourseIds(existedCourseIds);
		}
	    List<?> list=this.findList(queryCommond);
		return list;
	}
	
	 /**
		 * 根据目录ID查询已经选择的课程
		 * @param categoryID
		 * @return
		 */
	    @Override
	    public String[] findChooseList(String categoryID){
	    	return cateCourseLinkDao.findChooseList(categoryID);
	    }

	

	@Override
	public void saveCourseByCategory(String categoryId,String categoryCode,String[] courseIds) {
		
		// One category object carrying only the id is shared by every link created in the loop.
		CourseCategory courseCategory =new CourseCategory();
		courseCategory.setCourseCategoryId(categoryId);
		// A null courseIds array throws NullPointerException; an empty one saves nothing.
		for(String courseId : courseIds){
			CateCourseLink cateCourseLink = new CateCourseLink();
			// The order number is read again for each course, after the previous course's link has
			// been saved in this same call.
			Integer orderNum = cateCourseLinkDao.getNextOrderNum(categoryId);
			
			Course course = new Course();
			course.setCourseId(courseId);
			
			cateCourseLink.setCategoryCode(categoryCode);
			cateCourseLink.setOrderNum(orderNum);
			cateCourseLink.setCourse(course);
			cateCourseLink.setCategory(courseCategory);
			
			cateCourseLinkDao.save(cateCourseLink);
		}
		
	}

	@Override
	public List<String> findCourseByCateID(String cateID,String[] courseIds) {


		return cateCourseLinkDao.findCourseByCateID(cateID,courseIds);
	}

	@Override
	public void updateOrderNum(String linkId, Integer orderNum) {
		 cateCourseLinkDao.updateOrderNum(linkId,orderNum);
	}

	@Override
	public String findCateIdByCode(String code) {

		return cateCourseLinkDao.findCateIdByCode(code);
	}
 
	@Override
	public void findCateCourseList(CateCourseBeanQueryCommond queryCommond) {
		  // When a category id is given, that category's tree path is copied into the query; an
		  // unknown id leaves the tree path unset.
		  if(queryCommond.getSearchCateId() !=null)  {
			  CourseCategoryValidCommond courseCategory= (CourseCategoryValidCommond) categoryService.find(queryCommond.getSearchCateId());
              if(courseCategory !=null){
               queryCommond.setSearchTreepath(courseCategory.getTreepath());
              }
              
		  }
		  
		  // The DAO writes its results into queryCommond, which is also how callers receive them.
		  cateCourseLinkDao.findCateCourseList(queryCommond);
		  List<CateCourseBean> resultList = queryCommond.getResultList();
		 
		  // A null or empty result stops here, so none of the follow-up lookups run.
		  if(resultList == null || resultList.isEmpty()){
			  return;
		  }
		  //填充数据
		  Map<String, BaseData> baseDataMap = new HashMap<String, BaseData>();
		  // If loading base data fails, the error is printed and the empty map is kept, so
		  // template covers simply get no URL.
		  try {
			  baseDataMap = baseDataCacheUtil.getBaseData();
		  }catch (Exception e) {
		  			e.printStackTrace();
		  		}
		  List<String> courseIds = new ArrayList<String>();
		  for(CateCourseBean cateCourse : resultList){
			  //拼接图片数据
			  courseIds.add(cateCourse.getCourseId());
			  // An uploaded cover image wins over a template: with coverImageID X the URL is the
			  // attachment download path ending in attachmentID=X; otherwise the template code's
			  // base-data name becomes the URL.
			  if(PropertyUtil.objectNotEmpty(cateCourse.getCoverImageID())){
				  cateCourse.setImgUrl("components/attachment/download.do?attachmentID="+cateCourse.getCoverImageID());
			  }else if(PropertyUtil.objectNotEmpty(cateCourse.getCoverTemplateCode())){
				  BaseData baseData = baseDataMap.get(cateCourse.getCoverTemplateCode());
				  if(baseData !=null){
				     cateCourse.setImgUrl(baseData.getDataName());
				  }
			  }
			  
		  }
		  
		  //处理课程是否发布
		  CourseExamLinkQueryCommond courseExamLinkQueryCommond = new CourseExamLinkQueryCommond();
		  // All course ids are queried in one call; a course with no exam link ends up with a null
		  // publish state.
		  courseExamLinkQueryCommond.setSearchCourseIds(courseIds.toArray(new String[]{}));
		  List<CourseExamLinkValidCommond> courseExamLinkList = courseExamLinkService.findAllList(courseExamLinkQueryCommond);
		  Map<String, Integer> map = new HashMap<String, Integer>();
		  // If a course has several exam links, the last one in the list decides its state.
		  for(CourseExamLinkValidCommond courseExamLinkValidCommond : courseExamLinkList){
			  map.put(courseExamLinkValidCommond.getCourseId(), courseExamLinkValidCommond.getIsPublish());
		  }
		  for(CateCourseBean cateCourse : resultList){
			  cateCourse.setExamPublishState(map.get(cateCourse.getCourseId()));
		  }
		  
		  
		  //处理所属产品系列组信息
		  CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond(); 
		  courseGroupLinkQueryCommond.setSearchCourseIds(courseIds.toArray(new String[]{}));
		  List<CourseGroupLinkValidCommond> courseGroupLinkValidCommonds = courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
		  Map<String, String> groupMap = new HashMap<String, String>();
		  for(CourseGroupLinkValidCommond validCommond : courseGroupLinkValidCommonds){
			  // Likewise the last group link per course decides its group code, and courses in no
			  // group get null.
			  groupMap.put(validCommond.getCourseId(), validCommond.getGroupCode());
		  }
		  for(CateCourseBean cateCourse : resultList){
			  //设置所属组与主讲人
			  cateCourse.setGroupType(groupMap.get(cateCourse.getCourseId()));
			  
			  // Names [A, B] become "A,B"; an empty or missing list leaves the speaker as the
			  // empty string.
			  List<String> contributorNames = cateCourseLinkDao.findContributorNameByCourseId(cateCourse.getCourseId());
			  String contributorName = "";
			  if(PropertyUtil.objectNotEmpty(contributorNames)){
				  for(String name : contributorNames){
					  contributorName += name+",";
				  }
				  // Drops the trailing comma added after the last name.
				  contributorName = contributorName.substring(0, contributorName.length()-1);
			  }
			  cateCourse.setSpeakerName(contributorName);
		  }
		  	
	}

	/**
	 * 根据courseId在cateCourseLink表中查找和它相关联的cateId
	 */
	@Override
	public List<String> findCateByCourseId(
			CateCourseLinkQueryCommond cateCourseLinkQueryCommond) {
		List<String> groupIds = cateCourseLinkDao.findCateByCourseId(cateCourseLinkQueryCommond);
		return groupIds;
	}


	@Override
	public CateCourseBean findCourseById(String courseId) {
		//根据课程ID查询出课程对象
		CourseValidCommond course = (CourseValidCommond)courseService.find(courseId);
		CateCourseBean courseBean=new CateCourseBean();
		courseBean.setCourseId(courseId);
		courseBean.setCourseName(course.getCourseName());
		// Any exception while reading the description yields an empty description instead of
		// aborting the lookup.
		try{
			courseBean.setDescription(course.getDescriptionStr());
		}catch (Exception e) {
			courseBean.setDescription("");
		}
		// A missing study score becomes 0; otherwise its double value is narrowed to Float.
		if(course.getStudyScore()!=null){
			//设置学分
			Float studyScore=new Float(course.getStudyScore().doubleValue());
			courseBean.setStudyScore(studyScore );
		}else{
			courseBean.setStudyScore(0F);
		}
		// The time passes through intValue(), so any fraction is dropped before it is stored as a
		// Double; a null time leaves it unset.
		if(course.getCourseTime()!=null){
			//时长
			courseBean.setCourseTime(new Double(course.getCourseTime().intValue()));
		}
		//设置主讲人
		 List<String> contributorNames = cateCourseLinkDao.findContributorNameByCourseId(courseId);
		  String contributorName = "";
		  if(PropertyUtil.objectNotEmpty(contributorNames)){
			  for(String name : contributorNames){
				  contributorName += name+",";
			  }
			  contributorName = contributorName.substring(0, contributorName.length()-1);
		  }
		  courseBean.setSpeakerName(contributorName);
		return courseBean;
	}

	/**
	 * 根据分类ID查询出所有的课程ID
	 */
	@Override
	public List<String> findCourseIdByCateId(
			CateCourseLinkQueryCommond cateCourseLinkQueryCommond) {
		return cateCourseLinkDao.findCourseIdByCateId(cateCourseLinkQueryCommond);
	}

	@Override
	public List<CourseQueryBean> findAllCourse(CourseQueryBean queryBean) {
		CateCourseLinkQueryCommond queryCommond=new CateCourseLinkQueryCommond();
		//判断是否选中了包含子孙分类
		queryCommond.setContainsSub(true);
		if(PropertyUtil.objectNotEmpty(queryBean.getSearchCateId())){//如果分类ID不为空，
			queryCommond.setSearchCateId(queryBean.getSearchCateId());
		}else{
		queryCommond.setSearchCateId("2");//查询小课分类
		}
		Map<String, CourseQueryBean> map=new HashMap<String, CourseQueryBean>();
		// Rows are merged by course id: the first row for a course becomes its bean, and later
		// rows only add their contributor to that bean's list.
		List<CourseQueryBean> list=cateCourseLinkDao.findAllCourse(queryBean);
		if(PropertyUtil.objectNotEmpty(list)){
			for(CourseQueryBean bean:list){
				if(map.containsKey(bean.getCourseId())){
					map.get(bean.getCourseId()).getContributorList().add(bean.getContributor());
				}else{
				// The bean's own contributor list is used in place, so beans from the DAO must
				// carry a non-null list.
				List<String> nameList=bean.getContributorList();
				// Only the first row's contributor is checked for presence; contributors from
				// later rows are appended without that check.
				if(!nameList.contains(bean.getContributor())){
					nameList.add(bean.getContributor());
				}
				bean.setContributorList(nameList);
				map.put(bean.getCourseId(), bean);
				}
			}
		}
		// The DAO's list is emptied and refilled with the merged beans, so their order follows
		// HashMap key order rather than the query order.
		list.clear();
		if(PropertyUtil.objectNotEmpty(map)){
			Set<String> set=map.keySet();
			Iterator<String> it=set.iterator();
			while(it.hasNext()){
				String courseId=it.next();
				list.add(map.get(courseId));
			}
		}
		return list;
	}

	/**
	 * Returns whatever the DAO finds for the category code, with no further processing.
	 */
	@Override
	public List<String> findMCoureCategoryID(String categoryCode) {
		return cateCourseLinkDao.findMCoureCategoryID(categoryCode);
	}

	@Override
	public void delMCourseCategory(CourseQueryCommond queryCommond) {
		// Passes the command straight to the DAO, which performs the deletion.
		cateCourseLinkDao.delMCourseCategory(queryCommond);
	}

}
