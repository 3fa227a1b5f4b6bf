/*
 * Builds the data behind the mobile study screens and grades learning targets from mobile study
 * records. Course list, detail, appraisal, learning-record and ranking methods read links, base
 * data and DAO rows and copy them into mobile beans. addStudyRecord saves incoming play records
 * and leaves the distinct course ids and the student id on the query command. calculateResult
 * reads those, keeps targets whose date window covers today, runs coursePass for each candidate
 * course not yet passed and then targetPass for each target. Both turn rule strings into BeanShell
 * boolean expressions through ruleConditionParser and evaluate them with getComputingValue, whose
 * variables hold measured play minutes, scores, exam scores and passed-course counts.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.service.impl;

import bsh.Interpreter;

import com.jalrinix.commons.module.rule.domain.Expressions;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.IMobileCourseDao;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.AppraiseContributorBeanForMobile;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.AppraiseQueryBeanForMobile;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.CourseContributorBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.LearningRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseInfoBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.RankingBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.TargetBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.UserInfoBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.service.IMobileCourseService;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseValidCommond;
import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.ol.module.util.Base64Util;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.ol.module.mobilestudy.mobilecourse.service.impl.MobileCourseServiceImpl")
@Transactional
public class MobileCourseServiceImpl implements IMobileCourseService {

	/**
	 * Source of category-course link rows for the course lists, and of course ids under category
	 * tree paths for _CATE conditions.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;

	/**
	 * Supplies the SysPara_Mobile_IMG_URL prefix that is joined to uploaded image ids in both
	 * course lists.
	 */
	@Resource(name = "com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;

	/**
	 * Contributor links of a course, used for list teachers, detail lecturers and learning-record
	 * teacher names.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;

	/**
	 * Cached base data: looked up by template code for template images, and by list key for the
	 * default appraisal options.
	 */
	@Resource(name = "com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;

	/**
	 * Appraisal lists and averages for the course and for each lecturer.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
	private IAppraiseService appraiseService;

	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;

	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService courseExamLinkService;

	@Resource(name = "com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;

	/**
	 * Runs the mobile-specific queries: learning records, rankings, score and time totals, session
	 * checks, target rules, candidate courses and play-length sums.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl.MobileCourseDaoImpl")
	private IMobileCourseDao mobileCourseDao;

	/**
	 * Used by addStudyRecord to save each new study record entity; reads of study records go
	 * through shellInfoService.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
	private IShellInfoDao shellInfoDao;
	
	/**
	 * Reads study records, sorted by exit time, for the resume breakpoint on the detail screen.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;
	
	/**
	 * Reads and writes per-course pass links of a user target; their pass state and detail letters
	 * drive coursePass, addOrUserTargetCourse, courseIsPass and the _COURSE count.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	
	/**
	 * Looked up for the course examine rule attached to each candidate course.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;
	
	/**
	 * Gives the user-target link whose pass details targetPass extends and whose link id computing
	 * uses for score lookups.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;
	
	/**
	 * Maps course group ids to course ids for _GROUP and _COURSE variables.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	
	/**
	 * Turns category ids into tree paths so category conditions cover every course under those
	 * categories.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	/**
	 * Builds mobile course cards from category-course links, newest mobile publish date first,
	 * with cover and home images and lecturer lists.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<MobileCourseBean> findMobileCourseList(
			CateCourseLinkQueryCommond queryCommond) throws Exception {
		// Any sort info already on the command is replaced by a single descending
		// mobilePublishDate order.
		List<SortInfoBean> sortInfoList = new ArrayList<SortInfoBean>();
		SortInfoBean sortInfoBean = new SortInfoBean();
		sortInfoBean.setDirection("DESC");
		sortInfoBean.setProperty("t.mobilePublishDate");
		sortInfoList.add(sortInfoBean);
		queryCommond.setSortInfo(sortInfoList);
		List<MobileCourseBean> mobileCoureseList = new ArrayList<MobileCourseBean>();
		List<CateCourseLinkValidCommond> list = null;
		// A non-empty page tag switches the lookup to findAllList; otherwise findList is used.
		if(PropertyUtil.objectNotEmpty(queryCommond.getPageTag())) {
			list = cateCourseLinkService.findAllList(queryCommond);
		}else {
			list = cateCourseLinkService.findList(queryCommond);
		}
		String prefixUrl = systemParameterService
				.getSystemParameter("SysPara_Mobile_IMG_URL");
		if (PropertyUtil.objectNotEmpty(list)) {
			for (CateCourseLinkValidCommond validCommond : list) {
				MobileCourseBean courseBean = new MobileCourseBean();
				courseBean.setCourseId(validCommond.getCourseId());
				courseBean.setCourseName(validCommond.getCourseName());
				courseBean.setCourseTime(validCommond.getCourseTime());
				courseBean.setCategoryId(validCommond.getCateId());
				courseBean.setPublishRange(validCommond.getPublishRange());
				// The base-data map is fetched for each row; it maps template codes to entries
				// whose data name is used as an image path.
				Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
				// Template images get the caller's searchPath as prefix, or no prefix when it is
				// empty.
				String path = "";
				if(PropertyUtil.objectNotEmpty(queryCommond.getSearchPath())) {
					path = queryCommond.getSearchPath();
				}
				// && binds tighter than ||, so the uploaded cover is used when a non-empty image
				// id exists or when no template code is set; only a missing or empty id with a
				// template code falls to the template lookup, and an unknown template code leaves
				// the cover unset.
				if (validCommond.getCoverImageId() != null&& !"".equals(validCommond.getCoverImageId())
						|| !PropertyUtil.objectNotEmpty(validCommond.getCoverTemplateCode())) {
					courseBean.setPhotoURL_FM(prefixUrl + validCommond.getCoverImageId());
				} else {
				 	BaseData baseData = baseDataMap.get(validCommond
							.getCoverTemplateCode());
					if(baseData!=null){
						courseBean.setPhotoURL_FM(path+baseData.getDataName());
					}
				}
				// The home image test checks only for null, so an empty-string id still takes the
				// uploaded branch and yields the prefix alone.
				if (validCommond.getMobileHomeImageId() != null
						|| !PropertyUtil.objectNotEmpty(validCommond.getHomeTemplateCode())) {
					courseBean.setPhotoURL_TJ(prefixUrl + validCommond
							.getMobileHomeImageId());
				} else {
					BaseData baseData = baseDataMap.get(validCommond
							.getHomeTemplateCode());
					if(baseData!=null){
						courseBean.setPhotoURL_TJ(path+baseData.getDataName());
					}
				}
				// 主讲人
				CourseContributorLinkQueryCommond courseContributorLinkQueryCommond = new CourseContributorLinkQueryCommond();
				// Teachers are filtered to contributor type CR810; findRecommendMobileCourseList
				// attaches contributors of every type instead.
				courseContributorLinkQueryCommond.setSearchCourseId(validCommond
						.getCourseId());
				courseContributorLinkQueryCommond
						.setSearchContributorTypeCode("CR810");
				List<CourseContributorLinkValidCommond> courseContributorList = courseContributorLinkService
						.findAllList(courseContributorLinkQueryCommond);
				courseBean.setTeachers(courseContributorList);
				
				// The mobile publish date is sent as its toString text, so every returned link
				// needs that date set.
				courseBean.setPublishDate(validCommond.getMobilePublishDate().toString());
				
				mobileCoureseList.add(courseBean);
			}
		}
		return mobileCoureseList;
	}

	/**
	 * Same card building as findMobileCourseList, except that the command's own sort is kept,
	 * template image names get no path prefix and contributors of every type are attached.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<MobileCourseBean> findRecommendMobileCourseList(
			CateCourseLinkQueryCommond queryCommond) throws Exception {
		List<MobileCourseBean> mobileCoureseList = new ArrayList<MobileCourseBean>();
		List<CateCourseLinkValidCommond> list = null;
		if(PropertyUtil.objectNotEmpty(queryCommond.getPageTag())) {
			list = cateCourseLinkService.findAllList(queryCommond);
		}else {
			list = cateCourseLinkService.findList(queryCommond);
		}
		String prefixUrl = systemParameterService
				.getSystemParameter("SysPara_Mobile_IMG_URL");
		if (PropertyUtil.objectNotEmpty(list)) {
			for (CateCourseLinkValidCommond validCommond : list) {
				MobileCourseBean courseBean = new MobileCourseBean();
				courseBean.setCourseId(validCommond.getCourseId());
				courseBean.setCourseName(validCommond.getCourseName());
				courseBean.setCourseTime(validCommond.getCourseTime());
				courseBean.setCategoryId(validCommond.getCateId());
				courseBean.setPublishRange(validCommond.getPublishRange());
				Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
				// The template image is used only when the uploaded id is null and a template code
				// exists; every other case takes the prefix joined to the image id.
				if (validCommond.getCoverImageId() == null
						&& PropertyUtil.objectNotEmpty(validCommond.getCoverTemplateCode())) {
					BaseData baseData = baseDataMap.get(validCommond
							.getCoverTemplateCode());
					if(baseData!=null){
						courseBean.setPhotoURL_FM(baseData.getDataName());
					}
				} else {
					courseBean.setPhotoURL_FM(prefixUrl
							+ validCommond.getCoverImageId());
				}
				if (validCommond.getMobileHomeImageId() == null
						&& PropertyUtil.objectNotEmpty(validCommond.getHomeTemplateCode())) {
					BaseData baseData = baseDataMap.get(validCommond
							.getHomeTemplateCode());
					if(baseData!=null){
						courseBean.setPhotoURL_TJ(baseData.getDataName());
					}
				} else {
					courseBean.setPhotoURL_TJ(prefixUrl
							+ validCommond.getMobileHomeImageId());
				}
				// No contributor type filter is set here, so every contributor linked to the
				// course becomes a teacher.
				CourseContributorLinkQueryCommond courseContributorLinkQueryCommond = new CourseContributorLinkQueryCommond();
				courseContributorLinkQueryCommond.setSearchCourseId(validCommond
						.getCourseId());
				List<CourseContributorLinkValidCommond> courseContributorList = courseContributorLinkService
						.findAllList(courseContributorLinkQueryCommond);
				courseBean.setTeachers(courseContributorList);

				courseBean.setPublishDate(validCommond.getMobilePublishDate().toString());

				mobileCoureseList.add(courseBean);
			}
		}
		return mobileCoureseList;
	}

	/**
	 * Returns the same command, filled with each contributor's appraisal options and a state flag
	 * telling whether any appraisal exists for them.
	 */
	@Override
	public AppraiseQueryCommond findContributorAppraise(
			AppraiseQueryCommond qCommond) throws Exception {
		// Contributor ids are copied into an array in list order so one appraisal query can match
		// any of them.
		String[] ids = new String[qCommond.getContributorList().size()];
		int i = 0;
		for (Contributor contributor : qCommond.getContributorList()) {
			ids[i] = contributor.getContributorId();
			i++;
		}
		List<AppraiseValidCommond> list = new ArrayList<AppraiseValidCommond>();
		// The appraisal query runs only when the id array passes PropertyUtil.objectNotEmpty;
		// otherwise the empty list leads to the no-appraisal branch.
		if (PropertyUtil.objectNotEmpty(ids)) {
			qCommond.setContributorIds(ids);
			list = appraiseService.findAllList(qCommond);
		}
		// State "1" marks that at least one appraisal was found for the listed contributors.
		if (PropertyUtil.objectNotEmpty(list)) {// 有评分
			qCommond.setHavaValueSate("1");
			// mapId pre-creates an empty list per contributor so contributors without appraisals
			// still appear in the result; mapName keeps their display names.
			Map<String, List<AppraiseQueryBeanForMobile>> mapId = new HashMap<String, List<AppraiseQueryBeanForMobile>>();
			Map<String, String> mapName = new HashMap<String, String>();
			for (Contributor contributor : qCommond.getContributorList()) {
				mapId.put(contributor.getContributorId(),
						new ArrayList<AppraiseQueryBeanForMobile>());
				mapName.put(contributor.getContributorId(),
						contributor.getName());
			}
			for (AppraiseValidCommond commond : list) {
				// Appraisals whose source is not one of the listed contributors are skipped.
				if (mapId.containsKey(commond.getCommontSource())) {
					// Option code and name come from the entity's commontOption base data, so
					// toEntity must fill that reference.
					Appraise appraise = (Appraise) commond.toEntity();
					AppraiseQueryBeanForMobile bean = new AppraiseQueryBeanForMobile();
					bean.setOptionCode(appraise.getCommontOption()
							.getDataCode());
					bean.setOptionName(appraise.getCommontOption()
							.getDataName());
					bean.setScore(appraise.getCommontScore());
					bean.setSourceId(appraise.getCommontSource());
					mapId.get(commond.getCommontSource()).add(bean);
				}
			}
			List<AppraiseContributorBeanForMobile> beanList = new ArrayList<AppraiseContributorBeanForMobile>();
			// Result order follows HashMap key iteration, not the order of the input contributor
			// list.
			Set<String> set = mapId.keySet();
			Iterator<String> iterator = set.iterator();
			while (iterator.hasNext()) {
				String contributorId = iterator.next();
				AppraiseContributorBeanForMobile bean = new AppraiseContributorBeanForMobile();
				bean.setContributorId(contributorId);
				bean.setContributorName(mapName.get(contributorId));
				bean.setAppraises(mapId.get(contributorId));
				beanList.add(bean);
			}
			qCommond.setResultList(beanList);
		} else { // 未评分
			// With no appraisals, state "2" is set and each contributor gets the option list from
			// base-data key zjrbzpj, carrying codes and names but no scores.
			qCommond.setHavaValueSate("2");
			List<AppraiseContributorBeanForMobile> resultList = new ArrayList<AppraiseContributorBeanForMobile>();
			List<AppraiseQueryBeanForMobile> queryList = new ArrayList<AppraiseQueryBeanForMobile>();
			List<BaseData> baseDataList = new ArrayList<BaseData>();
			// A missing key leaves queryList empty, so contributors are returned with no options.
			baseDataList = baseDataCacheUtil.getBaseDataList().get("zjrbzpj");
			if (baseDataList != null && baseDataList.size() > 0) {
				for (int j = 0; j < baseDataList.size(); j++) {
					BaseData bd = baseDataList.get(j);
					AppraiseQueryBeanForMobile bean = new AppraiseQueryBeanForMobile();
					bean.setOptionCode(bd.getDataCode());
					bean.setOptionName(bd.getDataName());
					queryList.add(bean);
				}
			}
			for (Contributor contributor : qCommond.getContributorList()) {
				AppraiseContributorBeanForMobile result = new AppraiseContributorBeanForMobile();
				result.setContributorId(contributor.getContributorId());
				result.setContributorName(contributor.getName());
				// The same queryList object is shared by every contributor result, so changing one
				// contributor's options changes all of them.
				result.setAppraises(queryList);
				resultList.add(result);
			}
			
			qCommond.setResultList(resultList);
		}
		return qCommond;
		
	}

	/**
	 * Assembles the course detail screen: basic fields, mobile micro-course video, first exam
	 * arrangement, average course rating, lecturers with ratings and the last mobile play
	 * breakpoint. Returns null when no course id is given.
	 */
	@Override
	public MobileCourseInfoBean findMobileCourseInfo(
			MobileCourseQueryCommond queryCommond) throws Exception {
		MobileCourseInfoBean mobileCourseInfoBean = new MobileCourseInfoBean();
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseId())) {

			CourseValidCommond courseValidCommond = new CourseValidCommond();
			courseValidCommond.setCourseId(queryCommond.getSearchCourseId());
			CourseValidCommond courseInfo = courseService
					.findCourseById(courseValidCommond);
			// findCourseById must return a non-null command, since its fields are read at once;
			// each field is copied only when non-empty, leaving the bean default otherwise.
			if (PropertyUtil.objectNotEmpty(courseInfo.getCourseId())) {
				mobileCourseInfoBean.setCourseId(courseInfo.getCourseId());
			}
			if (PropertyUtil.objectNotEmpty(courseInfo.getCourseName())) {
				mobileCourseInfoBean.setCourseName(courseInfo.getCourseName());
			}
			if (PropertyUtil.objectNotEmpty(courseInfo.getDescriptionStr())) {
				mobileCourseInfoBean.setDescription(courseInfo
						.getDescriptionStr());
			}
			if (PropertyUtil.objectNotEmpty(courseInfo.getMstudyScore())) {
				mobileCourseInfoBean.setStudyScore(courseInfo.getMstudyScore());
			}
			if (PropertyUtil.objectNotEmpty(courseInfo.getCourseTime())) {
				mobileCourseInfoBean.setCourseTime(courseInfo.getCourseTime());
			}
			if (PropertyUtil.objectNotEmpty(courseInfo)) {
				if (PropertyUtil.objectNotEmpty(courseInfo.getDetailedText())) {
					mobileCourseInfoBean.setCourseContent(courseInfo
							.getDetailedText());
				}
			}
			mobileCourseInfoBean.setIsAllowComment(courseInfo.getIsAllowComment());
			mobileCourseInfoBean.setIsAutoPass(courseInfo.getIsAutoPass());
			// 是否有微课
			if (PropertyUtil.objectNotEmpty(courseInfo.getCourseWareId())) {
				// The course ware lookup is narrowed to resource type KJ, the mobile terminal and
				// subtype GT004; only the first match is used.
				CourseWareQueryCommond courseWareQueryCommond = new CourseWareQueryCommond();
				courseWareQueryCommond.setSearchFromResourceId(courseInfo
						.getCourseWareId());
				courseWareQueryCommond.setSearchResourceType("KJ");
				courseWareQueryCommond
						.setSearchTerminal(CourseWare.TERMINAL_MOBILE);// 移动端

				courseWareQueryCommond.setSearchResSubType("GT004");// 微课

				List<CourseWareValidCommond> list = courseWareService
						.findAllList(courseWareQueryCommond);
				if (PropertyUtil.objectNotEmpty(list)) {
					CourseWareValidCommond courseWareValidCommond = list.get(0);
					if (PropertyUtil.objectNotEmpty(courseWareValidCommond
							.getLocation())) {
						// The location is split on '/' and needs more than three parts; parts 2
						// and 3 form the video path and part 3 alone the download name. E.g.
						// "/x/y/z.mp4" splits into "", "x", "y", "z.mp4", giving video "y/z.mp4"
						// and download "z.mp4".
						String[] strList = courseWareValidCommond.getLocation()
								.split("/");
						if (PropertyUtil.objectNotEmpty(strList)
								&& strList.length > 3) {
							mobileCourseInfoBean.setCourseVideo(strList[2] + "/"
									+ strList[3]);//把移动端的路径返回前台
							mobileCourseInfoBean.setCourseDownload(strList[3]);
						}
 					}
				}
			}
			
			CourseExamLinkQueryCommond courseExamLinkQueryCommond = new CourseExamLinkQueryCommond();
			courseExamLinkQueryCommond.setSearchCourseId(queryCommond.getSearchCourseId());
			
			// When several exam links exist, only the first one's arrange id is returned.
			List<CourseExamLinkValidCommond> examArrangeList = courseExamLinkService.findAllList(courseExamLinkQueryCommond);
			if(PropertyUtil.objectNotEmpty(examArrangeList)){
				CourseExamLinkValidCommond courseExamLink = examArrangeList.get(0);
				mobileCourseInfoBean.setArrangeID(courseExamLink.getExamArrangeId());
			}
			
			//课程平均分
			AppraiseQueryCommond appraiseQueryCommond = new AppraiseQueryCommond();
			// The course id is the only appraisal source, with the course appraisal type.
			String[] sourceIDs = {queryCommond.getSearchCourseId()};
			appraiseQueryCommond.setSearchCommontSourceIds(sourceIDs);
			appraiseQueryCommond.setSearchCommontType(Appraise.COURSE_TYPE);
			// The service returns a map of averages; they are summed here and divided by the map
			// size below.
			Map<String,Double> courseAppraiseList =  appraiseService.getAvgScoreByTypeCode(appraiseQueryCommond);
			Double totlCoursePoint = 0.0;
			for(String key:courseAppraiseList.keySet()){
				  totlCoursePoint += courseAppraiseList.get(key);
			    }
			// Locale.ROOT keeps '.' as the decimal separator so Double.valueOf can parse the
			// one-decimal text; e.g. averages 4, 4 and 5 sum to 13, and 13 / 3 formats as 4.3.
			DecimalFormat df=new DecimalFormat("######0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
			if(PropertyUtil.objectNotEmpty(courseAppraiseList) && courseAppraiseList.size()>0){
				Double coursePoint = Double.valueOf(df.format(totlCoursePoint / courseAppraiseList.size()));
				mobileCourseInfoBean.setCoursePoint(coursePoint+"");
			}else{
				// An empty map leaves the total at 0.0, which is sent as "0.0".
				mobileCourseInfoBean.setCoursePoint(totlCoursePoint+"");
			}

			/**************************获取主讲人信息*****************************/
			CourseContributorLinkQueryCommond courseContributorLinkQueryCommond = new CourseContributorLinkQueryCommond();
			// Lecturers are the CR810 contributors of the course, the same filter used by the
			// course list.
			courseContributorLinkQueryCommond.setSearchCourseId(queryCommond.getSearchCourseId());
			//获取主讲人
			courseContributorLinkQueryCommond.setSearchContributorTypeCode("CR810");
			
			List<CourseContributorLinkValidCommond> courseContributorList = courseContributorLinkService.findAllList(courseContributorLinkQueryCommond);
			
			List<CourseContributorBean> contributorList = new ArrayList<CourseContributorBean>();
			for(CourseContributorLinkValidCommond courseContributor : courseContributorList){
				CourseContributorBean courseContributorBean = new CourseContributorBean();
				courseContributorBean.setContributorId(courseContributor.getContributorId());
				courseContributorBean.setContributorName(courseContributor.getName());
				courseContributorBean.setContributorIntro(courseContributor.getDescription());
				//主讲人评分
				appraiseQueryCommond.setSearchCommontType(Appraise.TEACHER_TYPE);
				// The course appraisal command is reused: its type is switched to teacher and
				// source and target are set per lecturer, while the course source ids set above
				// stay on it.
				appraiseQueryCommond.setSearchSourceId(courseContributor.getContributorId());
				appraiseQueryCommond.setSearchTargetId(queryCommond.getSearchCourseId());
				courseContributorBean.setStarratingValue(appraiseService.findTeacherAvg(appraiseQueryCommond));
				contributorList.add(courseContributorBean);
			}
			mobileCourseInfoBean.setCourseLecturers(contributorList);
			
			// 查询上次学习停留位置(通过课程ID+学员ID+移动端标记，查询出最近的一条学习记录)
			ShellInfoQueryCommond shellInfoQueryCommond = new ShellInfoQueryCommond();
			// The search covers this course, this student and the mobile terminal, matching the
			// terminal addStudyRecord writes.
			shellInfoQueryCommond.setSearchCourseId(queryCommond.getSearchCourseId());
			shellInfoQueryCommond.setSearchStudentId(queryCommond.getSearchUserId());
			shellInfoQueryCommond.setSearchTerminal(ShellInfoEntity.TERMINAL_MOBILE);
			
			// Sorting by exit time descending puts the most recent mobile session first.
			List<SortInfoBean> sortInfoList = new ArrayList<SortInfoBean>();
			SortInfoBean sortInfoBean = new SortInfoBean();
			sortInfoBean.setDirection("DESC");
			sortInfoBean.setProperty("t.exitTime");
			sortInfoList.add(sortInfoBean);
			shellInfoQueryCommond.setSortInfo(sortInfoList);
			
			List<ShellInfoValidCommond> shellInfoList = shellInfoService.findAllList(shellInfoQueryCommond);
			if(PropertyUtil.objectNotEmpty(shellInfoList)){
				ShellInfoValidCommond shellInfoValidCommond = shellInfoList.get(0);
				if(PropertyUtil.objectNotEmpty(shellInfoValidCommond)){
					// The breakpoint is copied only when non-empty, so a course never played on
					// mobile keeps the bean default.
					if(PropertyUtil.objectNotEmpty(shellInfoValidCommond.getPlayBreakpoint())){
						mobileCourseInfoBean.setPlayBreakpoint(shellInfoValidCommond.getPlayBreakpoint());
					}
				}
			}
			return mobileCourseInfoBean;
			
		}
		return null;
		
	}

	/**
	 * Takes the DAO's learning records and adds a comma-joined list of CR810 contributor names to
	 * each.
	 */
	@Override
	public List<LearningRecordBean> getMobileLearningRecord(MobileCourseQueryCommond queryCommond) throws Exception {
		
		List<LearningRecordBean> resultList = mobileCourseDao.getMobileLearningRecord(queryCommond);
		
		if(PropertyUtil.objectNotEmpty(resultList)) {
			for(LearningRecordBean bean:resultList) {
				CourseContributorLinkQueryCommond courseContributorLinkQueryCommond = new CourseContributorLinkQueryCommond();
				courseContributorLinkQueryCommond.setSearchCourseId(bean.getCourseId());
				courseContributorLinkQueryCommond.setSearchContributorTypeCode("CR810");//主讲人
				List<CourseContributorLinkValidCommond> courseContributorList = courseContributorLinkService.findAllList(courseContributorLinkQueryCommond);
				
				// Each name is prefixed with ',' and the first character is cut off; e.g. names A
				// and B give ",A,B" then "A,B". With no contributors the teacher name stays unset.
				String teacherName = "";
				if(PropertyUtil.objectNotEmpty(courseContributorList)) {
					for(CourseContributorLinkValidCommond contributor :courseContributorList) {
						teacherName += "," + contributor.getContributorName();
					}
					bean.setTeacherName(teacherName.substring(1));
				}
			}
		}
		
		return resultList;
	}

	/**
	 * Converts each row's play length, held in milliseconds, into an hours-minutes-seconds label.
	 */
	@Override
	public List<RankingBean> getRankingList(MobileCourseQueryCommond queryCommond) throws Exception {
		
		List<RankingBean> resultList = mobileCourseDao.getRankingList(queryCommond);
		
		if(PropertyUtil.objectNotEmpty(resultList)) {
			
			for(RankingBean bean:resultList) {
				
				// E.g. 3,725,000 ms: h = 1, remainder 125,000; m = 2, remainder 5,000; s = 5,
				// giving 1 hour 2 minutes 5 seconds. Only whole seconds are kept and leftover
				// milliseconds are dropped.
				int h = bean.getPlaylength().intValue()/(60*60*1000);
				int hm = bean.getPlaylength().intValue()%(60*60*1000);
				int m = hm/(60*1000);
				int ms = hm%(60*1000);
				int s = ms/1000;
				
				bean.setLearningTime(h+"小时"+m+"分钟"+s+"秒");
			}
		}
		return resultList;
	}

	/**
	 * Returns the user's score and total mobile learning time in hours, cut to one decimal digit.
	 */
	@Override
	public UserInfoBean findUserScoreAndTime(MobileCourseQueryCommond queryCommond) {
		Double score = mobileCourseDao.findUserScore(queryCommond);
		// getMobileLearningTime must return non-null, since floatValue is called on it directly.
		BigDecimal learningTime = mobileCourseDao.getMobileLearningTime(queryCommond);
		float time = learningTime.floatValue();
		
		// Milliseconds become seconds, then minutes, then hours; a total under one second or under
		// one minute collapses to 0. E.g. 5,400,000 ms gives 5400 s, then 90 min, then 1.5 h.
		time = (time/1000) < 1 ? 0:(time/1000);
		time = (time/60) < 1 ? 0:(time/60);
		time = time/60;
		
		UserInfoBean bean = new UserInfoBean();
		bean.setScore(score);
		// The text is cut one character after the decimal point, truncating rather than rounding;
		// e.g. 1.5833334 becomes "1.5".
		bean.setMobileLearningTime((time+"").substring(0, (time+"").indexOf(".")+2));
		
		return bean;
	}

	/**
	 * Saves each incoming mobile study record whose session check passes, then leaves the distinct
	 * course ids and the student id on the command for calculateResult.
	 */
	@Override
	public boolean addStudyRecord(MobileCourseQueryCommond queryCommond) throws Exception {
		boolean result = false;
		Map<String,String> courseIds = new HashMap<String, String>();
		String studentId = "";
		if(PropertyUtil.objectNotEmpty(queryCommond.getStudyRecordList())) {
			for(StudyRecordBean bean:queryCommond.getStudyRecordList()) {
				
				// result is reset and then set again on each pass, so the method returns true
				// whenever the list is non-empty, whether or not anything was saved, and false for
				// an empty or missing list.
				result = false;
				// The session id is converted with Base64Util.toChangeStr before the check and
				// kept in that converted form on the bean and the entity.
				bean.setSessionId(Base64Util.toChangeStr(bean.getSessionId()));
				boolean flag = mobileCourseDao.getStudyRecordBySession(bean);
				// Only records for which getStudyRecordBySession returns true are saved; the
				// others are skipped.
				if(flag) {
					ShellInfoEntity entity = new ShellInfoEntity();
					if(PropertyUtil.objectNotEmpty(bean.getAccessTimeStr())) {
						// Access and exit times are converted and then parsed with the yyyy-MM-dd
						// HH:mm:ss pattern.
						entity.setAccessTime(DateUtil.getDateByString(Base64Util.toChangeStr(bean.getAccessTimeStr()), "yyyy-MM-dd HH:mm:ss"));
					}
					if(PropertyUtil.objectNotEmpty(bean.getExitTimeStr())) {					
						entity.setExitTime(DateUtil.getDateByString(Base64Util.toChangeStr(bean.getExitTimeStr()), "yyyy-MM-dd HH:mm:ss"));
					}
					if(PropertyUtil.objectNotEmpty(bean.getCourseId())) {
						String courseId = Base64Util.toChangeStr(bean.getCourseId());
						entity.setCourseId(courseId);
						// courseIds is a map used as a set: key and value are the same id, so
						// repeated courses collapse into one entry.
						courseIds.put(courseId, courseId);
					}
					if(PropertyUtil.objectNotEmpty(bean.getStudentId())) {
						// studentId keeps the last non-empty student id of the batch, and that one
						// is placed on the command.
						studentId = Base64Util.toChangeStr(bean.getStudentId());
						entity.setStudentId(studentId);
					}
					if(PropertyUtil.objectNotEmpty(bean.getPlayTime())){
						// The converted play time becomes the integer breakpoint; non-numeric text
						// makes parseInt throw NumberFormatException and stops the batch.
						entity.setPlayBreakpoint(Integer.parseInt(Base64Util.toChangeStr(bean.getPlayTime())));
					}
					if(PropertyUtil.objectNotEmpty(bean.getPlaylength())) {
						// Play length is multiplied by 1000; computing later divides summed
						// lengths by 60000 to get minutes, so e.g. 90 sent here is stored as 90000
						// and counts as 1.5 minutes.
						entity.setPlaylength(Long.parseLong(Base64Util.toChangeStr(bean.getPlaylength()))*1000);
					}
					if(PropertyUtil.objectNotEmpty(bean.getSessionId())) {
						entity.setSessionId(bean.getSessionId());
					}
					// A record with a source id is tagged with the NTSCHOOL study source type.
					if(PropertyUtil.objectNotEmpty(bean.getSourceId())) {
						entity.setSourceId(Base64Util.toChangeStr(bean.getSourceId()));
						entity.setStudySourceType(ShellInfoEntity.SOURCE_TYPE_NTSCHOOL);
					}
					// The mobile terminal tag is what findMobileCourseInfo filters on when it
					// looks for the breakpoint.
					entity.setTerminal(ShellInfoEntity.TERMINAL_MOBILE);
					shellInfoDao.save(entity);
				}
				result = true;
			}
			// The collected ids are set after the loop, so calculateResult sees every course of
			// this batch.
			queryCommond.setCourseIds(courseIds);
			queryCommond.setSearchUserId(studentId);
		}
		return result;
	}

	/**
	 * Evaluates the user's active learning targets after study records are added: course rules for
	 * each candidate course not yet passed, then each target's own rule. Needs searchUserId and
	 * optionally courseIds, as addStudyRecord leaves them.
	 */
	@Override
	public void calculateResult(MobileCourseQueryCommond queryCommond) throws Exception {
		List<TargetBean> targerBeanList = mobileCourseDao.findUserTarAndRule(queryCommond);
		
		Iterator<TargetBean> it = targerBeanList.iterator();
		while (it.hasNext()) {
			TargetBean bean = it.next();
			// Today is formatted and parsed back to drop the time of day, so a target stays when
			// start is on or before today and end on or after today.
			String nowDateStr = DateUtil.getDateString(new Date(), "yyyy-MM-dd");
			Date startDate = DateUtil.getDateByString(bean.getStartDate(), "yyyy-MM-dd");
			Date endDate = DateUtil.getDateByString(bean.getEndDate(), "yyyy-MM-dd");
			Date nowDate = DateUtil.getDateByString(nowDateStr, "yyyy-MM-dd");
			
			// Targets not yet started or already ended are removed through the iterator so the
			// list can shrink while it is walked.
			if (startDate.getTime() > nowDate.getTime()) {
				it.remove();
			} else if (nowDate.getTime() > endDate.getTime()) {
				it.remove();
			}

		}
		// Nothing is evaluated when no target falls in its window.
		if(targerBeanList!=null && targerBeanList.size()>0){
			List<RuleValidCommond> rList = new ArrayList<RuleValidCommond>();
			List<String> cateIDs = new ArrayList<String>();
			List<String> groupsId = new ArrayList<String>();
			for (TargetBean targetbean : targerBeanList) {
				// The user id is stamped on each target because targetPass reads it from the bean.
				targetbean.setUserId(queryCommond.getSearchUserId());
				// Each RuleValidCommond carries a target id and that target's rule string;
				// coursePass keys its rule map by these ids.
				RuleValidCommond commond = new RuleValidCommond();
				commond.setEnityId(targetbean.getTargetId());
				commond.setResult(targetbean.getTargetResult());
				rList.add(commond);
				
				// Category and group ids found in the target rule are gathered so
				// findCourseIsInTarget can look for courses under them.
				MobileCourseValidCommond mcvCommond = getCateAndGroup(targetbean);
				if(PropertyUtil.objectNotEmpty(mcvCommond)) {
					cateIDs.addAll(mcvCommond.getCourseCates().values());
					groupsId.addAll(mcvCommond.getCourseGroups().values());
				}
				
			}
			queryCommond.setCourseCates(cateIDs);
			queryCommond.setCourseGroups(groupsId);
			
			// Course ids left by addStudyRecord narrow the candidate search to the courses just
			// studied.
			if(PropertyUtil.objectNotEmpty(queryCommond.getCourseIds())) {
				List<String> courseIDs = new ArrayList<String>(queryCommond.getCourseIds().values());
				queryCommond.setSearchCourseIds(courseIDs);
			}
			// Category ids are widened to tree paths before the course search.
			if(PropertyUtil.objectNotEmpty(queryCommond.getCourseCates()) && queryCommond.getCourseCates().size()>0){
				CourseCategoryQueryCommond courseCategoryQueryCommond = new CourseCategoryQueryCommond();
				courseCategoryQueryCommond.setSearchIds(queryCommond.getCourseCates().toArray(new String[0]));
				List<String> treePathList = courseCategoryService.findTreePath(courseCategoryQueryCommond);
				queryCommond.setTreepaths(treePathList);
			}
			List<MobileCourseBean> courseList = mobileCourseDao.findCourseIsInTarget(queryCommond);
			// notUniformIds is declared once per call, so it gathers target ids for every course
			// processed in this call.
			List<String> notUniformIds = new ArrayList<String>();
			if(PropertyUtil.objectNotEmpty(courseList)) {
				for(MobileCourseBean bean:courseList) {
					CourseRuleValidCommond validCommond = new CourseRuleValidCommond();
					// Each candidate course needs a non-null mobile study score, since doubleValue
					// is called on it.
					validCommond.setStudyScore(bean.getmStudyScore().doubleValue());
					validCommond.setCourseId(bean.getCourseId());
					validCommond.setUserId(queryCommond.getSearchUserId());
					
	
					// courseIsPass is true only when no passed link exists for this course and
					// user, so courses already passed are skipped.
					boolean result = courseIsPass(validCommond);
					if(result) {
						validCommond.setIsScore(result);
						validCommond.setCourseTime(bean.getCourseTime());
						RuleQueryCommond ruleQueryCommond = new RuleQueryCommond();
						ruleQueryCommond.setSearchEnityId(validCommond.getCourseId());
						ruleQueryCommond.setSearchEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);
						// The course examine rule is looked up for the course; when none exists
						// the course is not evaluated.
						List<RuleValidCommond> list = ruleService.ruleList(ruleQueryCommond);
						
						
						if(PropertyUtil.objectNotEmpty(list)) {
							Map<String, RuleValidCommond> map = new HashMap<String, RuleValidCommond>();
							// Each target gets its own copy of the first course rule, so the
							// result and details edits made in coursePass stay per target.
							for(RuleValidCommond commond:rList) {
								RuleValidCommond newRuleValidCommond = new RuleValidCommond();
								BeanUtils.copyProperties(list.get(0), newRuleValidCommond);
								notUniformIds.add(commond.getEnityId());
								map.put(commond.getEnityId(), newRuleValidCommond);
							}
								
							MobileCourseValidCommond mCommond = new MobileCourseValidCommond();
							validCommond.setTargetList(notUniformIds);
							validCommond.setRuleMap(map);
							mCommond.setCourseRuleValidCommond(validCommond);
							mCommond.setTargetList(targerBeanList);
							coursePass(mCommond);
						}
					
					}
				}
			}
			
			// Target rules are checked after every candidate course has been processed.
			for(TargetBean targetbean : targerBeanList){
				targetPass(targetbean);
			}
		}
		
	}
	
	/**
	 * Evaluates one course's examine rule against every active target and records the course as
	 * passed per user target. Expects a rule map keyed by target id and the target list from
	 * calculateResult.
	 */
	public void coursePass(MobileCourseValidCommond mCommond) throws Exception {
		List<TargetBean> utlList = mCommond.getTargetList();
		// map links user target id to target id; userTargetIds keeps the same ids, in list order,
		// for the link query.
		Map<String, String> map = new HashMap<String, String>();
		String[] userTargetIds = new String[utlList.size()];
		int i = 0;
		for(TargetBean bean:utlList) {
			map.put(bean.getUserTargetId(), bean.getTargetId());
			userTargetIds[i] = bean.getUserTargetId();
			i++;
		}
		CourseRuleValidCommond validCommond = mCommond.getCourseRuleValidCommond();
		Map<String, RuleValidCommond> ruleMap = validCommond.getRuleMap();
		Set<String> userTargerSet = map.keySet();
		Iterator<String> userTargerIT = userTargerSet.iterator();
		// Each rule copy learns its user target id; a target id missing from ruleMap would throw
		// here, so the map must be built from the same targets.
		while(userTargerIT.hasNext()) {
			String userTargetId = userTargerIT.next();
			ruleMap.get(map.get(userTargetId)).setUserTargetId(userTargetId);
		}
		
		UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
		utclQueryCommond.setSearchUserTargetIds(userTargetIds);
		utclQueryCommond.setSearchCourseId(validCommond.getCourseId());
		// Existing links for these user targets and this course tell which parts were already
		// passed.
		List<UserTargetCourseLinkValidCommond> utclList = userTargetCourseLinkService.findAllList(utclQueryCommond);
		//对已经通过的子规则信息进行处理
		if(PropertyUtil.objectNotEmpty(utclList)) {
			// For each existing link the rule string is rebuilt to hold only the conditions still
			// to be met.
			for(UserTargetCourseLinkValidCommond commond:utclList) {
				String targetId = map.get(commond.getUserTrgetId());
				String passDetails = commond.getCoursePassDetails() == null ? "" : commond.getCoursePassDetails();
				StringBuffer result =  new StringBuffer("");
				// A link not yet passed restarts from the rule string; a passed link starts from
				// an empty result, which leaves nothing to evaluate.
				if(commond.getCoursePassState().equals(UserTargetCourseLinkEntity.PASS_STATE_N)) {
					result = new StringBuffer(ruleMap.get(targetId).getResult());
				}
				// Any existing link flips the rule to details status Y, so addOrUserTargetCourse
				// updates that link instead of saving a new one.
				ruleMap.get(targetId).setPassDetailsStatus(RuleValidCommond.PASS_DETAILS_STATUS_Y);
				
				// With L in the stored details, _PLAY conditions are removed and L is added to the
				// rule's details so ruleConditionParser skips play. '@' is appended before every
				// kept condition except the one at index 0.
				if(passDetails.indexOf("L") !=-1){
					String[] resuleCondiions = result.toString().split("@");
					result.delete(0, result.length());
					for(int k=0;k<resuleCondiions.length;k++){
						if(resuleCondiions[k].indexOf("_PLAY") == -1){
							if(k != 0){
								result.append("@");
							}
							result.append(resuleCondiions[k]);
						}
					}
					
					String coursePassDetails = ruleMap.get(targetId).getCoursePassDetails();
					if(coursePassDetails != null && !coursePassDetails.equals("")){
						coursePassDetails = coursePassDetails + ",L";
					}else{
						coursePassDetails = "L";
					}
					ruleMap.get(targetId).setCoursePassDetails(coursePassDetails);
				}
				// With E in the stored details, _EXAM conditions are removed the same way and E is
				// added.
				if(passDetails.indexOf("E") !=-1){
					String[] resuleCondiions = result.toString().split("@");
					result.delete(0, result.length());
					for(int k=0;k<resuleCondiions.length;k++){
						if(resuleCondiions[k].indexOf("_EXAM") == -1){
							if(k != 0){
								result.append("@");
							}
							result.append(resuleCondiions[k]);
						}
					}
					String coursePassDetails = ruleMap.get(targetId).getCoursePassDetails();
					if(coursePassDetails != null && !coursePassDetails.equals("")){
						coursePassDetails = coursePassDetails + ",E";
					}else{
						coursePassDetails = "E";
					}
					ruleMap.get(targetId).setCoursePassDetails(coursePassDetails);
				}
				ruleMap.get(targetId).setResult(result.toString());
			}
		}
		
		// Exam score, study score and user id are shared by every target evaluated below.
		RuleQueryCommond rQueryCommond = new RuleQueryCommond();
		rQueryCommond.setExamScore(validCommond.getExamScore());
		rQueryCommond.setScore(validCommond.getStudyScore());
		rQueryCommond.setUserId(validCommond.getUserId());
		
		Set<String> targetIdSet = ruleMap.keySet();
		Iterator<String> it = targetIdSet.iterator();
		while(it.hasNext()) {
			String targetId = it.next();
			// coursePassDetails is a local copy that gains L or E as conditions pass, and is
			// written back to the command each time.
			String coursePassDetails = ruleMap.get(targetId).getCoursePassDetails();
			
			rQueryCommond.setSearchEnityId(targetId);
			// resultStr keeps the full rule because ruleConditionParser overwrites the command's
			// result with the last condition it parsed.
			String resultStr = ruleMap.get(targetId).getResult();
			rQueryCommond.setResult(resultStr);
			rQueryCommond.setCoursePassDetails(ruleMap.get(targetId).getCoursePassDetails());
			rQueryCommond.setCourseId(validCommond.getCourseId());
			rQueryCommond.setUserTargetId(ruleMap.get(targetId).getUserTargetId());
			rQueryCommond.setPassDetailsStatus(ruleMap.get(targetId).getPassDetailsStatus());
			rQueryCommond.setRuleType(RuleEntity.COURSE_EXAMINE_RULE);
			
			// isScore is set to true by calculateResult before this method is called.
			if(validCommond.getIsScore()) {
				List<Expressions> expressionList = ruleConditionParser(rQueryCommond);
				if(PropertyUtil.objectNotEmpty(expressionList)) {
					// number counts the '@' conditions and guides addOrUserTargetCourse: 1 means a
					// single condition, 2 means the relation decides. res[2] is the third '>>'
					// field of the whole string, read as AND or OR.
					int number = resultStr.split("@").length;
					String[] res = resultStr.split(">>");
					rQueryCommond.setCourseRelational(res[2]);
					rQueryCommond.setNumber(number);
					for(Expressions expressions:expressionList) {
						rQueryCommond.setExpressions(expressions);
						boolean flag = getComputingValue(rQueryCommond);
						if(flag) {
							if(expressions.getBehaviorCode().equals("_PLAY")){
								if(coursePassDetails != null && !coursePassDetails.equals("")){
									coursePassDetails = coursePassDetails + ",L";
								}else{
									coursePassDetails = "L";
								}
								rQueryCommond.setCoursePassDetails(coursePassDetails);
								// addOrUserTargetCourse may flip passDetailsStatus to Y, so a
								// second passing condition for the same target updates the link
								// saved by the first.
								rQueryCommond = addOrUserTargetCourse(rQueryCommond);
							}else if(expressions.getBehaviorCode().equals("_EXAM")){
								if(coursePassDetails != null && !coursePassDetails.equals("")){
									coursePassDetails = coursePassDetails + ",E";
								}else{
									coursePassDetails = "E";
								}
								rQueryCommond.setCoursePassDetails(coursePassDetails);
								rQueryCommond = addOrUserTargetCourse(rQueryCommond);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Re-evaluates one target's rule for the user, skipping conditions already marked passed, and
	 * marks the user-target link passed when the relation is satisfied.
	 */
	public void targetPass(TargetBean bean) throws Exception {
		boolean isPass = false;
		RuleQueryCommond rQueryCommond = new RuleQueryCommond();
		rQueryCommond.setSearchEnityId(bean.getTargetId());
		rQueryCommond.setUserId(bean.getUserId());
		rQueryCommond.setRuleType(RuleEntity.TARGET_RULE);
		String result = bean.getTargetResult();
		
		UserTargetLinkQueryCommond utlQueryCommond = new UserTargetLinkQueryCommond();
		utlQueryCommond.setSearchUserId(rQueryCommond.getUserId());
		utlQueryCommond.setSearchTargetIds(new String[]{rQueryCommond.getSearchEnityId()});
		// The first user-target link for this user and target is used, so the list must be
		// non-empty.
		List<UserTargetLinkValidCommond> utlList = userTargetLinkService.findAllList(utlQueryCommond);
		UserTargetLinkValidCommond utlValidCommond = utlList.get(0);
		
		rQueryCommond.setCoursePassDetails(utlValidCommond.getPassDetails());
		rQueryCommond.setUserTargetId(bean.getUserTargetId());
		// Passed letters strip their conditions: L removes _PLAY, S removes _SCORE, C removes
		// _COURSE.
		if(utlValidCommond.getPassDetails()!=null && !"".equals(utlValidCommond.getPassDetails())){
			if(utlValidCommond.getPassDetails().indexOf("L")!=-1){
				String[] conditions = result.split("@");
				result = deleteContdition(conditions, "_PLAY");
			}
			if(utlValidCommond.getPassDetails().indexOf("S")!=-1){
				String[] conditions = result.split("@");
				result = deleteContdition(conditions, "_SCORE");
			}
			if(utlValidCommond.getPassDetails().indexOf("C")!=-1){
				String[] conditions = result.split("@");
				result = deleteContdition(conditions, "_COURSE");
			}
		}
		rQueryCommond.setResult(result);

		List<Expressions> expressionList = ruleConditionParser(rQueryCommond);
		
		// The relation is the third '>>' field of the reduced rule string.
		String[] res = result.split(">>");
		if(res!=null&&res.length>0){
			rQueryCommond.setTargetRelational(res[2]);
		}
		for(Expressions expressions:expressionList){
			// passDetails is reread from the link on each pass, so letters added by earlier
			// expressions are kept.
			String passDetails = utlValidCommond.getPassDetails();
			rQueryCommond.setExpressions(expressions);
			isPass = this.getComputingValue(rQueryCommond);
			if(isPass){
				if(expressions.getBehaviorCode().equals("_PLAY")){
					if(passDetails!=null && !"".equals(passDetails)){
						utlValidCommond.setPassDetails(passDetails+","+"L");
					}else{
						utlValidCommond.setPassDetails("L");
					}
				}else if(expressions.getBehaviorCode().equals("_SCORE")){
					if(passDetails!=null && !"".equals(passDetails)){
						utlValidCommond.setPassDetails(passDetails+","+"S");
					}else{
						utlValidCommond.setPassDetails("S");
					}
				}else if(expressions.getBehaviorCode().equals("_COURSE")){
					if(passDetails!=null && !"".equals(passDetails)){
						utlValidCommond.setPassDetails(passDetails+","+"C");
					}else{
						utlValidCommond.setPassDetails("C");
					}
				}
			}
		}
		// With any passed letter, an OR relation passes the target at once; otherwise every letter
		// required by the original rule must be present.
		if(utlValidCommond.getPassDetails()!=null && !"".equals(utlValidCommond.getPassDetails())){
			if(rQueryCommond.getTargetRelational().equals("OR")){
				utlValidCommond.setPassState(UserTargetLinkEntity.PASS_STATE_Y);
				utlValidCommond.setPassTime(new Date());
			}else{
				// Required letters come from the unstripped targetResult; e.g. conditions with
				// _PLAY and _SCORE need L and S, so details "L,S" pass and "L" alone does not.
				String[] conditions = bean.getTargetResult().split("@");
				String[] details = new String[conditions.length];
				for(int i=0;i<conditions.length;i++){
					String[] condition = conditions[i].split(">>");
					if(condition[0].indexOf("_PLAY")!=-1){
						details[i] = "L";
					}else if(condition[0].indexOf("_SCORE")!=-1){
						details[i] = "S";
					}else if(condition[0].indexOf("_COURSE")!=-1){
						details[i] = "C";
					}
				}
			
				String[] passCode = utlValidCommond.getPassDetails().split(",");
				if(Arrays.asList(passCode).containsAll(Arrays.asList(details))){
					utlValidCommond.setPassState(UserTargetLinkEntity.PASS_STATE_Y);
					utlValidCommond.setPassTime(new Date());
				}
			}
		}
		
	}
	/**
	 * Joins the conditions that do not contain code with '@', counting kept entries so the
	 * separator goes only between them; e.g. ["a_PLAY>>1", "b_SCORE>>2"] with "_PLAY" gives
	 * "b_SCORE>>2".
	 */
	public String deleteContdition(String[] conditions,String code){
		StringBuffer value = new StringBuffer();
		int k =0;
		for(int i=0;i<conditions.length;i++){
			if(conditions[i].indexOf(code)==-1){
				if(k!=0){
					value.append("@");
				}
				value.append(conditions[i]);
				k++;
			}
		}
		
		return value.toString();
	}

	/**
	 * Splits a rule string on '@' into conditions and builds one expression per condition not yet
	 * passed, picking the parser by behavior code.
	 */
	public List<Expressions> ruleConditionParser(RuleQueryCommond queryCommond){
		List<Expressions> expressionList = new ArrayList<Expressions>();
		String result = queryCommond.getResult();
		String[] typeValues ;
		// Null details count as nothing passed.
		String passDetails = queryCommond.getCoursePassDetails() == null ? "" : queryCommond.getCoursePassDetails();
		if(result!=null&&!"".equals(result)){
			typeValues = result.split("@");
			for(int i=0 ;i<typeValues.length;i++){
				String parentValue = typeValues[i];
				String[] behaviorType = parentValue.split(">>");
				// The command's behavior code and result are overwritten for each condition, so
				// after return they hold the last condition's values.
				queryCommond.setBehaviorCode(behaviorType[0]);
				// Codes are tested in the order _PLAY, _SCORE, _COURSE, _EXAM; _PLAY and _SCORE
				// share playConditionParser, and a condition with none of them is dropped.
				if(behaviorType[0].indexOf("_PLAY") != -1){
					if(passDetails.indexOf("L")==-1){
						queryCommond.setResult(parentValue);
						expressionList.add(this.playConditionParser(queryCommond));
					}
				}else if(behaviorType[0].indexOf("_SCORE") != -1){
					if(passDetails.indexOf("S")==-1){
						queryCommond.setResult(parentValue);
						expressionList.add(this.playConditionParser(queryCommond));
					}
				}else if(behaviorType[0].indexOf("_COURSE") != -1){
					if(passDetails.indexOf("C")==-1){
						queryCommond.setResult(parentValue);
						expressionList.add(this.specifyCourseParser(queryCommond));
					}
				}else if(behaviorType[0].indexOf("_EXAM") != -1){
					if(passDetails.indexOf("E")==-1){
						queryCommond.setResult(parentValue);
						expressionList.add(this.examParser(queryCommond));
					}
				}
			}
		}
		return expressionList;
	}
	/**
	 * Turns one _PLAY or _SCORE condition into BeanShell expression text plus a map from each
	 * variable name to the ids that scope it.
	 */
	public Expressions playConditionParser(RuleQueryCommond queryCommond){
		Expressions expressions = new Expressions();
		StringBuffer computingExpressions = new StringBuffer();//计算表达式
		Map<String,String> computingValue = new HashMap<String, String>();//需要计算的值
		
		String result = queryCommond.getResult();
		// Without '&' the condition is simple: field 3 is the comparison keyword, field 4 the
		// threshold, and the variable is _SCORE1 or _PLAY1 with no ids.
		if(result.indexOf("&") == -1){
			String[] properties = result.split(">>");
			queryCommond.setValue(Double.parseDouble(properties[4]));
			if(queryCommond.getBehaviorCode().indexOf("_SCORE") != -1){
				String code = "_SCORE1";
				computingExpressions.append(code);
				computingValue.put(code,"");
				expressions.setBehaviorCode("_SCORE");
			}else if(queryCommond.getBehaviorCode().indexOf("_PLAY") != -1){
				String code = "_PLAY1";
				computingExpressions.append(code);
				computingValue.put(code,"");
				expressions.setBehaviorCode("_PLAY");
			}
			computingExpressions.append(this.getComputingConnector(properties[3]));//条件数值计算符转换
			// With a course time, the threshold is a percentage of it: threshold 50 with course
			// time 40 gives 0.5 × 40 = 20.0, so GREATEREQUAL yields (_PLAY1>=20.0). The course
			// time is cut to an int first.
			if(queryCommond.getCourseTime()!=null && !"".equals(queryCommond.getCourseTime())){
				Double courseTime = Double.parseDouble(properties[4]); 
				courseTime =(courseTime/100)*(queryCommond.getCourseTime()).intValue();
				computingExpressions.append(courseTime.toString());
			}else{
				computingExpressions.append(properties[4]);
			}
		}else{//组合条件
			// '#' splits off groups after a leading header; each group is split on '&' into its
			// own header, whose field 1 is its order and field 2 its connector to the next group,
			// followed by sub-conditions.
			Map<Integer, String[]> secondMap = new HashMap<Integer, String[]>();
			Map<Integer, String[]> thirdMap = new HashMap<Integer, String[]>();
			String[] firstConditions = result.split("#");
			for(int i= 0;i<firstConditions.length-1;i++){
				String[] secondConditions = firstConditions[i+1].split("&");
				String secondResult = secondConditions[0];
				String[] secondProperties = secondResult.split(">>");
				// Groups and sub-conditions are later fetched by order 1..n, so the order fields
				// must start at 1 and have no gaps.
				Integer sort = Integer.parseInt(secondProperties[1]);
				secondMap.put(sort, secondConditions);
			}
			for(int i= 0;i<firstConditions.length-1;i++){
				String[] secondConditions = secondMap.get(i+1);
				String secondResult = secondConditions[0];
				String[] secondProperties = secondResult.split(">>");
				
				for(int k = 0;k<secondConditions.length-1;k++){
					String thirdConditions = secondConditions[k+1];
					String[] thirdProperties = thirdConditions.split(">>");
					Integer sort = Integer.parseInt(thirdProperties[1]);
					thirdMap.put(sort, thirdProperties);
				}
				
				
				// Each group renders as (code op threshold, joined to the next by the
				// sub-condition's own field 2) with a closing parenthesis after the last; names
				// carry _CATE or _GROUP and the position, e.g. _PLAY_CATE1.
				for(int k = 0;k<secondConditions.length-1;k++){
					if(k==0){
						computingExpressions.append("(");
					}
					String[] thirdProperties = thirdMap.get(k+1);
					if(thirdProperties[0].indexOf("_SCORE")!=-1){
						StringBuffer code = new StringBuffer("_SCORE");
						if(thirdProperties[0].indexOf("_CATE")!=-1){
							code.append("_CATE");
						}else if(thirdProperties[0].indexOf("_GROUP")!=-1){
							code.append("_GROUP");
						}
						code.append(k+1);
						computingExpressions.append(code);
						
						// The variable maps to field 5, the ids that getComputingValue resolves
						// into courses.
						computingValue.put(code.toString(), thirdProperties[5]);
						// The expression's behavior code ends up as the type of the last
						// sub-condition rendered.
						expressions.setBehaviorCode("_SCORE");
					}else if(thirdProperties[0].indexOf("_PLAY")!=-1){
						StringBuffer code = new StringBuffer("_PLAY");
						if(thirdProperties[0].indexOf("_CATE")!=-1){
							code.append("_CATE");
						}else if(thirdProperties[0].indexOf("_GROUP")!=-1){
							code.append("_GROUP");
						}
						code.append(k+1);
						computingExpressions.append(code);
						computingValue.put(code.toString(), thirdProperties[5]);
						expressions.setBehaviorCode("_PLAY");
					}
					computingExpressions.append(this.getComputingConnector(thirdProperties[3]));//条件数值计算符转换
					//有课程学时时按百分比换算
					if(queryCommond.getCourseTime()!=null && !"".equals(queryCommond.getCourseTime())){
						Double courseTime = Double.parseDouble(thirdProperties[4]); 
						courseTime =(courseTime/100)*(queryCommond.getCourseTime()).intValue();
						computingExpressions.append(courseTime.toString());
					}else{
						computingExpressions.append(thirdProperties[4]);
					}
					
					if(k!=secondConditions.length-2){
						computingExpressions.append(this.getComputingConnector(thirdProperties[2]));//条件逻辑计算符转换
					}else{
						computingExpressions.append(")");
					}
				}
				
				if(i!=firstConditions.length-2){//最后一个不加
					computingExpressions.append(this.getComputingConnector(secondProperties[2]));//条件逻辑计算符转换
				}
			}
		}
		// The whole text is wrapped once more; e.g. one group of _PLAY_CATE GREATEREQUAL 30 AND
		// _SCORE GREATER 60 gives ((_PLAY_CATE1>=30&&_SCORE2>60)) without course time.
		computingExpressions.insert(0, "(");
		computingExpressions.append(")");
		expressions.setComputingExpressions(computingExpressions.toString());
		expressions.setComputingValue(computingValue);
		
		return expressions;
	}
	/**
	 * Collects the category and group ids referenced by a combined target rule, in maps used as
	 * sets; a rule without '&' yields two empty maps.
	 */
	public MobileCourseValidCommond getCateAndGroup(TargetBean targetbean) {
		MobileCourseValidCommond validCommond = new MobileCourseValidCommond();
		Map<String, String> courseCates = new  HashMap<String, String>();
		Map<String, String>  courseGroups = new  HashMap<String, String>();
		String result = targetbean.getTargetResult();
		if(result.indexOf("&") != -1){
			// For a _COURSE part, each '#' segment after the first with more than five fields
			// gives a group id in field 5; the rule is then cut to end two characters before
			// "_COURSE".
			if(result.indexOf("_COURSE")!=-1){
				String resultGroup = result.substring(result.indexOf("_COURSE"));
				String[] secondProperties = resultGroup.split("#");
				for(int i=0;i<secondProperties.length-1;i++){//规则集合中一个规则的子的相关信息
					String thirdConditions = secondProperties[i+1];
					String[] thirdProperties = thirdConditions.split(">>");
					if(thirdProperties.length > 5){
						courseGroups.put(thirdProperties[5], thirdProperties[5]);
					}
				}
				result =  result.substring(0,result.indexOf("_COURSE")-2);
			}
			Map<Integer, String[]> secondMap = new HashMap<Integer, String[]>();
			Map<Integer, String[]> thirdMap = new HashMap<Integer, String[]>();
			
			//*********获取父与子之间的关联关系****************************
			String[] firstConditions = result.split("@");
			// Each remaining '@' condition must contain '#', since its second '#' segment is read
			// and split on '&'.
			for(int i=0 ;i<firstConditions.length;i++){
				String[] secondConditions = firstConditions[i].split("#");
				secondMap.put(i, secondConditions);
			}
			
			//***************获取父条件之下子条件的关联关系********************************************
			for(int i=0;i<secondMap.size();i++){//规则集合中一个规则的子的相关信息
				// For each condition, the '&' pieces of its second '#' segment are kept by
				// condition index.
				String[] secondConditions = secondMap.get(i);
				for(int j=0;j<secondConditions.length;j++){//规则集合中一个规则的子的相关信息
					String aa = secondConditions[1];
					String[] thirdConditions = aa.split("&");
					thirdMap.put(i, thirdConditions);
				}
			}
			for(int i=0;i<thirdMap.size();i++){//规则集合中一个规则的子的相关信息
				String[] secondConditions = thirdMap.get(i);
				if(PropertyUtil.objectNotEmpty(secondConditions)) {
					// Pieces after the first are sub-conditions whose field 5 holds ids; _CATE
					// ones go to courseCates and _GROUP ones to courseGroups.
					for(int k=0;k<secondConditions.length-1;k++){//规则集合中一个规则的孙子的相关信息
						String thirdConditions = secondConditions[k+1];
						String[] thirdProperties = thirdConditions.split(">>");
						
						if(thirdProperties[0].indexOf("_CATE")!=-1){
							courseCates.put(thirdProperties[5], thirdProperties[5]);
						}
						if(thirdProperties[0].indexOf("_GROUP")!=-1){
							courseGroups.put(thirdProperties[5], thirdProperties[5]);
						}
					}
				}
			}
		}
		validCommond.setCourseCates(courseCates);
		validCommond.setCourseGroups(courseGroups);
		return validCommond;
	}
	/**
	 * Maps a rule keyword to its BeanShell operator; an unknown keyword gives null, which
	 * StringBuffer.append writes as the text "null".
	 */
	public String getComputingConnector(String connector){//计算表达式连接符转换
		Map<String, String> connectorMap = new HashMap<String, String>();
		connectorMap.put("GREATER", ">");
		connectorMap.put("LESS", "<");
		connectorMap.put("EQUAL", "==");
		connectorMap.put("NOTEQUAL", "!=");
		connectorMap.put("GREATEREQUAL", ">=");
		connectorMap.put("LESSEQUAL", "<=");
		connectorMap.put("AND", "&&");
		connectorMap.put("OR", "||");
		
		return connectorMap.get(connector);
	}

	/**
	 * Builds the _COURSE expression: each '#' segment after the first becomes _COURSEi compared
	 * with field 4, field 5 being the course group id, all joined by &&; e.g. two segments with
	 * GREATEREQUAL 2 and 1 give (_COURSE1>=2&&_COURSE2>=1).
	 */
	public Expressions specifyCourseParser(RuleQueryCommond queryCommond){
		Expressions expressions = new Expressions();
		StringBuffer computingExpressions = new StringBuffer();//计算表达式
		Map<String,String> computingValue = new HashMap<String, String>();//需要计算的值
		String result = queryCommond.getResult();
		String[] conditions = result.split("#");
		
		for(int i=0;i<conditions.length-1;i++){
			String[] properties = conditions[i+1].split(">>");
			String code = "_COURSE"+(i+1);
			computingExpressions.append(code);
			computingValue.put(code, properties[5]);
			computingExpressions.append(this.getComputingConnector(properties[3]));//条件数值计算符转换
			computingExpressions.append(properties[4]);
			if(i!=conditions.length-2){
				computingExpressions.append("&&");
			}
		}
		computingExpressions.insert(0, "(");
		computingExpressions.append(")");
		
		expressions.setComputingExpressions(computingExpressions.toString());
		expressions.setComputingValue(computingValue);
		expressions.setBehaviorCode("_COURSE");
		return expressions;
	}
	
	/**
	 * Builds _EXAM1 op threshold from fields 3 and 4 with no course-time scaling and no extra
	 * parentheses; e.g. GREATEREQUAL 60 gives _EXAM1>=60.
	 */
	public Expressions examParser(RuleQueryCommond queryCommond){
		Expressions expressions = new Expressions();
		StringBuffer computingExpressions = new StringBuffer();//计算表达式
		Map<String,String> computingValue = new HashMap<String, String>();//需要计算的值
		String result = queryCommond.getResult();
		String[] properties = result.split(">>");
		String code = "_EXAM1";
		computingExpressions.append(code);
		computingValue.put(code,"");
		computingExpressions.append(this.getComputingConnector(properties[3]));//条件数值计算符转换
		computingExpressions.append(properties[4]);
		expressions.setBehaviorCode("_EXAM");
		
		expressions.setComputingExpressions(computingExpressions.toString());
		expressions.setComputingValue(computingValue);
		
		return expressions;
	}
	
	/**
	 * Binds each variable of the expression to a measured value in a fresh BeanShell interpreter
	 * and evaluates the expression text, which must produce a Boolean.
	 */
	public boolean getComputingValue(RuleQueryCommond rQueryCommond) throws Exception {
		double value = 0;
		Interpreter inter = new Interpreter();	
		Expressions expressions = rQueryCommond.getExpressions();//规则表达式
		Set<String> set = expressions.getComputingValue().keySet();
		Iterator<String> it = set.iterator(); 
		while(it.hasNext()){
			String code = it.next();
			// For play and score variables the behavior code is set on the command so computing
			// picks the right measure.
			if(code.indexOf("_PLAY") != -1 || code.indexOf("_SCORE") != -1){
				if(code.indexOf("_PLAY") != -1){
					rQueryCommond.setBehaviorCode("_PLAY");
				}else if(code.indexOf("_SCORE") != -1){
					rQueryCommond.setBehaviorCode("_SCORE");
				}
				// _CATE variables: comma-separated category ids become tree paths, then every
				// course linked under those paths.
				if(code.indexOf("_CATE") != -1){
					String ids = expressions.getComputingValue().get(code);
					String[] cateIds = ids.split(",");
					CourseCategoryQueryCommond ccQueryCommond = new CourseCategoryQueryCommond();
					ccQueryCommond.setSearchIds(cateIds);
					List<String> treePathes = courseCategoryService.findTreePath(ccQueryCommond);
					
					CateCourseLinkQueryCommond cclQueryCommond = new CateCourseLinkQueryCommond();
					cclQueryCommond.setSearchTreePathes(treePathes.toArray(new String[treePathes.size()]));
					List<String> cIds = cateCourseLinkService.findCourseIdByCateId(cclQueryCommond);
					rQueryCommond.setCourseIds(cIds.toArray(new String[cIds.size()]));
					value = computing(rQueryCommond);
				}else if(code.indexOf("_GROUP") != -1){
					// _GROUP variables: comma-separated group ids become the courses linked to
					// those groups.
					String ids = expressions.getComputingValue().get(code);
					String[] groupIds = ids.split(",");
					CourseGroupLinkQueryCommond cglQueryCommond = new CourseGroupLinkQueryCommond();
					cglQueryCommond.setSearchCourseGroupIds(groupIds);
					List<CourseGroupLinkValidCommond> cglList = courseGroupLinkService.findAllList(cglQueryCommond);
					String[] courseIds = new String[cglList.size()];
					if(PropertyUtil.objectNotEmpty(cglList)) {
						int a = 0;
						for(CourseGroupLinkValidCommond commond:cglList) {
							courseIds[a] = commond.getCourseId();
							a++;
						}
					}
					rQueryCommond.setCourseIds(courseIds);
					value = computing(rQueryCommond);
				}else {
					// Plain variables: a course examine rule measures only this course, while a
					// target rule passes null course ids.
					if(rQueryCommond.getRuleType().equals(RuleEntity.COURSE_EXAMINE_RULE)){
						rQueryCommond.setCourseIds(new String[]{rQueryCommond.getCourseId()});
					}else{
						rQueryCommond.setCourseIds(null);
					}
					value = computing(rQueryCommond);
				}
			}else if(code.indexOf("_EXAM") != -1){
				// The exam score, or 0 when none is set.
				if(rQueryCommond.getExamScore() != null){
					value = rQueryCommond.getExamScore();
				}else{
					value = 0;
				}
			}else if(code.indexOf("_COURSE") != -1){
				// _COURSE counts passed course links of this user target among the courses of the
				// group in field 5; e.g. 3 passed against (_COURSE1>=2) is true.
				String groupId = expressions.getComputingValue().get(code);
				CourseGroupLinkQueryCommond cglQueryCommond = new CourseGroupLinkQueryCommond();
				cglQueryCommond.setSearchCourseGroupId(groupId);
				List<CourseGroupLinkValidCommond> cglList = courseGroupLinkService.findAllList(cglQueryCommond);
				String[] cIds = new String[cglList.size()];
				if(PropertyUtil.objectNotEmpty(cglList)) {
					int k =0;
					for(CourseGroupLinkValidCommond commond : cglList) {
						cIds[k] = commond.getCourseId();
						k++;
					}
				}
				UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
				utclQueryCommond.setSearchCourseIds(cIds);
				utclQueryCommond.setSearchPassStatus(UserTargetCourseLinkEntity.PASS_STATE_Y);
				utclQueryCommond.setSearchUserTargetIds(new String[]{rQueryCommond.getUserTargetId()});
				value = userTargetCourseLinkService.count(utclQueryCommond);
			}
			// Every value is bound as a double; e.g. 1.5 minutes against (_PLAY1>=20.0) evaluates
			// false.
			inter.set(code,value);
		}
		
		// A result that is not a Boolean makes the cast throw ClassCastException.
		Object o = inter.eval(expressions.getComputingExpressions());
		boolean flag = (Boolean)o;
		return flag;
	}
	
	/**
	 * Returns minutes watched for _PLAY or the target score for _SCORE, scoped by the command's
	 * course ids; any other behavior code yields 0.
	 */
	private double computing(RuleQueryCommond queryCommond) {
		double value = 0;
		if(queryCommond.getBehaviorCode().indexOf("_PLAY") != -1){
			ShellInfoQueryCommond siQueryCommond = new ShellInfoQueryCommond();
			// Target rules also filter play records by target id.
			if(queryCommond.getRuleType().equals(RuleEntity.TARGET_RULE)){
				siQueryCommond.setSearchTargetId(queryCommond.getSearchEnityId());
			}
			siQueryCommond.setSearchStudentId(queryCommond.getUserId());
			siQueryCommond.setSearchCourseIds(queryCommond.getCourseIds());
			Long playlength = mobileCourseDao.findDetails(siQueryCommond);
			// findDetails must return non-null; a sum of 5,400,000 ms becomes 90.0 minutes.
			value = playlength/60000.0;//观看时长(分钟)
		}else if(queryCommond.getBehaviorCode().indexOf("_SCORE") != -1){
			
			UserTargetLinkQueryCommond utlQueryCommond = new UserTargetLinkQueryCommond();
			utlQueryCommond.setSearchTargetIds(new String[]{queryCommond.getSearchEnityId()});
			utlQueryCommond.setSearchUserId(queryCommond.getUserId());
			List<UserTargetLinkValidCommond> utvList = userTargetLinkService.findAllList(utlQueryCommond);
			// The first user-target link's id scopes the score lookup, so the list must be
			// non-empty.
			String[] userTargeIds = {utvList.get(0).getLinkId()};
			
			UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
			utclQueryCommond.setSearchUserTargetIds(userTargeIds);
			utclQueryCommond.setSearchCourseIds(queryCommond.getCourseIds());
			value = userTargetCourseLinkService.findTargetScore(utclQueryCommond);
			
		}
		return value;
	}
	
	/**
	 * 对途径课程信息操作
	 * 	
	 * @param queryCommond
	 * 
	 * 
	 */
	public RuleQueryCommond addOrUserTargetCourse(RuleQueryCommond queryCommond) {
		UserTargetCourseLinkValidCommond utclValidCommond  = new UserTargetCourseLinkValidCommond();
		// Status N means no link exists yet for this course and user target, so one is saved; Y
		// means a link exists and is updated to passed.
		if(queryCommond.getPassDetailsStatus().equals(RuleValidCommond.PASS_DETAILS_STATUS_N)){
			// With a single condition, passing it passes the course and stores score and time.
			if(queryCommond.getNumber() == 1 ){//只有一个子规则时
				//记录通过状态并记录通过时间
				utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_Y);
				utclValidCommond.setCoursePassStudyScore(queryCommond.getScore());
				utclValidCommond.setCoursePassTime(new Date());
			}else if(queryCommond.getNumber() == 2){//有两个子规则时
				if(queryCommond.getCourseRelational().equals("OR")){//两个子规则是或关系时
					//只要已经通过了一个就通过了
					utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_Y);
					utclValidCommond.setCoursePassStudyScore(queryCommond.getScore());
					utclValidCommond.setCoursePassTime(new Date());
				}else{//两个子规则是与关系时
					utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_N);
				}
				queryCommond.setPassDetailsStatus(RuleValidCommond.PASS_DETAILS_STATUS_Y);
			}
			
			// With more than two conditions no pass state is set before the link is saved.
			utclValidCommond.setCoursePassDetails(queryCommond.getCoursePassDetails());
			utclValidCommond.setCourseId(queryCommond.getCourseId());
			utclValidCommond.setUserTrgetId(queryCommond.getUserTargetId());
			userTargetCourseLinkService.save(utclValidCommond);
		}else{//子规则里的一个已经通过时会更新状态
			// The update path marks the link passed with the current score and time, whatever the
			// relation.
			utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_Y);
			utclValidCommond.setCourseId(queryCommond.getCourseId());
			utclValidCommond.setUserTrgetId(queryCommond.getUserTargetId());
			utclValidCommond.setCoursePassDetails(queryCommond.getCoursePassDetails());
			utclValidCommond.setCoursePassStudyScore(queryCommond.getScore());
			utclValidCommond.setCoursePassTime(new Date());
			userTargetCourseLinkService.updateStatus(utclValidCommond);
		}
		return queryCommond;
	}
	
	/**
	 * Returns true when the user has no passed link for this course, meaning it still needs
	 * evaluation; a positive count returns false.
	 */
	public boolean courseIsPass(CourseRuleValidCommond validCommond) {
		boolean result = true;
		UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
		utclQueryCommond.setSearchCourseId(validCommond.getCourseId());
		utclQueryCommond.setSearchUserId(validCommond.getUserId());
		Integer count = userTargetCourseLinkService.findCoursePassCount(utclQueryCommond);
		
		if(count > 0) {
			result = false;
		}
		return result;
	}
	
	
	
	/**
	 * Standalone run of the date window filter from calculateResult over four sample targets,
	 * printing the dates of each removed target and then how many remain.
	 */
	public static void main(String[] args) throws ParseException {
		List<TargetBean> targerBeanList = new ArrayList<TargetBean>();
		TargetBean bean1 = new TargetBean();
		TargetBean bean2 = new TargetBean();
		TargetBean bean3 = new TargetBean();
		TargetBean bean4 = new TargetBean();
		
		bean1.setEndDate(DateUtil.getDateByString("2015-2-4", "yyyy-MM-dd"));
		bean1.setStartDate(DateUtil.getDateByString("2015-2-1", "yyyy-MM-dd"));
		bean2.setEndDate(DateUtil.getDateByString("2015-2-9", "yyyy-MM-dd"));
		bean2.setStartDate(DateUtil.getDateByString("2015-2-1", "yyyy-MM-dd"));
		bean3.setEndDate(DateUtil.getDateByString("2015-2-10", "yyyy-MM-dd"));
		bean3.setStartDate(DateUtil.getDateByString("2015-2-1", "yyyy-MM-dd"));
		bean4.setEndDate(DateUtil.getDateByString("2015-2-9", "yyyy-MM-dd"));
		bean4.setStartDate(DateUtil.getDateByString("2015-2-4", "yyyy-MM-dd"));
		targerBeanList.add(bean4);
		targerBeanList.add(bean3);
		targerBeanList.add(bean2);
		targerBeanList.add(bean1);
		
		Iterator<TargetBean> it = targerBeanList.iterator();
		
		while (it.hasNext()) {
			TargetBean bean = it.next();
			String nowDateStr = DateUtil.getDateString(new Date(), "yyyy-MM-dd");
			Date startDate = DateUtil.getDateByString(bean.getStartDate(), "yyyy-MM-dd");
			Date endDate = DateUtil.getDateByString(bean.getEndDate(), "yyyy-MM-dd");
			Date nowDate = DateUtil.getDateByString(nowDateStr, "yyyy-MM-dd");
			
			if (startDate.getTime() > nowDate.getTime()) {
				System.out.println(bean.getStartDate());
				System.out.println(bean.getEndDate());
				it.remove();
			} else if (nowDate.getTime() > endDate.getTime()) {
				System.out.println(bean.getStartDate());
				System.out.println(bean.getEndDate());
				it.remove();
				
			}

		}
		System.out.println(targerBeanList.size());
	}

}
