/*
 * Query and work object for mobile study. Beside the paging of BasePageQueryCommond, it carries
 * search filters (user, course, year, classes, course list, cached course ids). It also carries an
 * upload's intermediate data: the raw record text, the records read from it, and the course,
 * category, tree-path and group lists used afterwards. Every value is set and read by callers; the
 * class does nothing to any of them, so each later step depends on an earlier one having filled
 * its inputs.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;

import java.util.List;
import java.util.Map;

/**
 * 移动学习的查询条件，也带着上传学习记录及其后计算目标通过情况所用的中间数据
 */
public class MobileCourseQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	private String searchUserId;
	private String searchCourseId;
	/** 目标年度 */
	private String searchYear;
	/** 班级ID集合 */
	private String[] searchClassIDs;
	/**
	 * A list-valued course filter held beside the single searchCourseId. Neither is derived from
	 * the other here.
	 */
	private List<String> searchCourseIds;
	/** 移动端缓存的课程ID，逗号分隔 */
	private String mCourseIDs;
	/** 上传的学习记录（JSON） */
	private String studyRecoedStr;
	/**
	 * Records read from studyRecoedStr. The class never parses that text itself, so a caller must
	 * fill this list before any step reads it.
	 */
	private List<StudyRecordBean> studyRecordList;
	/** 学习记录涉及的课程ID */
	private Map<String, String> courseIds;
	/** 目标规则中的课程分类ID */
	private List<String> courseCates;
	/** 课程分类的树路径 */
	private List<String> treepaths;
	/** 目标规则中的课程组ID */
	private List<String> courseGroups;

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchYear() {
		return searchYear;
	}

	public void setSearchYear(String searchYear) {
		this.searchYear = searchYear;
	}

	public String[] getSearchClassIDs() {
		return searchClassIDs;
	}

	public void setSearchClassIDs(String[] searchClassIDs) {
		this.searchClassIDs = searchClassIDs;
	}

	public List<String> getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(List<String> searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	/**
	 * The accessor names getmCourseIDs and setmCourseIDs make the JavaBeans property name
	 * mCourseIDs. Renaming them to getMCourseIDs would change the property to MCourseIDs and break
	 * binding by the old name.
	 */
	public String getmCourseIDs() {
		return mCourseIDs;
	}

	public void setmCourseIDs(String mCourseIDs) {
		this.mCourseIDs = mCourseIDs;
	}

	public String getStudyRecoedStr() {
		return studyRecoedStr;
	}

	public void setStudyRecoedStr(String studyRecoedStr) {
		this.studyRecoedStr = studyRecoedStr;
	}

	public List<StudyRecordBean> getStudyRecordList() {
		return studyRecordList;
	}

	public void setStudyRecordList(List<StudyRecordBean> studyRecordList) {
		this.studyRecordList = studyRecordList;
	}

	public Map<String, String> getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(Map<String, String> courseIds) {
		this.courseIds = courseIds;
	}

	/**
	 * Category ids, tree paths and group ids are three separate lists with no link kept between
	 * them here. If positions must match across lists, the caller has to keep them aligned.
	 */
	public List<String> getCourseCates() {
		return courseCates;
	}

	public void setCourseCates(List<String> courseCates) {
		this.courseCates = courseCates;
	}

	public List<String> getTreepaths() {
		return treepaths;
	}

	public void setTreepaths(List<String> treepaths) {
		this.treepaths = treepaths;
	}

	public List<String> getCourseGroups() {
		return courseGroups;
	}

	public void setCourseGroups(List<String> courseGroups) {
		this.courseGroups = courseGroups;
	}
}
