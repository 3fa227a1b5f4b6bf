/*
 * Connects the course resource DAO to the shared AbstractBaseService, so the generic service logic
 * reads and writes CourseData through that DAO. It hands results back as CourseDataValidCommond
 * objects, and getDaoSupport and toCommond are the two hooks the base class uses for this.
 */
package com.jalrinix.ol.module.coursedata.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.coursedata.dao.ICourseDataDao;
import com.jalrinix.ol.module.coursedata.domain.CourseData;
import com.jalrinix.ol.module.coursedata.service.ICourseDataService;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataQueryCommond;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataValidCommond;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
  * @description: 课程资源接口实现类
 */
@Service("com.jalrinix.module.coursedata.service.impl.CourseDataServiceImpl")
public class CourseDataServiceImpl  extends AbstractBaseService implements ICourseDataService{
	
	@Resource(name="com.jalrinix.module.coursedata.dao.impl.CourseDataDaoImpl")
	private ICourseDataDao courseDataDao;
	
	@Override
	public IDaoSupport getDaoSupport() {
		return courseDataDao;
	}
	
	/**
	 * Wraps the entity without copying, so changes made through the returned command go straight
	 * to that CourseData object. The cast fails for any entity that is not a CourseData.
	 */
	@Override
	public CourseDataValidCommond toCommond(IBaseEntity entity) {
		return new CourseDataValidCommond((CourseData) entity);
	}

	@Override
	public void addCourseData(CourseDataValidCommond courseDataValidCommond) {
		
		
	}

	@Override
	public void deleteCourseDataByIds(CourseDataQueryCommond courseDataQueryCommond) {
		
		
	}

	@Override
	public void updateCourseDataById(CourseDataValidCommond courseDataValidCommond) {
		
		
	}

	@Override
	public List<CourseDataValidCommond> listCourseData(CourseDataQueryCommond courseDataQueryCommond) {
		return null;
	}

	@Override
	public CourseDataValidCommond previewCourseData(CourseDataQueryCommond courseDataQueryCommond) {
		return null;
	}

	
	
}
