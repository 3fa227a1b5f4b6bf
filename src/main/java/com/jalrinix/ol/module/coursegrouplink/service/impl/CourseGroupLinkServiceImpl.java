/*
 * Implements the link service on the generic base service, giving the base class its DAO and a
 * converter from link entities to edit commands. Batch save rebuilds a group's whole course list
 * by deleting its existing links and saving one command per course. Delete removes only the named
 * courses, and lookup passes straight to the DAO. Both write methods check their inputs before
 * touching storage and report through a boolean.
 */
package com.jalrinix.ol.module.coursegrouplink.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.coursegrouplink.dao.ICourseGroupLinkDao;
import com.jalrinix.ol.module.coursegrouplink.domain.CourseGroupLink;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * @description：课程与课程组关联服务类
 * ------------------------------------------------------------------------------ 
 */
@Service("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
@AuditModule(value="课程与课程组关联")
public class CourseGroupLinkServiceImpl extends AbstractBaseService implements ICourseGroupLinkService {
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.dao.impl.CourseGroupLinkDaoImpl")
	private ICourseGroupLinkDao courseGroupLinkDao;

	/**
	 * The base service runs its generic operations, including save and executeUpdate below,
	 * through this DAO.
	 */
	public IDaoSupport getDaoSupport() {
		return this.courseGroupLinkDao;
	}
	@Override
    public CourseGroupLinkValidCommond toCommond(IBaseEntity entity) {
        // Wraps the entity without copying it, so the command's setters change that same entity.
        return new CourseGroupLinkValidCommond((CourseGroupLink)entity);
    }
	/**
	 * 保存课程组下的课程信息
	 * @param courseGroupId
	 * @param courseIds
	 * @return
	 */
	@Override
	public boolean saveCourseGroupLinkInBatch(String courseGroupId,
			String[] courseIds) {
		// Replaces rather than appends: every existing link of the group is deleted first, then
		// links are saved in array order with number counting from 1. Example: ids {c7, c2} give
		// c7 number 1 and c2 number 2, and the group's older links are gone. Repeated ids produce
		// repeated links with different numbers. If either argument fails the emptiness check,
		// nothing is written and false is returned.
		if(PropertyUtil.objectNotEmpty(courseGroupId)&&PropertyUtil.objectNotEmpty(courseIds)){
			String delHql="delete CourseGroupLink t where t.courseGroup.courseGroupId=:courseGroupId";
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("courseGroupId", courseGroupId);
			
			this.getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL, delHql, params);
			// 添加关联 
			int order=1;
			for(String courseId:courseIds){
				CourseGroupLinkValidCommond commond = new CourseGroupLinkValidCommond();
				commond.setCourseId(courseId);
				commond.setCourseGroupId(courseGroupId);
				commond.setNumber(order++);
				this.save(commond);
			}
			return true;
		}
		return false;
	}
	/**
	 * 删除课程组下的课程
	 * @param courseGroupId
	 * @param courseIds
	 * @return
	 */
	@Override
	public boolean deleteCourse(String courseGroupId, String[] courseIds) {
		if(courseGroupId==null||"".equals(courseGroupId)){
			return false;
		}
		// Returns true once the delete is issued, whatever number of rows it matches. A null or
		// empty group id, or an empty course id array, returns false with nothing deleted.
		if(PropertyUtil.objectNotEmpty(courseIds)){
			String delHql="delete from CourseGroupLink t where t.course.courseId in(:courseId) and "
					+"t.courseGroup.courseGroupId=:courseGroupId";
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("courseId", courseIds);
			params.put("courseGroupId", courseGroupId);
			this.getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL, delHql, params);
			return true;
		}
		return false;
	}
	/**
	 * 根据前台传入的课程组id查找courseID
	 * @param groupIds 
	 */
	public List<String> findCourseId(String[] groupIds){
		return courseGroupLinkDao.findCourseId(groupIds);
	}
}
