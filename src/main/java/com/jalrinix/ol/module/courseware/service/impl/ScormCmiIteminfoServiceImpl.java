/*
 * Builds the navigation tree and launch addresses a SCORM player needs for one course and one
 * student. scormCourseLeftTree first calls scormPlayUrl, which takes the course's first linked
 * courseware and combines two system parameters with its code into a course URL and a media URL.
 * It then loads the course's item info records and the student's core records, and maps each SCO
 * id to a lesson status. It folds the items into a two-level tree whose second-level nodes take a
 * status derived from their children, and picks the first item with a launch page as the default
 * content.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecoursewarelink.domain.CourseCourseWareLinkEntity;
import com.jalrinix.ol.module.coursecoursewarelink.service.ICourseCourseWareLinkService;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkQueryCommond;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkValidCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiIteminfoDao;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiIteminfoEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiCoreService;
import com.jalrinix.ol.module.courseware.service.IScormCmiIteminfoService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiIteminfoQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiIteminfoValidCommond;
import com.jalrinix.relay.scorm.domain.ScormCourseInfo;
import com.jalrinix.relay.scorm.domain.ScormCourseLeftTree;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 课程基本信息服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiIteminfoServiceImpl")
@AuditModule(value = "课程基本信息")
public class ScormCmiIteminfoServiceImpl extends AbstractBaseService implements IScormCmiIteminfoService{
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiIteminfoDaoImpl")
	private IScormCmiIteminfoDao scormCmiIteminfoDao;
	
	/**
	 * Supplies the per-SCO core records whose lesson statuses feed the tree.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCoreServiceImpl")
	private IScormCmiCoreService scormCmiCoreService;
	
	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	/**
	 * Finds the coursewares linked to a course; only the first link found is used.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecoursewarelink.service.impl.CourseCourseWareLinkServiceImpl")
	private ICourseCourseWareLinkService courseCourseWareLinkService;
	
	
	public IDaoSupport getDaoSupport() {
		return scormCmiIteminfoDao;
	}

	public ScormCmiIteminfoValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiIteminfoValidCommond((ScormCmiIteminfoEntity) entity);
	}
	
	/**
	 * 获取ScoType和sco01的播放地址
	 * @param validCommond 课程validCommond
	 * @return CourseValidCommond
	 * @throws Exception
	 */
	public CourseValidCommond scormPlayUrl(CourseValidCommond validCommond) throws Exception { 
		// The given command is filled in place and also returned, so callers may use either
		// reference.
		CourseCourseWareLinkQueryCommond ccwlQueryCommond=new CourseCourseWareLinkQueryCommond();
		ccwlQueryCommond.setSearchCourseId(validCommond.getCourseId());
		List<CourseCourseWareLinkValidCommond> courseWareList=courseCourseWareLinkService.findAllList(ccwlQueryCommond);
		// With no linked courseware the command comes back untouched: no play URLs and no SCO type
		// are set.
		if(PropertyUtil.objectNotEmpty(courseWareList)){
			CourseCourseWareLinkValidCommond ccwlvCommond = courseWareList.get(0);
			CourseCourseWareLinkEntity courseCourseWareLink = (CourseCourseWareLinkEntity)ccwlvCommond.toEntity();//课程-课件关联关系表实体
			CourseWare courseWare = courseCourseWareLink.getCourseWare();//课件表实体
		
			String mediaUrl=systemParameterService.getSystemParameter("SysPara_MediaURL");
			String courseUrl=systemParameterService.getSystemParameter("SysPara_CourseURL");
			// Example: media parameter M and courseware code C7 give M/scormC7/sco01, and course
			// parameter K gives K/scormC7/file/. The trailing slash lets a launch page be appended
			// directly.
			validCommond.setMediaPlayUrl(mediaUrl+"/scorm"+courseWare.getCode()+"/sco01");
			validCommond.setCoursePlayUrl(courseUrl+"/scorm"+courseWare.getCode()+"/file"+"/");
			validCommond.setScoType(courseWare.getScormScoType());
		}
		return validCommond;
	}

	
	/**
	 * Combines the play URLs, the course's items and the student's core records into one
	 * ScormCourseInfo. The course and student ids come from the wrapper.
	 */
	@Override
	public ScormCourseInfo scormCourseLeftTree(
			ScormCourseDataWrap sormCourseDataWrap) throws Exception {
		ScormCourseInfo result = new ScormCourseInfo();
		CourseValidCommond validCommond=new CourseValidCommond();
		validCommond.setCourseId(sormCourseDataWrap.getCourseId());
		CourseValidCommond cValidCommond=scormPlayUrl(validCommond);
		List<ScormCourseLeftTree> scormCourseLeftTreeList = new ArrayList<ScormCourseLeftTree>();
		ScormCmiIteminfoQueryCommond sciQueryCommond = new ScormCmiIteminfoQueryCommond();
		sciQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		// The tree grouping below depends on this list's order: each second-level item must come
		// before its children.
		List<ScormCmiIteminfoValidCommond> scormCmiItemInfoList
		= (List<ScormCmiIteminfoValidCommond>) this.findAllList(sciQueryCommond);
		ScormCourseLeftTree scormCourseLeftTree = null;
		// Placeholder parent for child items that come before the first second-level item; it is
		// never added to the result.
		ScormCourseLeftTree tempOneLevel = new ScormCourseLeftTree();
		ScormCmiCoreQueryCommond sccQueryCommond = new ScormCmiCoreQueryCommond();
		sccQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		sccQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		List<ScormCmiCoreValidCommond> scormCmiCoreList = scormCmiCoreService.findAllList(sccQueryCommond);
		Map<String,String> lessonStatusMap = buildLessonStatusMap(scormCmiCoreList);
		for (ScormCmiIteminfoValidCommond commond : scormCmiItemInfoList) {
			// The node gets the item's own type as its SCO type. Its status is looked up by SCORM
			// identifier, and is null when the student has no core record for it.
			scormCourseLeftTree = bulidScormCourseLeftTree(commond
					,cValidCommond.getCoursePlayUrl()
					,cValidCommond.getMediaPlayUrl()
					,lessonStatusMap.get(commond.getScormIdentifier())
					,commond.getType());
			// A second-level item opens a new top-level entry and becomes the parent of the deeper
			// items that follow; its starting status is its own mapped status.
			if(scormCourseLeftTree.getTheLevel() == 2){
				List<ScormCourseLeftTree> subNode = new ArrayList<ScormCourseLeftTree>();
				scormCourseLeftTree.setSubNode(subNode);
				tempOneLevel = scormCourseLeftTree;
				scormCourseLeftTreeList.add(tempOneLevel);
			}else if(scormCourseLeftTree.getTheLevel() == 1){
				// 第一级节点不加入树
			}else{
				// The child's status is folded into the parent before the child is added, so
				// subNode.isEmpty() is true only for the first child.
				List<ScormCourseLeftTree> subNode = tempOneLevel.getSubNode();
				if(scormCourseLeftTree.getLessonStatus() != null){
					// An incomplete child marks the parent incomplete, and later completed
					// children leave it so, because completed is kept only for a first child or an
					// already completed parent.
					if("incomplete".equals(scormCourseLeftTree.getLessonStatus())){
						tempOneLevel.setLessonStatus("incomplete"); 
					}else if("completed".equals(scormCourseLeftTree.getLessonStatus())){
						// Trace: children completed, completed, null give the parent completed,
						// completed, then incomplete. With a null parent, a null first child
						// leaves it null and a completed second child makes it incomplete.
						// Statuses other than these two leave the parent unchanged.
						if(subNode.isEmpty()){
							tempOneLevel.setLessonStatus("completed");
						}else if("completed".equals(tempOneLevel.getLessonStatus())){
							tempOneLevel.setLessonStatus("completed");
						}else if(tempOneLevel.getLessonStatus() == null){
							tempOneLevel.setLessonStatus("incomplete");
						}
					}
				}else{
					// A child with no recorded status turns a completed parent incomplete and
					// leaves a null or incomplete parent unchanged.
					if("completed".equals(tempOneLevel.getLessonStatus())){
						tempOneLevel.setLessonStatus("incomplete");
					}
				}
				subNode.add(scormCourseLeftTree);
			}
		}
		//默认ContentUrl生成
		for (ScormCmiIteminfoValidCommond commond : scormCmiItemInfoList) {
			// The first item in list order with a non-empty launch page becomes the default. If
			// none has one, the default URL and SCO id stay unset.
			if(commond.getLaunch() != null && !commond.getLaunch().equals("")){
				result.setDefuatContentUrl(cValidCommond.getCoursePlayUrl() + commond.getLaunch() +"?"
						+"inimedia"
						+"="+cValidCommond.getMediaPlayUrl());
				result.setDefuatScoId(commond.getScormIdentifier());
				break;
			}
		}
		result.setCouseName(cValidCommond.getCourseName());
		// The SCO type is the courseware's, set by scormPlayUrl.
		result.setScormScoType(cValidCommond.getScoType());
		result.setScormCourseLeftTreeList(scormCourseLeftTreeList);
		return result;
	}
	
	/**
	 * Keys core records by SCO id; a repeated SCO id keeps the later record's status.
	 */
	private Map<String,String> buildLessonStatusMap(List<ScormCmiCoreValidCommond> scormCmiCoreList) throws Exception{
		Map<String,String> lessonStatusMap = new HashMap<String,String>();
		for (ScormCmiCoreValidCommond commond : scormCmiCoreList) {
			lessonStatusMap.put(commond.getScoId(), commond.getLessonStatus());
		}
		return lessonStatusMap;
	}
	private ScormCourseLeftTree bulidScormCourseLeftTree(ScormCmiIteminfoValidCommond sciValidCommond
			,String launchUrlWithoutPageUrl
			,String mediaUrl,String lessonStatus,String scoType){
		ScormCourseLeftTree scormCourseLeftTree = new ScormCourseLeftTree();
		scormCourseLeftTree.setTitle(sciValidCommond.getTitle());
		// Example: K/scormC7/file/ plus launch page index.htm and media URL M/scormC7/sco01 give
		// K/scormC7/file/index.htm?inimedia=M/scormC7/sco01. The media URL is not encoded.
		scormCourseLeftTree.setUrl(launchUrlWithoutPageUrl + sciValidCommond.getLaunch() +"?"
				+"inimedia"
				+"="+mediaUrl);
		scormCourseLeftTree.setTheLevel(sciValidCommond.getTheLevel());
		scormCourseLeftTree.setScormIdentifier(sciValidCommond.getScormIdentifier());
		scormCourseLeftTree.setLessonStatus(lessonStatus);
		scormCourseLeftTree.setScoType(scoType);
		return scormCourseLeftTree;
	}
}
