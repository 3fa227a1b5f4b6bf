package com.jalrinix.relay.aicc.service;

import com.jalrinix.relay.aicc.domain.RespData;

/**
 * Builds the response packets for the AICC GetParam, PutParam and ExitAU commands, keyed by
 * student, course and session.
 */
public interface IAiccService {

    /**
	 * 构建GetParam应答包的字符串
	 * @param studentid
	 * @param courseid
	 * @param sessionid
	 * @return
	 * @throws Exception
	 */
	public RespData makeGetParamRespData(String studentid, String courseid,
			String sessionid) throws Exception ;
	
	/**
	 * 构建ExitAU应答包的字符串
	 * @param studentid
	 * @param courseid
	 * @param sessionid
	 * @return
	 * @throws Exception
	 */
	public RespData makeExitAURespData(String studentid, String courseid,
			String sessionid) throws Exception ;
	
	/**
	 * 构建PutParam应答包的字符串
	 * @param studentid
	 * @param courseid
	 * @param sessionid
	 * @return
	 * @throws Exception
	 */
	public RespData makePutParamRespData(String studentid, String courseid,
			String sessionid, String data) throws Exception ;
	/**
	 * 构建GetParam应答包的字符串（附带班级及学习来源）
	 */
	public RespData makeGetParamRespData(String studentid, String courseid,String sessionid, String sysid, Integer flag) throws Exception ;

}
