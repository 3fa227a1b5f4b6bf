/*
 * Declares the mobile course operations: course and recommended-course lists from a category link
 * query, lecturer appraisal lookup, course detail, a user's learning records and rankings, a
 * score-and-time summary, adding a study record and calculating a result. Every method except
 * findUserScoreAndTime may throw a checked Exception.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.service;

import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.LearningRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseInfoBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.RankingBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.UserInfoBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;

import java.util.List;

/**
 * <p>Title:课程 IService </p>
 * 
 */
public interface IMobileCourseService {
	List<MobileCourseBean> findMobileCourseList(CateCourseLinkQueryCommond cateCourseLinkQueryCommond)throws Exception;
	/**
	 * 获取推荐课程列表
	 * @param cateCourseLinkQueryCommond
	 * @return
	 * @throws Exception
	 */
	List<MobileCourseBean> findRecommendMobileCourseList(CateCourseLinkQueryCommond cateCourseLinkQueryCommond)throws Exception;
	/**
	 * 查询讲师评价
	 * @param appraiseQueryCommond
	 * @return
	 * @throws Exception
	 */
	AppraiseQueryCommond findContributorAppraise(AppraiseQueryCommond appraiseQueryCommond)throws Exception;
	 /**
     * 获得课程详细信息
     * @param commond
     * @return 课程信息
     * @throws Exception
     */
	MobileCourseInfoBean findMobileCourseInfo(MobileCourseQueryCommond commond)throws Exception;
	
	/**
	 * 获取此用户移动学习记录
	 * @param commond
	 * @return
	 */
	List<LearningRecordBean> getMobileLearningRecord(MobileCourseQueryCommond commond)throws Exception;
	
	List<RankingBean> getRankingList(MobileCourseQueryCommond commond)throws Exception;
	
	/**
	 * Declared without a throws clause, so implementations cannot throw checked exceptions from
	 * it, unlike every other method here.
	 */
	public UserInfoBean findUserScoreAndTime(MobileCourseQueryCommond commond);
    /**
     * Reports its outcome only as a boolean, and it also declares Exception, so callers must
     * handle both a false return and a thrown failure.
     */
    public boolean addStudyRecord(MobileCourseQueryCommond commond)throws Exception;
    /**
     * Returns nothing; callers learn of failure only through the declared Exception.
     */
    public void calculateResult(MobileCourseQueryCommond commond) throws Exception;
}
