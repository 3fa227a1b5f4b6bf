package com.jalrinix.ol.module.usercoursetargetexam.bean;

/**
 * Exam-state and description fields added on top of a target-course row, used as one per-course
 * result in the exam report.
 */
public class UserCourseTargetExamQueryBean extends TargetCourseQueryBean {
	
	/**
	 * 查询条件 考试结果
	 */
	private String examState;
	/**
	 * 查询条件 课程关联靶向认定记录状态
	 */
	private Integer examTargetState;
	/**
	 * 查询条件
	 * 用户ID,可以为空(空时搜索所有用户)
	 */
	private String userId;
	
	/**
	 * 查询条件
	 * 课程mainid
	 */
	private String courseId;
	/**
	 * 课程通过详情
	 */
	private String coursePassDetails;
	/**
	 * 未通过的靶向认定名称组
	 */
	private String noPassTargetNames;
	/**
	 * 考试描述
	 */
	private String examDesc;
	
	 /**
	  * Only the course id, exam state and description are set; every other field, including
	  * userId, stays null.
	  */
	 public static final UserCourseTargetExamQueryBean toQueryBean(String courseId,String examState,String examDesc){
		 UserCourseTargetExamQueryBean bean =new UserCourseTargetExamQueryBean();
		 bean.setCourseId(courseId);
		 bean.setExamState(examState);
		 bean.setExamDesc(examDesc);
		 return bean;
	 }

	/**
	 * @return the examState
	 */
	public String getExamState() {
		return examState;
	}

	/**
	 * @param examState the examState to set
	 */
	public void setExamState(String examState) {
		this.examState = examState;
	}

	/**
	 * @return the examTargetState
	 */
	public Integer getExamTargetState() {
		return examTargetState;
	}

	/**
	 * @param examTargetState the examTargetState to set
	 */
	public void setExamTargetState(Integer examTargetState) {
		this.examTargetState = examTargetState;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the courseId
	 */
	@Override
	public String getCourseId() {
		return courseId;
	}

	/**
	 * @param courseId the courseId to set
	 */
	@Override
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}


	public String getCoursePassDetails() {
		return coursePassDetails;
	}

	public void setCoursePassDetails(String coursePassDetails) {
		this.coursePassDetails = coursePassDetails;
	}

	/**
	 * @return the noPassTargetNames
	 */
	public String getNoPassTargetNames() {
		return noPassTargetNames;
	}

	/**
	 * @param noPassTargetNames the noPassTargetNames to set
	 */
	public void setNoPassTargetNames(String noPassTargetNames) {
		this.noPassTargetNames = noPassTargetNames;
	}

	/**
	 * @return the examDesc
	 */
	public String getExamDesc() {
		return examDesc;
	}

	/**
	 * @param examDesc the examDesc to set
	 */
	public void setExamDesc(String examDesc) {
		this.examDesc = examDesc;
	}

	
}
