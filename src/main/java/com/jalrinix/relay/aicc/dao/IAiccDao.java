package com.jalrinix.relay.aicc.dao;

import com.jalrinix.relay.aicc.domain.RespData;

/**
 * <p>文件名称: IAiccDao.java</p>
 * <p>文件描述: AICC 响应数据生成操作接口</p> 
 */
public interface IAiccDao{
	/**
	 * 生成初始化请求数据组对象
	 * @param sessionId
	 * @param auId
	 * @param aiccVersion
	 * @return
	 * @throws Exception
	 */
	public RespData makeGetParamRespData(String sessionId,String auId,String aiccVersion)throws Exception;
	
	/**
	 * 生成退出请求数据组
	 * @param sessionId
	 * @param auId
	 * @param aiccVersion
	 * @return
	 * @throws Exception
	 */
	public RespData makeExitAURespData(String sessionId,String auId,String aiccVersion)throws Exception;
	
	
	/**
	 * 生成AICC存储数据请求组
	 * @param sessionId
	 * @param auId
	 * @param aiccVersion
	 * @param aiccData
	 * @return
	 * @throws Exception
	 */
	public RespData makePutParamRespData(String sessionId,String auId,String aiccVersion,String aiccData)throws Exception; 
	
	/**
	 * 生成AICC存储是响应数据请求组
	 * @param sessionId
	 * @param auId
	 * @param aiccVersion
	 * @param aiccData
	 * @param respVersion
	 * @return
	 * @throws Exception
	 */
	public RespData makeGetParamRespData(String sessionId,String auId,String aiccVersion,String aiccData,Integer respVersion)throws Exception; 
	
}
