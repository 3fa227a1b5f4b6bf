/*
 * Handles AICC course sessions. paramRespData records a high-score entry, then finds or creates
 * the student's row for the course, and answers with the stored location, score, status and lesson
 * data plus objective status. putParamRespData parses the posted data, copies status, location,
 * score, lesson data, time and session onto the existing row, and hands the parsed request to the
 * objective-status and high-score services. Both look the row up by student ID and course ID
 * through findAllList, which the base service runs through the DAO returned by getDaoSupport and
 * converts with toCommond. Each returns error code 0 once the response is built.
 */
package com.jalrinix.relay.aicc.cspref.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.relay.aicc.cshighscore.service.IAiccCsHighScoreService;
import com.jalrinix.relay.aicc.cspref.dao.IAiccCsPrefDao;
import com.jalrinix.relay.aicc.cspref.domain.AiccCsPrefEntity;
import com.jalrinix.relay.aicc.cspref.service.IAiccCsPrefService;
import com.jalrinix.relay.aicc.cspref.ui.commond.AiccCsPrefQueryCommond;
import com.jalrinix.relay.aicc.cspref.ui.commond.AiccCsPrefValidCommond;
import com.jalrinix.relay.aicc.domain.Core;
import com.jalrinix.relay.aicc.domain.CoreLesson;
import com.jalrinix.relay.aicc.domain.CoreVendor;
import com.jalrinix.relay.aicc.domain.ObjectiveStatus;
import com.jalrinix.relay.aicc.domain.ReqData;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.jscorestatus.service.IAiccJScoreStatusService;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.relay.aicc.cspref.service.impl.AiccCsPrefServiceImpl")
@AuditModule(value="记录学习时间")
public class AiccCsPrefServiceImpl extends AbstractBaseService implements IAiccCsPrefService{

	/**
	 * The qualifier strings must match the bean names declared on the DAO and the two services
	 * exactly.
	 */
	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.cspref.dao.impl.AiccCsPrefDaoImpl")
	private IAiccCsPrefDao aiccCsPrefDao;

	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.cshighscore.service.impl.AiccCsHighScoreServiceImpl")
	private IAiccCsHighScoreService aiccCsHighScoreService;

	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.jscorestatus.service.impl.AiccJScoreStatusServiceImpl")
	private IAiccJScoreStatusService aiccJScoreStatusService;
	
	@Override
	public IDaoSupport getDaoSupport() {
		return aiccCsPrefDao;
	}
	
	
	/**
	 * Wraps the entity without copying it, so setters on the returned commond write straight into
	 * that entity.
	 */
	@Override
	public AiccCsPrefValidCommond toCommond(IBaseEntity entity) {
		return new AiccCsPrefValidCommond((AiccCsPrefEntity)entity);
	}

	/**
	 * 获取初始化数据
	 * @param coursDataWrap
	 * @return
	 * @throws Exception
	 */
	@Override
	public RespData paramRespData(CourseDataWrap coursDataWrap) throws Exception {
		RespData respData = new RespData();

		// 获取时间
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting and then parsing the current time drops the milliseconds. For example,
		// 12:30:45.678 is stored as 12:30:45.000.
		Date date = new Date();
		String dateStr = sdf.format(date);

		//查询数据库，信息初始化
		AiccCsPrefValidCommond acpVlidCommond;

		// The high-score entry is added on every init call, before the row lookup and whether or
		// not a row already exists.
		aiccCsHighScoreService.addHighScore(coursDataWrap);
		AiccCsPrefQueryCommond acpQueryCommond = new AiccCsPrefQueryCommond();
		acpQueryCommond.setSearchStudentId(coursDataWrap.getStudentId());
		acpQueryCommond.setSearchCourseId(coursDataWrap.getCourseId());
		// The list holds commonds produced by toCommond, so the cast to AiccCsPrefValidCommond
		// matches what the base service returns.
		List<AiccCsPrefValidCommond> acpList = (List<AiccCsPrefValidCommond>) findAllList(acpQueryCommond);
		// When rows exist, only the first match is used. Otherwise a fresh row starts with attempt
		// 1 and score "0", and it is saved right away.
		if(PropertyUtil.objectNotEmpty(acpList)){
			acpVlidCommond = acpList.get(0);
			acpVlidCommond.setSessionId(coursDataWrap.getAiccSessionId());
			acpVlidCommond.setOperdate(sdf.parse(dateStr));
		}else{
			acpVlidCommond = new AiccCsPrefValidCommond();
			acpVlidCommond.setStudentId(coursDataWrap.getStudentId());
			acpVlidCommond.setSessionId(coursDataWrap.getAiccSessionId());
			acpVlidCommond.setCourseId(coursDataWrap.getCourseId());
			acpVlidCommond.setOperdate(sdf.parse(dateStr));
			acpVlidCommond.setAttemptNumber(1);
			acpVlidCommond.setScore("0");
			this.save(acpVlidCommond);
		}

		//返回信息
		respData.setError(0);
		Core core = new Core(true);
		core.setStudentId(coursDataWrap.getStudentId());
		// The name field is also filled with the student ID.
		core.setStudentName(coursDataWrap.getStudentId());
		core.setLessonLocation(acpVlidCommond.getLessonLocation());
		core.setScore(acpVlidCommond.getScore());
		core.setLessonStatus(acpVlidCommond.getLessonStatus());
		// Credit "C" and mode "N" are fixed values; the row's own credit and lessonMode columns
		// are not read here.
		core.setCredit("C");
		core.setLessonMode("N");
		CoreLesson coreLesson = new CoreLesson();
		coreLesson.setValue(acpVlidCommond.getCoreLesson());
		CoreVendor coreVendor = new CoreVendor();
		// Objective status comes from its own service, using the same wrapped course data.
		ObjectiveStatus objStatus = aiccJScoreStatusService.objStatusData(coursDataWrap);

		respData.setCore(core);
		respData.setCoreLesson(coreLesson);
		respData.setCoreVendor(coreVendor);
		respData.setObjStatus(objStatus);
		// Runs after the error code and all four parts are set, as the last step before returning.
		respData.buildReturnValue();
		
		return respData;
	}

	/**
	 * 更新学习时长
	 *
	 * @param courseDataWrap
	 * @return
	 * @throws Exception
	 */
	@Override
	public RespData putParamRespData(CourseDataWrap courseDataWrap) throws Exception{
		RespData resultData = new RespData();

		// 获取请求文档数据
		ReqData reqData = new ReqData(courseDataWrap.getAiccDate());
		// Core and coreLesson are read once from the parsed request and reused both for the row
		// and, through reqData, by the two services below.
		Core core = reqData.getCore();
		CoreLesson coreLesson = reqData.getCoreLesson();
		
		//在数据库中保存sessionId, location, status, score, coreLesson, totalTime
		AiccCsPrefQueryCommond acpQueryCommond = new AiccCsPrefQueryCommond();
		acpQueryCommond.setSearchStudentId(courseDataWrap.getStudentId());
		acpQueryCommond.setSearchCourseId(courseDataWrap.getCourseId());
		List<AiccCsPrefValidCommond>  acpList = (List<AiccCsPrefValidCommond>) findAllList(acpQueryCommond);
		// If no row exists for this student and course, nothing is written here, but the two
		// service calls below still run.
		if(PropertyUtil.objectNotEmpty(acpList)){
			AiccCsPrefValidCommond commond = acpList.get(0);
			// Status is stored in lower case, so "Passed" becomes "passed". A request with no
			// status makes toLowerCase throw a NullPointerException before anything else is
			// updated.
			commond.setLessonStatus(core.getLessonStatus().toLowerCase());
			commond.setLessonLocation(core.getLessonLocation());
			commond.setScore(core.getScore());
			commond.setCoreLesson(coreLesson.getValue());
			commond.setTotaltime(core.getTime());
			// The session ID is refreshed on every update, matching what the init call stores.
			commond.setSessionId(courseDataWrap.getAiccSessionId());
		}
		//在高分表中保存状态和分数信息
		aiccJScoreStatusService.updateScoreStatus(courseDataWrap,reqData);
		aiccCsHighScoreService.updateCsHighScore(courseDataWrap,reqData);

		//返回信息
		resultData.setError(0);
		resultData.buildReturnValue();
		
		return resultData;
	}
}
