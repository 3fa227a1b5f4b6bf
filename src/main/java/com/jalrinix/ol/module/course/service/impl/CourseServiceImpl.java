/*
 * Manages courses end to end: creating a course with its category link, courseware records and
 * link rows; editing, publishing and showing it; building the playback address for each course
 * type; and storing and evaluating assessment rules. Rule evaluation starts in calculateResult,
 * which finds the learner's open targets, then runs uniformComputingResult or targetPass. Those
 * split stored result strings on "@", ">>", "#" and "&" through ruleConditionParser and the three
 * parsers. getComputingValue then binds measured numbers into a BeanShell interpreter and
 * evaluates the built boolean expression. The only shared state is the injected services and the
 * static random source; each call builds its own command objects.
 */
package com.jalrinix.ol.module.course.service.impl;

import bsh.Interpreter;

import com.jalrinix.commons.module.rule.domain.Expressions;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.course.dao.ICourseDao;
import com.jalrinix.ol.module.course.domain.BatchUpdateCourseBean;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.ol.module.coursecoursewarelink.domain.CourseCourseWareLinkEntity;
import com.jalrinix.ol.module.coursecoursewarelink.service.ICourseCourseWareLinkService;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkQueryCommond;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkValidCommond;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamBean;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;
import com.jalrinix.ol.module.courseware.service.IAiccAuSysInfoService;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.service.IResCoursewareService;
import com.jalrinix.ol.module.courseware.service.IResVideoService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccAuSysInfoQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.AiccAuSysInfoValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResCoursewareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResVideoValidCommond;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;
import com.jalrinix.webservice.examunitews.bean.ExamRecordBean;
import com.jalrinix.webservice.examunitews.clent.ExamUniteWebserviceClient;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Calls to find, save, update, delete and findAllList with no receiver are inherited from
 * AbstractBaseService; getDaoSupport below hands that base class the course DAO.
 */
@Service("com.jalrinix.module.course.service.impl.CourseServiceImpl")
public class CourseServiceImpl extends AbstractBaseService implements ICourseService{

	/**
	 * Alphabet for getRandomString: 26 lowercase letters and 10 digits, so each drawn character is
	 * one of 36 values.
	 */
	private static final char[] allowCharactor = {'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z','1','2','3','4','5','6','7','8','9','0'};

	/**
	 * One SecureRandom shared by every call of the static getRandomString, so session suffixes are
	 * drawn from a single source.
	 */
	private static final Random RANDOM = new SecureRandom();


	/**
	 * Used two ways: through getDaoSupport for the inherited CRUD calls, and directly for publish,
	 * visibility and comment-condition updates.
	 */
	@Resource(name = "com.jalrinix.module.course.dao.impl.CourseDaoImpl")
	private ICourseDao courseDao;

	/*这里注入课件*/
	@Resource(name = "com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	
	/**
	 * Writes one contributor link row per contributor id in addCourseContributorLink.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;

	/**
	 * Read for group names and ids when a course is shown, written by addCourseCourseGroupLink,
	 * and queried by group id when rules count courses in a group.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;

	/**
	 * The first row it returns for a course is treated as that course's main courseware by the
	 * update, display and play-URL methods.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecoursewarelink.service.impl.CourseCourseWareLinkServiceImpl")
	private ICourseCourseWareLinkService courseCourseWareLinkService;

	/**
	 * Receives one row keyed by the main courseware's resource id when an AICC or SCORM package is
	 * imported.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareServiceImpl")
	private IResCoursewareService resCoursewareService;

	/**
	 * Holds the media location of each child courseware; aiccPlayUrl reads it back to build the
	 * inimedia parameter.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResVideoServiceImpl")
	private IResVideoService resVideoService;
	
	/**
	 * Supplies URL prefixes and the platform code by key; the values are concatenated with stored
	 * locations as they are, so any separator must come from the stored data.
	 */
	@Resource(name = "com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;               //系统参数

	/**
	 * Holds course-to-category rows; also resolves category tree paths to course ids and finds
	 * category ids of a platform's tree.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	
	/**
	 * Looked up to copy a category's code onto every new category link, and to turn category ids
	 * into tree paths for rule evaluation.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;

	/**
	 * Cache of base data, read as a code-to-entry map for template names and as a type-to-list map
	 * for template lists.
	 */
	@Resource(name = "com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;


	/**
	 * Its first AU record for a course supplies the third segment of the AICC session id.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.aicc.ausysinfo.service.impl.AiccAuSysInfoServiceImpl")
	private IAiccAuSysInfoService aiccAuSysInfoService;

	
	/***考评规则的service***/
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;

	/**
	 * Read only in findCourseRule to load the conditions of a course's assessment rule.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;

	/**
	 * Links courses to exam arrangements; publishing, rule setup and the batch pre-check all go
	 * through it.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService courseExamLinkService;

	/**
	 * Stores per-target, per-course pass state and pass details ("L" for play, "E" for exam) that
	 * the rule evaluation reads and writes.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;

	/**
	 * The learner's target enrolments; each carries a link id, a pass state and pass details made
	 * of "L", "S" and "C" letters.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;

	/**
	 * Source of accumulated play length in milliseconds, which computing converts to minutes.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;



	/**
	 * Used only by addExamRecord to forward an exam record to the exam web service.
	 */
	@Resource(name = "com.jalrinix.webservice.examunitews.clent.ExamUniteWebserviceClient")
	private ExamUniteWebserviceClient  examuniteclient;
	
	/**
	 * The hook through which the base service reaches courseDao.
	 */
	public IDaoSupport getDaoSupport() {
		return courseDao;
	}

	@Override
	public CourseValidCommond toCommond(IBaseEntity entity) {
		// Wraps a course entity in its command; passing anything other than a Course fails the
		// cast with ClassCastException.
		return new CourseValidCommond((Course) entity);
	}
	
	/**
	 * 自动生成课件编码
	 * @return
	 */
	public String buildCode(int courseType){

		// The code has the form "/TYPE_yyyyMMdd_millis", for example "/VIDEO_<day>_<millis>" for a
		// video course; its leading slash lets toLocation and toVideoLocation glue it straight
		// after a prefix such as "/video".
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String dateString = sdf.format(date);
		// Any course type not matched below keeps the label "NO", so the code is still produced
		// for unknown types.
		String type = "NO";

		if(Course.AICC_COURSE.equals(courseType)){
			type= "AICC";
		}	else if(Course.SCORM_COURSE.equals(courseType)){
			type = "SCORM";
		}	else if(Course.VIDEO_COURSE.equals(courseType)){
			type = "VIDEO";
		}	else if(Course.DOCUMENT_COURSE.equals(courseType)){
			type = "DOCUMENT";
		}	else if(Course.FLASH_COURSE.equals(courseType)){
			type = "FLASH";
		}	else if(Course.MOBILE_COURSE.equals(courseType)){
			type = "MOBILE";
		}	else if(Course.MOBILE_MINCOURSE.equals(courseType)){
			type = "MOBILEMIN";
		} 
		// Within one day and type, only the millisecond timestamp tells two codes apart.
		String code = "/"+type+"_"+dateString+"_"+date.getTime();
		return code;
	}

	//添加课程
	@Override
	public void addCourse(CourseValidCommond validCommond) throws Exception {
		// Every new course starts unpublished and is stamped with the current time before it is
		// saved.
		validCommond.setPublishState(Course.PUBLISH_N);//未发布
		validCommond.setCreateDate(new Date());

		//如果移动课程，设置移动赋给study_score
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseType()) && (Course.MOBILE_COURSE.equals(validCommond.getCourseType()))){
			// Mobile courses carry their score in a separate field; it is copied into studyScore
			// before the save so the stored course has a score.
			validCommond.setStudyScore(validCommond.getMstudyScore());
		} 

		// The category, courseware and link steps below all read the course id from this same
		// command after the save, so it has to run first.
		save(validCommond);

		//保存课程分类关系
		CateCourseLinkValidCommond cclvCommond = new CateCourseLinkValidCommond();
		cclvCommond.setCateId(validCommond.getCategoryId());
		cclvCommond.setCourseId(validCommond.getCourseId());
		// The category is loaded only to copy its code onto the link row; the cast assumes the
		// category service returns its own command type.
		CourseCategoryValidCommond ccvlCommond=(CourseCategoryValidCommond) courseCategoryService.find(validCommond.getCategoryId());
		cclvCommond.setCategoryCode(ccvlCommond.getCode());


		// Only one category link is written here; updateCourseCategory and updateMCourseCategory
		// replace it later.
		cateCourseLinkService.save(cclvCommond);

		//课件编码
		String code = buildCode(validCommond.getCourseType());
		//开始保存课件
		CourseWareValidCommond courseWareValidCommond = new CourseWareValidCommond();
		// One code, built just above, is reused for the courseware code, every location and the
		// video location, so all paths of one course share the same folder name.
		courseWareValidCommond.setCourseId(validCommond.getCourseId());
		// Stays empty; toLocation ignores the path for video, document and flash types, so passing
		// it changes nothing there.
		String filePath ="";

		 // AICC and SCORM packages are imported first; a non-empty message from the import means
		 // failure, and then no courseware is saved and the command passed to
		 // addCourseCourseWareLink keeps only the course id, so no courseware link is written.
		 if (Course.AICC_COURSE.equals(validCommond.getCourseType())){
			 courseWareValidCommond.setFilePath(validCommond.getFilePath());
			 // The returned command carries the package title, description and entry path used for
			 // the records below.
			 CourseWareValidCommond returnValidCommond = courseWareService.importAiccCourse(courseWareValidCommond);

				//失败的话就没必要接下来做啦..
				if(!PropertyUtil.objectNotEmpty(returnValidCommond.getMessage())){

					// The main courseware is saved inactive and unpublished; the child created
					// further down is the active record that points back to it.
					CourseWare courseWare = new CourseWare();
					courseWare.setActiveState(CourseWare.ACTIVE_N);
					courseWare.setPublishStatus(CourseWare.PUBLISH_N);
					courseWare.setCreateDate(new Date());
				     courseWare.setCode(code);
					courseWare.setTitle(returnValidCommond.getTitle());
					courseWare.setDetailedText(validCommond.getDetailedText());
					
					//准备更新Location
					Map<String,String> map = toLocation(validCommond.getCourseType(), code, returnValidCommond.getPath());
					
					
					// For AICC the KJ location is "/aicc" + code + "/file/" + path, e.g. path
					// "index.htm" gives "/aicc/AICC_<day>_<millis>/file/index.htm".
					courseWare.setLocation(map.get("KJ"));
					courseWare.setResourceType("KJ");
					courseWare.setResSubType("GT006");
					
					// The course command gets the same sub type so later steps and the display see
					// the courseware kind.
					validCommond.setResSubType("GT006");
					
					// Replaces the command that held only the course id; its resource id, read
					// after the save, is the one used for the res row, the child's back-reference
					// and the course link.
					courseWareValidCommond = new CourseWareValidCommond(courseWare);

					courseWareService.save(courseWareValidCommond);

					// Extra courseware row keyed by the main courseware's resource id.
					ResCoursewareEntity  resCoursewareEntity = new ResCoursewareEntity();
					resCoursewareEntity.setResourceID(courseWareValidCommond.getResourceId());
					ResCoursewareValidCommond rcvCommond = new ResCoursewareValidCommond(resCoursewareEntity);
					resCoursewareService.save(rcvCommond);

					// The child points to the main record through fromResourceId and shares its
					// location; aiccPlayUrl finds it by that back-reference and takes the first
					// match.
					CourseWare subCourseWare = new CourseWare();
					subCourseWare.setActiveState(CourseWare.ACTIVE_Y);
					subCourseWare.setPublishStatus(CourseWare.PUBLISH_N);
					subCourseWare.setCreateDate(new Date());
					subCourseWare.setResourceType("KJ");
					subCourseWare.setResSubType("GT006");
					subCourseWare.setFromResourceId(courseWareValidCommond.getResourceId());
					subCourseWare.setLocation(courseWareValidCommond.getLocation());
					subCourseWare.setTitle(returnValidCommond.getTitle());
					subCourseWare.setDescription(returnValidCommond.getDescription());

					CourseWareValidCommond subCourseWareValidCommond = new CourseWareValidCommond(subCourseWare);
					courseWareService.save(subCourseWareValidCommond);

					// Each child gets a media row; aiccPlayUrl later appends "/sco01" to the media
					// URL plus this location.
					ResVideoValidCommond rvvCommond = new ResVideoValidCommond();
					rvvCommond.setResourceID(subCourseWareValidCommond.getResourceId());
					// Gives "/aicc" + code; SCORM uses "/scorm" + code.
					String videoLocation = toVideoLocation(validCommond.getCourseType(), code);
					rvvCommond.setMediaLocation(videoLocation);
					resVideoService.save(rvvCommond);
				}		 	
		} else if(Course.SCORM_COURSE.equals(validCommond.getCourseType())) {
			
			// SCORM follows the same failure rule as AICC: any message from the import skips all
			// records.
			courseWareValidCommond.setFilePath(validCommond.getFilePath());
			// The returned command carries a title, a SCO type and an ordered map from SCO title
			// to launch path.
			CourseWareValidCommond returnValidCommond = courseWareService.importScormCourse(courseWareValidCommond);		
			//失败的话就没必要接下来做啦..
			if(!PropertyUtil.objectNotEmpty(returnValidCommond.getMessage())){

				//--------这里就是SCO和ASSET的获取啦------------//
				LinkedHashMap<String, String> scoMap = returnValidCommond.getScoMap();
				
				// The map is a LinkedHashMap, so the key array keeps the package's SCO order; at
				// least one SCO is expected, since an empty map makes scoTitle[0] throw
				// ArrayIndexOutOfBoundsException.
				Set<String> set = scoMap.keySet();
				Object[] scoTitle = set.toArray();

				CourseWare courseWare = new CourseWare();
				// Stored so scormPlayUrl can hand the SCO type back to the player page.
				courseWare.setScormScoType(returnValidCommond.getScoType());
				courseWare.setActiveState(CourseWare.ACTIVE_N);
				courseWare.setPublishStatus(CourseWare.PUBLISH_N);
				courseWare.setCreateDate(new Date());
				courseWare.setTitle(returnValidCommond.getTitle());
				
				//准备更新Location
				Map<String,String> map = toLocation(validCommond.getCourseType(), code, scoMap.get(scoTitle[0].toString()));

				// The main record's location comes from the first SCO, e.g.
				// "/scorm/SCORM_<day>_<millis>/file/<first path>".
				courseWare.setLocation(map.get("KJ"));
				courseWare.setCode(code);
				courseWare.setDetailedText(validCommond.getDetailedText());
				courseWare.setResourceType("KJ");
				courseWare.setResSubType("GT006");
				
				validCommond.setResSubType("GT006");

				// Rebuilt from the entity so the resource id read after saving belongs to the main
				// SCORM courseware.
				courseWareValidCommond = new CourseWareValidCommond(courseWare);

				courseWareService.save(courseWareValidCommond);

				ResCoursewareEntity  resCoursewareEntity = new ResCoursewareEntity();
				resCoursewareEntity.setResourceID(courseWareValidCommond.getResourceId());
				ResCoursewareValidCommond rcvCommond = new ResCoursewareValidCommond(resCoursewareEntity);
				resCoursewareService.save(rcvCommond);

				// One child per SCO, in map order, each linked back to the main record.
				for(int i = 0; i<scoTitle.length;i++){
					
					CourseWareValidCommond subCourseWareValidCommond = new CourseWareValidCommond();
					String title = scoTitle[i].toString();
					String location = scoMap.get(scoTitle[i].toString());
					// The SCO title from the package becomes the child's title and its path feeds
					// the child's own location.
					subCourseWareValidCommond.setTitle(title);

					//准备更新Location
					Map<String,String> subMap = toLocation(validCommond.getCourseType(), code, location);
					
					subCourseWareValidCommond.setLocation(subMap.get("KJ"));

					subCourseWareValidCommond.setFromResourceId(courseWareValidCommond.getResourceId());
					subCourseWareValidCommond.setResourceType("KJ");
					subCourseWareValidCommond.setResSubType("GT006");
					// Sequence numbers start at 1, so three SCOs get 1, 2 and 3.
					subCourseWareValidCommond.setSeqNum(i+1);
					courseWareService.save(subCourseWareValidCommond);
					ResVideoValidCommond rvvCommond = new ResVideoValidCommond();
					rvvCommond.setResourceID(subCourseWareValidCommond.getResourceId());
					
					
					// Every child of one package gets the same media location "/scorm" + code,
					// which matches the path scormPlayUrl rebuilds from the courseware code.
					String videoLocation = toVideoLocation(validCommond.getCourseType(), code);
					rvvCommond.setMediaLocation(videoLocation);
					resVideoService.save(rvvCommond);
				}
			}		
		} else{
			//其它不用预导入的课件
			CourseWare courseWare = new CourseWare();
			// Types that need no package import get a single courseware record titled after the
			// course.
			courseWare.setTitle(validCommond.getCourseName());
			courseWare.setCode(code);
			courseWare.setDescription(validCommond.getDescriptionStr());
			courseWare.setDetailedText(validCommond.getDetailedText());
			courseWare.setResourceType("KJ");
			
			
			// Starts empty; the mobile branches below leave it empty, so only video, document and
			// flash produce KJ and GJWXZL locations.
			Map<String,String> map = new HashMap<String,String>();
			
			
			// Each branch sets the same sub type on the courseware and on the course command, so
			// both stay in step.
			if(Course.VIDEO_COURSE.equals(validCommond.getCourseType())){
				courseWare.setResSubType("GT004");		
				validCommond.setResSubType("GT004");
				
				map = toLocation(validCommond.getCourseType(), code, filePath);
				
			} else if(Course.DOCUMENT_COURSE.equals(validCommond.getCourseType())){
				courseWare.setResSubType("GT007");
				validCommond.setResSubType("GT007");

				map = toLocation(validCommond.getCourseType(), code, filePath);
				
			} else if(Course.FLASH_COURSE.equals(validCommond.getCourseType())){
				courseWare.setResSubType("GT005");
				validCommond.setResSubType("GT005");
				
				map = toLocation(validCommond.getCourseType(), code, filePath);
				
			} else if (Course.MOBILE_COURSE.equals(validCommond.getCourseType())){	
				// Both mobile types also mark the courseware and the course as mobile terminal
				// content; they compute no location.
				courseWare.setResSubType("GT004");	
				validCommond.setResSubType("GT004");
				
				//标记为手机课件
				courseWare.setTerminal(CourseWare.TERMINAL_MOBILE);
				validCommond.setTerminalType(CourseWare.TERMINAL_MOBILE);
			}else if(Course.MOBILE_MINCOURSE.equals(validCommond.getCourseType())){ 
				 courseWare.setResSubType("GT004");
				 validCommond.setResSubType("GT004");
				 
				//标记为手机课件
				 courseWare.setTerminal(CourseWare.TERMINAL_MOBILE);
				 validCommond.setTerminalType(CourseWare.TERMINAL_MOBILE);
			}

			// In this branch no location is stored on the courseware itself; the location map only
			// feeds the URLs set on the course command below.
			courseWareValidCommond = new CourseWareValidCommond(courseWare);
			// After this save the command's resource id is the one linked to the course.
			courseWareService.save(courseWareValidCommond);
			
			//获取地址
			String mediaUrl= systemParameterService.getSystemParameter("SysPara_MediaURL");
			String courseUrl= systemParameterService.getSystemParameter("SysPara_CourseURL");
	
			// The media URL is stored bare; the file and document URLs get the course URL prefix
			// plus a computed location.
			validCommond.setMediaUrl(mediaUrl);
			// For a video course this gives courseUrl + "/video" + code + "/file", and the
			// document URL ends in "/doc" instead.
			validCommond.setCourseFileUrl(courseUrl+map.get("KJ"));
			validCommond.setCourseDocUrl(courseUrl+map.get("GJWXZL"));
		}
        //保存课程对应的课件
		validCommond.setCourseWareId(courseWareValidCommond.getResourceId());
        // Link rows for courseware, contributors and groups are written last, after every record
        // they refer to has been saved.
        addCourseCourseWareLink(validCommond);
       
        //保存课程对应的贡献者信息
		addCourseContributorLink(validCommond);

		//保存课程与课程组关系
		addCourseCourseGroupLink(validCommond);
		
	}
	
	
	/**
	 * 转化Location
	 * @param courseType
	 * @param code
	 * @return
	 */
	public String toVideoLocation(Integer courseType,String code){
		
		// Only AICC and SCORM get a non-empty location: "/aicc" + code or "/scorm" + code; every
		// other type gets "".
		String location = "";
		if(Course.AICC_COURSE.equals(courseType)){
			location = "/aicc"+ code;
		} else if(Course.SCORM_COURSE.equals(courseType)){
			location = "/scorm"+ code;
		}
		
		return location;
	}
	

	
	/**
	 * 转化Location
	 * @param courseType
	 * @param code
	 * @return
	 */
	public Map<String,String> toLocation(Integer courseType,String code,String path){
		
		// Both keys are always put in the map; a type without a match, and the document location
		// of AICC and SCORM, stay "".
		String fileLocation = "";
		String docLocation = "";
		Map<String,String> map = new HashMap<String,String>();
		// AICC and SCORM append the package path; video, document and flash ignore the path and
		// use fixed "/file" and "/doc" folders.
		if(Course.AICC_COURSE.equals(courseType)){
			fileLocation = "/aicc"+ code + "/file" + "/" + path;
		} else if(Course.SCORM_COURSE.equals(courseType)){
			fileLocation = "/scorm"+ code + "/file" + "/" + path;
		} else if(Course.VIDEO_COURSE.equals(courseType)){		
			fileLocation = "/video"+ code + "/file";
			docLocation = "/video"+ code + "/doc";
		}else if(Course.DOCUMENT_COURSE.equals(courseType)){	
			fileLocation = "/doc"+ code + "/file";	
			docLocation = "/doc"+ code + "/doc";
		} else if(Course.FLASH_COURSE.equals(courseType)){
			fileLocation = "/file"+ code + "/file";
			docLocation = "/file"+ code + "/doc";
		} 
		
		// KJ holds the playable file location, GJWXZL the document location; callers read them by
		// these exact keys.
		map.put("KJ", fileLocation);
		map.put("GJWXZL", docLocation);
		
		return map;
	}

	/**
	 * 保存课程与课件的中间表信息
	 */
	@Override
	public void addCourseCourseWareLink(CourseValidCommond validCommond){

		// Nothing is written unless both ids are present, so a failed package import leaves the
		// course with no courseware link.
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseWareId()) && PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			CourseCourseWareLinkValidCommond ccwlvCommond = new CourseCourseWareLinkValidCommond();
			ccwlvCommond.setResourceId(validCommond.getCourseWareId());
			ccwlvCommond.setCourseId(validCommond.getCourseId());
			// The link number is fixed at 1.
			ccwlvCommond.setNumber(1);
			courseCourseWareLinkService.save(ccwlvCommond);
		}
	}

	//课程贡献者
	@Override
	public void addCourseContributorLink(CourseValidCommond validCommond){
		// Contributors are replaced, not merged: all existing rows for the course are deleted by
		// HQL first, then one row is inserted per id.
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			String delHql="delete CourseContributorLink t where t.course.courseId=:courseId";
			Map<String, Object> params=new HashMap<String, Object>();
			params.put("courseId", validCommond.getCourseId());
			// The delete runs even when no contributor ids are supplied, so an empty selection
			// clears the course's contributors.
			getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL,delHql, params);
			// With contributors ["a","b"] this leaves exactly two link rows for the course.
			if(PropertyUtil.objectNotEmpty(validCommond.getContributorIds())){
				String[] contributorTypeIds = validCommond.getContributorIds();
				for(int i = 0; i<contributorTypeIds.length;i++){
					CourseContributorLinkValidCommond cclvCommond = new CourseContributorLinkValidCommond();
					cclvCommond.setCourseId(validCommond.getCourseId());
					cclvCommond.setContributorId(contributorTypeIds[i]);
					courseContributorLinkService.save(cclvCommond);
				}			
			}
		}	
	}

	//课程与课程组之间的关系
	@Override
	public void addCourseCourseGroupLink(CourseValidCommond validCommond){
		// Group links are also replaced: all rows for the course are deleted, then rebuilt from
		// the comma list.
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			String delHql="delete CourseGroupLink t where t.course.courseId=:courseId";
			Map<String, Object> params=new HashMap<String, Object>();
			params.put("courseId", validCommond.getCourseId());
			getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL,delHql, params);
			if(PropertyUtil.objectNotEmpty(validCommond.getCourseGroupIds())){
				
				// The ids arrive as one comma-separated string, e.g. "g1,g2" gives two rows;
				// repeated ids are not removed.
				String  CourseGroupIds= validCommond.getCourseGroupIds();
				// An empty or missing group list leaves the course in no group, because the delete
				// above has already run.
				String[]  ids=CourseGroupIds.split(",");
				for(int i=0;i<ids.length;i++){
					String courseGroupId=ids[i];
					CourseGroupLinkValidCommond cglvCommond = new CourseGroupLinkValidCommond();
					cglvCommond.setCourseId(validCommond.getCourseId());
					cglvCommond.setCourseGroupId(courseGroupId); 
					courseGroupLinkService.save(cglvCommond);
				}
			}
		}	
	}


	//--------------------更新课程相关-----------------------//
	/**
	 * 更新课程
	 * @param validCommond
	 * @throws Exception 
	 */
	@Override
	public void updateCourseById(CourseValidCommond validCommond) throws Exception {
		// Loads the stored course and copies only the editable fields onto it; the incoming
		// command is not saved as is.
		CourseValidCommond commond  = (CourseValidCommond) find(validCommond.getCourseId());
		commond.setCourseName(validCommond.getCourseName());
		commond.setStudyScore(validCommond.getStudyScore());
		commond.setPublishRange(validCommond.getPublishRange());
		commond.setKeywords(validCommond.getKeywords());
		commond.setCourseTime(validCommond.getCourseTime());
		// The description is taken from getDescriptionStr, the same source addCourse uses for the
		// courseware description.
		commond.setDescription(validCommond.getDescriptionStr());
		commond.setHomeImageId(validCommond.getHomeImageId());
		commond.setCoverImageId(validCommond.getCoverImageId());
		commond.setHomeTemplateCode(validCommond.getHomeTemplateCode());
		commond.setCoverTemplateCode(validCommond.getCoverTemplateCode());

		//保存课程对应的课程组信息
		addCourseCourseGroupLink(validCommond);

		//更新详细描述某些条件
		CourseCourseWareLinkQueryCommond queryCommond = new CourseCourseWareLinkQueryCommond();
		// The courseware is reached through the course's link rows.
		queryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseCourseWareLinkValidCommond> wareList = courseCourseWareLinkService.findAllList(queryCommond);
		// Requires at least one courseware link; with none, get(0) throws
		// IndexOutOfBoundsException.
		CourseCourseWareLinkEntity  courseCourseWareLink = (CourseCourseWareLinkEntity) wareList.get(0).toEntity();
		// The first link's courseware is loaded and given the new detailed text.
		CourseWareValidCommond cwvCommond = (CourseWareValidCommond) courseWareService.find(courseCourseWareLink.getCourseWare().getResourceId());
		cwvCommond.setDetailedText(validCommond.getDetailedText());
		
		// The course update runs last, after the group links have been replaced.
		update(commond);
	}

	/**
	 * 获取课程组信息，用于回显课程修改信息
	 * @param validCommond
	 * @return 
	 */
	@Override
	public CourseValidCommond findCourseById(CourseValidCommond validCommond) throws Exception {
		// Builds the edit form: the stored course plus comma-joined group names and ids,
		// courseware details from the first link, and template names from the base data cache.
		CourseValidCommond courseValidCommond = (CourseValidCommond) find(validCommond.getCourseId());

		//课程组name
		CourseGroupLinkQueryCommond  courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
		courseGroupLinkQueryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseGroupLinkValidCommond> linkList = courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
		// Two groups A (id g1) and B (id g2) give names "A,B" and ids "g1,g2"; with no groups both
		// become "".
		StringBuffer courseGroupNames = new StringBuffer();
		StringBuffer courseGroupIds = new StringBuffer();
		if(PropertyUtil.objectNotEmpty(linkList)){
			// The counter only keeps a comma off the first entry.
			int i = 1;
			for( CourseGroupLinkValidCommond commond : linkList){
				if(i==1){
					courseGroupNames.append(commond.getCourseGroupName());
					courseGroupIds.append(commond.getCourseGroupId());
				}else{
					courseGroupNames.append(","+commond.getCourseGroupName());
					courseGroupIds.append(","+commond.getCourseGroupId());
				}
				i++;
			}
		}

		//详细描述
		CourseCourseWareLinkQueryCommond  queryCommond  = new CourseCourseWareLinkQueryCommond();
		// The first courseware link supplies the detailed text, courseware id and sub type; a
		// course with no link keeps none of them.
		queryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseCourseWareLinkValidCommond> wareList = courseCourseWareLinkService.findAllList(queryCommond);
		// The list and its first element are both checked, so an empty result or a null first
		// entry skips these fields.
		if(PropertyUtil.objectNotEmpty(wareList)){
			if(wareList.get(0)!=null){
				CourseCourseWareLinkEntity courseCourseWareLink = (CourseCourseWareLinkEntity) wareList.get(0).toEntity();
				courseValidCommond.setDetailedText(courseCourseWareLink.getCourseWare().getDetailedText());
				//课件类型 
				courseValidCommond.setCourseWareId(courseCourseWareLink.getCourseWare().getResourceId());//AICC
				courseValidCommond.setResSubType(courseCourseWareLink.getCourseWare().getResSubType());
			}
		}
		courseValidCommond.setCourseGroupIds(courseGroupIds.toString());
		courseValidCommond.setCourseGroupNames(courseGroupNames.toString());
		//回显首页模板
		Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
		courseValidCommond.setHomeTemplateCode(courseValidCommond.getHomeTemplateCode());
		courseValidCommond.setCoverTemplateCode(courseValidCommond.getCoverTemplateCode());
		// Template codes are looked up in the cached code-to-data map; an unknown code leaves the
		// template name unset.
		BaseData homeTemplate = baseDataMap.get(courseValidCommond.getHomeTemplateCode());
		//判断模板是否为空
		if(PropertyUtil.objectNotEmpty(homeTemplate)){
			courseValidCommond.setHomeTemplateName(homeTemplate.getDataName());
		}
		//封面模板
		BaseData coverTemplate = baseDataMap.get(courseValidCommond.getCoverTemplateCode());
		if(PropertyUtil.objectNotEmpty(coverTemplate)){
			courseValidCommond.setCoverTemplateName(coverTemplate.getDataName());
		}
		return courseValidCommond;
	}

	/**
	 * 更改课程状态相关操作
	 * @param queryCommond
	 */
	@Override
	public void coursePublishStatus(CourseQueryCommond queryCommond) {
		//----------开启考评规则执行记录表-------//
		if(queryCommond.getSearchPublishState().equals(Course.PUBLISH_Y)){
			// Publishing bumps the rule publish count of every selected course id; other target
			// states skip this loop.
			for(int i=0;i<queryCommond.getSearchCourseIds().length;i++){
				ruleService.updatePublishNum(queryCommond.getSearchCourseIds()[i]);
			}
		}

		// The exam arrangements linked to the selected courses have their rule publish count
		// bumped too, whatever the target state.
		CourseExamLinkQueryCommond QueryCommond = new CourseExamLinkQueryCommond();
		QueryCommond.setSearchCourseIds(queryCommond.getSearchCourseIds());
		List<CourseExamLinkValidCommond> selList = courseExamLinkService.findAllList(QueryCommond);
		for(CourseExamLinkValidCommond commond : selList){
			ruleService.updatePublishNum(commond.getExamArrangeId());
		}

		// An isPublish of 2 skips the DAO status write; batchUpdateCourse sets 2 so only the rule
		// counts are touched.
		if(queryCommond.getIsPublish()==null||queryCommond.getIsPublish().intValue()!=2){
			courseDao.coursePublishStatus(queryCommond);
		}
	}

	//更新课程可见性
	@Override
	public void courseActiveStatus(CourseQueryCommond queryCommond) {
		// Visibility is changed entirely by the DAO from the query's course ids and state.
		courseDao.courseActiveStatus(queryCommond);
	}

	//删除课程
	@Override
	public void deleteCourse(CourseQueryCommond queryCommond) {
		// Deletes through the inherited base service using the selected course id array.
		delete(queryCommond.getSearchCourseIds());
	}

	//加载基础模板
	@Override
	public List<BaseData> baseDateList(String dataType) throws Exception{
		// Returns the cached list for the given data type as it is, or null if the cache has no
		// such type.
		Map<String, List<BaseData>> baseDataMap = baseDataCacheUtil.getBaseDataList();
		List<BaseData>  images = baseDataMap.get(dataType);	
		return images;
	}


	@Override
	public CourseValidCommond showPlayShell(CourseValidCommond validCommond) throws Exception{
	
		// Dispatches on course type: AICC and SCORM build their own shell URLs; video, flash and
		// document share fbPlayUrl; any other type is returned unchanged.
		if (Course.AICC_COURSE.equals(validCommond.getCourseType())){
			validCommond = aiccPlayUrl(validCommond);
		}else if(Course.SCORM_COURSE.equals(validCommond.getCourseType())){
			validCommond = scormPlayUrl(validCommond);
		}else if(Course.VIDEO_COURSE.equals(validCommond.getCourseType())){
			validCommond = fbPlayUrl(validCommond);
		}else if(Course.FLASH_COURSE.equals(validCommond.getCourseType())){
			validCommond = fbPlayUrl(validCommond); //这里可以将flash和视频采用一个处理,在页面做修改
		}else if(Course.DOCUMENT_COURSE.equals(validCommond.getCourseType())){
			validCommond = fbPlayUrl(validCommond);
		}else {
			validCommond = playFBKUrl(validCommond);
		}
		
		/*标题和副标题设置默认值*/
		if( validCommond.getTitleSize()==0 ){
			// A title or subtitle size of 0 means unset and becomes 20.
			validCommond.setTitleSize(20);
		}
		if( validCommond.getSubTitleSize()==0 ){
		   validCommond.setSubTitleSize(20);
		}
		
		return validCommond;
	}
	
	//aicc课程的外壳
	public CourseValidCommond aiccPlayUrl(CourseValidCommond validCommond) throws Exception{
		
		//根据课程ID找到对应的课件ID的全部数据(返回集合,拿到首个对象就OK了)
		CourseCourseWareLinkQueryCommond ccwlQueryCommond = new CourseCourseWareLinkQueryCommond();
		// The first courseware link of the course is taken as its main courseware.
		ccwlQueryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseCourseWareLinkValidCommond> wareList = courseCourseWareLinkService.findAllList(ccwlQueryCommond);
		
		if(PropertyUtil.objectNotEmpty(wareList)){
			    // With no link rows the command is returned without play URLs.
			    CourseCourseWareLinkValidCommond ccwlvCommond = wareList.get(0);
			    CourseCourseWareLinkEntity  courseCourseWareLink = (CourseCourseWareLinkEntity) ccwlvCommond.toEntity();
			    CourseWare  courseWare = courseCourseWareLink.getCourseWare();
			    validCommond.setCourseWareId(courseWare.getResourceId());//课件Id
			    // Three parameters: media URL prefix, course URL prefix, and the relay address
			    // passed to the AICC content as aicc_url.
			    String mediaUrl= systemParameterService.getSystemParameter("SysPara_MediaURL");
				String courseUrl= systemParameterService.getSystemParameter("SysPara_CourseURL");
				String CourseRelayURL = systemParameterService.getSystemParameter("SysPara_CourseRelayURL");
				
				//拼接播放地址
				StringBuffer coursePlayUrl = new StringBuffer(courseUrl + courseWare.getLocation());//课件URL
				// The session id is userId--courseId--auSystemId--five random characters, e.g.
				// "u1--c1--AU1--k3x9a".
				StringBuffer aicc_sid = new StringBuffer(); //会话ID
				aicc_sid.append(validCommond.getUserId());
				aicc_sid.append("--"+validCommond.getCourseId());

				//导入时填写的auname章节名称
				 AiccAuSysInfoQueryCommond aasiQueryCommond=new AiccAuSysInfoQueryCommond();
				 // Only the first AU record of the course is used.
				 aasiQueryCommond.setSearchCoursId(validCommond.getCourseId());
				 List<AiccAuSysInfoValidCommond> auList = aiccAuSysInfoService.findList(aasiQueryCommond);
				 if(PropertyUtil.objectNotEmpty(auList)){
				   aicc_sid.append("--"+auList.get(0).getAuSystemId());
			     }else{
			    	 // With no AU record the segment is empty but both dashes stay, e.g.
			    	 // "u1--c1----k3x9a".
			    	 aicc_sid.append("--");
			      }
				 
				// Five characters from a 36-symbol alphabet give 36^5 = 60,466,176 possible
				// suffixes.
				aicc_sid.append("--"+getRandomString(5));
				// The session id is appended to the URL as is, without URL encoding.
				coursePlayUrl.append("?aicc_sid=");
				coursePlayUrl.append(aicc_sid);
				coursePlayUrl.append("&aicc_url="); 
				coursePlayUrl.append(CourseRelayURL);

				//找到对应的媒体文件路径
				String mediaPlayUrl = mediaUrl;
				validCommond.setMediaPlayUrl(mediaPlayUrl);
				CourseWareQueryCommond cwQueryCommond = new CourseWareQueryCommond();
				// The child courseware is found by its back-reference to the main record;
				// addCourse creates it at import time.
				cwQueryCommond.setSearchFromResourceId(courseWare.getResourceId());
				List<CourseWareValidCommond>  list = courseWareService.findAllList(cwQueryCommond);
				// At least one child is expected; an empty list makes get(0) throw
				// IndexOutOfBoundsException.
				CourseWareValidCommond  cwCommond = list.get(0);
				ResVideoValidCommond resVideoValidCommond = (ResVideoValidCommond)resVideoService.find(cwCommond.getResourceId());
				coursePlayUrl.append("&inimedia=");
				// The media address is prefix + child media location + "/sco01", e.g. mediaUrl +
				// "/aicc/AICC_<day>_<millis>/sco01".
				coursePlayUrl.append(mediaUrl+resVideoValidCommond.getMediaLocation()+"/sco01");
			
				validCommond.setCoursePlayUrl(coursePlayUrl.toString());
				validCommond.setSessionId(aicc_sid.toString());
		}
		return validCommond;
	}
	
	//Scorm课程外壳
	@Override
	public CourseValidCommond scormPlayUrl(CourseValidCommond validCommond) throws Exception{
		
		CourseCourseWareLinkQueryCommond ccwlQueryCommond = new CourseCourseWareLinkQueryCommond();
		ccwlQueryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseCourseWareLinkValidCommond> courseWareList = courseCourseWareLinkService.findAllList(ccwlQueryCommond);
		if(PropertyUtil.objectNotEmpty(courseWareList)){
			//拼会话ID
			    StringBuffer scormSessionId = new StringBuffer();
				// The SCORM session id is userId--courseId--random--source type--classId, so it
				// also records where the launch came from.
				scormSessionId.append(validCommond.getUserId());
				scormSessionId.append("--"+validCommond.getCourseId());
				scormSessionId.append("--"+getRandomString(5));	
				// An empty class id picks the personal source type; any other value, null
				// included, picks the school source type.
				if(!"".equals(validCommond.getClassId())){
					scormSessionId.append("--"+ShellInfoEntity.SOURCE_TYPE_NTSCHOOL);
				}else{
					scormSessionId.append("--"+ShellInfoEntity.SOURCE_TYPE_GRKJ);
				}
		    	// The class id is appended in both cases, so an empty class id leaves a trailing
		    	// "--".
		    	scormSessionId.append("--"+validCommond.getClassId());		
			    
				CourseCourseWareLinkValidCommond ccwlvCommond = courseWareList.get(0);
			    CourseCourseWareLinkEntity courseCourseWareLink = (CourseCourseWareLinkEntity) ccwlvCommond.toEntity();
			    CourseWare  courseWare = courseCourseWareLink.getCourseWare();
				validCommond.setCourseWareId(courseWare.getResourceId());//课件Id
			    String mediaUrl= systemParameterService.getSystemParameter("SysPara_MediaURL");
				// SCORM uses its own play page parameter instead of the course URL prefix.
				String courseUrl= systemParameterService.getSystemParameter("SysPara_Scorm_Play_Url");
				
				// Rebuilt from the stored courseware code, matching the "/scorm" + code media
				// location written at import, plus "/sco01".
				validCommond.setMediaPlayUrl(mediaUrl+"/scorm"+courseWare.getCode()+"/sco01");
				
				// The player page receives the user id, the course id as courseNumber, and the
				// session id.
				StringBuffer coursePlayUrl = new StringBuffer(courseUrl);
				coursePlayUrl.append("?userId="+validCommond.getUserId());
				coursePlayUrl.append("&courseNumber="+validCommond.getCourseId());
				coursePlayUrl.append("&scormSessionId="+scormSessionId);
				validCommond.setCoursePlayUrl(coursePlayUrl.toString());
				validCommond.setScoType(courseWare.getScormScoType());
				validCommond.setSessionId(scormSessionId.toString());
		}
	    return validCommond;
	}
	
	//视频 文档 flash
	public CourseValidCommond fbPlayUrl(CourseValidCommond validCommond) throws Exception{
		
		CourseCourseWareLinkQueryCommond ccwlQueryCommond = new CourseCourseWareLinkQueryCommond();
		ccwlQueryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseCourseWareLinkValidCommond> courseWareList = courseCourseWareLinkService.findAllList(ccwlQueryCommond);
		
		//都拿第一个中间表的课件ID
		if (PropertyUtil.objectNotEmpty(courseWareList)) {
			// The first courseware link supplies both the detailed text and the resource id used
			// to find child courseware.
			CourseCourseWareLinkValidCommond linkCommond = courseWareList.get(0);
			String detailedText = linkCommond.getDetailedText();
			validCommond.setDetailedText(detailedText);//详细描述
			//播放地址大杂烩
		    String mediaUrl= systemParameterService.getSystemParameter("SysPara_MediaURL");
		    String courseUrl= systemParameterService.getSystemParameter("SysPara_CourseURL");
		    CourseWareQueryCommond courseWareQueryCommond = new CourseWareQueryCommond();
		    // Children are searched by back-reference to the linked courseware and by resource
		    // type KJ; each branch below adds its sub type.
		    courseWareQueryCommond.setSearchFromResourceId(linkCommond.getResourceId());
		    courseWareQueryCommond.setSearchResourceType("KJ");
			
			// This session id has no separators, e.g. user "u1", course "c1" and suffix "k3x9a"
			// give "u1c1k3x9a".
			String sessionId = validCommond.getUserId() + validCommond.getCourseId() + getRandomString(5);
			validCommond.setSessionId(sessionId);
			
			// A resource id on the incoming command takes priority; otherwise the first child of
			// the matching sub type is used.
			if (Course.VIDEO_COURSE.equals(validCommond.getCourseType())) {
				if(PropertyUtil.objectNotEmpty(validCommond.getResourceId())){
					CourseWareValidCommond courseWareValidCommond = (CourseWareValidCommond) courseWareService.find(validCommond.getResourceId());
					validCommond.setCoursePlayUrl(mediaUrl + courseWareValidCommond.getLocation());
					validCommond.setMediaPlayUrl(validCommond.getCoursePlayUrl());
				}else{
					// Video URLs use the media prefix, and the media play URL is set to the same
					// address.
					courseWareQueryCommond.setSearchResSubType("GT004");
					List<?> list = courseWareService.findAllList(courseWareQueryCommond);
					if(PropertyUtil.objectNotEmpty(list)){
						CourseWareValidCommond  courseWareValidCommond  = (CourseWareValidCommond) list.get(0);
						validCommond.setCoursePlayUrl(mediaUrl + courseWareValidCommond.getLocation());
						validCommond.setMediaPlayUrl(validCommond.getCoursePlayUrl());
				   }
				}
			} else if (Course.FLASH_COURSE.equals(validCommond.getCourseType())) {
				// Flash uses the course URL prefix instead of the media prefix and sets no media
				// play URL.
				if(PropertyUtil.objectNotEmpty(validCommond.getResourceId())){
					CourseWareValidCommond courseWareValidCommond = (CourseWareValidCommond) courseWareService.find(validCommond.getResourceId());
					validCommond.setCoursePlayUrl(courseUrl + courseWareValidCommond.getLocation());
				}else{
					courseWareQueryCommond.setSearchResSubType("GT005");
					List<?> list = courseWareService.findAllList(courseWareQueryCommond);
					if(PropertyUtil.objectNotEmpty(list)){
						CourseWareValidCommond  courseWareValidCommond  = (CourseWareValidCommond) list.get(0);
						validCommond.setCoursePlayUrl(courseUrl + courseWareValidCommond.getLocation());
					}
				}

			}else if (Course.DOCUMENT_COURSE.equals(validCommond.getCourseType())) {
				// Documents are never looked up by the incoming resource id; the first child of
				// the document sub type is opened in the preview page by its resource id.
				courseWareQueryCommond.setSearchResSubType("GT007");
				List<?> list = courseWareService.findAllList(courseWareQueryCommond);
				if (PropertyUtil.objectNotEmpty(list)) {
					CourseWareValidCommond courseWareValidCommond = (CourseWareValidCommond) list.get(0);
					// Gives courseUrl + "/docPreview.jsp?resourceID=" + child id; with no such
					// child the play URL stays unset.
					validCommond.setCoursePlayUrl(courseUrl + "/docPreview.jsp?resourceID="+courseWareValidCommond.getResourceId());
				}
			}
		}

	    return validCommond;
	}
	/**
	 * 　随机生成字符串
	 * @param 指定字符串长度
	 * @return 一个随机字符串
	 */
	public static String getRandomString(int size){
		// A size of 0 gives ""; each character is drawn independently and uniformly from
		// allowCharactor.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < size; i++){
			// nextInt(36) returns 0 to 35, so every index is in range.
			buffer.append(allowCharactor[RANDOM.nextInt(allowCharactor.length)]);
		}
		return buffer.toString();
	}
	
	/**
	 * 其它类型课程不处理播放地址，原样返回
	 */
	public CourseValidCommond playFBKUrl(CourseValidCommond validCommond){

		// Returns the same command untouched; showPlayShell still applies the default title sizes
		// afterwards.
		return validCommond;
	}




	@Override
	public void updateCourseCategory(CourseQueryCommond queryCommond) {
		// The target category is loaded first so its code can be stamped on every new link.
		CourseCategoryValidCommond ccValidCommod=(CourseCategoryValidCommond) courseCategoryService.find(queryCommond.getCategoryId());
	
		// The platform code selects the category tree whose links may be replaced.
		String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
		
		//在修改课程分类的情况下 我们要把本平台的其它平台课程分类给注释掉只关注本平台的分类修改
		
		//首先拿到本平台的课程分类ID
		List<String> categoryIDs = cateCourseLinkService.findMCoureCategoryID("COURSETREE"+"_"+currentPlatFormCode);
		// The category ids of tree "COURSETREE_" + platform code (e.g. "COURSETREE_P1") limit the
		// delete below to this platform's links; if none are found no limit is set on the query.
		if(PropertyUtil.objectNotEmpty(categoryIDs)){
			String[] searchCategoryIds = new String[categoryIDs.size()];
			for(int i=0;i<categoryIDs.size();i++){
				searchCategoryIds[i] = categoryIDs.get(i);
			}
			queryCommond.setSearchCategoryIDs(searchCategoryIds);
		}
		
		// Old links are removed before new ones are written, so each selected course ends with one
		// link to the chosen category.
		cateCourseLinkService.delMCourseCategory(queryCommond);
		// One link row is written per selected course id, all with the same category id and code.
		for(int i=0;i<queryCommond.getSearchCourseIds().length;i++){
			CateCourseLinkValidCommond cclValidCommond =new CateCourseLinkValidCommond();
			cclValidCommond.setCourseId(queryCommond.getSearchCourseIds()[i]);
			cclValidCommond.setCateId(queryCommond.getCategoryId());
			cclValidCommond.setCategoryCode(ccValidCommod.getCode());
			courseCategoryService.save(cclValidCommond);
		}

	}


	/* -------------------------------------------------- 如下是规则的接口实现 ---------------------------------------------  */


	/**
	 * 保存课程的考评规则
	 * @param validCommond
	 */
	@Override
	public void addCourseRule(CourseRuleValidCommond validCommond){
		// Looks for an existing course assessment rule first; finding one turns this add into an
		// update.
		RuleQueryCommond   rQueryCommond=new RuleQueryCommond();
		rQueryCommond.setSearchEnityId(validCommond.getCourseId());
		rQueryCommond.setSearchEnityType(RuleEntity.COURSE_EXAMINE_RULE);
		List<RuleValidCommond>  list=ruleService.ruleList(rQueryCommond);
		// An existing rule goes through updateCourseRule, which replaces its conditions instead of
		// creating a second rule.
		if(PropertyUtil.objectNotEmpty(list)){
			updateCourseRule(validCommond);
		}else{
			// ASSESSMENT_NO creates nothing; otherwise the course rule is added, plus an exam rule
			// when passing the exam needs study time.
			if(!Course.ASSESSMENT_NO.equals(validCommond.getAssessmentType())){
				RuleValidCommond rValidCommond=buildCourseRuleList(validCommond);
				ruleService.addRule(rValidCommond);
				//● 建立课程通过考试规则
				if(Course.PASSCOURSETIME_Y.equals(validCommond.getIsPassCourseTime())){
					RuleValidCommond rExamValidCommond=buildExamRuleList(validCommond);
					ruleService.addRule(rExamValidCommond);
				}
			}
		}
	}

	/**
	 * 更新课程的规则
	 * @param validCommond
	 */
	@Override
	public void updateCourseRule(CourseRuleValidCommond validCommond){
		// Starts as a bare command with only the entity id and type; with ASSESSMENT_NO that bare
		// command, with no condition list, is what updateRuleCondition receives.
		RuleValidCommond rValidCommond=new RuleValidCommond();
		rValidCommond.setEnityId(validCommond.getCourseId());
		rValidCommond.setEnityType(RuleEntity.COURSE_EXAMINE_RULE);
		// For any other assessment type the command is rebuilt with the current conditions.
		if(!Course.ASSESSMENT_NO.equals(validCommond.getAssessmentType())){
			//--- 添加课程通过考试规则--------//
			rValidCommond=buildCourseRuleList(validCommond);
			// When the exam needs study time, the exam rule is updated if one exists for the
			// linked exam arrangement and added if not; with no linked exam the built command has
			// no entity id and nothing happens.
			if(Course.PASSCOURSETIME_Y.equals(validCommond.getIsPassCourseTime())){
				RuleValidCommond rExamValidCommond=buildExamRuleList(validCommond);
				if(PropertyUtil.objectNotEmpty(rExamValidCommond.getEnityId())){
					RuleQueryCommond   rQueryCommond=new RuleQueryCommond();
					rQueryCommond.setSearchEnityId(rExamValidCommond.getEnityId());
					rQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);
					List<RuleValidCommond>  list=ruleService.ruleList(rQueryCommond);
					if(PropertyUtil.objectNotEmpty(list)){
						//--更新考试合格标准
						ruleService.updateRuleCondition(rExamValidCommond);
					}else{
						ruleService.addRule(rExamValidCommond);
					}
				}
			}else{
				// When the exam no longer needs study time, the exam rule of the first linked exam
				// arrangement is deleted.
				CourseExamLinkValidCommond celValidCommond	=findExam(validCommond.getCourseId());
				if(PropertyUtil.objectNotEmpty(celValidCommond)){
					RuleQueryCommond   rQueryCommond=new RuleQueryCommond();
					rQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);
					rQueryCommond.setSearchEnityId(celValidCommond.getExamArrangeId());
					ruleService.deleteRule(rQueryCommond);
				}
			}	
		}
		// The course rule's conditions are written last, after any exam rule change.
		ruleService.updateRuleCondition(rValidCommond);
	}

	/**
	 * 查询课程安排对应考试安排
	 * @param courseId
	 * @return CourseExamLinkValidCommond()
	 */
	@Override
	public CourseExamLinkValidCommond findExam(String courseId){
		// Only the first course-exam link is used; with none the result is null, which callers
		// treat as no exam.
		CourseExamLinkQueryCommond QueryCommond=new  CourseExamLinkQueryCommond();
		QueryCommond.setSearchCourseId(courseId);
		List<CourseExamLinkValidCommond>list=courseExamLinkService.findAllList(QueryCommond);
		if(PropertyUtil.objectNotEmpty(list)){
			return list.get(0);
		}else{
			return null;
		}
	}


	/**
	 * 构建课程通过考试规则
	 * @param validCommond
	 * @return  RuleValidCommond
	 */
	private RuleValidCommond buildExamRuleList(CourseRuleValidCommond validCommond){
		// Without a linked exam the command comes back empty, with no entity id and no conditions.
		RuleValidCommond rValidCommond=new RuleValidCommond();
		//● 建立课程通过考试规则
		CourseExamLinkValidCommond ceValidCommond	=findExam(validCommond.getCourseId());
		// The exam rule belongs to the exam arrangement, not the course, and has one condition.
		if(ceValidCommond!=null){
			List<RuleConditionValidCommond> list=new ArrayList<RuleConditionValidCommond>();
			rValidCommond.setEnityId(ceValidCommond.getExamArrangeId());
			rValidCommond.setEnityType(RuleEntity.EXAM_RULE);
			RuleConditionValidCommond rcValidCommond=new RuleConditionValidCommond();
			// Its single condition reuses the course play behavior code with GREATEREQUAL and the
			// standard course time, so the exam needs that much play time.
			rcValidCommond.setParentId("1");
			rcValidCommond.setBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE+"_PLAY");
			rcValidCommond.setRelational("GREATEREQUAL");
			rcValidCommond.setValue(validCommond.getStandardCourseTime());
			list.add(rcValidCommond);
			rValidCommond.setConditionList(list);
		}
		return rValidCommond;
	}

	/**
	 * 构建考评规则
	 * @param validCommond
	 * @return RuleValidCommond
	 */
	private RuleValidCommond buildCourseRuleList(CourseRuleValidCommond validCommond){
		// Builds up to two conditions under parent "1": a play-time condition and an exam-score
		// condition, numbered in that order.
		RuleValidCommond rValidCommond=new RuleValidCommond();
		rValidCommond.setEnityId(validCommond.getCourseId());
		rValidCommond.setEnityType(RuleEntity.COURSE_EXAMINE_RULE);
		List<RuleConditionValidCommond> list=new ArrayList<RuleConditionValidCommond>();
		// The number is only incremented after the play condition, so an exam-only rule numbers
		// its condition 1 and a rule with both gets 1 and 2.
		int sort=1;
		// Both conditions get the same connector from the assessment type: AND for ASSESSMENT_ALL,
		// OR for ASSESSMENT_ANY, otherwise null.
		if(Course.IS_COURSETIME_RULE_Y.equals(validCommond.getIsCourseTimeRule())){
			RuleConditionValidCommond rcValidCommond=new RuleConditionValidCommond();
			rcValidCommond.setParentId("1");
			rcValidCommond.setBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE+"_PLAY");
			rcValidCommond.setNum(sort);
			sort++;
			rcValidCommond.setConnector(getConnector(validCommond.getAssessmentType()));
			rcValidCommond.setRelational("GREATEREQUAL");
			// E.g. both rules on, ASSESSMENT_ALL, time 60 and pass score 80 give [PLAY #1 AND >=
			// 60.0, EXAM #2 AND >= 80.0].
			rcValidCommond.setValue(validCommond.getStandardCourseTime().doubleValue());
			list.add(rcValidCommond);
		}
		// The exam condition compares with the pass score widened to double.
		if(Course.IS_EXAM_RULE_Y.equals(validCommond.getIsExamRule())){
			RuleConditionValidCommond rcValidCommond=new RuleConditionValidCommond();
			rcValidCommond.setParentId("1");
			rcValidCommond.setBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE+"_EXAM");
			rcValidCommond.setNum(sort);
			rcValidCommond.setConnector(getConnector(validCommond.getAssessmentType()));
			rcValidCommond.setRelational("GREATEREQUAL");
			// The pass score is read as an int before widening, so 80 is stored as 80.0.
			rcValidCommond.setValue((double) validCommond.getPassScore().intValue());
			list.add(rcValidCommond);
		}
		rValidCommond.setConditionList(list);
		return rValidCommond;
	}

	public String getConnector(Integer type){
		// A fresh map per call; any type other than the two mapped values gives null.
		Map<Integer,String>map=new HashMap<Integer,String>();
		map.put(Course.ASSESSMENT_ALL, "AND");
		map.put(Course.ASSESSMENT_ANY, "OR");
		return map.get(type);
	}

	public Integer getAssessmentType(String type){
		// The reverse of getConnector; any connector other than AND or OR maps to ASSESSMENT_NO.
		Map<String,Integer>map=new HashMap<String,Integer>();
		map.put("AND",Course.ASSESSMENT_ALL);
		map.put("OR", Course.ASSESSMENT_ANY);
		if(map.get(type)==null||map.get(type).equals("")){
			return Course.ASSESSMENT_NO;
		}
		return map.get(type);
	}


	/**
	 * 查询课程考评规则
	 * @param enityId
	 * @return CourseRuleValidCommond
	 */
	@Override
	public CourseRuleValidCommond findCourseRule(String enityId){
		// Rebuilds the rule form from stored rules: the course's own rule sets the time and score
		// flags, then the linked exam decides isExam and isPassCourseTime.
		CourseRuleValidCommond crValidCommond=new CourseRuleValidCommond();
		RuleQueryCommond rQueryCommond=new RuleQueryCommond();
		//--取课程考评规则--//
		rQueryCommond.setSearchEnityType(RuleEntity.COURSE_EXAMINE_RULE);
		rQueryCommond.setSearchEnityId(enityId);
		List<RuleValidCommond> rlist=ruleService.ruleList(rQueryCommond);
		// A course with no rule, or a rule with neither condition, reports incomplete.
		crValidCommond.setIsComplete(Course.IS_COMPLETE_N);
		if(PropertyUtil.objectNotEmpty(rlist)){
			// Only the first course rule is read.
			RuleValidCommond rValidCommond=rlist.get(0);
			RuleConditionQueryCommond rcQueryCommond=new RuleConditionQueryCommond();
			rcQueryCommond.setSearchRuleId(rValidCommond.getId());
			List<RuleConditionValidCommond> rcList=ruleConditionService.ruleConditionList(rcQueryCommond);
			// Defaults to ASSESSMENT_NO; each recognised condition then sets the type from its
			// connector, so the last one read wins.
			crValidCommond.setAssessmentType(Course.ASSESSMENT_NO);
			if(PropertyUtil.objectNotEmpty(rcList)){
				// A _PLAY condition restores the standard time; an _EXAM condition restores the
				// pass score, truncated to int.
				for(RuleConditionValidCommond commond:rcList){
					if(commond.getBehaviorCode().equals(RuleEntity.COURSE_EXAMINE_RULE+"_PLAY")){
						crValidCommond.setIsCourseTimeRule(Course.IS_COURSETIME_RULE_Y);
						crValidCommond.setStandardCourseTime(commond.getValue());
						crValidCommond.setAssessmentType(getAssessmentType(commond.getConnector()));
						crValidCommond.setIsComplete(Course.IS_COMPLETE_Y);
					}else if(commond.getBehaviorCode().equals(RuleEntity.COURSE_EXAMINE_RULE+"_EXAM")){
						crValidCommond.setIsExamRule(Course.IS_EXAM_RULE_Y);
						crValidCommond.setPassScore(commond.getValue().intValue());
						crValidCommond.setAssessmentType(getAssessmentType(commond.getConnector()));
						crValidCommond.setIsComplete(Course.IS_COMPLETE_Y);
					}
				}
			}
		}
		//--取课程安排对应考试安排的规则--//
		CourseExamLinkValidCommond ceValidCommond	=findExam(enityId);
		// An exam counts only if a link exists and is published; an unpublished link reports no
		// exam.
		if(ceValidCommond!=null&&ceValidCommond.getIsPublish().equals(CourseExamLink.IS_PUBLISH_Y)){
			crValidCommond.setIsExam(Course.IS_EXAM_Y);
			// The same query command is reused with the exam arrangement id and the exam rule
			// type.
			rQueryCommond.setSearchEnityId(ceValidCommond.getExamArrangeId());
			rQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);
			List<RuleValidCommond>  examRulelist=ruleService.ruleList(rQueryCommond);
			if(PropertyUtil.objectNotEmpty(examRulelist)){
				crValidCommond.setIsPassCourseTime(Course.PASSCOURSETIME_Y);
			}else{
				crValidCommond.setIsPassCourseTime(Course.PASSCOURSETIME_N);
			}
		}else{
			crValidCommond.setIsExam(Course.IS_EXAM_N);
		}
		return crValidCommond;
	}


	//--------------- 计算结果 --------------- //

	/**
	 * 取学员考评的目标ID
	 * @param validCommond
	 * @return 目标ID Array
	 * @throws ParseException 
	 */
	public String[] getTargetIds(CourseRuleValidCommond validCommond) throws ParseException{
		//---查询学员报名的目标 并且是已开始且未结束的---//
		UserTargetLinkQueryCommond utlQueryCommond=new UserTargetLinkQueryCommond();
		// Finds the learner's targets that are still open and may include this course, then keeps
		// those whose target rule result refers to the course.
		utlQueryCommond.setSearchUserId(validCommond.getUserId());
		List<UserTargetLinkValidCommond> utlList=userTargetLinkService.findAllList(utlQueryCommond);
		if(PropertyUtil.objectNotEmpty(utlList)){
			Map<String,UserTargetLinkValidCommond>map=new HashMap<String,UserTargetLinkValidCommond>();
			// Sized for every enrolment; slots for targets filtered out below stay null.
			String[] targetIds=new String[utlList.size()];
			int i=0;
			for(UserTargetLinkValidCommond commond:utlList){
				UserTargetLinkEntity utlEntity=(UserTargetLinkEntity )commond.toEntity();
				OlTarget target=utlEntity.getTarget();
				// Only targets not yet passed and in the published state are considered.
				if( utlEntity.getPassState().equals(UserTargetLinkEntity.PASS_STATE_N)&&target.getPublishState().equals(OlTarget.YES_PUBLIC_STATE)){
					// The cutoff is midnight at the start of yesterday: the time is moved back one
					// day and formatting then parsing with "yyyy-MM-dd" drops the clock part.
					SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd" );
					Date beginDate = new Date();
					Calendar date = Calendar.getInstance();
					date.setTime(beginDate);
					date.set(Calendar.DATE, date.get(Calendar.DATE)-1);
					Date endDate = dft.parse( dft.format( date.getTime() ));
					// A target counts if it has started and ends after that cutoff; at 10:30 on
					// day D a target ending at 09:00 on day D-1 still counts, because its end is
					// after 00:00 on D-1.
					if(target.getEndDate().getTime()>endDate.getTime()&&target.getStartDate().getTime()<=beginDate.getTime()){
						targetIds[i]=commond.getTargetId();
						map.put(commond.getLinkId(), commond);
						i++;
					}
				}
			}
			//--获取当前课程所在的课程组----//
			CourseGroupLinkQueryCommond  cglQueryCommond=new CourseGroupLinkQueryCommond();
			// The groups of the course are matched against the text of target rules.
			cglQueryCommond.setSearchCourseId(validCommond.getCourseId());
			List<CourseGroupLinkValidCommond> list=courseGroupLinkService.findAllList(cglQueryCommond);
			String[] cgIds=null;
			if(PropertyUtil.objectNotEmpty(list)){
				cgIds=new String[list.size()];
				int k=0;
				for(CourseGroupLinkValidCommond commond:list){
					cgIds[k]=commond.getCourseGroupId();
					k++;
				}
			} 
			//--获取当前课程所在的分类----//
			CateCourseLinkQueryCommond cclQueryCommond=new CateCourseLinkQueryCommond();
			// The course's category tree path is split on "/" into path parts for the same text
			// matching.
			cclQueryCommond.setSearchCourseIds(new String[]{validCommond.getCourseId()});
			List<String> treePathList =cateCourseLinkService.findCateByCourseId(cclQueryCommond);	
			// The course must have a category; with none, get(0) throws IndexOutOfBoundsException.
			String[] ccIds=treePathList.get(0).split("/");
			// Target rules are read for the collected target ids only.
			if(PropertyUtil.objectNotEmpty(targetIds)){
				//--从ol_rule_task表中查出，那些学员的目标的结果 包含我们有考评规则的课程--//
				RuleQueryCommond   rQueryCommond=new RuleQueryCommond();
				rQueryCommond.setSearchEntityIds(targetIds);
				rQueryCommond.setSearchEnityType(RuleEntity.TARGET_RULE);
				List<RuleValidCommond>rList=ruleService.ruleList(rQueryCommond);
				if(PropertyUtil.objectNotEmpty(rList)){
					// A set, so a target found by several group or category matches is returned
					// once.
					Set<String> targetIdList=new HashSet<>();
					for(RuleValidCommond commond:rList){
						String result=commond.getResult();
						if(cgIds!=null){
							for(int k=0;k<cgIds.length;k++){
								// A result containing "&" is a multi-condition rule and is kept
								// only if its text contains the group id.
								if(result.indexOf("&")!=-1){
								     if(result.indexOf(cgIds[k])!=-1){
										 targetIdList.add(commond.getEnityId());
								      }
								}else{
									// A single-condition play or score rule is kept whatever the
									// group; a single _COURSE rule is kept only if it names the
									// group.
									if(result.indexOf("_PLAY")!=-1||result.indexOf("_SCORE")!=-1){
										targetIdList.add(commond.getEnityId());
									}else if(result.indexOf("_COURSE")!=-1){
										if(result.indexOf(cgIds[k])!=-1){
											targetIdList.add(commond.getEnityId());
										}
									}
								}
							}
						}
						// Category path parts go through the same tests as group ids.
						if(ccIds!=null){
							for(int k=0;k<ccIds.length;k++){
								if(result.indexOf("&")!=-1){
								     if(result.indexOf(ccIds[k])!=-1){
										 targetIdList.add(commond.getEnityId());
								      }
								}else{
									if(result.indexOf("_PLAY")!=-1||result.indexOf("_SCORE")!=-1){
										targetIdList.add(commond.getEnityId());
									}else if(result.indexOf("_COURSE")!=-1){
										if(result.indexOf(ccIds[k])!=-1){
											targetIdList.add(commond.getEnityId());
										}
									}
								}
							}
						}
					}
					// The target ids whose rules refer to this course.
					return targetIdList.toArray(new String[targetIdList.size()]);
				}
			}
		}
		// Null when the learner has no enrolments, no open targets or no matching target rules;
		// calculateResult then does nothing.
		return null;
	}

	/**
	 *  判断学员此门课程是否已通过
	 * @param validCommond
	 * @return  true 没通过 false 已通过
	 */
	public boolean  courseIsPass(CourseRuleValidCommond validCommond){
		// true means not yet passed: it turns false once any user-target-course row for this user
		// and course is marked passed.
		boolean result=true;
		UserTargetCourseLinkQueryCommond utclQueryCommond=new UserTargetCourseLinkQueryCommond();
		utclQueryCommond.setSearchCourseId(validCommond.getCourseId());
		utclQueryCommond.setSearchUserId(validCommond.getUserId());
		Integer count=userTargetCourseLinkService.findCoursePassCount(utclQueryCommond);
		// Any count above 0 means passed somewhere, e.g. a count of 1 returns false.
		if(count>0){
			result=false;
		}
		return result;
	}
	
	
	/**
	 * 规则计算结果
	 * @param validCommond ( userid  courseid studentScore courseTime examscore)
	 */
	@Override
	public void calculateResult(CourseRuleValidCommond validCommond) throws  Exception{
		//--判断学员此门课程是否已通过--//
		boolean result=courseIsPass(validCommond);
		// Stored as isScore; uniformComputingResult only evaluates course conditions while this is
		// true, and target evaluation still runs afterwards.
		validCommond.setIsScore(result);
		//------------------从Ol_rule表根据本课程和学员的目标集合中  取本课程设置规则的结果---------------------//
		String[] ids=getTargetIds(validCommond);
		if(PropertyUtil.objectNotEmpty(ids)){
			//--从ol_rule表中查出,学员的不同的目标本课程不同的规则--//
			RuleQueryCommond   rQueryCommond=new RuleQueryCommond();
			// Every rule attached to those targets is loaded, whatever its type.
			rQueryCommond.setSearchEntityIds(ids);
			List<RuleValidCommond>  rList=ruleService.ruleList(rQueryCommond);
			//----比较何打差异 找出本课程有规则的TargetIds ----
			List<String> idList=new ArrayList<String>(Arrays.asList(ids));
			if(PropertyUtil.objectNotEmpty(rList)){
				// The course's study score and course time are loaded so play thresholds can be
				// scaled by course time and passes can record the score.
				CourseValidCommond cValidCommond=(CourseValidCommond) find(validCommond.getCourseId());
				validCommond.setStudyScore(cValidCommond.getStudyScore());
				validCommond.setCourseTime(cValidCommond.getCourseTime());
				// Targets with a TARGET_EXAMINE_RULE are evaluated against their own rule, keyed
				// by target id.
				List<String> uniformIds=new ArrayList<String>();//存放正规的过程ID
				Map<String, RuleValidCommond> map =new	HashMap<String, RuleValidCommond>();
				for(RuleValidCommond commond:rList){
					// Only rules of type TARGET_EXAMINE_RULE enter the map.
					if(commond.getEnityType().equals(RuleEntity.TARGET_EXAMINE_RULE)){
						uniformIds.add(commond.getEnityId());
						RuleValidCommond newRuleValidCommond=new RuleValidCommond();
						BeanUtils.copyProperties(commond,newRuleValidCommond );
						map.put(commond.getEnityId(), commond);
					}
				}
				// Runs only if at least one target has its own rule.
				if(PropertyUtil.objectNotEmpty(uniformIds)){
					validCommond.setTargetList(uniformIds);
					validCommond.setRuleMap(map);
					//--根据规则计算规则
					uniformComputingResult(validCommond);
				}
				//-除去已经按目标计算过的目标剩余的为非正规方法 验证本课程---//
				idList.removeAll(uniformIds);
				// The remaining targets have no rule of their own and use the course's rule
				// instead.
				if(PropertyUtil.objectNotEmpty(idList)){
					// Clearing the course time makes playConditionParser use the stored thresholds
					// as raw minutes instead of percentages of course time.
					validCommond.setCourseTime(null);// 置空以便查询课程的规则
					List<String> notUniformIds=new ArrayList<String>();//存放非正规的过程ID
					// Rules are reloaded for the remaining targets only.
					rQueryCommond.setSearchEntityIds(idList.toArray(new String[idList.size()]));
					rList=ruleService.ruleList(rQueryCommond);
					map.clear();
					// A fresh query asks for the course's own assessment rule.
					rQueryCommond=new RuleQueryCommond();
					rQueryCommond.setSearchEnityId(validCommond.getCourseId());
					rQueryCommond.setSearchEnityType(RuleEntity.COURSE_EXAMINE_RULE);
					List<RuleValidCommond>	list=	ruleService.ruleList(rQueryCommond);
					// With a course rule, each remaining target gets its own copy of it in the
					// map, so later edits to one copy leave the others alone.
					if(PropertyUtil.objectNotEmpty(list)){
						// A target with several rules is added once per rule, but the map keeps
						// one entry per target.
						for(RuleValidCommond commond:rList){
							RuleValidCommond newRuleValidCommond=new RuleValidCommond();
							BeanUtils.copyProperties(list.get(0), newRuleValidCommond);
							notUniformIds.add(commond.getEnityId());
							map.put(commond.getEnityId(), newRuleValidCommond);
						}
						validCommond.setTargetList(notUniformIds);
						validCommond.setRuleMap(map);
						//--根据规则计算规则
						uniformComputingResult(validCommond);
					}else{
						//-没有规则设置，则用老的方法计算课程----
						//-第一次计算学习的课程-允许部分通过。
						rQueryCommond.setUserId(validCommond.getUserId());
						// Without a course rule, each remaining target is judged only by its
						// target rule through targetPass, with the course time now null.
						rQueryCommond.setCourseId(validCommond.getCourseId());
						rQueryCommond.setCourseTime(validCommond.getCourseTime());
						rQueryCommond.setRuleType(RuleEntity.TARGET_RULE);
						// The same query command is reused, changing only the target id on each
						// pass.
						for(String targetId:idList){
							rQueryCommond.setSearchEnityId(targetId);
							//---目标考评规则计算---
							targetPass(rQueryCommond);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * 根据规则计算规则
	 * @param validCommond
	 */
	public void uniformComputingResult(CourseRuleValidCommond validCommond) throws  Exception{
		//--------从OL_user_target表中查出学员目标ID----//
		UserTargetLinkQueryCommond  utlQueryCommond=new UserTargetLinkQueryCommond();
		// Takes the target list and rule map set by calculateResult, evaluates the course
		// conditions for each target, records course passes, then re-judges each target.
		String[] targetIds=validCommond.getTargetList().toArray(new String[validCommond.getTargetList().size()]);
		utlQueryCommond.setSearchTargetIds(targetIds);
		utlQueryCommond.setSearchUserId(validCommond.getUserId());
		List<UserTargetLinkValidCommond> utlList=userTargetLinkService.findAllList(utlQueryCommond);
		// Maps each user-target link id to its target id, so the rule map (keyed by target id) can
		// be reached from link rows.
		Map<String,String>map=new HashMap<String,String>();
		String[] userTargetIds=new String[utlList.size()];
		int i=0;
		for(UserTargetLinkValidCommond commond:utlList){
			map.put(commond.getLinkId(),commond.getTargetId());
			userTargetIds[i]=commond.getLinkId();
			i++;
		}

		//--把OL_user_target表中ID赋值里存有考评规则的对象中---//
		Map<String, RuleValidCommond> ruleMap = validCommond.getRuleMap();
		// Each rule in the map gets the learner's link id for its target, which is later used to
		// save or update course pass rows.
		Set<String> userTargerSet = map.keySet();
		Iterator<String> userTargerIT = userTargerSet.iterator();
		while(userTargerIT.hasNext()){
			String userTargetId = userTargerIT.next();
			// This lookup expects every returned link's target to be in the rule map.
			ruleMap.get(map.get(userTargetId)).setUserTargetId(userTargetId);
		}
		//-------从ol_user_target_course_link中查询此ID的规则执行信息----//
		UserTargetCourseLinkQueryCommond  utclQueryCommond=new UserTargetCourseLinkQueryCommond();
		// Existing course pass rows for these links and this course tell which conditions are
		// already met.
		utclQueryCommond.setSearchUserTargetIds(userTargetIds);
		utclQueryCommond.setSearchCourseId(validCommond.getCourseId());
		List<UserTargetCourseLinkValidCommond> utclList=userTargetCourseLinkService.findAllList(utclQueryCommond);
		//--将通过项的结果集去掉---//
		if(PropertyUtil.objectNotEmpty(utclList)){
			for(UserTargetCourseLinkValidCommond commond:utclList){
				String targetId=map.get(commond.getUserTrgetId());
				// Missing pass details are treated as "".
				String passDetails=commond.getCoursePassDetails()==null?"":commond.getCoursePassDetails();
				StringBuffer result	= new StringBuffer("");
				// For a row not yet passed, evaluation starts from the full rule result; for a
				// passed row it starts from "".
				if(commond.getCoursePassState().equals(UserTargetCourseLinkEntity.PASS_STATE_N)){
					result=new StringBuffer( ruleMap.get(targetId).getResult());
				}
				// Marks that a pass row exists, so addOrUserTargetCourse updates it instead of
				// inserting another.
				ruleMap.get(targetId).setPassDetailsStatus(RuleValidCommond.PASS_DETAILS_STATUS_Y);
				//---具体通过项不为空，则把结果集中对应项去掉---
				if(passDetails.indexOf("L")!=-1){
					// An "L" in the row's details removes the _PLAY conditions from the result and
					// adds "L" to the rule's course pass details.
					String[]resuleCondiions=result.toString().split("@");
					result.delete(0, result.length());
					for(int k=0;k<resuleCondiions.length;k++){
						if(resuleCondiions[k].indexOf("_PLAY")==-1){
							if(k!=0){
								result.append("@");
							}
							result.append(resuleCondiions[k]);
						}
					}
					// Details are comma-joined: "" becomes "L" and "E" becomes "E,L".
					String coursePassDetails = ruleMap.get(targetId).getCoursePassDetails();
					if(coursePassDetails!=null&&!coursePassDetails.equals("")){
						coursePassDetails+= ","+"L";
					}else{
						coursePassDetails="L";
					}
					ruleMap.get(targetId).setCoursePassDetails(coursePassDetails);
				}
				// An "E" in the row's details does the same for _EXAM conditions.
				if(passDetails.indexOf("E")!=-1){
					String[]resuleCondiions=result.toString().split("@");
					result.delete(0, result.length());
					for(int k=0;k<resuleCondiions.length;k++){
						if(resuleCondiions[k].indexOf("_EXAM")==-1){
							if(k!=0){
								result.append("@");
							}
							result.append(resuleCondiions[k]);
						}
					}
					String coursePassDetails = ruleMap.get(targetId).getCoursePassDetails();
					if(coursePassDetails!=null&&!coursePassDetails.equals("")){
						coursePassDetails+= ","+"E";
					}else{
						coursePassDetails="E";
					}
					ruleMap.get(targetId).setCoursePassDetails(coursePassDetails);
				}
				// The trimmed result replaces the rule's result for the evaluation below.
				ruleMap.get(targetId).setResult(result.toString());
			}
		}
		RuleQueryCommond rQueryCommond=new	RuleQueryCommond();
		// One query command carries the learner's exam score, course time, study score and user
		// for every target.
		rQueryCommond.setExamScore(validCommond.getExamScore());
		rQueryCommond.setCourseTime(validCommond.getCourseTime());
		rQueryCommond.setScore(validCommond.getStudyScore());
		rQueryCommond.setUserId(validCommond.getUserId());
		Set<String>  targetIdSet=ruleMap.keySet();
		Iterator<String> it=targetIdSet.iterator();
		// Each target in the rule map is evaluated in turn, reusing that command with the target's
		// fields.
		while(it.hasNext()){
			String targetId=it.next();
			String coursePassDetails = ruleMap.get(targetId).getCoursePassDetails();
			rQueryCommond.setSearchEnityId(targetId);
			String resultStr = ruleMap.get(targetId).getResult();
			rQueryCommond.setResult(resultStr);
			rQueryCommond.setCoursePassDetails(ruleMap.get(targetId).getCoursePassDetails());
			rQueryCommond.setCourseId(validCommond.getCourseId());
			rQueryCommond.setUserTargetId(ruleMap.get(targetId).getUserTargetId());
			rQueryCommond.setPassDetailsStatus(ruleMap.get(targetId).getPassDetailsStatus());
			rQueryCommond.setRuleType(RuleEntity.COURSE_EXAMINE_RULE);
			// Course conditions are only evaluated while the course is not yet passed; the target
			// check below runs either way.
			if(validCommond.getIsScore()){
				List<Expressions> expressionList=ruleConditionParser(rQueryCommond);
				if(PropertyUtil.objectNotEmpty(expressionList)){
					// The number of "@" parts tells addOrUserTargetCourse whether the result holds
					// one condition or two.
					int  number=resultStr.split("@").length;
					// The third ">>" field of the whole result is the connector between the course
					// conditions, e.g. AND or OR.
					String[] res=resultStr.split(">>");
					rQueryCommond.setCourseRelational(res[2]);
					rQueryCommond.setNumber(number);
					for(Expressions expressions:expressionList){
						rQueryCommond.setExpressions(expressions);
						// Each met expression adds its letter to the pass details and saves or
						// updates the course pass row.
						boolean flag=getComputingValue(rQueryCommond);
						if(flag){
							// A met play expression adds "L" and an exam expression adds "E"; the
							// local details string builds up over the loop, e.g. "L" then "L,E".
							if(expressions.getBehaviorCode().equals("_PLAY")){
								if(coursePassDetails!=null&&!coursePassDetails.equals("")){
									coursePassDetails+= ","+"L";
								}else{
									coursePassDetails="L";
								}
								rQueryCommond.setCoursePassDetails(coursePassDetails);
								rQueryCommond =addOrUserTargetCourse(rQueryCommond);
							}else if(expressions.getBehaviorCode().equals("_EXAM")){
								if(coursePassDetails!=null&&!coursePassDetails.equals("")){
									coursePassDetails+= ","+"E";
								}else{
									coursePassDetails="E";
								}
								rQueryCommond.setCoursePassDetails(coursePassDetails);
								rQueryCommond =addOrUserTargetCourse(rQueryCommond); 
							}
						}
					}
				}
			}
			// Target rules are always evaluated afterwards, whether or not course conditions were
			// met.
			rQueryCommond.setRuleType(RuleEntity.TARGET_RULE);
			targetPass(rQueryCommond);
		}
	}

	/**
	 * @desc 目标计算
	 * @param rQueryCommond ---userId courseTime score 
	 */
	@Override
	public void targetPass(RuleQueryCommond   rQueryCommond) throws  Exception{
		boolean isPass=false;
		// Reads the first TARGET_RULE for the target in searchEnityId; at least one must exist, or
		// get(0) throws.
		rQueryCommond.setSearchEnityType(RuleEntity.TARGET_RULE);
		List<RuleValidCommond> rList=ruleService.ruleList(rQueryCommond);
		// The stored result string holds the target's conditions joined by "@".
		RuleValidCommond rValidCommond=rList.get(0);
		String result = rValidCommond.getResult();
		//--判断 学员的目标是否以通过---//
		UserTargetLinkQueryCommond utlQueryCommond=new UserTargetLinkQueryCommond();
		utlQueryCommond.setSearchUserId(rQueryCommond.getUserId());
		utlQueryCommond.setSearchTargetIds(new String[]{rQueryCommond.getSearchEnityId()});
		// The learner's enrolment in this target supplies the pass details already earned.
		List<UserTargetLinkValidCommond> utlList=userTargetLinkService.findAllList(utlQueryCommond);
		UserTargetLinkValidCommond utlValidCommond=utlList.get(0);
		// The earned details go on the command so ruleConditionParser skips conditions already
		// passed.
		rQueryCommond.setCoursePassDetails(utlValidCommond.getPassDetails());
		//--- 在以通过的中 去除已通过的结果集中的项 -------//
		if(utlValidCommond.getPassDetails()!=null&&!"".equals(utlValidCommond.getPassDetails())){
			// Letters map to condition kinds: L removes _PLAY, S removes _SCORE and C removes
			// _COURSE conditions from the result.
			if(utlValidCommond.getPassDetails().indexOf("L")!=-1){
				String []conditions=result.split("@");
				result	=deleteContdition(conditions,"_PLAY");
			}
			if(utlValidCommond.getPassDetails().indexOf("S")!=-1){
				String []conditions=result.split("@");
				result	=deleteContdition(conditions,"_SCORE");
			}
			if(utlValidCommond.getPassDetails().indexOf("C")!=-1){
				String []conditions=result.split("@");
				result	=deleteContdition(conditions,"_COURSE");
			}
		}
		// Only the remaining conditions are parsed into expressions.
		rQueryCommond.setResult(result);
		// ruleConditionParser overwrites the command's result and behavior code, so the trimmed
		// result is kept in the local variable.
		List<Expressions> expressionList=ruleConditionParser(rQueryCommond);
		String[] res=result.split(">>");
		// The third ">>" field, when present, is the connector that joins the target's conditions.
		if(PropertyUtil.objectNotEmpty(res)&&res.length>2){
			rQueryCommond.setTargetRelational(res[2]);
		}
		for(Expressions expressions:expressionList){
			// Pass details are re-read each time, so several conditions met in one run build up,
			// e.g. "L" then "L,S".
			String passDetails = utlValidCommond.getPassDetails();
			rQueryCommond.setExpressions(expressions);
			isPass=getComputingValue(rQueryCommond);
			//----- 将课程通过的具体项记录下来
			if(isPass){
				if(expressions.getBehaviorCode().equals("_PLAY")){
					if(passDetails!=null&&!"".equals(passDetails)){
						utlValidCommond.setPassDetails(passDetails+","+"L");
					}else{
						utlValidCommond.setPassDetails("L");
					}
				}else  if(expressions.getBehaviorCode().equals("_SCORE")){
					if(passDetails!=null&&!"".equals(passDetails)){
						utlValidCommond.setPassDetails(passDetails+","+"S");
					}else{
						utlValidCommond.setPassDetails("S");
					}
				}else  if(expressions.getBehaviorCode().equals("_COURSE")){
					if(passDetails!=null&&!"".equals(passDetails)){
						utlValidCommond.setPassDetails(passDetails+","+"C");
					}else{
						utlValidCommond.setPassDetails("C");
					}
				}
			}
		}
		//判断学员目标的通过与否
		if(utlValidCommond.getPassDetails()!=null&&!"".equals(utlValidCommond.getPassDetails())){
			// Under OR, any earned detail passes the target and stamps the pass time.
			if(rQueryCommond.getTargetRelational().equals("OR")){
				utlValidCommond.setPassState(UserTargetLinkEntity.PASS_STATE_Y);
				utlValidCommond.setPassTime(new Date());
			}else{                          //------所有规则都是"AND"
				// Under AND, every condition of the original, untrimmed result must have its
				// letter among the earned details.
				String[]  conditions=rValidCommond.getResult().split("@");
				String[]  details=new String[conditions.length];
				for(int i=0;i<conditions.length;i++){
					String[]  condition=conditions[i].split(">>");
					if(condition[0].indexOf("_PLAY")!=-1){
						details[i]= "L";
					}else if(condition[0].indexOf("_SCORE")!=-1){
						details[i]= "S";
					}else if(condition[0].indexOf("_COURSE")!=-1){
						details[i]= "C";
					}
				}
				// E.g. a rule with a _PLAY and a _COURSE condition needs {"L","C"}: details "L,C"
				// pass, "L" alone does not.
				String[] passCode=utlValidCommond.getPassDetails().split(",");
				// A target counts as passed only once every letter the rule needs is present.
				if(Arrays.asList(passCode).containsAll(Arrays.asList(details))){				
					utlValidCommond.setPassState(UserTargetLinkEntity.PASS_STATE_Y);
					utlValidCommond.setPassTime(new Date());
				}
			}
		}
	}

	public String deleteContdition(String[]conditions,String code){
		// Keeps the conditions not containing the code, joined by "@"; e.g.
		// ["a_PLAY>>x","b_SCORE>>y","c_COURSE>>z"] with "_SCORE" gives "a_PLAY>>x@c_COURSE>>z".
		StringBuffer value = new StringBuffer();
		// Counts kept conditions, so no "@" appears before the first kept one even when the first
		// input is dropped.
		int	k=0;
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
	 * //--bsh 取运行结果-- 并且对通过的规则设置及操作----
	 * @param rQueryCommond
	 * @return
	 */
	public boolean getComputingValue(RuleQueryCommond rQueryCommond) throws  Exception{
		// A new interpreter per call, so no variable carries over between expressions.
		Interpreter inter=new Interpreter();
		double value=0;
		Expressions	expressions  =rQueryCommond.getExpressions();
		// The variable names of the expression, each mapped to its ids or "".
		Set<String>	set = expressions.getComputingValue().keySet();
		Iterator<String> it = set.iterator();
		while(it.hasNext()){
			String code = it.next();
			// Play and score variables are measured by computing; the behavior code picks play
			// time or score.
			if (code.indexOf("_PLAY") != -1 || code.indexOf("_SCORE") != -1) {
				//--取类型---活跃度类型，
				if (code.indexOf("_PLAY") != -1)
					rQueryCommond.setBehaviorCode("_PLAY");
				else if (code.indexOf("_SCORE") != -1)
					rQueryCommond.setBehaviorCode("_SCORE");
				//--有三种查询方式的活跃度类型---
				if(code.indexOf("_CATE")!=-1){   //按分类计算活跃度==
					// A _CATE variable holds category ids: they become tree paths, the paths
					// become course ids, and the value is summed over those courses.
					String ids=expressions.getComputingValue().get(code);
					String[] cateIds=ids.split(",");
					CourseCategoryQueryCommond ccQueryCommond=new CourseCategoryQueryCommond();
					ccQueryCommond.setSearchIds(cateIds);
					List<String> treePathes=courseCategoryService.findTreePath(ccQueryCommond);
					CateCourseLinkQueryCommond cclQueryCommond=new CateCourseLinkQueryCommond();
					cclQueryCommond.setSearchTreePathes(treePathes.toArray(new String[treePathes.size()]));
					List<String> cIds=cateCourseLinkService.findCourseIdByCateId(cclQueryCommond);
					rQueryCommond.setCourseIds(cIds.toArray(new String[cIds.size()]));
					value =computing(rQueryCommond);
				}else if(code.indexOf("_GROUP")!=-1){//按课程组计算活跃度=
					// A _GROUP variable holds course group ids; the courses in those groups are
					// measured.
					String ids= expressions.getComputingValue().get(code);
					String[] groupIds=ids.split(",");
					CourseGroupLinkQueryCommond cglQueryCommond=new CourseGroupLinkQueryCommond();
					cglQueryCommond.setSearchCourseGroupIds(groupIds);
					List<CourseGroupLinkValidCommond>cglList=courseGroupLinkService.findAllList(cglQueryCommond);
					String[] courseIds=new String[cglList.size()];
					if(PropertyUtil.objectNotEmpty(cglList)){
						int a=0;
						for(CourseGroupLinkValidCommond commond:cglList){
							courseIds[a]=commond.getCourseId();
							a++;
						}
					}
					rQueryCommond.setCourseIds(courseIds);
					value =computing(rQueryCommond);
				}else{//按课程计算活跃度---
					// A plain play or score variable measures this course for a course rule, and
					// for a target rule passes null course ids.
					if(rQueryCommond.getRuleType().equals(RuleEntity.COURSE_EXAMINE_RULE)){
						rQueryCommond.setCourseIds(new String[]{rQueryCommond.getCourseId()});
					}else{
						rQueryCommond.setCourseIds(null); 
					}
					value =computing(rQueryCommond); 
				}
			} else {
				// Exam variables take the exam score passed in, or 0 when there is none.
				if (code.indexOf("_EXAM") != -1) {
					// A missing exam score becomes 0, so "_EXAM1>=60" is then false.
					if (rQueryCommond.getExamScore() != null) {
						value = rQueryCommond.getExamScore();
					} else {
						value = 0;
					}
				//--课程通过---
				} else if (code.indexOf("_COURSE") != -1) {
					//--取课程组--
					String groupId = expressions.getComputingValue().get(code);
					// A _COURSE variable names one course group; its value is how many of that
					// group's courses have rows for this learner's target link.
					CourseGroupLinkQueryCommond cglQueryCommond = new CourseGroupLinkQueryCommond();
					cglQueryCommond.setSearchCourseGroupId(groupId);
					List<CourseGroupLinkValidCommond> cglList = courseGroupLinkService.findAllList(cglQueryCommond);
					String[] cIds=new String[cglList.size()];
					if (PropertyUtil.objectNotEmpty(cglList)) {
						int k = 0;
						for (CourseGroupLinkValidCommond commond : cglList) {
							cIds[k] = commond.getCourseId();
							k++;
						}
					}
					UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
					utclQueryCommond.setSearchCourseIds(cIds);
					utclQueryCommond.setSearchUserTargetIds(new String[]{rQueryCommond.getUserTargetId()});
					// The count result is stored as the variable's numeric value.
					value = userTargetCourseLinkService.count(utclQueryCommond);
				}
			}
            // Every variable is bound as a double, so thresholds compare numerically, e.g. _PLAY1
            // = 40.0.
            inter.set(code, value);
          }
		// E.g. "(_PLAY1>=30.0)" with 2,400,000 ms of play gives 40.0 minutes and evaluates to
		// true.
		Object o=inter.eval(expressions.getComputingExpressions());
		// The expression must produce a boolean; any other result fails the cast with
		// ClassCastException.
		return (Boolean) o;
	}
	
	/**
	 * 课程结果集判断 及把课程满足的规则记录
	 * @param queryCommond
	 * @return
	 */
	public  RuleQueryCommond addOrUserTargetCourse(RuleQueryCommond queryCommond){
		// Records a met course condition: inserts a pass row if none exists yet, otherwise marks
		// the existing row passed.
		UserTargetCourseLinkValidCommond utclValidCommond=new UserTargetCourseLinkValidCommond();
		// Status N means no pass row exists yet for this course and target.
		if(queryCommond.getPassDetailsStatus().equals(RuleValidCommond.PASS_DETAILS_STATUS_N)){//-如果 通过具体项还没有记录到ol_user_target_course中--
			// A one-condition result passes the course at once and records the study score and
			// time.
			if(queryCommond.getNumber()==1){//-----课程的结果集是单条规则----
				utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_Y);
				utclValidCommond.setCoursePassStudyScore(queryCommond.getScore());//score  学习课程的分数 ---
				utclValidCommond.setCoursePassTime(new Date());
			}else if(queryCommond.getNumber()==2){//-----课程的结果集是多条规则----
				//----根据课程规则之前的关系--判断以通过与否---
				if(queryCommond.getCourseRelational().equals("OR")){
					// With two conditions, OR passes at once; AND saves a not-passed row holding
					// the first met detail.
					utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_Y);
					utclValidCommond.setCoursePassStudyScore(queryCommond.getScore());//score  学习课程的分数 ---
					utclValidCommond.setCoursePassTime(new Date());
				}else{
					utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_N);
				}
				// Flipping the status makes the next met condition in the same loop take the
				// update branch; e.g. under AND, "L" saves a not-passed row and a later "E"
				// updates it to passed with "L,E".
				queryCommond.setPassDetailsStatus(RuleValidCommond.PASS_DETAILS_STATUS_Y);
			}
			utclValidCommond.setCoursePassDetails(queryCommond.getCoursePassDetails());
			utclValidCommond.setCourseId(queryCommond.getCourseId());
			utclValidCommond.setUserTrgetId(queryCommond.getUserTargetId());
			// The row always carries the pass details, the course and the learner's target link.
			userTargetCourseLinkService.save(utclValidCommond);
		}else{  //在结果集去除已经通过的规则后---出现的结果---
			// A row already exists, so it is updated to passed with the latest details and score.
			utclValidCommond.setCoursePassState(UserTargetCourseLinkEntity.PASS_STATE_Y);
			utclValidCommond.setCourseId(queryCommond.getCourseId());
			utclValidCommond.setUserTrgetId(queryCommond.getUserTargetId());
			utclValidCommond.setCoursePassDetails(queryCommond.getCoursePassDetails());
			utclValidCommond.setCoursePassStudyScore(queryCommond.getScore());//score  学习课程的分数 ---
			utclValidCommond.setCoursePassTime(new Date());
			// Updates the existing row for this course and target link.
			userTargetCourseLinkService.updateStatus(utclValidCommond);
		}
		return queryCommond;
	}

	/**
	 * 规则解析
	 * @param queryCommond (此条规则ID--和条件的运算符 环境：course类型 其它类型)
	 * @return 返回解析后的表达式集合
	 */
	public  List<Expressions> ruleConditionParser(RuleQueryCommond queryCommond) {
		// Splits the result on "@" into conditions and turns each unmet one into an expression;
		// conditions whose letter is already in the pass details are skipped.
		List<Expressions> expressionList = new ArrayList<Expressions>();
		//$_PLAY_CATE>=120%_10000001,10000003,10000004#$_PLAY_CATE>>2@1>>GREATEREQUAL>>120>>10000001,10000003,10000004&#$_PLAY_CATE>>2@2>>GREATER>>12>>10000001,10000003,10000004&#$_SCORE>>2@1>>GREATEREQUAL>>12%>>10000001,10000003,10000004&#$_SCORE>>2@2>>LESSEQUAL>>80>>10000001,10000003,10000004
		String result = queryCommond.getResult();
		// A null or empty result yields an empty list.
		if (result != null&&!"".equals(result)) {
			// Each "@" part is one condition whose first ">>" field holds the behavior code.
			String[] typeValues = result.split("@");
			for (int i = 0; i < typeValues.length; i++) {
				String parentValue = typeValues[i];
				String[] behaviorType = parentValue.split(">>");
				// The behavior code on the shared command is overwritten per part, and
				// playConditionParser reads it.
				queryCommond.setBehaviorCode(behaviorType[0]);
				// Play and score conditions are parsed the same way; _COURSE and _EXAM have their
				// own parsers.
				if(behaviorType[0].indexOf("_PLAY")!=-1){
					if(queryCommond.getCoursePassDetails().indexOf("L")==-1){
						// The command's result is overwritten with the single part, so callers
						// keep the full result in their own variable.
						queryCommond.setResult(parentValue);
						expressionList.add(playConditionParser(queryCommond));
					}
				}else if(behaviorType[0].indexOf("_SCORE")!=-1){
					if(queryCommond.getCoursePassDetails().indexOf("S")==-1){
						queryCommond.setResult(parentValue);
						expressionList.add(playConditionParser(queryCommond));
					}
				}else if(behaviorType[0].indexOf("_COURSE")!=-1){
					if(queryCommond.getCoursePassDetails().indexOf("C")==-1){
						queryCommond.setResult(parentValue);
						expressionList.add(specifyCourseParser(queryCommond));
					}
				}else if (behaviorType[0].indexOf("_EXAM") != -1) {
					if (queryCommond.getCoursePassDetails().indexOf("E") == -1) {
						queryCommond.setResult(parentValue);
						expressionList.add(examParser(queryCommond));
					}
				}
			}
		}
		return expressionList;
	}

	/**
	 * //-- 课程 考试的解析 
	 * @param queryCommond
	 */
	public Expressions examParser(RuleQueryCommond queryCommond) {
		// Builds "_EXAM1" followed by the operator and threshold, e.g. fields GREATEREQUAL and 80
		// give "_EXAM1>=80".
		Expressions expressions = new Expressions();
		StringBuffer computingExpressions = new StringBuffer();
		Map<String, String> computingValue = new HashMap<String, String>();
		String result = queryCommond.getResult();
		// Field 3 of the part is the relational name and field 4 the threshold.
		String[] properties = result.split(">>");
		// There is only ever one exam variable, so its name is fixed at "_EXAM1".
		String code = "_EXAM" + 1;
		computingExpressions.append(code);
		computingValue.put(code, "");
		// Relational names map to Java operators through getComputingConnector.
		computingExpressions.append(getComputingConnector(properties[3]));
		computingExpressions.append(properties[4]);
		expressions.setBehaviorCode("_EXAM");
		expressions.setComputingExpressions(computingExpressions.toString());
		expressions.setComputingValue(computingValue);
		return expressions;
	}

	/**
	 * 指定课程条件的解析
	 * @param queryCommond
	 * @return Expressions
	 */
	public Expressions specifyCourseParser(RuleQueryCommond queryCommond) {
		// Turns "#"-separated course-group conditions into one AND of count comparisons.
		Expressions expressions = new Expressions();
		StringBuffer computingExpressions = new StringBuffer();
		Map<String, String> computingValue = new HashMap<String, String>();
		//$_COURSE#($_COURSE1>><>LESS>>2>>10000005&$_COURSE2>>>>GREATER>>0.0>>10000002&$_COURSE3>>||$_PLAY2>><>GREATER>>0.0$)%
		String result = queryCommond.getResult();
		// The part before the first "#" is only the header and produces no condition.
		String[] conditions = result.split("#");
		// n segments after the header give _COURSE1 to _COURSEn.
		for (int i = 0; i < conditions.length-1; i++) {
			String[] properties = conditions[i + 1].split(">>");
			// Each variable's value is the group id in field 5, which getComputingValue turns into
			// a count of passed courses.
			String code = "_COURSE" + (i + 1);
			computingExpressions.append(code);
			// Field 5 must exist in each segment, or the index throws
			// ArrayIndexOutOfBoundsException.
			computingValue.put(code, properties[5]);
			computingExpressions
					.append(getComputingConnector(properties[3]));
			computingExpressions.append(properties[4]);
			// "&&" goes between conditions but not after the last.
			if (i != conditions.length - 2) {
				computingExpressions.append("&&");
			}
		}
		// E.g. segments with LESS 2 and GREATER 0 give "(_COURSE1<2&&_COURSE2>0)".
		computingExpressions.insert(0, "(");
		computingExpressions.append(")");
		expressions.setComputingExpressions(computingExpressions.toString());
		expressions.setComputingValue(computingValue);
		expressions.setBehaviorCode("_COURSE");
		return expressions;
	}

	/**
	 * @desc  "EQUAL"=="  LESS="<" GREATER=">" LESSEQUAL="<=" GREATEREQUA=">=" 
	 * @param queryCommond
	 * @return
	 */
	public  Expressions playConditionParser(RuleQueryCommond queryCommond) {
		// A condition with no "&" becomes one comparison; one with "&" becomes "#"-separated
		// groups of ordered sub-conditions.
		Expressions expressions = new Expressions();
		StringBuffer computingExpressions = new StringBuffer(); // 解析的表达式
		Map<String, String> computingValue = new HashMap<String, String>();
		String result = queryCommond.getResult();
		// Single condition: _PLAY1 or _SCORE1 compared with field 4.
		if (result.indexOf("&") == -1) { // 单条件
			String[] properties = result.split(">>");
			// Field 4 is also stored as a double on the command.
			queryCommond.setValue(Double.parseDouble(properties[4]));
			// The behavior code set by ruleConditionParser picks the variable name.
			if (queryCommond.getBehaviorCode().indexOf("_SCORE") != -1) {
				String code = "_SCORE" + 1;
				computingExpressions.append(code);
				computingValue.put(code, "");
				expressions.setBehaviorCode("_SCORE");
			} else if (queryCommond.getBehaviorCode().indexOf("_PLAY") != -1) {
				String code = "_PLAY" + 1;
				computingExpressions.append(code);
				computingValue.put(code, "");
				expressions.setBehaviorCode("_PLAY");
			}
			computingExpressions.append(getComputingConnector(properties[3]));
			//-----属于 课程类型
			if (queryCommond.getCourseTime()!=null&&!"".equals(queryCommond.getCourseTime())) {
				// When a course time is set, the threshold is a percentage of it: 50 with course
				// time 60 gives 50/100*60 = 30.0, producing "(_PLAY1>=30.0)".
				Double courseTime = Double.parseDouble(properties[4]);
				// Without a course time the threshold text is used unchanged, as raw minutes or
				// score.
				courseTime=courseTime / 100 * queryCommond.getCourseTime();
				computingExpressions.append(courseTime.toString());
			} else {                                       
				computingExpressions.append(properties[4]);
			}
		} else { // 多条件
			// The first map orders first-level groups by field 1 of each group's head; the second
			// orders the sub-conditions inside a group.
			Map<Integer, String[]> secondMap = new HashMap<Integer, String[]>();
			Map<Integer, String[]> thirdMap = new HashMap<Integer, String[]>();
			// The part before the first "#" is only the header; each later segment is a group of
			// "&"-separated items.
			String[] firstConditions = result.split("#"); // 一级条件的集合
			//对一级条件排序
			for (int i = 0; i < firstConditions.length-1; i++) {
				// The first item of a group is its head: field 1 gives the group's order and field
				// 2 its connector to the next group.
				String[] secondConditions = firstConditions[i + 1].split("&");
				//得到二级条件
				String secondResult = secondConditions[0];
				String[] secondProperties = secondResult.split(">>");
				// Group orders must run 1..n, since the loop below reads them back by position and
				// a gap gives null.
				Integer sort = Integer.parseInt(secondProperties[1]);
				secondMap.put(sort, secondConditions);
			}
			for (int i = 0; i < firstConditions.length-1 ; i++) {
				//对二级条件排序
				String[] secondConditions = secondMap.get((i + 1));
				// Groups are emitted in their stored order, not in the order they appear in the
				// string.
				String secondResult = secondConditions[0];
				String[] secondProperties = secondResult.split(">>");
				//对三级条件排序
				for (int k = 0; k < secondConditions.length-1; k++) {
					// Items after the head are sub-conditions, ordered by their own field 1.
					String thirdConditions = secondConditions[k + 1];
					String[] thirdProperties = thirdConditions.split(">>");
					// Sub-condition orders must also run 1..n within each group.
					Integer sort = Integer.parseInt(thirdProperties[1]);
					thirdMap.put(sort, thirdProperties);
				}
				//把三级条件依次处理
				for (int k = 0; k < secondConditions.length - 1; k++) {
					// Each group opens a parenthesis before its first sub-condition.
					if(k == 0){
						computingExpressions.append("(");
					}
					// Sub-conditions are emitted in their stored order, 1 to n.
					String[] thirdProperties = thirdMap.get((k + 1));

					// Variable names show the scope and position: _SCORE_CATE2 is the second
					// sub-condition, a score over categories.
					if (thirdProperties[0].indexOf("_SCORE") != -1) {
						StringBuffer code = new StringBuffer("_SCORE");
						if (thirdProperties[0].indexOf("_CATE") != -1) {
							code.append("_CATE");
						}else if(thirdProperties[0].indexOf("_GROUP") != -1){
							code.append("_GROUP");
						}
						// Field 5 holds the category or group ids that getComputingValue resolves.
						code.append(k + 1);
						computingExpressions.append(code);
						computingValue.put(code.toString(), thirdProperties[5]);
						expressions.setBehaviorCode("_SCORE");
					} else if (thirdProperties[0].indexOf("_PLAY") != -1) {
						StringBuffer code = new StringBuffer("_PLAY");
						if (thirdProperties[0].indexOf("_CATE") != -1) {
							code.append("_CATE");
						}else if(thirdProperties[0].indexOf("_GROUP") != -1){
							code.append("_GROUP");
						}
						code.append(k + 1);
						computingExpressions.append(code);
						computingValue.put(code.toString(), thirdProperties[5]);
						expressions.setBehaviorCode("_PLAY");
					}
					// Field 3 is the comparison and field 4 the threshold, scaled by course time
					// just as in the single case.
					computingExpressions.append(getComputingConnector(thirdProperties[3]));
					//-----属于 课程类型
					if (queryCommond.getCourseTime()!=null&&!"".equals(queryCommond.getCourseTime())) {
						Double courseTime = Double.parseDouble(thirdProperties[4]);
						courseTime=courseTime / 100 * queryCommond.getCourseTime();
						computingExpressions.append(courseTime.toString());
					} else {                                       
						computingExpressions.append(thirdProperties[4]);
					}
					// Between sub-conditions the connector comes from field 2 of the preceding
					// one; after the last the group closes.
					if (k != secondConditions.length - 2) {
						computingExpressions.append(getComputingConnector(thirdProperties[2]));
					}else{
						computingExpressions.append(")");
					}
				}
				// Groups are joined by the head's connector, except after the last.
				if(i != firstConditions.length-2 ){
					computingExpressions.append(getComputingConnector(secondProperties[2]));
				}
			}
		}
		// E.g. one group with PLAY >= 120 AND SCORE <= 80 and no course time gives
		// "((_PLAY1>=120&&_SCORE2<=80))".
		computingExpressions.insert(0, "(");
		computingExpressions.append(")");
		expressions.setComputingExpressions(computingExpressions.toString());
		expressions.setComputingValue(computingValue);
		return expressions;
	}

	/**
	 * @desc 解析运算符
	 * @param connector
	 * @return
	 */
	public String getComputingConnector(String connector) {
		// Maps rule names to Java operators; EQUAL gives "==", AND "&&", OR "||".
		Map<String, String> connectorMap = new HashMap<String, String>();
		connectorMap.put("GREATER", ">");
		connectorMap.put("LESS", "<");
		connectorMap.put("EQUAL", "==");
		connectorMap.put("NOTEQUAL", "!=");
		connectorMap.put("GREATEREQUAL", ">=");
		connectorMap.put("LESSEQUAL", "<=");
		connectorMap.put("AND", "&&");
		connectorMap.put("OR", "||");
		// Any name not in the table gives null.
		return connectorMap.get(connector);
	}
	
	/**
	 * 计算课程活跃度
	 * @param queryCommond(userId,cId[] , examTime)
	 * @return 活跃度值
	 * @throws Exception 
	 */
	private double computing(RuleQueryCommond queryCommond) throws Exception {
		// Returns minutes of play for _PLAY, the target score for _SCORE, and 0 for any other
		// behavior code.
		double value = 0;
		//--安排后的课程在视频的播放信息
		if (queryCommond.getBehaviorCode().indexOf("_PLAY") != -1) {
			// Play length is summed from shell records for the student and the selected courses.
			ShellInfoQueryCommond siQueryCommond=new ShellInfoQueryCommond();
			// For target rules the records are also limited to the target being evaluated.
			if(queryCommond.getRuleType().equals(RuleEntity.TARGET_RULE)){
				siQueryCommond.setSearchTargetId(queryCommond.getSearchEnityId());
			}
			siQueryCommond.setSearchStudentId(queryCommond.getUserId());
			siQueryCommond.setSearchCourseIds(queryCommond.getCourseIds());
			// The total in milliseconds is divided by 60000.0, so 5,400,000 ms gives 90.0 minutes.
			Long playlength=shellInfoService.findDetails(siQueryCommond);
			// 毫秒换算为分钟
			value = playlength.longValue() / 60000.0;
		//--安排后的课程在课程学习表中的时间信息---
		} else if (queryCommond.getBehaviorCode().indexOf("_SCORE") != -1) {
		    //---查询学员考评的目标ID
			UserTargetLinkQueryCommond utlQueryCommond=new UserTargetLinkQueryCommond();
			// The score is read through the learner's first enrolment in the target, which must
			// exist or get(0) throws.
			utlQueryCommond.setSearchTargetIds(new String[]{queryCommond.getSearchEnityId()});
			utlQueryCommond.setSearchUserId(queryCommond.getUserId());
			List<UserTargetLinkValidCommond> utvList=userTargetLinkService.findAllList(utlQueryCommond);
			// The enrolment's link id is the key for the score lookup.
			String[] userTargeIds={utvList.get(0).getLinkId()};
			UserTargetCourseLinkQueryCommond  utclQueryCommond =new UserTargetCourseLinkQueryCommond();
			utclQueryCommond.setSearchUserTargetIds(userTargeIds);
			utclQueryCommond.setSearchCourseIds(queryCommond.getCourseIds());
			// The target score over the selected courses becomes the value.
			value = userTargetCourseLinkService.findTargetScore(utclQueryCommond);
		}
		return value;	
	}



	@Override
	public void updateCommentCondition(CourseQueryCommond queryCommond) {
		// Delegates the comment-condition change to the DAO.
		courseDao.updateCommentCondition(queryCommond);
	}

	@Override
	public void batchUpdateCourse(CourseQueryCommond queryCommond) {
		//-----更新评论条件
		courseDao.updateCommentCondition(queryCommond);
		// An assessment type of -1 means leave rules untouched; any other value writes a rule for
		// each selected course.
		if(queryCommond.getAssessmentType().intValue()!=-1){
			// Each course gets its own rule command, because the standard time depends on that
			// course's length.
			List<CourseRuleValidCommond> list = bulidRuleValidCommond(queryCommond);
			if(PropertyUtil.objectNotEmpty(list)){
				for(CourseRuleValidCommond validCommond:list){
					addCourseRule(validCommond);
				}
			}
		}
		// The batch ends by marking the courses published through coursePublishStatus.
		queryCommond.setSearchPublishState(Course.PUBLISH_Y);
		// With isPublish 2, coursePublishStatus only bumps rule publish counts and skips its own
		// DAO write.
		queryCommond.setIsPublish(2);
		// Runs after the rules are written, so the new rules' publish counts are bumped too.
		coursePublishStatus(queryCommond);
	}

	public List<CourseRuleValidCommond> bulidRuleValidCommond(CourseQueryCommond queryCommond){
		// Returns an empty list when no course ids are selected.
		List<CourseRuleValidCommond> list=new ArrayList<CourseRuleValidCommond>();
		// Course ids are required before querying.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			// Courses are loaded with the same query command, so their course time is available.
			List<CourseValidCommond> courseList=(List<CourseValidCommond>) findAllList(queryCommond);
			for(CourseValidCommond commond:courseList){
				CourseRuleValidCommond validCommond=new CourseRuleValidCommond();
				validCommond.setCourseId(commond.getCourseId());
				validCommond.setAssessmentType(queryCommond.getAssessmentType());
				if(PropertyUtil.objectNotEmpty(queryCommond.getStandardCourseTime())){
					// The batch gives a percentage: course time 45 with 80 gives 45*80/100.0 =
					// 36.0 minutes.
					validCommond.setStandardCourseTime((commond.getCourseTime()*queryCommond.getStandardCourseTime())/100.0);
				}
				validCommond.setPassScore(queryCommond.getPassScore());
				validCommond.setIsPassCourseTime(queryCommond.getIsPassCourseTime());
				validCommond.setIsCourseTimeRule(queryCommond.getIsCourseTimeRule());
				validCommond.setIsExamRule(queryCommond.getIsExamRule());
				validCommond.setIsExam(queryCommond.getIsExam());
				validCommond.setIsComplete(queryCommond.getIsComplete());
				list.add(validCommond);
			}
		}
		return list;
	}

	/**
	 * 课程状态批量更改前置判断
	 */
	@Override
	public BatchUpdateCourseBean preBatchUpdateCourse(CourseQueryCommond queryCommond) {
		// Looks up, for the selected courses, those lacking an exam and those lacking a time
		// setting.
		CourseExamLinkQueryCommond ceQueryCommond=new CourseExamLinkQueryCommond();
		ceQueryCommond.setSearchCourseIds(queryCommond.getSearchCourseIds());
		// Two service queries; each result is turned into a list of course names.
		List<CourseExamBean> notExamList=courseExamLinkService.findNotExamCourse(ceQueryCommond);
		List<CourseExamBean> notTimeList=courseExamLinkService.findNotTimeCourse(ceQueryCommond);
		// Names are joined with newlines, e.g. "Course A\nCourse B"; an empty list gives "".
		StringBuffer examStr=new StringBuffer();
		StringBuffer timeStr=new StringBuffer();
		BatchUpdateCourseBean bucBean=new BatchUpdateCourseBean(); 
		if(PropertyUtil.objectNotEmpty(notExamList)){
			// The counter only keeps a newline off the first name.
			int i=0;
			for(CourseExamBean bean:notExamList){
				if(i!=0){
					examStr.append("\n");
				}
				examStr.append(bean.getCourseName());
				i++;
			}
		}
		if(PropertyUtil.objectNotEmpty(notTimeList)){
			int i=0;
			for(CourseExamBean bean:notTimeList){
				if(i!=0){
					timeStr.append("\n");
				}
				timeStr.append(bean.getCourseName());
				i++;
			}
		}
		bucBean.setNotExamCourse(examStr.toString());
		bucBean.setNotTimeCourse(timeStr.toString());
		return bucBean;
	}
	/**
	 * //------------- 查询用户是否具备对象评论信息  
	 */
	@Override
	public  CourseCommentBean findIsComment(CourseCommentBean courseCommentBean) {
		// Result codes: 1 means the learner may comment, 2 means not.
		Integer isCommentCondition = 2;
		// The DAO supplies the learner's study time in milliseconds, the course time and the
		// condition percentage.
		CourseCommentBean bean = courseDao.findIsComment(courseCommentBean);
		// Both sides use integer division: 1,500,000 ms is 25 minutes, and course time 40 at 60%
		// needs 2400/100 = 24, so 25 >= 24 gives 1; with no DAO result it stays 2.
		if(PropertyUtil.objectNotEmpty(bean)){
			//-----分钟
			if(  bean.getUserStudyTime().intValue()/1000/60 >=  (bean.getCourseTime().intValue()*bean.getCommentCondition().intValue()/100)){
				isCommentCondition = 1;
			}
		}
		courseCommentBean.setIsCommentCondition(isCommentCondition);//默认不满足
		return courseCommentBean;
	}
	
	/**
	 * 更改移动课程状态相关操作
	 * @param queryCommond
	 * @return
	 */
	@Override
	public  int mcoursePublishStatus(CourseQueryCommond queryCommond){
		// Same rule publish counting as coursePublishStatus, but without the isPublish skip.
		if(queryCommond.getSearchPublishState().equals(Course.PUBLISH_Y)){
			for(int i=0;i<queryCommond.getSearchCourseIds().length;i++){
				ruleService.updatePublishNum(queryCommond.getSearchCourseIds()[i]);
			}
		}
		// Exam arrangements linked to the selected courses get their rule publish count bumped
		// too.
		CourseExamLinkQueryCommond QueryCommond = new CourseExamLinkQueryCommond();
		QueryCommond.setSearchCourseIds(queryCommond.getSearchCourseIds());
		List<CourseExamLinkValidCommond> selList = courseExamLinkService.findAllList(QueryCommond);
		for(CourseExamLinkValidCommond commond : selList){
			ruleService.updatePublishNum(commond.getExamArrangeId());
		}
		// The DAO performs the status write and its int result is returned to the caller.
		return courseDao.mcoursePublishStatus(queryCommond);
	}
    
	/**
	 * 更新移动课程分类信息
	 */
	@Override
	public void updateMCourseCategory(CourseQueryCommond queryCommond) throws Exception {
		// Both the course ids and the target category are required; otherwise nothing changes.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds()) && PropertyUtil.objectNotEmpty(queryCommond.getCategoryId())){
			// The platform code selects the mobile tree whose links may be replaced.
			String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
			
			// Uses the "MOBILECOURSETREE_" prefix, so only mobile-tree links of this platform are
			// deleted.
			List<String> categoryIDs = cateCourseLinkService.findMCoureCategoryID("MOBILECOURSETREE"+"_"+currentPlatFormCode);
			if(PropertyUtil.objectNotEmpty(categoryIDs)){
				String[] searchCategoryIds = new String[categoryIDs.size()];
				for(int i=0;i<categoryIDs.size();i++){
					searchCategoryIds[i] = categoryIDs.get(i);
				}
				queryCommond.setSearchCategoryIDs(searchCategoryIds);
			}
			
			// Old links are removed before the new ones are written.
			cateCourseLinkService.delMCourseCategory(queryCommond);
			// The category is loaded after the delete, only to copy its code onto each new link.
			CourseCategoryValidCommond ccValidCommod=(CourseCategoryValidCommond) courseCategoryService.find(queryCommond.getCategoryId());
			for(int i=0;i<queryCommond.getSearchCourseIds().length;i++){
				CateCourseLinkValidCommond cclValidCommond =new CateCourseLinkValidCommond();
				cclValidCommond.setCourseId(queryCommond.getSearchCourseIds()[i]);
				cclValidCommond.setCateId(queryCommond.getCategoryId());
				cclValidCommond.setCategoryCode(ccValidCommod.getCode());
				courseCategoryService.save(cclValidCommond);
			}
		}
	}
	
	
	
	/**
	 * 将移动课程执行结果回写考试的方法
	 * @param bean
	 * @throws Exception
	 */
	@Override
	public void addExamRecord(ExamRecordBean bean) throws Exception{
		// Forwards the bean unchanged to the exam web service client.
		examuniteclient.addExamRecord(bean);
	}

}
