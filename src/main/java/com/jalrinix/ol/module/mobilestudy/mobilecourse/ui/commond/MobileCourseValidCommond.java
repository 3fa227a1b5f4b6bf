/*
 * Passes the inputs of a course pass check between steps: category and group id maps, the course
 * rule commond and the user's targets. It is a plain holder and does no checking of its own.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond;

import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.TargetBean;

import java.util.List;
import java.util.Map;

/**
 * 计算课程通过情况时传递的数据：目标规则中的分类与课程组ID，课程考核规则及用户的目标
 */
public class MobileCourseValidCommond {

	/** 课程分类ID（键值相同） */
	private Map<String, String> courseCates;
	/** 课程组ID（键值相同） */
	private Map<String, String> courseGroups;
	/**
	 * Assessment rule values for the check. The field stays null until a caller sets it.
	 */
	private CourseRuleValidCommond courseRuleValidCommond;
	private List<TargetBean> targetList;

	public Map<String, String> getCourseCates() {
		return courseCates;
	}

	public void setCourseCates(Map<String, String> courseCates) {
		this.courseCates = courseCates;
	}

	public Map<String, String> getCourseGroups() {
		return courseGroups;
	}

	public void setCourseGroups(Map<String, String> courseGroups) {
		this.courseGroups = courseGroups;
	}

	public CourseRuleValidCommond getCourseRuleValidCommond() {
		return courseRuleValidCommond;
	}

	public void setCourseRuleValidCommond(CourseRuleValidCommond courseRuleValidCommond) {
		this.courseRuleValidCommond = courseRuleValidCommond;
	}

	/**
	 * The user's targets. The list is null until set, so loops over it need a null check first.
	 */
	public List<TargetBean> getTargetList() {
		return targetList;
	}

	public void setTargetList(List<TargetBean> targetList) {
		this.targetList = targetList;
	}
}
