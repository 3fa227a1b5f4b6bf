/*
 * Records when a learner opens and leaves an AICC courseware player. enterPlayerShell saves a new
 * record holding the access time, a composite session ID and zero play length, then returns it as
 * a command. exitPlayerShell later reloads that record by the ID the caller sends back and derives
 * the exit time from the access time plus the reported play length. The entry call must therefore
 * come first, and its record ID must be carried to the exit call.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IAiccEnterExitInfoDao;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccEnterExitInfoEntity;
import com.jalrinix.ol.module.courseware.service.IAiccEnterExitInfoService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccEnterExitInfoValidCommond;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * 类功能说明：AiccEnterExitInfo类
 */
@Service("com.jalrinix.module.aicc.enterexitinfo.service.impl.AiccEnterExitInfoServiceImpl")
@AuditModule(value="进入退出课件信息")
public class AiccEnterExitInfoServiceImpl extends AbstractBaseService implements  IAiccEnterExitInfoService {

	@Autowired
	@Qualifier("com.jalrinix.module.aicc.enterexitinfo.dao.impl.AiccEnterExitInfoDaoImpl")
	private IAiccEnterExitInfoDao aiccEnterExitInfoDao;

	public IDaoSupport getDaoSupport() {
		return aiccEnterExitInfoDao;
	}

	@Override
	public AiccEnterExitInfoValidCommond toCommond(IBaseEntity entity) {
		return new AiccEnterExitInfoValidCommond((AiccEnterExitInfoEntity)entity);
	}
	
	//学习者进入播放器
	@Override
	public AiccEnterExitInfoValidCommond enterPlayerShell(AiccEnterExitInfoValidCommond validCommond){
		AiccEnterExitInfoEntity aiccEnterExitInfoEntity = new AiccEnterExitInfoEntity();
		//记录使用者进入的时间
		Date date = new Date();
		aiccEnterExitInfoEntity.setCourseId(validCommond.getCourseWareId());
		aiccEnterExitInfoEntity.setStudentId(validCommond.getUserId());
		aiccEnterExitInfoEntity.setAccessTime(date);
		//创建一个课件访问会话ID
		String sessionId = validCommond.getUserId()+"--"+validCommond.getCourseWareId()+"--"+date.getTime();
		aiccEnterExitInfoEntity.setAiccSessionId(sessionId);
		// Play length starts at zero, and only the exit call fills in the real value.
		aiccEnterExitInfoEntity.setPlaylength(0);
		aiccEnterExitInfoDao.save(aiccEnterExitInfoEntity);
		return toCommond(aiccEnterExitInfoEntity);
	}
	
	//学习者离开播放器
	@Override
	public AiccEnterExitInfoValidCommond exitPlayerShell(AiccEnterExitInfoValidCommond validCommond){
		AiccEnterExitInfoValidCommond commond = (AiccEnterExitInfoValidCommond)this.find(validCommond.getId());
		Calendar c = new GregorianCalendar();
		c.setTime(commond.getAccessTime());
		// 退出时间 = 进入时间 + 播放时长（秒）
		c.setTimeInMillis(c.getTimeInMillis() + validCommond.getPlaylength().intValue() * 1000);
		Date exitDate = c.getTime();
		// The loaded record is persistent: its exit time and play length are written when the transaction ends.
		commond.setExitTime(exitDate);
		commond.setPlaylength(validCommond.getPlaylength());
		// Returns the caller's own command, not the updated record, so its exit time is not filled
		// in.
		return validCommond;
	}
	
}
