/*
 * Builds learners' study archives by pulling rows from two DAOs and two remote score services,
 * then merging them. The census summary joins every listed user id into one comma-separated
 * request. It maps each returned score to its user and writes it onto that user's row, along with
 * age and hour totals. The per-user summary returns two fixed rows, one for face-to-face training
 * and one for online study. The detail lookups either format each row's date range or fold rows
 * that share a course id into one row listing all teachers. No state is kept between calls beyond
 * the injected collaborators.
 */
package com.jalrinix.ol.module.studyarchives.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.statisticsforol.dao.IOLCensusDao;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.studyarchives.dao.IStudyArchivesDao;
import com.jalrinix.ol.module.studyarchives.service.IStudyArchivesService;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.ol.module.util.NumberUtil;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.ClassStudyScoreBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.OnLineClassBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.QueryClassBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursListBean;
import com.jalrinix.webservice.training.trainingclass.querybean.TrainingClassScoreBean;
import com.jalrinix.webservice.training.trainingclass.querybean.TrainingClassScoreQueryBean;
import com.jalrinix.webservice.training.trainingclass.querybean.TrainingScoreBean;
import com.jalrinix.webservice.training.trainingclass.service.impl.TrainingScoreServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**    
 * <p>Title:StudyArchivesServiceImpl </p>
 * <p>Description: 学员学习档案</p>
 */
@Service("com.jalrinix.module.statisticsfortraining.studyarchives.service.impl.StudyArchivesServiceImpl")
public class StudyArchivesServiceImpl implements IStudyArchivesService {
	/**
	 * Supplies the online and course detail rows. Unlike the other collaborators, it is declared
	 * public.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.statisticsfortraining.studyarchives.dao.impl.StudyArchivesDaoImpl")
	public IStudyArchivesDao studyDao;
	
	
	/**
	 * Supplies the census rows that both summary methods start from.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.statisticsforol.dao.impl.OLCensusDaoImpl")
	private IOLCensusDao censusDao;
	
	/**
	 * Returns thematic-class scores as JSON text, which is parsed here into QueryClassBean.
	 */
	@Autowired
	@Qualifier("com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl")
	private ThematicClassStudyScoreServiceImpl scoreService;
	
	@Autowired
	@Qualifier("com.jalrinix.webservice.training.trainingclass.service.impl.TrainingScoreServiceImpl")
	private TrainingScoreServiceImpl trainingScoreService;
	
	/**
	 * Injected with the same qualifier as scoreService, so both fields resolve to the same bean
	 * name. Only viewClassStudyArchivesInfo uses this field.
	 */
	@Autowired
	@Qualifier("com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl")
	private ThematicClassStudyScoreServiceImpl thematicService;

	/**
	 * 学员学习档案：合并专题班学分与面授培训学时
	 */
	@Override
	public List<OLCensusValidCommond> findStudentStudyArchives(
			OLCensusQueryCommond queryCommond) throws Exception {
		// Every later score is written onto these census objects. A null or empty result is
		// returned unchanged.
		List<OLCensusValidCommond> list = censusDao.getStudentStudyArchives(queryCommond);
		Map<String,Double> map = new HashMap<String,Double>();
		Map<String,Double> scoremap = new HashMap<String,Double>();
		if(list!=null && list.size()>0){
			
			// All user ids are joined so each remote service is called once for the whole list.
			// For example, users u1 and u2 give "u1,u2,", which becomes "u1,u2" once the trailing
			// comma is cut.
			String userId = "";
			for (OLCensusValidCommond uncommond:list) {
				
				userId +=uncommond.getUserId()+",";
			}
			
			if(PropertyUtil.objectNotEmpty(userId)){
				userId = userId.substring(0, userId.length()-1);
				
				ClassStudyScoreBean bean = new ClassStudyScoreBean();
				bean.setUserId(userId);
				
				// No year is set on the bean here, unlike in viewStudentStudyArchives, so the
				// request carries only the user ids.
				String str = scoreService.getClassScoreByYearAndUserid(bean);
				
				QueryClassBean queryClassBean = JsonMapperUtils.jsonToBean(str, QueryClassBean.class);
				
				List<OnLineClassBean> onlineClassList = queryClassBean.getList();
				
				TrainingClassScoreQueryBean scoreBean = new TrainingClassScoreQueryBean();
				
				scoreBean.setUserId(userId);
				TrainingScoreBean trainscoreBean = trainingScoreService.getTrainingScoreByUserId(scoreBean);
				List<TrainingClassScoreBean> trainScoreList = trainscoreBean.getList();
				
				if(onlineClassList!=null && onlineClassList.size()>0){
					for (OnLineClassBean classBean:onlineClassList) {
						// Keyed by user id. If a user appears twice, the later row's score
						// replaces the earlier one.
						map.put(classBean.getUserId(), classBean.getStudyScore());
					}
				}
				
				if(trainScoreList!=null && trainScoreList.size()>0){
					for (TrainingClassScoreBean scoreQueryBean:trainScoreList) {
						// Follows the same last-wins rule. These values become training hours, not
						// study score.
						scoremap.put(scoreQueryBean.getUserId(), scoreQueryBean.getTrainingScore());
					}
				}
			}
			for (OLCensusValidCommond olcommond:list) {
				String userid = olcommond.getUserId();
				Double totalStudyScore = olcommond.getTotalStudyScore();
				Date birthday = olcommond.getBirthday();
				
				// Age is the difference of calendar years only; the getYear offsets cancel out, so
				// month and day are ignored. A missing birthday gives age 0.
				if(birthday!=null){
					Date now = new Date();
					int age = now.getYear()-birthday.getYear();
					olcommond.setAge(age);
				}else{
					olcommond.setAge(0);
				}
				
				if(map!=null && map.size()>0){
					if(map.get(userid)!=null){
						Object studyScore = map.get(userid);
						// Users without a thematic score keep the census total. Otherwise both
						// parts go through NumberUtil.formatDouble with 2 before they are added.
						totalStudyScore = NumberUtil.formatDouble(totalStudyScore,2)+NumberUtil.formatDouble((Double)studyScore,2);
						olcommond.setTotalStudyScore(totalStudyScore);
					}
				}
				
				// Training hours are always overwritten: with the formatted score when the user
				// has one, otherwise with 0.
				if(scoremap!=null && scoremap.size()>0 && scoremap.get(userid)!=null){
					Object trainScore = scoremap.get(userid);
					olcommond.setTrainingHours(NumberUtil.formatDouble((Double)trainScore,2));
				}else{
					olcommond.setTrainingHours(0D);
				}
				
				// Total hours are recomputed from self-study and ntschool hours only; training
				// hours are not added in.
				olcommond.setTotalHours(NumberUtil.formatDouble(olcommond.getSelfTotalHours(),2)+NumberUtil.formatDouble(olcommond.getNtschoolTotalHours(),2));
			}
		}
		return list;
	}

	@Override
	public List<StudyArchivesValidCommond> viewStudentStudyArchives(QueryStudyHoursBean queryCommond) throws Exception {
		List<StudyArchivesValidCommond> list = new ArrayList<StudyArchivesValidCommond>();
		// This result also supplies the userId placed on both returned rows.
		StudyHoursBean scoreBean = trainingScoreService.getTrainingStudyHours(queryCommond);
		StudyArchivesValidCommond commond = new StudyArchivesValidCommond();
		// Exactly two rows are returned, in this order: training first, online second, each tagged
		// with its census type label.
		commond.setCensusType("面授培训");
		commond.setTotalHours(scoreBean.getStudyHours());
		commond.setUserId(scoreBean.getUserId());
		list.add(commond);
		
		commond = new StudyArchivesValidCommond();
		commond.setCensusType("在线学习");
		OLCensusQueryCommond cnesusqueryCommond = new OLCensusQueryCommond();
		cnesusqueryCommond.setUserId(queryCommond.getUserId());
		cnesusqueryCommond.setSearchYear(queryCommond.getYear());
		// The census query reuses the caller's user id, and the caller's year goes into
		// searchYear.
		List<OLCensusValidCommond> censuslist = censusDao.getStudentPassOrUnPassNumsByLevelCode(cnesusqueryCommond);
		
		if(censuslist!=null && censuslist.size()>0){
			// Only the first census row is used, even if several come back.
			OLCensusValidCommond cencommond = censuslist.get(0);
			commond.setTotalHours(NumberUtil.formatDouble(cencommond.getSelfTotalHours(),2)+NumberUtil.formatDouble(cencommond.getNtschoolTotalHours(),2));
		
			ClassStudyScoreBean bean = new ClassStudyScoreBean();
			bean.setUserId(queryCommond.getUserId());
			bean.setYear(queryCommond.getYear()+"");
			
			String str = scoreService.getClassScoreByYearAndUserid(bean);
			
			QueryClassBean queryClassBean = JsonMapperUtils.jsonToBean(str, QueryClassBean.class);
			
			List<OnLineClassBean> onlineClassList = queryClassBean.getList();
			Double studyScore = 0D;
			if(onlineClassList!=null && onlineClassList.size()>0){
				// Only the first thematic class row's score counts. With none, the thematic part
				// stays 0.
				OnLineClassBean clasBean = onlineClassList.get(0);
				studyScore = studyScore+clasBean.getStudyScore();
			}
			
			// Study score is the thematic score plus the census total study score, added without
			// formatting, unlike the hour totals.
			commond.setStudyScore(studyScore+cencommond.getTotalStudyScore());
		}else{
			// With no census row, the online row reports zero hours and zero score rather than
			// leaving them unset.
			commond.setTotalHours(0D);
			commond.setStudyScore(0D);
		}
		// The user id comes from the training result rather than from the query, matching the
		// first row.
		commond.setUserId(scoreBean.getUserId());
		list.add(commond);
		return list;
	}

	
	
	/**
	 * 培训班学习档案信息
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<StudyHoursBean> viewTrainingStudyArchivesInfo(
			QueryStudyHoursBean queryCommond) throws Exception {
		// The rows come from the training service. If its inner list is null, null is returned.
		StudyHoursListBean listBean = trainingScoreService.getClassStudyInfo(queryCommond);
		List<StudyHoursBean> list = listBean.getList();
		if(list!=null && list.size()>0){
			for(StudyHoursBean bean:list){
				// Each bean is handled on its own. A formatting failure is printed and the loop
				// moves on, leaving that bean's studyTime unchanged. On success, studyTime reads
				// yyyy-MM-dd/yyyy-MM-dd, start date then end date.
				try {
					String beginDate = DateUtil.getDateString(bean.getBeginDate(), "yyyy-MM-dd");
					String endDate = DateUtil.getDateString(bean.getEndDate(), "yyyy-MM-dd");
					bean.setStudyTime(beginDate+"/"+endDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	
	
	
	/**
	 * 获取来源为在线学习的学习档案详情
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<StudyHoursBean> viewOnlineStudyArchivesInfo(
			QueryStudyHoursBean queryCommond) throws Exception {
		// The DAO rows may repeat a course id; they are folded into one row per course.
		List<StudyHoursBean> list = studyDao.viewOnlineStudyArchivesInfo(queryCommond);
		// LinkedHashMap keeps courses in the order first seen, so the DAO's ordering survives the
		// merge. A null course id is a valid key and groups those rows together.
		Map<String, StudyHoursBean> courseRankMap = new LinkedHashMap<String, StudyHoursBean>();
		if (PropertyUtil.objectNotEmpty(list)) {
			for (StudyHoursBean bean : list) {
				String courseId = bean.getCourseId();
				if (!courseRankMap.containsKey(courseId)) {
					courseRankMap.put(courseId, bean);
				} else {
					// The first bean for a course is changed in place, with later teacher names
					// and ids appended after ';'. For example, rows (c1, A), (c1, B), (c2, C) give
					// c1 with "A;B" and c2 with "C".
					StudyHoursBean oldBean = courseRankMap
							.get(courseId);
					oldBean.setTeacherName(oldBean.getTeacherName() + ";"
							+ bean.getTeacherName());
					oldBean.setTeacherId(oldBean.getTeacherId() + ";"
							+ bean.getTeacherId());
					courseRankMap.put(courseId, oldBean);
				}
			}

			// The DAO's own list is cleared and refilled, so the caller gets that same instance,
			// and it must be modifiable. A null or empty list is returned untouched.
			list.clear();
			list.addAll(courseRankMap.values());
		}
		return list;
	}

	/**
	 * 获取来源为课程的学习档案详情
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<StudyHoursBean> viewCourseStudyArchivesInfo(
			QueryStudyHoursBean queryCommond) throws Exception {
		// Applies the same course-id folding to course-source rows: first-seen order is kept and
		// teachers are joined with ';'.
		List<StudyHoursBean> list = studyDao.viewCourseStudyArchivesInfo(queryCommond);
		Map<String, StudyHoursBean> courseRankMap = new LinkedHashMap<String, StudyHoursBean>();
		if (PropertyUtil.objectNotEmpty(list)) {
			for (StudyHoursBean bean : list) {
				String courseId = bean.getCourseId();
				if (!courseRankMap.containsKey(courseId)) {
					courseRankMap.put(courseId, bean);
				} else {
					StudyHoursBean oldBean = courseRankMap
							.get(courseId);
					oldBean.setTeacherName(oldBean.getTeacherName() + ";"
							+ bean.getTeacherName());
					oldBean.setTeacherId(oldBean.getTeacherId() + ";"
							+ bean.getTeacherId());
					courseRankMap.put(courseId, oldBean);
				}
			}

			list.clear();
			list.addAll(courseRankMap.values());
		}
		return list;
	}

	
	
	/**
	 * 专题班学习档案信息
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<StudyHoursBean> viewClassStudyArchivesInfo(
			QueryStudyHoursBean queryCommond) throws Exception {
		// Thematic-class rows get the same start/end date text as training rows, with the same
		// print-and-continue handling per bean.
		StudyHoursListBean listBean = thematicService.viewClassStudyArchivesInfo(queryCommond);
		if(listBean.getList()!=null && listBean.getList().size()>0){
			for(StudyHoursBean bean:listBean.getList()){
				try {
					String beginDate = DateUtil.getDateString(bean.getBeginDate(), "yyyy-MM-dd");
					String endDate = DateUtil.getDateString(bean.getEndDate(), "yyyy-MM-dd");
					bean.setStudyTime(beginDate+"/"+endDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Returns the service's own list object after the in-place studyTime updates; it may be
		// null.
		return listBean.getList();
	}
}
