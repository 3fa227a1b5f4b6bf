/*
 * Builds the course page model and forwards session and progress calls to the DAO. The tree
 * builder reads four config strings and the course record to form a launch base and a media path.
 * It then loads the course items and the student's per-SCO statuses and walks the items in order:
 * chapters open a new sub-list, and sections join the latest chapter and fold their status into
 * it. A second pass picks the default launch, and the remaining methods each make one DAO call
 * through scormDao.
 */
package com.jalrinix.relay.scorm.service.impl;

import com.jalrinix.relay.ol.course.domain.CourseInfo;
import com.jalrinix.relay.scorm.dao.IScormDao;
import com.jalrinix.relay.scorm.dao.impl.ScormDaoImpl;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.domain.ScormCmiCore;
import com.jalrinix.relay.scorm.domain.ScormCmiItemInfo;
import com.jalrinix.relay.scorm.domain.ScormCourseInfo;
import com.jalrinix.relay.scorm.domain.ScormCourseLeftTree;
import com.jalrinix.relay.scorm.service.IScormService;
import com.jalrinix.relay.utils.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScormServiceImpl implements IScormService {
	
	/**
	 * Each service instance builds its own ScormDaoImpl, and every DAO call below goes through
	 * this field.
	 */
	private IScormDao scormDao = new ScormDaoImpl();
	
	/**
	 * 获取课程左侧目录树及默认访问信息
	 * @param courseNumber-课程编号
	 * @param studentID-学员ID
	 * @return ScormCourseInfo-课程信息
	 * @throws Exception
	 */
	@Override
	public ScormCourseInfo getScormCourseLeftTreeList(String courseNumber,String studentID) throws Exception{
		//媒体参数名称
		String mediaParaName = Config.getString("mediaParaName");
		//媒体服务地址
		String mediaUrl = Config.getString("mediaUrl");
		//课程应用URL
		String courseAppUrl = Config.getString("courseAppUrl");
		//课程根目录
		String scormCourseRootDir = Config.getString("scormCourseRootDir");
		//课程开发商目录
		String manufacturerDir = "";
		//课程目录
		String courseDir = "";
		//不含SCO页面URL的课程访问地址
		String launchUrlWithoutPageUrl = "";
		//返回值
		ScormCourseInfo result = new ScormCourseInfo();
		//课程信息
		CourseInfo scormCourseInfo = scormDao.getCourseInfoByCourseNumber(courseNumber);
		// Requires the course to exist, because its manufacturer and course directory names fix
		// both paths below.
		manufacturerDir = scormCourseInfo.getManufacturerDir();
		courseDir = scormCourseInfo.getCourseDir();
		// With courseAppUrl "A/", root "R", manufacturer "M" and course dir "D" this yields
		// "A/R/M/D/"; the media path below is built the same way from mediaUrl but has no trailing
		// slash.
		launchUrlWithoutPageUrl = courseAppUrl+scormCourseRootDir+"/"+manufacturerDir+"/"+courseDir+"/";
		// mediaUrl is replaced by its course-specific value, and only this value is sent as the
		// media parameter.
		mediaUrl = mediaUrl+scormCourseRootDir+"/"+manufacturerDir+"/"+courseDir;
		
		List<ScormCourseLeftTree> scormCourseLeftTreeList = new ArrayList<ScormCourseLeftTree>();
		List<ScormCmiItemInfo> scormCmiItemInfoList = scormDao.getScormCmiItemInfoByCourseNumber(courseNumber);
		// Tracks the current chapter and starts as a blank placeholder with no sub-node list, so
		// the items must place each section after a level-2 chapter.
		ScormCourseLeftTree tempOneLevel = new ScormCourseLeftTree();
		List<ScormCmiCore> scormCmiCoreList = scormDao.listScormCmiCore(courseNumber,studentID);
		// Keyed by scoID, so a SCO with no record looks up null, and a duplicate scoID keeps the
		// last record listed.
		Map lessonStatusMap = buildLessonStatusMap(scormCmiCoreList);
		for(int i=0;i<scormCmiItemInfoList.size();i++){
			ScormCmiItemInfo scormCmiItemInfo = scormCmiItemInfoList.get(i);
			// Status is looked up by the item's scormIdentifier, which must equal a core record's
			// scoID to find a value.
			ScormCourseLeftTree scormCourseLeftTree = bulidScormCourseLeftTree(scormCmiItemInfo,launchUrlWithoutPageUrl,mediaUrl,mediaParaName,(String)lessonStatusMap.get(scormCmiItemInfo.getScormIdentifier()),scormCmiItemInfo.getType());
			// Level 2 is a chapter: it gets a fresh list, joins the top-level list and becomes the
			// node later sections attach to; level 1 is skipped.
			if(scormCourseLeftTree.getTheLevel()==2){
				List<ScormCourseLeftTree> subNode= new ArrayList();
				scormCourseLeftTree.setSubNode(subNode);
				tempOneLevel = scormCourseLeftTree;
				scormCourseLeftTreeList.add(tempOneLevel);
			}else if(scormCourseLeftTree.getTheLevel()==1){
				//什么也不做
			}else{
				// Any level other than 1 and 2 counts as a section of the current chapter;
				// subNode.isEmpty below runs before the add, so it is true only for the chapter's
				// first section.
				List<ScormCourseLeftTree> subNode = tempOneLevel.getSubNode();
				//节节点：根据其学习状态更新所属章节点的学习状态
				if (scormCourseLeftTree.getLessonStatus()!=null) {
					// The chapter starts with its own recorded status. For sections completed,
					// missing, completed: the first, with an empty list, sets completed; the
					// missing one turns it into incomplete; the third leaves incomplete as is.
					// Statuses other than these two leave the chapter unchanged.
					if ("incomplete".equals(scormCourseLeftTree.getLessonStatus())) {
						tempOneLevel.setLessonStatus("incomplete");
					}else if ("completed".equals(scormCourseLeftTree.getLessonStatus())) {
						if (subNode.isEmpty()) {
							tempOneLevel.setLessonStatus("completed");
						}else {
							if("completed".equals(tempOneLevel.getLessonStatus())){
								tempOneLevel.setLessonStatus("completed");
							}else if (tempOneLevel.getLessonStatus()==null) {
								tempOneLevel.setLessonStatus("incomplete");
							}
						}
					}
				}else {
					// A section with no record turns a completed chapter into incomplete; any
					// other chapter status stays.
					if("completed".equals(tempOneLevel.getLessonStatus())){
						tempOneLevel.setLessonStatus("incomplete");
					}
				}
				// Sections are appended in item order, so the tree keeps the DAO's ordering.
				subNode.add(scormCourseLeftTree);
			}
		}
		
		// The default launch is the first item in list order with a non-empty launch, at any
		// level; if no item has one, both defaults stay null.
		for(int i=0;i<scormCmiItemInfoList.size();i++){
			ScormCmiItemInfo scormCmiItemInfo = scormCmiItemInfoList.get(i);
			if(scormCmiItemInfo.getLaunch()!=null&&!scormCmiItemInfo.getLaunch().equals("")){
				// With launch "p.html", mediaParaName "m" and media path "X", the URL is the
				// launch base followed by "p.html?m=X".
				result.setDefuatContentUrl(launchUrlWithoutPageUrl+scormCmiItemInfo.getLaunch()+"?"+mediaParaName+"="+mediaUrl);
				result.setDefuatScoId(scormCmiItemInfo.getScormIdentifier());
				break;
			}
		}
		
		// The name and SCO type come straight from the course record, not from the items.
		result.setCouseName(scormCourseInfo.getCourseName());
		result.setScormScoType(scormCourseInfo.getScormScoType());
		result.setScormCourseLeftTreeList(scormCourseLeftTreeList);
		return result;
	}
	
	/**
	 * Passes the arguments to the DAO unchanged.
	 */
	@Override
	public void saveOrUpdateEnterTimeInfo(String courseNumber,String studentId,String scormSessionId) throws Exception {
		scormDao.saveOrUpdateEnterTimeInfo(courseNumber, studentId, scormSessionId);
		
	}

	/**
	 * Returns whatever SCO data the DAO loads for this course, SCO and student.
	 */
	@Override
	public SCOData initCourseData(String courseNumber, String scoId,
			String studentID) throws Exception {
		return scormDao.initCourseData(courseNumber, scoId,studentID);
	}

	/**
	 * Passes the SCO data and keys to the DAO unchanged.
	 */
	@Override
	public void updateCourseProcessData(SCOData scoData,
			String courseNumber,String studentId,String scoId) throws Exception {
		scormDao.updateCourseProcessData(scoData, courseNumber,studentId,scoId);
		
	}

	/**
	 * Passes the arguments to the DAO unchanged.
	 */
	@Override
	public void updateCourseExistTimeInfo(String courseNumber, String studentId,String scormSessionId)
			throws Exception {
		scormDao.updateCourseExistTimeInfo(courseNumber, studentId, scormSessionId);
		
	}

	@Override
	public void updateCourseDataForFinsh(String courseNumber,String studentId,
			String scormSessionId) throws Exception{
		// Finishing only updates the session time info; no progress data is saved here.
		updateCourseExistTimeInfo(courseNumber, studentId, scormSessionId);
		
		
	}
	
	
	/**
	 * Copies the title, level and identifier from the item and adds the status and type passed in;
	 * the url is the launch base, the launch page, then "?" with the media parameter name and
	 * path.
	 */
	private ScormCourseLeftTree bulidScormCourseLeftTree(ScormCmiItemInfo scormCmiItemInfo,String launchUrlWithoutPageUrl,String mediaUrl,String mediaParaName,String lessonStatus,String scoType){
		ScormCourseLeftTree scormCourseLeftTree = new ScormCourseLeftTree();
		scormCourseLeftTree.setTitle(scormCmiItemInfo.getTitle());
		scormCourseLeftTree.setUrl(launchUrlWithoutPageUrl+scormCmiItemInfo.getLaunch()+"?"+mediaParaName+"="+mediaUrl);
		scormCourseLeftTree.setTheLevel(scormCmiItemInfo.getTheLevel());
		scormCourseLeftTree.setScormIdentifier(scormCmiItemInfo.getScormIdentifier());
		scormCourseLeftTree.setLessonStatus(lessonStatus);
		scormCourseLeftTree.setScoType(scoType);
		return scormCourseLeftTree;
	}

	/**
	 * Maps each core record's scoID to its lessonStatus; an empty list gives an empty map, and
	 * HashMap accepts null keys and values.
	 */
	private Map buildLessonStatusMap(List<ScormCmiCore> scormCmiCoreList) throws Exception{
		Map lessonStatusMap = new HashMap();
		for(ScormCmiCore scormCmiCore:scormCmiCoreList){
				lessonStatusMap.put(scormCmiCore.getScoID(), scormCmiCore.getLessonStatus());
		}

		return lessonStatusMap;
	}

	/**
	 * This overload also hands the class ID and study source to the DAO unchanged.
	 */
	@Override
	public void saveOrUpdateEnterTimeInfo(String courseNumber,
			String studentId, String scormSessionId, String classID,
			Integer studySource) throws Exception {
		scormDao.saveOrUpdateEnterTimeInfo( courseNumber,
				 studentId,  scormSessionId,  classID,
				 studySource);
		
	}
	
}
