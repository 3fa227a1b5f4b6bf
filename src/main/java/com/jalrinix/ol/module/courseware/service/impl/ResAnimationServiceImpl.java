/*
 * Saves the animation sub-record that goes with a course-ware resource. saveSubResource builds a
 * new animation command that carries only the resource id from the course-ware command. It then
 * saves that command through the inherited base service, whose storage comes from getDaoSupport.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IResAnimationDao;
import com.jalrinix.ol.module.courseware.domain.ResAnimationEntity;
import com.jalrinix.ol.module.courseware.service.IResAnimationService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResAnimationValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 
 *动画服务层实现类
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ResAnimationServiceImpl")
@AuditModule(value="动画信息")
public class ResAnimationServiceImpl extends AbstractBaseService implements IResAnimationService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ResAnimationDaoImpl")
	private IResAnimationDao resAnimationDao;
	
	/**
	 * Supplies the animation DAO that the inherited save and other base-service methods use.
	 */
	public IDaoSupport getDaoSupport() {
		return resAnimationDao;
	}

	@Override
	public ResAnimationValidCommond toCommond(IBaseEntity entity) {
		
		return new ResAnimationValidCommond((ResAnimationEntity)entity);
	}

	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {
		ResAnimationValidCommond resAnimationValidCommond = new ResAnimationValidCommond();
		resAnimationValidCommond.setResourceID(courseWareValidCommond.getResourceId());
		super.save(resAnimationValidCommond);
		
	}

}
