/*
 * Command view of one high-score row that holds an AiccCsHighScoreEntity and forwards every getter
 * and setter to it, so the command keeps no state of its own. toEntity hands back that same
 * instance, and the audit annotations attach a label to each exposed property.
 */
package com.jalrinix.relay.aicc.cshighscore.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.relay.aicc.cshighscore.domain.AiccCsHighScoreEntity;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 模块:aiccchscore表，保存学习者在某个课程session里的最高分数和学习状态表单验证对象
 */
public class AiccCsHighScoreValidCommond implements ICommond {
		
	private AiccCsHighScoreEntity aiccCsHighScoreEntity;
	
	/**
	 * Creates a fresh empty entity, used when building a new row as addHighScore does.
	 */
	public AiccCsHighScoreValidCommond(){
		aiccCsHighScoreEntity = new AiccCsHighScoreEntity();
	}
	
	/**
	 * Wraps an existing entity, as the service's toCommond does for loaded rows; later setter
	 * calls change that entity directly.
	 */
	public AiccCsHighScoreValidCommond(AiccCsHighScoreEntity aiccCsHighScoreEntity){
		this.aiccCsHighScoreEntity =aiccCsHighScoreEntity;
	}
	
	/**
	 * Excluded from auditing, while getId below exposes the same value with an audit label.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return this.aiccCsHighScoreEntity.getId();
	}

	public IBaseEntity toEntity() {
		return aiccCsHighScoreEntity;
	}

	@AuditProperty("主键")
	public String getId() {
		return  this.aiccCsHighScoreEntity.getId();
	}

	public void setId(String id) {
		this.aiccCsHighScoreEntity.setId(id);
	}

	@AuditProperty("课程ID")
	public String getCourseId() {
		return aiccCsHighScoreEntity.getCourseId();
	}


	public void setCourseId(String courseId) {
		aiccCsHighScoreEntity.setCourseId(courseId);
	}
	
	
	@AuditProperty("学员ID")
	public String getStudentId() {
		return aiccCsHighScoreEntity.getStudentId();
	}

	public void setStudentId(String studentId) {
		aiccCsHighScoreEntity.setStudentId(studentId);
	}
	
	@AuditProperty("得分")
	public Integer getHighScore() {
		return aiccCsHighScoreEntity.getHighScore();
	}
	
	public void setHighScore(Integer highScore) {
		aiccCsHighScoreEntity.setHighScore(highScore);
	}
	
	@AuditProperty("状态")
	public String getHighStatus() {
		return aiccCsHighScoreEntity.getHighStatus();
	}

	public void setHighStatus(String highStatus) {
		aiccCsHighScoreEntity.setHighStatus(highStatus);
	}
	
	@AuditProperty("日期")
	public Date getFirstDate() {
		return aiccCsHighScoreEntity.getFirstDate();
	}

	public void setFirstDate(Date firstDate) {
		aiccCsHighScoreEntity.setFirstDate(firstDate);
	}
	
	@AuditProperty("ID")
	public String getSessionId() {
		return aiccCsHighScoreEntity.getSessionId();
	}

	public void setSessionId(String sessionId) {
		aiccCsHighScoreEntity.setSessionId(sessionId);
	}
	/**
	 * 预览分数
	 */
	@AuditProperty("得分")
	public Integer getBrowseScore() {
		return aiccCsHighScoreEntity.getBrowseScore();
	}
	
	public void setBrowseScore(Integer browseScore) {
		aiccCsHighScoreEntity.setBrowseScore(browseScore);
	}
	/**
	 * 预览完成时间
	 */
	@AuditProperty("日期")
	public String getBrowseCompletedDate() {
		return aiccCsHighScoreEntity.getBrowseCompletedDate();
	}

	public void setBrowseCompletedDate(String browseCompletedDate) {
		aiccCsHighScoreEntity.setBrowseCompletedDate(browseCompletedDate);
	}
	
}
