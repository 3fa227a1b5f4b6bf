/*
 * Keeps one score row per student, course and AICC session. addHighScore inserts that row with
 * zero scores only when the lookup finds none, so repeated calls leave a single row.
 * updateCsHighScore finds the same row by the same three keys and raises its best score and status
 * from the reported core data. It only acts on an existing row, so addHighScore must have run for
 * that session first. Both methods use findAllList and save from the base service, which reaches
 * the DAO through getDaoSupport.
 */
package com.jalrinix.relay.aicc.cshighscore.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.relay.aicc.cshighscore.dao.IAiccCsHighScoreDao;
import com.jalrinix.relay.aicc.cshighscore.domain.AiccCsHighScoreEntity;
import com.jalrinix.relay.aicc.cshighscore.service.IAiccCsHighScoreService;
import com.jalrinix.relay.aicc.cshighscore.ui.commond.AiccCsHighScoreQueryCommond;
import com.jalrinix.relay.aicc.cshighscore.ui.commond.AiccCsHighScoreValidCommond;
import com.jalrinix.relay.aicc.domain.ReqData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 
 * 模块:aiccchscore表，保存学习者在某个课程session里的最高分数和学习状态Service接口实现
 */
@Service("com.jalrinix.relay.aicc.cshighscore.service.impl.AiccCsHighScoreServiceImpl")
@AuditModule("得分")
public class AiccCsHighScoreServiceImpl extends AbstractBaseService implements IAiccCsHighScoreService {

	@Autowired
    @Qualifier("com.jalrinix.relay.aicc.cshighscore.dao.impl.AiccCsHighScoreDaoImpl")
	private IAiccCsHighScoreDao aiccCsHighScoreDao;

	public IDaoSupport getDaoSupport() {
		return aiccCsHighScoreDao;
	}

	/**
	 * Wraps the entity rather than copying it, so edits made through the command reach the same
	 * object.
	 */
	public AiccCsHighScoreValidCommond toCommond(IBaseEntity entity) {
		return new AiccCsHighScoreValidCommond((AiccCsHighScoreEntity) entity);
	}
	
	/**
	 * 	插入一条AICC课程的成绩表记录
	 */
	public void addHighScore( CourseDataWrap courseDataWrap) throws ParseException {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=new Date();
		// Formatting the current time and parsing it back drops the milliseconds, so 10:15:30.742
		// is stored as 10:15:30.
		String dateStr= sdf.format(date);
		AiccCsHighScoreQueryCommond achsQueryCommond = new AiccCsHighScoreQueryCommond();
		achsQueryCommond.setSearchStudent( courseDataWrap.getStudentId());
		achsQueryCommond.setSearchCourseId( courseDataWrap.getCourseId());
		achsQueryCommond.setSearchSessionId( courseDataWrap.getAiccSessionId());
		List achsList = this.findAllList(achsQueryCommond);
		if(achsList == null || achsList.size() == 0){//没有数据表示第一次进入插入数据
			AiccCsHighScoreValidCommond achsValidCommond = new AiccCsHighScoreValidCommond();
			achsValidCommond.setStudentId( courseDataWrap.getStudentId());
			achsValidCommond.setCourseId( courseDataWrap.getCourseId());
			achsValidCommond.setSessionId( courseDataWrap.getAiccSessionId());
			achsValidCommond.setFirstDate(sdf.parse(dateStr));//插入为当前时间
			// A new row starts with browse score and high score at 0, so any positive score later
			// reported with a status replaces the best score.
			achsValidCommond.setBrowseScore(0);
			achsValidCommond.setHighScore(0);
			this.save(achsValidCommond);
		}
	}

	/**
	 * 修改最高成绩
	 */
	public void updateCsHighScore(CourseDataWrap courseDataWrap, ReqData reqData)
			throws Exception {
		String score = reqData.getCore().getScore();
		String status = reqData.getCore().getLessonStatus();
		AiccCsHighScoreQueryCommond achsQueryCommond = new AiccCsHighScoreQueryCommond();
		achsQueryCommond.setSearchStudent( courseDataWrap.getStudentId());
		achsQueryCommond.setSearchCourseId( courseDataWrap.getCourseId());
		achsQueryCommond.setSearchSessionId( courseDataWrap.getAiccSessionId());
		// Lookup is by student, course and session together, so the current session's row is
		// updated.
		List<AiccCsHighScoreValidCommond> list = (List<AiccCsHighScoreValidCommond>) this
				.findAllList(achsQueryCommond);
		if (PropertyUtil.objectNotEmpty(list)) {
			AiccCsHighScoreValidCommond commmond = list.get(0);
			int historyHighScore = commmond.getHighScore();// 获取数据库中的最高成绩
			// A missing score or status, or an empty score, leaves the row unchanged; a
			// non-numeric score throws NumberFormatException out of the method.
			if(score != null && status != null && ! score.equals("")) {
				// Parsing as a float and then truncating accepts decimal scores: "87.9" gives 87,
				// so a stored 87 would not be replaced.
				int currScore = new Float(score).intValue();
				// Only a strictly greater score counts: a stored 80 with "passed" stays when 80
				// with "completed" arrives.
				if (historyHighScore < currScore) {
					commmond.setHighScore(currScore);
					commmond.setHighStatus( status);
				}
			}
		}
	}
}
