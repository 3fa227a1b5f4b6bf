/*
 * Form command for posting appraisals that wraps one Appraise entity. The commont* and userid
 * accessors read and write straight through to that entity. The remaining fields (type code, uId,
 * source and target ids, option codes, scores, course and contributors) live only on the command.
 * getEntityID and toEntity expose the same wrapped instance, so anything bound through the
 * delegating setters is already in the entity toEntity returns. The controller sets uId from the
 * session before calling the service and writes targetId back afterwards for the next view.
 */
package com.jalrinix.ol.module.appraise.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.contributor.domain.Contributor;

import java.io.Serializable;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 课程评论
 *
 */
public class AppraiseValidCommond implements ICommond {
	
	/**
	 * Never reassigned after construction, and every delegating accessor goes through it, so it
	 * must not be null.
	 */
	private Appraise appraise;
	/**评论类型编码*/
	private Integer commontTypeCode;
	/**用户id*/
	private String uId;
	/**评论来源id*/
	private String sourceId;
	/**评论对象id*/
	private String targetId;
	/**课程或教师评分选项id*/
	private String[] commontOptionCode;
	/**评分值*/
	private Double[] commontScores;
	 /**课程编号*/
	private String courseId;
	/**
	 * In the controller this list comes back from preAppraise, which is given only courseId and
	 * returns the course's contributors.
	 */
	private List<Contributor> contributorList;
	private String[] contributorIds;
	/**评分选项名称*/
	private String optionName;
	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	/**
	 * Spring builds bound command objects through the no-arg constructor. This constructor creates
	 * an empty Appraise so the delegating setters have an entity to write into.
	 */
	public AppraiseValidCommond(){
		appraise=new Appraise();
	}
	
	/**
	 * Keeps the given Appraise itself rather than a copy, so later setter calls change the
	 * caller's entity.
	 */
	public AppraiseValidCommond(Appraise appraise){
		this.appraise=appraise;
	}
	
	@Override
	public Serializable getEntityID() {
        return appraise.getCommontId();
    }

    public IBaseEntity toEntity() {
        // Returns the live wrapped instance, not a snapshot, so later setter calls still show up
        // in it.
        return appraise;
    }
    
    /**
     * 评论id
     */
    @NotBlank
    public String getCommontId() {
        return appraise.getCommontId();
    }

    public void setCommontId(String commontId) {
        this.appraise.setCommontId(commontId);
    }
    /**
     * 评论类型
     */
	public Integer getCommontType() {
		return appraise.getCommontType();
	}

	public void setCommontType(Integer commontType) {
		this.appraise.setCommontType(commontType);
	}
	/**
     * 教师或资源评分项
     */
	public BaseData getCommontOption() {
		return appraise.getCommontOption();
	}

	public void setCommontOption(BaseData commontOption) {
		this.appraise.setCommontOption(commontOption);
	}
	/**
     * 评论来源
     */
	public String getCommontSource() {
		return appraise.getCommontSource();
	}

	public void setCommontSource(String commontSource) {
		this.appraise.setCommontSource(commontSource);
	}
	/**
     *评论对像
     */
	public String getCommontTarget() {
		return appraise.getCommontTarget();
	}

	public void setCommontTarget(String commontTarget) {
		this.appraise.setCommontTarget(commontTarget);
	}
	/**
     * 评分值
     */
	public Double getCommontScore() {
		return appraise.getCommontScore();
	}

	public void setCommontScore(Double commontScore) {
		this.appraise.setCommontScore(commontScore);
	}
	/**
     * 用户id
     */
	public String getUserid() {
		return appraise.getUserid();
	}

	public void setUserid(String userid) {
		this.appraise.setUserid(userid);
	}

	public Integer getCommontTypeCode() {
		return commontTypeCode;
	}

	public void setCommontTypeCode(Integer commontTypeCode) {
		this.commontTypeCode = commontTypeCode;
	}

	/**
	 * The controller fills this from the session user before addAppraise or addTeacherAppraise.
	 * Unlike getUserid, it is not stored on the wrapped Appraise.
	 */
	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	/**
	 * addAppraise reads this as the course id, and it must be non-empty for the appraisal to be
	 * passed to the service.
	 */
	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	/**
	 * After saving, the controller overwrites this with the course id so the forwarded page knows
	 * which course or teacher view to show.
	 */
	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String[] getCommontOptionCode() {
		return commontOptionCode;
	}

	public void setCommontOptionCode(String[] commontOptionCode) {
		this.commontOptionCode = commontOptionCode;
	}

	public Double[] getCommontScores() {
		return commontScores;
	}

	public void setCommontScores(Double[] commontScores) {
		this.commontScores = commontScores;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public List<Contributor> getContributorList() {
		return contributorList;
	}

	public void setContributorList(List<Contributor> contributorList) {
		this.contributorList = contributorList;
	}

	public String[] getContributorIds() {
		return contributorIds;
	}

	public void setContributorIds(String[] contributorIds) {
		this.contributorIds = contributorIds;
	}

}
