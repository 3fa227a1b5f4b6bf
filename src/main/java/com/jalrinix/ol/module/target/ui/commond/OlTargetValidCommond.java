/*
 * Binds form input for creating or editing a target onto a wrapped OlTarget entity, with most
 * accessors delegating straight to that entity. The date properties convert between text and Date
 * on the way in and out, while a few extra fields (unit strings, department id, edit flag, batch
 * ids, time range) live only in this object and never reach the entity. toEntity and getEntityID
 * expose the same wrapped instance the setters wrote to, so the setters must run before the entity
 * is read or saved.
 */
package com.jalrinix.ol.module.target.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.hibernate.validator.constraints.NotBlank;

public class OlTargetValidCommond implements ICommond { 

    private OlTarget olTarget;
    
    //周期单元格式
    private String periodsUnitStr;
    //间隔单元格式
    private String intervalUnitStr;
    //创建者部门编号
    private String createDepId;
    //判断是否是修改 还是 新增
    private String updateActiveState;
    //批量参数
    private String[] Ids;
    //开始时间
    private String nbTime;
    //结束时间
    private String neTime;
    
    /**
     * Starts with a fresh OlTarget, so every delegating setter has an object to write to, and a
     * newly bound command has a blank entity with a null id.
     */
    public OlTargetValidCommond(){
        olTarget = new OlTarget();
    }
    
    /**
     * Wraps the given entity by reference, so each setter changes that caller's object directly.
     * Passing null leaves every delegating accessor failing with a NullPointerException.
     */
    public OlTargetValidCommond(OlTarget olTarget){
    	this.olTarget = olTarget;
    }
    @Override
    public Serializable getEntityID() {
    	return olTarget.getId();
    }

    /**
     * Returns the wrapped entity itself, so it carries every value the setters have written so
     * far.
     */
    public IBaseEntity toEntity(){
        return olTarget;
    }

    /**
     * Hibernate Validator rejects a null id, or one that is empty after trimming, whenever this
     * command is validated.
     */
    @NotBlank
    public String getId() {
        return olTarget.getId();
    }

    public void setId(String id) {
        olTarget.setId(id);
    }

    public String getTargetName() {
        return olTarget.getTargetName();
    }

    public void setTargetName(String targetName) {
        olTarget.setTargetName(targetName);
    }

    public Integer getPeriods() {
        return olTarget.getPeriods();
    }

    public void setPeriods(Integer periods) {
        olTarget.setPeriods(periods);
    }

    public BaseData getPeriodsUnit() {
        return olTarget.getPeriodsUnit();
    }

    public void setPeriodsUnit(BaseData periodsUnit) {
        olTarget.setPeriodsUnit(periodsUnit);
    }

    /**
     * Shows the start date as date-only text, which is the same pattern setStartDate reads back.
     */
    public String getStartDate() {
    	return DateUtil.getDateString(olTarget.getStartDate(), "yyyy-MM-dd");
    }

	/**
	 * If the text does not match yyyy-MM-dd, the stack trace is printed and the entity keeps its
	 * previous start date, so the caller gets no error.
	 */
	public void setStartDate(String startDate) {
		try {
			olTarget.setStartDate(DateUtil.getDateByString(startDate, "yyyy-MM-dd"));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the start date, the end date comes out with a 24-hour time of day. An empty end date
	 * gives the empty string instead of null.
	 */
	public String getEndDate() {
		if(PropertyUtil.objectNotEmpty(olTarget.getEndDate())){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 	return sdf.format(olTarget.getEndDate());
		}else{
			return "";
		}
	}

	// 结束日期取当天最后一秒
	public void setEndDate(String endDate) {
		// Null or empty input is skipped, so the entity keeps its earlier end date.
		if(PropertyUtil.objectNotEmpty(endDate)){
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
				String date = sdf2.format(sdf.parse(endDate));
				// The parsed day starts at midnight, and adding 23 hours, 59 minutes and 59
				// seconds moves it to 23:59:59 of that same day. Range checks therefore include
				// the whole final day.
				Calendar cal = Calendar.getInstance();
				cal.setTime(sdf2.parse(date));
				cal.add(Calendar.HOUR, 23);
				cal.add(Calendar.MINUTE, 59);
				cal.add(Calendar.SECOND, 59);
				olTarget.setEndDate(cal.getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

    public Integer getIsAward() {
        return olTarget.getIsAward();
    }

    public void setIsAward(Integer isAward) {
        olTarget.setIsAward(isAward);
    }

    public Integer getAwardWay() {
        return olTarget.getAwardWay();
    }

    public void setAwardWay(Integer awardWay) {
        olTarget.setAwardWay(awardWay);
    }


    public Integer getPublishState() {
        return olTarget.getPublishState();
    }

    public void setPublishState(Integer publishState) {
        olTarget.setPublishState(publishState);
    }

    public Integer getContinueNumber() {
        return olTarget.getContinueNumber();
    }

    public void setContinueNumber(Integer continueNumber) {
        olTarget.setContinueNumber(continueNumber);
    }

    public Integer getContinueInterval() {
        return olTarget.getContinueInterval();
    }

    public void setContinueInterval(Integer continueInterval) {
        olTarget.setContinueInterval(continueInterval);
    }

    public BaseData getIntervalUnit() {
        return olTarget.getIntervalUnit();
    }

    public void setIntervalUnit(BaseData intervalUnit) {
        olTarget.setIntervalUnit(intervalUnit);
    }

    public Integer getContinueRule() {
        return olTarget.getContinueRule();
    }

    public void setContinueRule(Integer continueRule) {
        olTarget.setContinueRule(continueRule);
    }


    /**
     * Takes a Department object, while createDepId further down holds a separate id string that
     * this class never copies into the entity.
     */
    public void setCreateDeptid(Department createDeptid) {
        olTarget.setCreateDeptid(createDeptid);
    }


	public Date getCreateDate() {
        return olTarget.getCreateDate();
    }


	public void setCreateDate(Date createDate) {
        olTarget.setCreateDate(createDate);
    }


	public Integer getActiveState() {
        return olTarget.getActiveState();
    }


	public void setActiveState(Integer activeState) {
        olTarget.setActiveState(activeState);
    }


	public Integer getContinueState() {
        return olTarget.getContinueState();
    }


	public void setContinueState(Integer continueState) {
        olTarget.setContinueState(continueState);
    }


	public String getUserid() {
        return olTarget.getUserid();
    }


	public void setUserid(String userid) {
        olTarget.setUserid(userid);
    }


	public String getPeriodsUnitStr() {
		return periodsUnitStr;
	}


	public void setPeriodsUnitStr(String periodsUnitStr) {
		this.periodsUnitStr = periodsUnitStr;
	}


	public String getIntervalUnitStr() {
		return intervalUnitStr;
	}


	public void setIntervalUnitStr(String intervalUnitStr) {
		this.intervalUnitStr = intervalUnitStr;
	}


	public String getIsHaveContinue() {
		return olTarget.getIsHaveContinue();
	}


	public void setIsHaveContinue(String isHaveContinue) {
        olTarget.setIsHaveContinue(isHaveContinue);
    }

	public String getContinueNextDate() {
	    return DateUtil.getDateString(olTarget.getContinueNextDate(), "yyyy-MM-dd");
	}

	/**
	 * Follows the same rule as setStartDate: a parse failure is printed and the old value is kept.
	 */
	public void setContinueNextDate(String continueNextDate) {
	   try {
           olTarget.setContinueNextDate(DateUtil.getDateByString(continueNextDate, "yyyy-MM-dd"));
       } catch (ParseException e) {
           e.printStackTrace();
       }
	}

	public String getUpdateActiveState() {
		return updateActiveState;
	}

	public void setUpdateActiveState(String updateActiveState) {
		this.updateActiveState = updateActiveState;
	}

	public String getCreateDepId() {
		return createDepId;
	}

	public void setCreateDepId(String createDepId) {
		this.createDepId = createDepId;
	}

	/**
	 * The field is named Ids with a capital letter, but the bean property is still ids, after the
	 * getter and setter names. Only the array reference is stored.
	 */
	public String[] getIds() {
		return Ids;
	}

	public void setIds(String[] ids) {
		Ids = ids;
	}


	/**
	 * nbTime and neTime are kept as raw text that is not parsed here and never reaches the entity.
	 */
	public String getNbTime() {
		return nbTime;
	}


	public void setNbTime(String nbTime) {
		this.nbTime = nbTime;
	}


	public String getNeTime() {
		return neTime;
	}


	public void setNeTime(String neTime) {
		this.neTime = neTime;
	}


	public String getYear() {
		return olTarget.getYear();
	}


	public void setYear(String year) {
		olTarget.setYear(year);
	}


}
