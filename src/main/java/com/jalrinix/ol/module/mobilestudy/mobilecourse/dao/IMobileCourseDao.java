package com.jalrinix.ol.module.mobilestudy.mobilecourse.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.LearningRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.RankingBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.TargetBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;

import java.math.BigDecimal;
import java.util.List;

/**
 *
  * @Description: 移动学习相关功能Dao层
 */
public interface IMobileCourseDao extends IDaoSupport {
	
	/**
	 * 
		 * @Description: 获取移动学习记录
		 * @param queryCommond
		 * @return
		 * @throws Exception
		 * @return List<LearningRecordBean>
	 */
	List<LearningRecordBean> getMobileLearningRecord(MobileCourseQueryCommond queryCommond) throws Exception;
	
	/**
	 * 查询排行榜数据
	 * 
	 *@Description: 
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 * @return List<RankingBean>
	 */
	List<RankingBean> getRankingList(MobileCourseQueryCommond queryCommond) throws Exception;
	
	/**
	 * 
	 * @Description: 获取用户汇总成绩：用，虚的学分+实际学分
	 * @param queryCommond
	 * @return Double
	 */
	Double findUserScore(MobileCourseQueryCommond queryCommond);
	
	/**
	 * 
	 * @Description: 获取用户学习总时长，除去出勤时间
	 * @param queryCommond
	 * @return  BigDecimal
	 */
	BigDecimal getMobileLearningTime(MobileCourseQueryCommond queryCommond);
	
	/**
	 * 根据学时编号查询学时下的所有的业务状态(APF_STATE)为(0,1,2行)的记录,
	 * @param studyRecord待查询的数据
	 * @return boolean 
	 */
  boolean getStudyRecordBySession(
      StudyRecordBean studyRecord) throws Exception;
  
  /**
   * 
   * @Description: 根据条件获取用户绑定的学习目标，列表形式返回.
   * @param queryCommond
   * @return
   * @throws Exception
   * @return List<TargetBean>
   */
  List<TargetBean> findUserTarAndRule(MobileCourseQueryCommond queryCommond) throws Exception;
  /**
   * 
   * @Description: 根据学习目标查找所有的课程
   * @param paramMobileCourseQueryCommond
   * @return
   * @throws Exception
   * @return List<MobileCourseBean>
   */
	List<MobileCourseBean> findCourseIsInTarget(
			MobileCourseQueryCommond paramMobileCourseQueryCommond)
			throws Exception;
	
	Long findDetails(ShellInfoQueryCommond commond);
	 
}
