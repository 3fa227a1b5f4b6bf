/*
 * Carries both the input and the output of the appraisal web service. For a score lookup,
 * AppraiseWebService copies the search fields into a query command by matching property names,
 * parsing searchCommontType to an Integer itself. It then writes the mapped result list and
 * havaValueSate back into this same object and returns it. For a save, it copies the non-search
 * fields into a validation command and parses commontTypeCode into the command's commontType.
 * Every field starts as null, and no getter supplies a default.
 */
package com.jalrinix.webservice.appraisewebservice.bean;

import java.util.List;

public class AppraiseBeanWrap {
	
	   private String[] searchCommontIds;
	
	   private String searchCommontId;
	   
	   private String[] searchCommontSourceIds;
	   
	   /**
	    * Kept as text so a client may leave it out; the service parses it with Integer.valueOf
	    * only when it is not empty.
	    */
	   private String searchCommontType;
	   
	   private String searchUserId;
	   
	   private String searchSourceId;
	   
	   private String searchTargetId;
	   
	   /**
	    * Set on the way out from the query command's havaValueSate after a score lookup.
	    */
	   private String havaValueSate;
	   
	   private String[] searchCommontOptionCodes;
	   
	   private Double[] SearchCommontScores;
	   
	   /**
	    * Filled on return with one AppraiseBeanQueryWrap per row the lookup found, and an empty
	    * list rather than null when there are none.
	    */
	   private List<AppraiseBeanQueryWrap> result;
	   
	   /**
	    * Read by saveAppraise and parsed into the command's commontType when present; non-numeric
	    * text makes Integer.valueOf throw.
	    */
	   private String commontTypeCode;

	   /**
	    * The accessors getuId and setuId make the bean property name uId, so property copying
	    * reaches only a target property with that exact name.
	    */
	   private String uId;

	   private String sourceId;

	   private String targetId;

	   private String[] commontOptionCode;

	   private Double[] commontScores;

	public String[] getSearchCommontIds() {
			return searchCommontIds;
		}

	public void setSearchCommontIds(String[] searchCommontIds) {
		this.searchCommontIds = searchCommontIds;
	}

	public String getSearchCommontId() {
			return searchCommontId;
		}

	public void setSearchCommontId(String searchCommontId) {
			this.searchCommontId = searchCommontId;
		}

	public String[] getSearchCommontSourceIds() {
			return searchCommontSourceIds;
		}

	public void setSearchCommontSourceIds(String[] searchCommontSourceIds) {
			this.searchCommontSourceIds = searchCommontSourceIds;
		}

	public String getSearchCommontType() {
		return searchCommontType;
	}

	public void setSearchCommontType(String searchCommontType) {
		this.searchCommontType = searchCommontType;
	}

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String getSearchSourceId() {
		return searchSourceId;
	}

	public void setSearchSourceId(String searchSourceId) {
		this.searchSourceId = searchSourceId;
	}

	public String getSearchTargetId() {
		return searchTargetId;
	}

	public void setSearchTargetId(String searchTargetId) {
		this.searchTargetId = searchTargetId;
	}

	public String getHavaValueSate() {
		return havaValueSate;
	}

	public void setHavaValueSate(String havaValueSate) {
		this.havaValueSate = havaValueSate;
	}

	public List<AppraiseBeanQueryWrap> getResult() {
		return result;
	}

	public void setResult(List<AppraiseBeanQueryWrap> result) {
		this.result = result;
	}

	public String[] getSearchCommontOptionCodes() {
		return searchCommontOptionCodes;
	}

	public void setSearchCommontOptionCodes(String[] searchCommontOptionCodes) {
		this.searchCommontOptionCodes = searchCommontOptionCodes;
	}

	public Double[] getSearchCommontScores() {
		return SearchCommontScores;
	}

	public void setSearchCommontScores(Double[] searchCommontScores) {
		SearchCommontScores = searchCommontScores;
	}

	public String getCommontTypeCode() {
		return commontTypeCode;
	}

	public void setCommontTypeCode(String commontTypeCode) {
		this.commontTypeCode = commontTypeCode;
	}

	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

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

}
