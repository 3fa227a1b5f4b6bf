/*
 * Reads and writes stored records, each keyed by course, student and objective, that hold latest
 * and highest status and score with their dates. objStatusData loads all of a student's records
 * for a course into an ObjectiveStatus. updateScoreStatus walks the status and score maps of a
 * ReqData and, for each objective, updates the first matching record or saves a new one. Both look
 * records up through the base service's findAllList with an AiccJScoreStatusQueryCommond, backed
 * by the DAO that getDaoSupport supplies.
 */
package com.jalrinix.relay.aicc.jscorestatus.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.relay.aicc.domain.ObjectiveStatus;
import com.jalrinix.relay.aicc.domain.ReqData;
import com.jalrinix.relay.aicc.jscorestatus.dao.IAiccJScoreStatusDao;
import com.jalrinix.relay.aicc.jscorestatus.domain.AiccJScoreStatusEntity;
import com.jalrinix.relay.aicc.jscorestatus.service.IAiccJScoreStatusService;
import com.jalrinix.relay.aicc.jscorestatus.ui.commond.AiccJScoreStatusQueryCommond;
import com.jalrinix.relay.aicc.jscorestatus.ui.commond.AiccJScoreStatusValidCommond;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.relay.aicc.jscorestatus.service.impl.AiccJScoreStatusServiceImpl")
@AuditModule("章节状态")
public class AiccJScoreStatusServiceImpl extends AbstractBaseService implements
		IAiccJScoreStatusService {

	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.jscorestatus.dao.impl.AiccJScoreStatusDaoImpl")
	private IAiccJScoreStatusDao aiccJScoreStatusDao;

	public IDaoSupport getDaoSupport() {
		return aiccJScoreStatusDao;
	}

	@Override
	public AiccJScoreStatusValidCommond toCommond(IBaseEntity entity) {
		return new AiccJScoreStatusValidCommond(
				(AiccJScoreStatusEntity) entity);
	}

	@Override
	public ObjectiveStatus objStatusData(CourseDataWrap coursDataWrap) throws ParseException {
  
		ObjectiveStatus objectiveStatus = null;
		AiccJScoreStatusQueryCommond ajssQueryCommond = new AiccJScoreStatusQueryCommond();
		ajssQueryCommond.setSearchCourseId(coursDataWrap.getCourseId());
		ajssQueryCommond.setSearchStudentId(coursDataWrap.getStudentId());
		// Rows come back in the order findAllList yields them, and that order decides the numeric
		// keys below.
		List<AiccJScoreStatusValidCommond> list = (List<AiccJScoreStatusValidCommond>)this.findAllList(ajssQueryCommond);
		Map<String,String> jIdMap = new HashMap<String, String>();
		Map<String,String> jScoreMap = new HashMap<String, String>();
		Map<String,String> jStatusMap = new HashMap<String, String>();
		int index=1;
		for(AiccJScoreStatusValidCommond commond : list){
			
			String objectiveId = commond.getObjObjectiveId();
			String latestStatus = commond.getObjLatestStatus();
			String latestScore = commond.getObjLatestScore();
			// Keys are 1-based positions as strings and are shared by all three maps, so entries
			// line up by key. With three rows where the second has no score, jIdMap holds keys 1,
			// 2 and 3, and jScoreMap holds only 1 and 3.
			String key = new Integer(index).toString();
			jIdMap.put(key, objectiveId);
			// A row's status and score each go into their own map when present.
			if (latestStatus != null) {
				jStatusMap.put(key, latestStatus);
			}
			if (latestScore != null) {
				jScoreMap.put(key, latestScore);
			}
			
			index++;
			
		 }
		 objectiveStatus = new ObjectiveStatus(jIdMap, jScoreMap, jStatusMap);
  return objectiveStatus;		
	 }
	
	@Override
	public void updateScoreStatus(CourseDataWrap courseDataWrap,ReqData reqData) throws Exception{
		 
		  // 去掉毫秒部分
		  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		  Date date=new Date(); 
		  String dataStr = sdf.format(date); 
		 date = sdf.parse(dataStr); 
		 Map objIdAndStatusMap = reqData.getObjStatus().getObjIdAndStatusMap();
		 Map objIdAndScoreMap = reqData.getObjStatus().getObjIdAndScoreMap();
		 // Only objectives keyed in the status map are visited, so one that appears only in the
		 // score map is never written.
		 Iterator iter = objIdAndStatusMap.keySet().iterator();
		 while(iter.hasNext()){
			 
			 String objectiveId = (String)iter.next();
		 	 String currStatus = (String)objIdAndStatusMap.get(objectiveId);
		 	 // A missing status or score becomes an empty string. This makes the currStatus null
		 	 // check below always true, so the else branch runs only when the stored highest
		 	 // status is null.
		 	 if(currStatus==null){currStatus = "";} 
		 	 String currScore = (String)objIdAndScoreMap.get(objectiveId);
		 	 if(currScore==null){currScore="";} 	 
		 	 AiccJScoreStatusQueryCommond ajssQueryCommond = new AiccJScoreStatusQueryCommond();
			 ajssQueryCommond.setSearchCourseId(courseDataWrap.getCourseId());
			 ajssQueryCommond.setSearchStudentId(courseDataWrap.getStudentId());
			 ajssQueryCommond.setSearchObjectiveId(objectiveId);
			// Filtering by objective id as well narrows the lookup to one objective, and only the
			// first row returned is changed.
			List<AiccJScoreStatusValidCommond> list = (List<AiccJScoreStatusValidCommond>)this.findAllList(ajssQueryCommond);
			 if(PropertyUtil.objectNotEmpty(list)){
				 
				 AiccJScoreStatusValidCommond commond = list.get(0);
				 String oldHighestStatus = commond.getObjHighestStatus();
				 // Latest values and session id are overwritten on every report, while the highest
				 // score and first date are left untouched.
				 commond.setObjLatestStatus(currStatus);
				 commond.setObjLatestScore(currScore);
				 commond.setObjLatestDate(date);
				 commond.setSessionId(courseDataWrap.getAiccSessionId());
				 //我们在此只考虑objective的状态
				// i表示未完成?,c表示已完成?,n表示未完成和未尝试?
				 //修改规则:
				 //n->i, n->c, i->c
				 
				 if(oldHighestStatus!=null&&currStatus!=null){
					  
					 if(oldHighestStatus.equalsIgnoreCase("i")){
					 
						if(currStatus.equalsIgnoreCase("c")){
							commond.setObjHighestStatus("c");
						}
					 
					 }
					 else if(oldHighestStatus.equalsIgnoreCase("n")){
					 
						 if(currStatus.equalsIgnoreCase("c")){
								commond.setObjHighestStatus("c");
							}
						 else if(currStatus.equalsIgnoreCase("i")){
								commond.setObjHighestStatus("i");
							}
						 
						 
					 }
					 //其他情况(如 i to n, 或为空)最高状态不变
					 
				 }
				 else commond.setObjHighestStatus(currStatus);
				  
				 
				 
			 }else{
				 // With no stored row, the new record starts with highest and latest values equal
				 // to the reported ones, and the same truncated time as both first and latest
				 // date.
				 AiccJScoreStatusValidCommond commond = new AiccJScoreStatusValidCommond();
				 commond.setCourseId(courseDataWrap.getCourseId());
				 commond.setStudentId(courseDataWrap.getStudentId());
				 commond.setSessionId(courseDataWrap.getAiccSessionId());
				 commond.setObjFirstDate(date);
				 commond.setObjObjectiveId(objectiveId);
				 commond.setObjHighestStatus(currStatus);
				 commond.setObjHighestScore(currScore);
				 
				 commond.setObjLatestStatus(currStatus);
				 commond.setObjLatestScore(currScore);
				 commond.setObjLatestDate(date);
				 save(commond); 
			 }
			 
		 
		 
		 }

		 
		 
	}
}
