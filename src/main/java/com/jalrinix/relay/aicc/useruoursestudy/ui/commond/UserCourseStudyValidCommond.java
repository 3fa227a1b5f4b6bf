/*
 * Command view of a single UserCourseStudyEntity. Every getter and setter reads or writes the
 * wrapped entity directly. So values set through the command appear on the object that toEntity
 * returns, which is that same instance. The @AuditProperty annotations give each property its
 * audit label, and @AuditIgnore leaves getEntityID out. Several labels are shared by more than one
 * property: 日期 on browseCompDate, firstDate and lastDate, 得分 on five getters, 状态 on two and ID on
 * two.
 */
package com.jalrinix.relay.aicc.useruoursestudy.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.relay.aicc.useruoursestudy.domain.UserCourseStudyEntity;

import java.io.Serializable;
import java.util.Date;

public class UserCourseStudyValidCommond implements ICommond {
	
	/**
	 * The only state. The no-argument constructor creates it empty, or the caller supplies it.
	 */
	private UserCourseStudyEntity userCourseStudyEntity;

	/**
	 * Starts with a fresh entity so that setters always have a non-null target.
	 */
	public UserCourseStudyValidCommond() {
		userCourseStudyEntity = new UserCourseStudyEntity();
	}

	/**
	 * Keeps the given reference. A null entity makes every accessor throw NullPointerException.
	 */
	public UserCourseStudyValidCommond(
			UserCourseStudyEntity userCourseStudyEntity) {
		this.userCourseStudyEntity = userCourseStudyEntity;
	}

	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return userCourseStudyEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, so later setter calls still change the returned entity.
	 */
	@Override
	public IBaseEntity toEntity() {
		return userCourseStudyEntity;
	}

	@AuditProperty(value = "ID")
	public String getId() {
		return userCourseStudyEntity.getId();
	}

	public void setId(String id) {
		this.userCourseStudyEntity.setId(id);
	}

	@AuditProperty(value = "attemptNumber")
	public Integer getAttemptNumber() {
		return userCourseStudyEntity.getAttemptNumber();
	}

	public void setAttemptNumber(Integer attemptNumber) {
		this.userCourseStudyEntity.setAttemptNumber(attemptNumber);
	}

	@AuditProperty(value = "blockHighNum")
	public Integer getBlockHighNum() {
		return userCourseStudyEntity.getBlockHighNum();
	}

	public void setBlockHighNum(Integer blockHighNum) {
		this.userCourseStudyEntity.setBlockHighNum(blockHighNum);
	}

	/**
	 * Held as a String, unlike firstDate and lastDate, which are Date values, though all three
	 * share the 日期 label.
	 */
	@AuditProperty(value = "日期")
	public String getBrowseCompDate() {
		return userCourseStudyEntity.getBrowseCompDate();
	}

	public void setBrowseCompDate(String browseCompDate) {
		this.userCourseStudyEntity.setBrowseCompDate(browseCompDate);
	}

	/**
	 * browseScore is an Integer, while the other 得分 properties highScore, lastScore and premScore
	 * are Strings.
	 */
	@AuditProperty(value = "得分")
	public Integer getBrowseScore() {
		return userCourseStudyEntity.getBrowseScore();
	}

	public void setBrowseScore(Integer browseScore) {
		this.userCourseStudyEntity.setBrowseScore(browseScore);
	}
	
	@AuditProperty(value = "课程编码")
	public String getCourseNumber() {
		return userCourseStudyEntity.getCourseNumber();
	}

	public void setCourseNumber(String courseNumber) {
		this.userCourseStudyEntity.setCourseNumber(courseNumber);
	}
	
	@AuditProperty(value = "developerid")
	public String getDeveloperId() {
		return userCourseStudyEntity.getDeveloperId();
	}

	public void setDeveloperId(String developerId) {
		this.userCourseStudyEntity.setDeveloperId(developerId);
	}

	/**
	 * firstDate and lastDate are java.util.Date values taken straight from the entity.
	 */
	@AuditProperty(value = "日期")
	public Date getFirstDate() {
		return userCourseStudyEntity.getFirstDate();
	}

	public void setFirstDate(Date firstDate) {
		this.userCourseStudyEntity.setFirstDate(firstDate);
	}

	@AuditProperty(value = "得分")
	public String getHighScore() {
		return userCourseStudyEntity.getHighScore();
	}

	public void setHighScore(String highScore) {
		this.userCourseStudyEntity.setHighScore(highScore);
	}

	/**
	 * highStatus and lastStatus share the 状态 label.
	 */
	@AuditProperty(value = "状态")
	public String getHighStatus() {
		return userCourseStudyEntity.getHighStatus();
	}

	public void setHighStatus(String highStatus) {
		this.userCourseStudyEntity.setHighStatus(highStatus);
	}

	@AuditProperty(value = "日期")
	public Date getLastDate() {
		return userCourseStudyEntity.getLastDate();
	}

	public void setLastDate(Date lastDate) {
		this.userCourseStudyEntity.setLastDate(lastDate);
	}

	@AuditProperty(value = "得分")
	public String getLastScore() {
		return userCourseStudyEntity.getLastScore();
	}

	public void setLastScore(String lastScore) {
		this.userCourseStudyEntity.setLastScore(lastScore);
	}

	@AuditProperty(value = "状态")
	public String getLastStatus() {
		return userCourseStudyEntity.getLastStatus();
	}

	public void setLastStatus(String lastStatus) {
		this.userCourseStudyEntity.setLastStatus(lastStatus);
	}

	@AuditProperty(value = "章节地址")
	public String getLessonLocation() {
		return userCourseStudyEntity.getLessonLocation();
	}

	public void setLessonLocation(String lessonLocation) {
		this.userCourseStudyEntity.setLessonLocation(lessonLocation);
	}

	@AuditProperty(value = "得分")
	public String getPremScore() {
		return userCourseStudyEntity.getPremScore();
	}

	public void setPremScore(String premScore) {
		this.userCourseStudyEntity.setPremScore(premScore);
	}

	/**
	 * scoreFlag is an Integer and shares the 得分 label with the score properties.
	 */
	@AuditProperty(value = "得分")
	public Integer getScoreFlag() {
		return userCourseStudyEntity.getScoreFlag();
	}

	public void setScoreFlag(Integer scoreFlag) {
		this.userCourseStudyEntity.setScoreFlag(scoreFlag);
	}

	/**
	 * Labelled ID, the same label as getId, although it reads the session id and not the entity
	 * id.
	 */
	@AuditProperty(value = "ID")
	public String getSessionId() {
		return userCourseStudyEntity.getSessionId();
	}

	public void setSessionId(String sessionId) {
		this.userCourseStudyEntity.setSessionId(sessionId);
	}

	/**
	 * studentId is the property that UserCourseStudyDaoImpl filters with searchStudentId.
	 */
	@AuditProperty(value = "学员ID")
	public String getStudentId() {
		return userCourseStudyEntity.getStudentId();
	}

	public void setStudentId(String studentId) {
		this.userCourseStudyEntity.setStudentId(studentId);
	}

	/**
	 * systemId is the property that UserCourseStudyDaoImpl filters with searchSystemId.
	 */
	@AuditProperty(value = "系统ID")
	public String getSystemId() {
		return userCourseStudyEntity.getSystemId();
	}

	public void setSystemId(String systemId) {
		this.userCourseStudyEntity.setSystemId(systemId);
	}

	/**
	 * Total time is kept as a String, not as a number.
	 */
	@AuditProperty(value = "时长")
	public String getTotalTime() {
		return userCourseStudyEntity.getTotalTime();
	}

	public void setTotalTime(String totalTime) {
		this.userCourseStudyEntity.setTotalTime(totalTime);
	}
	
}
