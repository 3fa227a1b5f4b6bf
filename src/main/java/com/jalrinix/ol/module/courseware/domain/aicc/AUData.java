/*
 * Holds one row of an AICC .au table and turns it into an AiccAuSysInfoEntity. The parser builds a
 * map from the lowercased header names to the row's values and passes it to the constructor, which
 * picks out the known columns. convertToPO then copies those columns across, parsing the two score
 * columns to integers.
 */
package com.jalrinix.ol.module.courseware.domain.aicc;

import java.util.Map;

public class AUData {
	private String systemId;
	private String type;
	private String commandLine;
	private String maxTimeAllowed;
	private String timeLimitAction;
	private String fileName;
	private String maxScore;
	private String masteryScore;
	private String systemVendor;
	private String coreVendor;
	private String webLaunch;
	private String auPassword;
	
	/**
	 * 转为对象
	 * @param auMap 
	 */
	public AUData(Map auMap)
	{
		// Keys must match the header names in lowercase, as the parser stores them; a column
		// absent from the file leaves its field null.
		this.systemId = (String) auMap.get("system_id");
		this.type = (String) auMap.get("type");
		this.commandLine = (String) auMap.get("command_line");
		this.maxTimeAllowed = (String) auMap.get("max_time_allowed");
		this.fileName = (String) auMap.get("file_name");
		this.maxScore = (String) auMap.get("max_score");
		this.masteryScore = (String) auMap.get("mastery_score");
		this.systemVendor = (String) auMap.get("system_vendor");
		this.coreVendor = (String) auMap.get("core_vendor");
		this.webLaunch = (String) auMap.get("web_launch");
		this.auPassword = (String) auMap.get("au_password");
		this.timeLimitAction = (String) auMap.get("time_limit_action");
	}
	
	
	/**
	 * Getter
	 * @return
	 */
	public String getAuPassword() {
		return auPassword;
	}
	public String getCommandLine() {
		return commandLine;
	}
	public String getCoreVendor() {
		return coreVendor;
	}
	public String getFileName() {
		return fileName;
	}
	public String getMasteryScore() {
		// An empty score column is reported as "0" so that convertToPO can parse it; any other
		// text is returned unchanged.
		if(masteryScore == null || masteryScore.equals(""))
			return "0";
		else
			return masteryScore;
	}
	public String getMaxScore() {
		if(maxScore == null || maxScore.equals(""))
			return "0";
		else
			return maxScore;
	}
	public String getMaxTimeAllowed() {
		return maxTimeAllowed;
	}
	public String getSystemId() {
		return systemId;
	}
	public String getSystemVendor() {
		return systemVendor;
	}
	public String getTimeLimitAction() {
		return timeLimitAction;
	}
	public String getType() {
		return type;
	}
	public String getWebLaunch() {
		return webLaunch;
	}
	
	
	/**
	 * 转换为对应的PO对象
	 * @return
	 */
	public AiccAuSysInfoEntity convertToPO()
	{
		AiccAuSysInfoEntity ainfo = new AiccAuSysInfoEntity();
		ainfo.setAuSystemId(this.getSystemId());
		ainfo.setAuType(this.getType());
		ainfo.setCommandLine(this.getCommandLine());
		ainfo.setFileName(this.getFileName());
		ainfo.setWebLaunch(this.getWebLaunch());
		// Integer.valueOf throws NumberFormatException if a score column holds non-integer text
		// such as 85.5; an empty column arrives here as "0".
		ainfo.setMaxScore(Integer.valueOf(this.getMaxScore()));
		ainfo.setMasteryScore(Integer.valueOf(this.getMasteryScore()));
		ainfo.setMaxTimeAllowed(this.getMaxTimeAllowed());
		ainfo.setTimeLimitAction(this.getTimeLimitAction());
		ainfo.setSystemVendor(this.getSystemVendor());
		ainfo.setCoreVendor(this.getCoreVendor());
		ainfo.setAuPasswd(this.getAuPassword());
		return ainfo;
	}
}
