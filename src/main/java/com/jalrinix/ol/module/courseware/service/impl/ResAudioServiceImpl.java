/*
 * Saves the audio sub-record that goes with a course-ware resource. saveSubResource builds a new
 * audio command that carries only the resource id from the course-ware command. It then saves that
 * command through the inherited base service, whose storage comes from getDaoSupport.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IResAudioDao;
import com.jalrinix.ol.module.courseware.domain.ResAudioEntity;
import com.jalrinix.ol.module.courseware.service.IResAudioService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResAudioValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 
 *音频服务层实现类
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ResAudioServiceImpl")
@AuditModule(value="音频信息")
public class ResAudioServiceImpl extends AbstractBaseService implements IResAudioService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ResAudioDaoImpl")
	private IResAudioDao resAudioDao;
	
	/**
	 * Supplies the audio DAO that the inherited save and other base-service methods use.
	 */
	public IDaoSupport getDaoSupport() {
		return resAudioDao;
	}

	@Override
	public ResAudioValidCommond toCommond(IBaseEntity entity) {
		return new ResAudioValidCommond((ResAudioEntity)entity);
	}

	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {
		ResAudioValidCommond resAudioValidCommond = new ResAudioValidCommond();
		resAudioValidCommond.setResourceID(courseWareValidCommond.getResourceId());
		super.save(resAudioValidCommond);
	}

}
