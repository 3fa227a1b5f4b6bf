/*
 * Reads and writes the SCORM run-time data that one learner has for one SCO of one course, keyed
 * by course id, student id and SCO id taken from a ScormCourseDataWrap. initCourseData builds an
 * SCOData by running one query per data area (core, suspend data, launch data, comments, comments
 * from the LMS, student data, preferences, objectives) and copying the first matching row into the
 * matching CMI object; core alone gets starting values when nothing is stored.
 * updateCourseProcessData goes the other way and takes the SCOData carried inside the wrap. Core
 * gets a high-status and high-score roll-up. Suspend data, comments and preferences are inserted
 * or updated depending on a row count. Objectives and interactions are deleted and rewritten with
 * their position stored as n, which is the position getCMIObjectives later uses to put objectives
 * back in order.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiCoreDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCoreEntity;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesBean;
import com.jalrinix.ol.module.courseware.service.IScormCmiCommentsFromLmsService;
import com.jalrinix.ol.module.courseware.service.IScormCmiCommentsService;
import com.jalrinix.ol.module.courseware.service.IScormCmiCoreService;
import com.jalrinix.ol.module.courseware.service.IScormCmiInteractionsNObjService;
import com.jalrinix.ol.module.courseware.service.IScormCmiInteractionsService;
import com.jalrinix.ol.module.courseware.service.IScormCmiLaunchDataService;
import com.jalrinix.ol.module.courseware.service.IScormCmiObjectivesService;
import com.jalrinix.ol.module.courseware.service.IScormCmiStudentDataService;
import com.jalrinix.ol.module.courseware.service.IScormCmiStudentPreferenceService;
import com.jalrinix.ol.module.courseware.service.IScormCmiSuspendDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsFromLmsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsFromLmsValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiLaunchDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiLaunchDataValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentDataValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataValidCommond;
import com.jalrinix.relay.scorm.domain.CMIComments;
import com.jalrinix.relay.scorm.domain.CMICommentsFromLms;
import com.jalrinix.relay.scorm.domain.CMICore;
import com.jalrinix.relay.scorm.domain.CMIInteractionData;
import com.jalrinix.relay.scorm.domain.CMILaunchData;
import com.jalrinix.relay.scorm.domain.CMIObjectiveData;
import com.jalrinix.relay.scorm.domain.CMIObjectives;
import com.jalrinix.relay.scorm.domain.CMIScore;
import com.jalrinix.relay.scorm.domain.CMIStudentData;
import com.jalrinix.relay.scorm.domain.CMIStudentPreference;
import com.jalrinix.relay.scorm.domain.CMISuspendData;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;
import java.util.Vector;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered under its fully qualified class name; each collaborator below is injected
 * by the qualifier of its implementation bean, so renaming an implementation bean means changing
 * the matching qualifier here too.
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCoreServiceImpl")
@AuditModule("scorm分数")
public class ScormCmiCoreServiceImpl extends AbstractBaseService implements
		IScormCmiCoreService {

	/**
	 * Core DAO; it is handed to the base class through getDaoSupport, and the core reads and
	 * writes in this class go through inherited methods (findAllList, save).
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiCoreDaoImpl")
	private IScormCmiCoreDao scormCmiCoreDao;
	
	
	/**
	 * Each service below serves one SCORM data area and is queried with the same course, student
	 * and SCO keys that core uses.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiSuspendDataServiceImpl")
	private IScormCmiSuspendDataService scormCmiSuspendDataService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiLaunchDataServiceImpl")
	private IScormCmiLaunchDataService scormCmiLaunchDataService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCommentsServiceImpl")
	private IScormCmiCommentsService scormCmiCommentsService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCommentsFromLmsServiceImpl")
	private IScormCmiCommentsFromLmsService scormCmiCommentsFromLmsService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiStudentDataServiceImpl")
	private IScormCmiStudentDataService scormCmiStudentDataService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiStudentPreferenceServiceImpl")
	private IScormCmiStudentPreferenceService scormCmiStudentPreferenceService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiObjectivesServiceImpl")
	private IScormCmiObjectivesService scormCmiObjectivesService;
	
	/**
	 * Link rows between interactions and objective ids; saveInteractions clears and rewrites them
	 * together with the interaction rows.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiInteractionsNObjServiceImpl")
	private IScormCmiInteractionsNObjService scormCmiInteractionsNObjService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiInteractionsServiceImpl")
	private IScormCmiInteractionsService scormCmiInteractionsService;

	/**
	 * Supplies the core DAO as this service's data access object for the inherited base-class
	 * operations.
	 */
	public IDaoSupport getDaoSupport() {
		return this.scormCmiCoreDao;
	}

	@Override
	public ScormCmiCoreValidCommond toCommond(IBaseEntity entity) {
		// The cast assumes the entity is a ScormCmiCoreEntity; passing any other entity type
		// throws ClassCastException.
		ScormCmiCoreValidCommond scormCmiCoreValidCommond = new ScormCmiCoreValidCommond(
				(ScormCmiCoreEntity) entity);
		return scormCmiCoreValidCommond;
	}

	/**
	 * 初始化课程数据
	 * 
	 * @param sormCourseDataWrap
	 * @return
	 */
	@Override
	public SCOData initCourseData(ScormCourseDataWrap sormCourseDataWrap) {
		// Each area is loaded on its own from the same three keys in the wrap. Interactions are
		// not read back here; they are only written, by saveInteractions.
		SCOData scoData = new SCOData();
		scoData.setCore(getCMICore(sormCourseDataWrap));
		scoData.setSuspendData(getCMISuspendData(sormCourseDataWrap));
		scoData.setLaunchData(this.getCMILaunchData(sormCourseDataWrap));
		scoData.setComments(this.getCMIComments(sormCourseDataWrap));
		scoData.setCommentsFromLMS(this.getCMICommentsFromLms(sormCourseDataWrap));
		scoData.setStudentData(this.getCMIStudentData(sormCourseDataWrap));
		scoData.setStudentPreference(this.getCMIStudentPreference(sormCourseDataWrap));
		scoData.setObjectives(this.getCMIObjectives(sormCourseDataWrap));
		return scoData;
	}
	
	/**
	 * 初始化CMICore数据
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMICore getCMICore(ScormCourseDataWrap sormCourseDataWrap) {
		// Builds the core block from the first stored core row for the three keys, or from
		// first-launch values when no row exists. The score object is filled in either branch and
		// attached at the end.
		CMICore cmiCore = new CMICore();
		CMIScore cmiScore=new CMIScore();
		//获取ScormCmiCore对象的数据
		ScormCmiCoreQueryCommond sccQueryCommond=new ScormCmiCoreQueryCommond();
		sccQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		sccQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		sccQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiCoreValidCommond>  sccList=(List<ScormCmiCoreValidCommond>) this.findAllList(sccQueryCommond);
		if(PropertyUtil.objectNotEmpty(sccList)){
			ScormCmiCoreValidCommond sccValidCommond=sccList.get(0);
			cmiCore.setStudentId(sccValidCommond.getStudentId());
			cmiCore.setStudentName(sccValidCommond.getStudentName());
			cmiCore.setLessonLocation(sccValidCommond.getLessonLocation());
			cmiCore.setCredit(sccValidCommond.getCredit());
			cmiCore.setLessonStatus(sccValidCommond.getLessonStatus());
			cmiCore.setEntry(sccValidCommond.getEntry());
			cmiScore.setRaw(sccValidCommond.getScoreRaw());
			cmiScore.setMax(sccValidCommond.getScoreMax());
			cmiScore.setMin(sccValidCommond.getScoreMin());
			// toString is called directly on the stored total time, so a stored row whose total
			// time is null makes this throw NullPointerException.
			cmiCore.setTotalTime(sccValidCommond.getTotalTime().toString());
			cmiCore.setLessonMode(sccValidCommond.getLessonMode());
			cmiCore.setExit(sccValidCommond.getExitInfo());
			cmiCore.setSessionTime(sccValidCommond.getSessionTime());
			// A stored exit of "suspend" (in any letter case) replaces the stored entry with
			// "resume". For example, exit "Suspend" with entry "ab-initio" is returned as entry
			// "resume", so the content is told to continue from the saved lesson location.
			if (cmiCore.getExit() != null
					&& cmiCore.getExit().equalsIgnoreCase("suspend")) {
				cmiCore.setEntry("resume");
			}
		}else{
			// 学员编号
			cmiCore.setStudentId(sormCourseDataWrap.getStudentId());
			// 当前课程暂停时记录的书签，初始化时为空
			cmiCore.setLessonLocation("");
			// 当前课程的学分模式
			cmiCore.setCredit("credit");
			// 当前课程的状态（未开始）
			cmiCore.setLessonStatus("not attempted");
			// 学习状态，（重新开始学习或者从书签的位置开始学习）
			cmiCore.setEntry("ab-initio");
			// 总计时长
			cmiCore.setTotalTime("0000:00:00.00");
			// 学习模式（正常）
			cmiCore.setLessonMode("normal");
			// 当前课程上次退出时的状态，(还没退出)
			cmiCore.setExit("");
			// 分数
			cmiScore.setRaw("");
			cmiScore.setMax("");
			cmiScore.setMin("");
		}
		// When there is no row, raw, max and min are empty strings rather than null.
		cmiCore.setScore(cmiScore);
		return cmiCore;
	}
	
	/**
	 * 创建ScormCmiSuspendData对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMISuspendData getCMISuspendData(ScormCourseDataWrap sormCourseDataWrap) {
		// When no row matches, the suspend data is left as the CMISuspendData constructor set it.
		CMISuspendData cmiSuspendData=new CMISuspendData();
		//获取ScormCmiSuspendData对象的数据
		ScormCmiSuspendDataQueryCommond scsdQueryCommond=new ScormCmiSuspendDataQueryCommond();
		scsdQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scsdQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scsdQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiSuspendDataValidCommond> scsdList=this.scormCmiSuspendDataService.findAllList(scsdQueryCommond);
		if(PropertyUtil.objectNotEmpty(scsdList)){
			cmiSuspendData.setSuspendData(scsdList.get(0).getSuspendData());
		}
		return cmiSuspendData;
	}
	
	/**
	 * 创建ScormCmiLaunchData对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMILaunchData getCMILaunchData(ScormCourseDataWrap sormCourseDataWrap) {
		// The launch data query sets only the student id and SCO id, with no course id, so a row
		// stored for the same student and SCO under another course can match; the first row
		// returned wins.
		CMILaunchData cmiLaunchData=new CMILaunchData();
		//初始化ScormCmiLaunchData对象
		ScormCmiLaunchDataQueryCommond scldQueryCommond =new ScormCmiLaunchDataQueryCommond();
		scldQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scldQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiLaunchDataValidCommond> scldList=this.scormCmiLaunchDataService.findAllList(scldQueryCommond);
		if(PropertyUtil.objectNotEmpty(scldList)){
			cmiLaunchData.setLaunchData(scldList.get(0).getLaunchData());
		}
		return cmiLaunchData;
	}
	
	/**
	 * 创建ScormCmiComments对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMIComments getCMIComments(ScormCourseDataWrap sormCourseDataWrap) {
		// Only the first matching comments row is used; when none exists the CMIComments object
		// stays as constructed.
		CMIComments cmiComments=new CMIComments();
		//获取ScormCmiComments对象的数据
		ScormCmiCommentsQueryCommond sccQueryCommond=new ScormCmiCommentsQueryCommond();
		sccQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		sccQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		sccQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiCommentsValidCommond> scldList=this.scormCmiCommentsService.findAllList(sccQueryCommond);
		if(PropertyUtil.objectNotEmpty(scldList)){
			cmiComments.setComments(scldList.get(0).getComments());
		}
		return cmiComments;
	}
	
	/**
	 * 创建CMICommentsFromLms对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMICommentsFromLms getCMICommentsFromLms(ScormCourseDataWrap sormCourseDataWrap) {
		// Same pattern as the comments lookup, read through the comments-from-LMS service.
		CMICommentsFromLms cmiCommentsFromLms=new CMICommentsFromLms();
		//获取ScormCmiCommentsFromLms对象的数据
		ScormCmiCommentsFromLmsQueryCommond sccflQueryCommond=new ScormCmiCommentsFromLmsQueryCommond();
		sccflQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		sccflQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		sccflQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiCommentsFromLmsValidCommond> scldList=this.scormCmiCommentsFromLmsService.findAllList(sccflQueryCommond);
		if(PropertyUtil.objectNotEmpty(scldList)){
			cmiCommentsFromLms.setCommentsFromLms(scldList.get(0).getCommentsFromLms());
		}
		return cmiCommentsFromLms;
	}
	
	/**
	 * 创建CMIStudentData对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMIStudentData getCMIStudentData(ScormCourseDataWrap sormCourseDataWrap) {
		// Mastery score, maximum time allowed and time limit action all come from the first row;
		// with no row the CMIStudentData object stays as constructed.
		CMIStudentData cmiStudentData=new CMIStudentData();
		//获取ScormCmiStudentData对象的数据
		ScormCmiStudentDataQueryCommond scsdQueryCommond=new ScormCmiStudentDataQueryCommond();
		scsdQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scsdQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scsdQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiStudentDataValidCommond> scldList=this.scormCmiStudentDataService.findAllList(scsdQueryCommond);
		if(PropertyUtil.objectNotEmpty(scldList)){
			cmiStudentData.setMasteryScore(scldList.get(0).getMasteryScore());
			cmiStudentData.setMaxTimeAllowed(scldList.get(0).getMaxTimeAllowed());
			cmiStudentData.setTimeLimitAction(scldList.get(0).getTimeLimitAction());
		}
		return cmiStudentData;
	}
	
	/**
	 * 创建CMIStudentPreference对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMIStudentPreference getCMIStudentPreference(ScormCourseDataWrap sormCourseDataWrap) {
		// Audio, language, speed and text are copied from the first matching row only.
		CMIStudentPreference cmiStudentPrefer=new CMIStudentPreference();
		//获取ScormCmiStudentPreference对象的数据
		ScormCmiStudentPreferenceQueryCommond scspQueryCommond=new ScormCmiStudentPreferenceQueryCommond();
		scspQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scspQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scspQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiStudentPreferenceValidCommond> scldList=this.scormCmiStudentPreferenceService.findAllList(scspQueryCommond);
		if(PropertyUtil.objectNotEmpty(scldList)){
			cmiStudentPrefer.setAudio(scldList.get(0).getAudio());
			cmiStudentPrefer.setLanguage(scldList.get(0).getLanguage());
			cmiStudentPrefer.setSpeed(scldList.get(0).getSpeed());
			cmiStudentPrefer.setText(scldList.get(0).getText());
		}
		return cmiStudentPrefer;
	}
	
	/**
	 * 创建CMIObjectives对象并初始化
	 * @param sormCourseDataWrap
	 * @return
	 */
	private CMIObjectives getCMIObjectives(ScormCourseDataWrap sormCourseDataWrap) {
		// Sizes the objectives Vector before filling it, then places each stored row at the index
		// held in its n column. Vector.setSize pads with null, so any index that has no stored row
		// stays null.
		CMIObjectives cmiObjectives=new CMIObjectives();
		//获取ScormCmiObjectives对象的数据
		//先查询出CMIObjectives对象中的CMIObjectiveData的数组长度
		ScormCmiObjectivesQueryCommond scoQueryCommond=new ScormCmiObjectivesQueryCommond();
		scoQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scoQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scoQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		// The count query returns one summary bean that holds the number of rows and the largest
		// stored n, both read from the first element.
		List<ScormCmiObjectivesBean> beanList=this.scormCmiObjectivesService.findObjectivesCount(scoQueryCommond);
		int count=0,maxNumber=0;
		if(PropertyUtil.objectNotEmpty(beanList)){
			//查询出的数组的实际长度
			count=Integer.parseInt(beanList.get(0).getObjectiveCount().toString());
			//查询出最大的n
			if(beanList.get(0).getMaxN()!=null && !"".equals(beanList.get(0).getMaxN())){
				// A null or empty max n leaves maxNumber at 0.
				maxNumber=Integer.parseInt(beanList.get(0).getMaxN());
			}
		}
		
		//设置最大长度数
		if(maxNumber>count){
			// The Vector gets the larger of the two figures. For example, count 3 with max n "2"
			// gives size 3; rows saved by saveObjectives always give count equal to max n plus
			// one, so count decides the size.
			cmiObjectives.getObjectives().setSize(maxNumber);
		}else{
			cmiObjectives.getObjectives().setSize(count);
		}
		//设置数组的元素
		List<ScormCmiObjectivesValidCommond> scldList=this.scormCmiObjectivesService.findAllList(scoQueryCommond);
		// Each row is turned into an objective and placed at its stored n.
		for(ScormCmiObjectivesValidCommond scoValidCommond : scldList){
			CMIObjectiveData cmiObjData=new  CMIObjectiveData();
			cmiObjData.setId(scoValidCommond.getObjId());
			cmiObjData.setStatus(scoValidCommond.getStatus());
			//创建CMIScore对接设置分数
			CMIScore tmpScore=new CMIScore();
			//分数原始分数
			String tempRaw=scoValidCommond.getScoreRaw();
			// Blank scores are read back as "0". For example, a row with raw null, max "" and min
			// "50" yields raw "0", max "0" and min "50".
			if (tempRaw == null || tempRaw.equals("")) {
				tempRaw = "0";
			}
			tmpScore.setRaw(tempRaw);
			//最大分数
			String tempMax = scoValidCommond.getScoreMax();
			if (tempMax != null) {
				if (tempMax.equals(""))
					tempMax = "0";
			} else {
				tempMax = "0";
			}
			tmpScore.setMax(tempMax);
			//最小分数
			String tempMin = scoValidCommond.getScoreMin();
			if (tempMin != null) {
				if (tempMin.equals(""))
					tempMin = "0";
			} else {
				tempMin = "0";
			}
			tmpScore.setMin(tempMin);
			cmiObjData.setScore(tmpScore);
			
			// n must parse as an int, or NumberFormatException stops the whole objectives load.
			int n=Integer.parseInt(scoValidCommond.getN());
			cmiObjectives.setObjectives(cmiObjData, n);
		}
		return cmiObjectives;
	}
	/**
	 * 更新scorm课程状态
	 */
	@Override
	public void updateCourseProcessData(ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		// 创建或更新Scormcmioreentity
		saveOrUpdateCMICore(sormCourseDataWrap);
		// 创建或更新SuspendData
		saveOrUpdateCMISuspendData(sormCourseDataWrap);
		// 创建或更新Comments
		saveOrUpdateComments(sormCourseDataWrap);
		// 创建或更新SaveOrUpdateStudentPreference
		saveOrUpdateStudentPreference(sormCourseDataWrap);
		// 创建或更新saveObjectives
		saveObjectives(sormCourseDataWrap);
		// 创建或更新saveInteractions
		saveInteractions(sormCourseDataWrap);
	}
	
	/**
	 * 保存或更新ScormCmiCoreEntity
	 * @param sormCourseDataWrap
	 * @throws Exception
	 */
	private void saveOrUpdateCMICore(ScormCourseDataWrap sormCourseDataWrap) throws Exception{
		// Requires the wrap to carry an SCOData whose core and score are non-null, because both
		// are dereferenced without checks.
		SCOData scoData=sormCourseDataWrap.getScoData();
		CMICore cmiCore=scoData.getCore();
		//获取ScormCmiCore对象的数据
		ScormCmiCoreQueryCommond sccQueryCommond=new ScormCmiCoreQueryCommond();
		sccQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		sccQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		sccQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		List<ScormCmiCoreValidCommond> list = (List<ScormCmiCoreValidCommond>) this.findAllList(sccQueryCommond);
		// Existing row: every core field is copied from the incoming data, and the keys are set
		// from the wrap, before the high status and high score are recomputed.
		if(PropertyUtil.objectNotEmpty(list)){
			ScormCmiCoreValidCommond sccValidCommond=list.get(0);
			sccValidCommond.setStudentName(cmiCore.getStudentName());
			sccValidCommond.setLessonLocation(cmiCore.getLessonLocation());
			sccValidCommond.setCredit(cmiCore.getCredit());
			sccValidCommond.setLessonStatus(cmiCore.getLessonStatus());
			sccValidCommond.setEntry(cmiCore.getEntry());
			sccValidCommond.setScoreRaw(cmiCore.getScore().getRaw());
			sccValidCommond.setScoreMax(cmiCore.getScore().getMax());
			sccValidCommond.setScoreMin(cmiCore.getScore().getMin());
			sccValidCommond.setTotalTime(cmiCore.getTotalTime());
			sccValidCommond.setLessonMode(cmiCore.getLessonMode());
			sccValidCommond.setExitInfo(cmiCore.getExit());
			sccValidCommond.setSessionTime(cmiCore.getSessionTime());
			sccValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
			sccValidCommond.setScoId(sormCourseDataWrap.getScoId());
			sccValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
			// The high status read from the row is kept unless the new lesson status is completed,
			// passed or failed, in which case it becomes "C". Nothing on this path moves it back
			// from "C".
			String highStatus=sccValidCommond.getHighStatus();
			String highScore=sccValidCommond.getHighScore();
			if (highScore == null)
				highScore = "";
			// The raw score is trimmed, and null is treated as empty.
			String raw = cmiCore.getScore().getRaw();
			if (raw == null) {
				raw = "";
			} else {
				raw = raw.trim();
			}
			double ihighScore = 0;
			double iraw = 0;
			String lessonStatus=cmiCore.getLessonStatus();
			// The incoming lesson status must be non-null; equalsIgnoreCase is called on it
			// directly.
			if(lessonStatus.equalsIgnoreCase("completed") || lessonStatus.equalsIgnoreCase("passed") || lessonStatus.equalsIgnoreCase("failed")){
				highStatus = "C";
			}
			// Both scores are compared as doubles, and a stored or incoming value that is not
			// numeric throws NumberFormatException. An empty stored high score counts as 0.
			if (!highScore.equals(""))
				ihighScore = Double.parseDouble(highScore);
			if(!raw.equals("")){
				iraw = Double.parseDouble(raw);
				// The high score only rises. For example, stored "80" with raw " 92 " becomes
				// "92.0", because String.valueOf(double) appends ".0", while raw "70" leaves "80".
				// With no stored high score and raw "0", the high score stays empty, because 0 is
				// not greater than 0.
				if (iraw > ihighScore) {
					highScore = String.valueOf(iraw);
				}
			}
			
			sccValidCommond.setHighStatus(highStatus);
			sccValidCommond.setHighScore(highScore);
		}else{
			// New row: the same fields are copied from the incoming core, and then the initial
			// high status and high score are set before save.
			ScormCmiCoreValidCommond sccValidCommond=new ScormCmiCoreValidCommond();
			sccValidCommond.setStudentName(cmiCore.getStudentName());
			sccValidCommond.setLessonLocation(cmiCore.getLessonLocation());
			sccValidCommond.setCredit(cmiCore.getCredit());
			sccValidCommond.setLessonStatus(cmiCore.getLessonStatus());
			sccValidCommond.setEntry(cmiCore.getEntry());
			sccValidCommond.setScoreRaw(cmiCore.getScore().getRaw());
			sccValidCommond.setScoreMax(cmiCore.getScore().getMax());
			sccValidCommond.setScoreMin(cmiCore.getScore().getMin());
			sccValidCommond.setTotalTime(cmiCore.getTotalTime());
			sccValidCommond.setLessonMode(cmiCore.getLessonMode());
			sccValidCommond.setExitInfo(cmiCore.getExit());
			sccValidCommond.setSessionTime(cmiCore.getSessionTime());
			sccValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
			sccValidCommond.setScoId(sormCourseDataWrap.getScoId());
			sccValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
			String lessonStatus=cmiCore.getLessonStatus();
			// A new record starts at "I" unless the first report is already completed, passed or
			// failed. The first non-empty raw score is kept as the high score.
			String  highStatus = "I";
			if(lessonStatus.equalsIgnoreCase("completed") || lessonStatus.equalsIgnoreCase("passed") || lessonStatus.equalsIgnoreCase("failed")){
				highStatus = "C";
			}
			sccValidCommond.setHighStatus(highStatus);
			sccValidCommond.setScoreRaw(cmiCore.getScore().getRaw());
			String firstRaw = cmiCore.getScore().getRaw();
			// The high score is set only for a non-blank raw score and is stored trimmed but not
			// reformatted. For example, " 75 " is stored as "75", not "75.0".
			if (firstRaw != null && !firstRaw.trim().equals(""))
				sccValidCommond.setHighScore(firstRaw.trim());
			// Only this new-row branch calls save in this method.
			this.save(sccValidCommond);
		}
	}
	
	
	
	/**
	 * 保存或更新CMISuspendData
	 * @param sormCourseDataWrap
	 * @throws Exception
	 */
	private void saveOrUpdateCMISuspendData(ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		// Upsert decided by a row count. A row is inserted only when none exists and the incoming
		// suspend data is non-empty. Every other case goes to updateSuspendData with the value
		// carried on the query command.
		CMISuspendData cmiSuspendData=sormCourseDataWrap.getScoData().getSuspendData();
		//获取ScormCmiSuspendData对象的数据
		ScormCmiSuspendDataQueryCommond scsdQueryCommond=new ScormCmiSuspendDataQueryCommond();
		scsdQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scsdQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scsdQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		int num=0;
		//查询该用户在该课程下自定义的挂起数据的数量（用来判断该挂起数据是插入还是更新）
		num=(int) scormCmiSuspendDataService.count(scsdQueryCommond);
		
		String suspendData = cmiSuspendData.getSuspendData();
		// Null is changed to "" so that the emptiness test and the update below never see null.
		if (suspendData == null)
			suspendData = "";
		// For example, count 0 with "abc" inserts a row; count 1 with "" updates the stored value
		// to ""; count 0 with "" calls the update with "" and inserts nothing.
		if(num==0 && !"".equals(suspendData)){
			ScormCmiSuspendDataValidCommond scsdValidCommond=new ScormCmiSuspendDataValidCommond();
			scsdValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
			scsdValidCommond.setScoId(sormCourseDataWrap.getScoId());
			scsdValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
			scsdValidCommond.setSuspendData(suspendData);
			
			//新建SuspendData对象
			scormCmiSuspendDataService.save(scsdValidCommond);
			
		}else{
			scsdQueryCommond.setSuspendData(suspendData);
			//更新SuspendData对象
			scormCmiSuspendDataService.updateSuspendData(scsdQueryCommond);
		}
	}
	
	/**
	 * 创建或更新Comments
	 * @param sormCourseDataWrap
	 * @throws Exception
	 */
	private void saveOrUpdateComments(ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		// Same count-then-insert-or-update rule as the suspend data, applied to comments.
		CMIComments cmiComments=sormCourseDataWrap.getScoData().getComments();
		//获取ScormCmiComments对象的数据
		ScormCmiCommentsQueryCommond sccQueryCommond=new ScormCmiCommentsQueryCommond();
		sccQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		sccQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		sccQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		int num=0;
		//查询该用户在该课程下的评论数量（用来判断该评论是插入还是更新）
		num=(int) scormCmiCommentsService.count(sccQueryCommond);
		
		
		String comments = cmiComments.getComments();
		if (comments == null)
			comments = "";
		// Empty comments never create a row, but when a row exists they overwrite it with "".
		if(num==0 && !"".equals(comments)){
			ScormCmiCommentsValidCommond sccValidCommond=new ScormCmiCommentsValidCommond();
			sccValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
			sccValidCommond.setScoId(sormCourseDataWrap.getScoId());
			sccValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
			sccValidCommond.setComments(comments);
			
			//新建Comments对象
			scormCmiCommentsService.save(sccValidCommond);
			
		}else{
			sccQueryCommond.setComments(comments);
			//更新Comments对象
			scormCmiCommentsService.updateComments(sccQueryCommond);
		}
	}
	
	/**
	 * 创建或更新StudentPreference
	 * @param sormCourseDataWrap
	 * @throws Exception
	 */
	private void saveOrUpdateStudentPreference(ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		// Preferences follow the same upsert rule, with emptiness judged on the four fields taken
		// together.
		CMIStudentPreference cmiStudentPrefer=sormCourseDataWrap.getScoData().getStudentPreference();
		//获取ScormCmiStudentPreference对象的数据
		ScormCmiStudentPreferenceQueryCommond scspQueryCommond=new ScormCmiStudentPreferenceQueryCommond();
		scspQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scspQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scspQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		int num=0;
		//查询该用户在该课程下的学员偏好数量（用来判断该偏好是插入还是更新）
		num=(int) scormCmiStudentPreferenceService.count(scspQueryCommond);
		
		
		// Each field is changed from null to "" so that the concatenation below, and the stored
		// columns, never contain the text "null".
		String audio = returnStringValue(cmiStudentPrefer.getAudio());
		String language = returnStringValue(cmiStudentPrefer.getLanguage());
		String speed = returnStringValue(cmiStudentPrefer.getSpeed());
		String text = returnStringValue(cmiStudentPrefer.getText());

		// The concatenation is used only as an emptiness test. For example, language "" with speed
		// "1" gives "1", which is enough to insert a row with all four fields.
		String all = language + speed + text + audio;

		if(num==0 && !"".equals(all)){
			ScormCmiStudentPreferenceValidCommond scspValidCommond=new ScormCmiStudentPreferenceValidCommond();
			scspValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
			scspValidCommond.setScoId(sormCourseDataWrap.getScoId());
			scspValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
			scspValidCommond.setAudio(audio);
			scspValidCommond.setLanguage(language);
			scspValidCommond.setSpeed(speed);
			scspValidCommond.setText(text);
			//新建StudentPreference对象
			scormCmiStudentPreferenceService.save(scspValidCommond);
			
		}else{
			scspQueryCommond.setAudio(audio);
			scspQueryCommond.setLanguage(language);
			scspQueryCommond.setSpeed(speed);
			scspQueryCommond.setText(text);
			//更新StudentPreference对象
			scormCmiStudentPreferenceService.updateStudentPreference(scspQueryCommond);
		}
	}
	
	
	/**
	 * 删除原有目标objectives后重新保存
	 * @param sormCourseDataWrap
	 * @throws Exception
	 */
	private void saveObjectives(ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		// Replaces the stored objectives with the incoming Vector. The old rows are deleted only
		// when the Vector is non-empty, so an empty Vector leaves the stored objectives as they
		// were.
		CMIObjectives cmiObjectives = sormCourseDataWrap.getScoData()
				.getObjectives();
		Vector<CMIObjectiveData> objectives = cmiObjectives.getObjectives();
		// 先删除
		ScormCmiObjectivesQueryCommond scoQueryCommond = new ScormCmiObjectivesQueryCommond();
		scoQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		scoQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		scoQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
		int objectiveCount = objectives.size();
		// 批删除目标objectives
		if(objectiveCount!=0){
			scormCmiObjectivesService.deleteObjectives(scoQueryCommond);
		}
		int i=0;
		// Rows are written in Vector order with n equal to the index, including null slots, so the
		// positions stay contiguous when getCMIObjectives reads them back.
		for (CMIObjectiveData cmiObjectiveData : objectives) {
			// 批插入目标objectives
			ScormCmiObjectivesValidCommond scoValidCommond = new ScormCmiObjectivesValidCommond();
			scoValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
			scoValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
			scoValidCommond.setScoId(sormCourseDataWrap.getScoId());
			// 第几个目标
			String n = new Integer(i).toString();
			scoValidCommond.setN(n);
			// 目标的具体信息
			if (cmiObjectiveData != null) {
				String id = returnStringValue(cmiObjectiveData.getId());
				String status = returnStringValue(cmiObjectiveData.getStatus());
				// A non-null objective must have a non-null score, because getScore is
				// dereferenced without a check.
				String raw = returnStringValue(cmiObjectiveData.getScore()
						.getRaw());
				String max = returnStringValue(cmiObjectiveData.getScore()
						.getMax());
				String min = returnStringValue(cmiObjectiveData.getScore()
						.getMin());
				
				scoValidCommond.setObjId(id);
				scoValidCommond.setStatus(status);
				//objectives_score_raw
				scoValidCommond.setScoreRaw(raw);
				//objectives_score_max
				scoValidCommond.setScoreMax(max);
				//objectives_score_min
				scoValidCommond.setScoreMin(min);
			} else {
				// A null slot is saved as a row of empty strings; on reload it becomes an
				// objective with id "" and scores "0".
				scoValidCommond.setObjId("");
				scoValidCommond.setStatus("");
				scoValidCommond.setScoreRaw("");
				scoValidCommond.setScoreMax("");
				scoValidCommond.setScoreMin("");
			}
			scormCmiObjectivesService.save(scoValidCommond);
			i++;
		}
		
	}
	
	
	/**
	 * 批插入目标interactions
	 * @param sormCourseDataWrap
	 * @throws Exception
	 */
	private void saveInteractions(ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		// Interactions and their objective links are replaced as a group, and only when the
		// incoming Vector is non-empty. An empty Vector leaves both tables as they were.
		Vector<CMIInteractionData> interaction = sormCourseDataWrap.getScoData().getInteractions().getInteractions();

		int interactionsCount = interaction.size();
		if(interactionsCount!=0){
			//先删除
			ScormCmiInteractionsQueryCommond sciQueryCommond=new ScormCmiInteractionsQueryCommond();
			sciQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
			sciQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
			sciQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
			//批删除目标interactions
			scormCmiInteractionsService.deleteInteractions(sciQueryCommond);
			
			
			//先删除InteractionsNObject
			ScormCmiInteractionsNObjQueryCommond scinoQueryCommond=new ScormCmiInteractionsNObjQueryCommond();
			scinoQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
			scinoQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
			scinoQueryCommond.setSearchScoId(sormCourseDataWrap.getScoId());
			//批删除目标InteractionsNObject
			scormCmiInteractionsNObjService.deleteInteractionsNObject(scinoQueryCommond);
			
			//从第0个交互开始
			for(int i=0;i<interactionsCount;i++){
				// 批插入目标interactions
				//第几个交互
				String n = new Integer(i).toString();
				ScormCmiInteractionsValidCommond sciValidCommond=new ScormCmiInteractionsValidCommond();
				sciValidCommond.setCourseNumber(sormCourseDataWrap.getCourseId());
				sciValidCommond.setScoId(sormCourseDataWrap.getScoId());
				sciValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
				sciValidCommond.setN(n);
				//交互的具体信息
				CMIInteractionData interactionData = interaction.elementAt(i);
				if (interactionData != null) {
					String scorm_id = returnStringValue(interactionData.getID());
					String time = returnStringValue(interactionData.getTime());
					String type = returnStringValue(interactionData.getType());
					String weighting = returnStringValue(interactionData.getWeighting());
					String student_response = returnStringValue(interactionData.getStudentResponse());
					String result = returnStringValue(interactionData.getResult());
					String latency = returnStringValue(interactionData.getLatency());
					sciValidCommond.setScormIdentifier(scorm_id);
					sciValidCommond.setTime(time);
					sciValidCommond.setType(type);
					sciValidCommond.setWeighting(weighting);
					sciValidCommond.setStudentResponse(student_response);
					sciValidCommond.setResult(result);
					sciValidCommond.setLatency(latency);
					
					//objective
					Vector<String> objectiveIds=interactionData.getObjID();
					// getObjID must return a non-null Vector for every non-null interaction.
					int objectiveCount=objectiveIds.size();
					if (objectiveCount!=0){
						for(int j=0;j<objectiveCount;j++){
							ScormCmiInteractionsNObjValidCommond scinoValidCommond = new ScormCmiInteractionsNObjValidCommond();
							String tmpid= objectiveIds.elementAt(j);
							//目标编号
							String objId=tmpid;
							// Each objective id becomes one link row keyed by the interaction's n
							// and by nn, its position in the id list. For example, interaction 2
							// with ids ["a","b"] saves (n "2", nn "0", "a") and (n "2", nn "1",
							// "b").
							scinoValidCommond.setCourseId(sormCourseDataWrap.getCourseId());
							scinoValidCommond.setScoId(sormCourseDataWrap.getScoId());
							scinoValidCommond.setStudentId(sormCourseDataWrap.getStudentId());
							scinoValidCommond.setN(n);
							scinoValidCommond.setNn(new Integer(j).toString());
							scinoValidCommond.setScormId(objId);
							scormCmiInteractionsNObjService.save(scinoValidCommond);
						}
					}
				} else {
					   // A null interaction is still saved, with empty fields and no link rows, so
					   // the n values stay contiguous.
					   sciValidCommond.setScormIdentifier("");
					   sciValidCommond.setTime("");
					   sciValidCommond.setType("");
					   sciValidCommond.setWeighting("");
					   sciValidCommond.setStudentResponse("");
					   sciValidCommond.setResult("");
					   sciValidCommond.setLatency("");
				}
				//批插入目标interactions
				scormCmiInteractionsService.save(sciValidCommond);
			}
		}
	}
	
	
	
	/**
	 * Turns null into "" so that saved columns and emptiness checks get an empty string instead of
	 * null; any other value, blank or not, is returned unchanged.
	 */
	private String returnStringValue(String value) {
		if (value == null) {
			return "";
		} else {
			return value;
		}
	}
}
