package com.jalrinix.relay.aicc.service.impl;

import com.jalrinix.relay.aicc.dao.IAiccDao;
import com.jalrinix.relay.aicc.dao.impl.AiccDaoImpl;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.service.IAiccService;

/**
 * aicc服务类
 */
public class AiccServiceImpl implements IAiccService {

	/**AICCDAO对象*/
	private IAiccDao aiccDao=new AiccDaoImpl();

    /**
	 * 构建GetParam应答包的字符串
	 * @param studentid
	 * @param courseid
	 * @param sessionid
	 * @return
	 * @throws Exception
	 */
	@Override
	public RespData makeGetParamRespData(String studentid, String courseid,
			String sessionid) throws Exception {
		// Every method passes its arguments straight to the DAO; this class adds no checks, so
		// null ids reach the DAO unchanged.
		return aiccDao.makeGetParamRespData(studentid, courseid, sessionid);
	}
	
	/**
	 * 构建ExitAU应答包的字符串
	 * @param studentid
	 * @param courseid
	 * @param sessionid
	 * @return
	 * @throws Exception
	 */
	@Override
	public RespData makeExitAURespData(String studentid, String courseid,
			String sessionid) throws Exception {
		return aiccDao.makeExitAURespData(studentid, courseid, sessionid);
	}
	
	/**
	 * 构建PutParam应答包的字符串
	 * @param studentid
	 * @param courseid
	 * @param sessionid
	 * @return
	 * @throws Exception
	 */
	@Override
	public RespData makePutParamRespData(String studentid, String courseid,
			String sessionid, String data) throws Exception {
		return aiccDao.makePutParamRespData(studentid, courseid, sessionid, data);
	}
	/**
	 * 构建GetParam应答包的字符串（附带班级及学习来源）
	 */
	@Override
	public RespData makeGetParamRespData(String studentid, String courseid,
			String sessionid, String classID, Integer studySource) throws Exception {
		return aiccDao.makeGetParamRespData(studentid, courseid, sessionid,classID,studySource);
	}
}
