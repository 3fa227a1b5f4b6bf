/*
 * Implements the course-exam link service by handing most calls straight to the injected DAO,
 * which getDaoSupport also exposes to the base service. Two methods do work of their own. The
 * condition lookup copies each DAO entity into a CourseExamLinkWrap by matching property names.
 * The publish update resolves one or more IDs, loads each link, sets its publish flag and writes
 * it back. toCommond wraps an entity in the validation command type that the controller is
 * parameterized with.
 */
package com.jalrinix.ol.module.courseexamarrange.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseexamarrange.dao.ICourseExamLinkDao;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamBean;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamArrangeCondition;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamLinkWrap;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
public class CourseExamLinkServiceImpl extends AbstractBaseService implements ICourseExamLinkService{
	//注入courseExamLinkDao
	@Autowired
    @Qualifier("com.jalrinix.ol.module.courseexamarrange.dao.impl.CourseExamLinkDaoImpl")
    private ICourseExamLinkDao  courseExamLinkDao;
	
	@Override
	public IDaoSupport getDaoSupport() {
		// Returns the injected DAO field as this service's data access, so it is null if injection
		// has not happened.
		return courseExamLinkDao;
	}
	
	@Override
	public CourseExamLinkValidCommond toCommond(IBaseEntity entity) {
		// The cast is unchecked, so an entity that is not a CourseExamLink throws
		// ClassCastException. The command holds this same entity instance, so its setters change
		// the entity.
		return new CourseExamLinkValidCommond((CourseExamLink)entity);
	}

	@Override
	public void addCourseExamArrange(CourseExamLink courseExamArrange) throws Exception {
		 courseExamLinkDao.addCourseExamArrange(courseExamArrange);
	}

	@Override
	public void deleteCourseExamArrange(CourseExamLink courseExamArrange) throws Exception {
		courseExamLinkDao.deleteCourseExamArrange(courseExamArrange);
	}

	@Override
	public List<CourseExamLinkWrap> getCourseExamArrangeByCourseID(
			CourseExamArrangeCondition conditon) throws Exception {
		// The result starts empty, so when the emptiness check below fails the caller gets an
		// empty list rather than null.
		List<CourseExamLinkWrap> result = new ArrayList<CourseExamLinkWrap>();
		List<CourseExamLink> list =  courseExamLinkDao.getCourseExamArrangeByCourseID(conditon);
		if(PropertyUtil.objectNotEmpty(list)){
			for (int i=0; i<list.size(); i++) {
				CourseExamLink link = list.get(i);
				CourseExamLinkWrap wrap = new CourseExamLinkWrap();
				// Spring's copyProperties copies each readable property of the link to a writable
				// property of the same name and compatible type on the wrap. Properties missing on
				// either side are skipped, so renaming a field on one side alone silently drops it
				// from the copy.
				BeanUtils.copyProperties(link, wrap);
				result.add(wrap);
			}
		}
		return result;
	}

	@Override
	public void updateCourseExamArrange(CourseExamLink courseExamArrange) throws Exception{
		courseExamLinkDao.updateCourseExamArrange(courseExamArrange);
	}

	@Override
	public void updateCourseExamArrangeIsPublish(
			CourseExamArrangeCondition  conditon) throws Exception{
		// A single searchID wins. It overwrites searchIDs on the caller's own condition object, so
		// searchID "7" with searchIDs "1,2" updates only "7".
		if(conditon.getSearchID()!=null){
			conditon.setSearchIDs(conditon.getSearchID()+"");
		}
		// A null or empty ID list does nothing. IDs are split on commas without trimming, so "1,
		// 2" looks up "1" and " 2".
		if(conditon.getSearchIDs()!=null && !"".equals(conditon.getSearchIDs())){
			String[] arrayId = conditon.getSearchIDs().split(",");
			for(int i=0;i<arrayId.length;i++){
				// A fresh condition per ID carries only searchID, so no other filter from the
				// caller's condition narrows the lookup. Only the first returned link is updated.
				CourseExamArrangeCondition arrangeCondition=new CourseExamArrangeCondition();
				CourseExamLink courseExamArrange = null;
				arrangeCondition.setSearchID(arrayId[i].toString());
				List<CourseExamLink> list = courseExamLinkDao.getCourseExamArrangeByCourseID(arrangeCondition);
				if(list!=null&&list.size()>0){
					if(list.get(0)!=null) courseExamArrange = list.get(0);
				}
				// IDs that match no link are skipped silently. Only an isPublish equal to
				// IS_PUBLISH_Y or IS_PUBLISH_N changes the flag. Any other value, null included,
				// leaves the flag as loaded, yet the link is still written back.
				if(courseExamArrange!=null){
					if(CourseExamLink.IS_PUBLISH_Y.equals(conditon.getIsPublish()))
						courseExamArrange.setIsPublish(CourseExamLink.IS_PUBLISH_Y);
					if(CourseExamLink.IS_PUBLISH_N.equals(conditon.getIsPublish())){
						courseExamArrange.setIsPublish(CourseExamLink.IS_PUBLISH_N);
					}
					courseExamLinkDao.updateCourseExamArrange(courseExamArrange);
				}
			}
		}
	}

	@Override
	public CourseExamLink getCourseExamArrangeByCourseID(String arrangeId) throws Exception {
		// Resolves to the DAO's String overload, which is distinct from the condition overload
		// above that returns a list.
		return courseExamLinkDao.getCourseExamArrangeByCourseID(arrangeId);
	}

	@Override
	public List<CourseExamBean> findNotExamCourse(CourseExamLinkQueryCommond queryCommond) {
		return courseExamLinkDao.findNotExamCourse(queryCommond);
	}

	@Override
	public List<CourseExamBean> findNotTimeCourse(CourseExamLinkQueryCommond queryCommond) {
		return courseExamLinkDao.findNotTimeCourse(queryCommond);
	}
}
