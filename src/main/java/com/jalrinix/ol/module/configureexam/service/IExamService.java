/*
 * Extends the base service with one import operation that takes raw file bytes, a paper resource
 * ID and a user ID.
 */
package com.jalrinix.ol.module.configureexam.service;

import com.jalrinix.core.service.IBaseService;

import java.util.List;

public interface IExamService extends IBaseService {
	/**通过考试接口导入excle试题到题库*/
	public List<String> importQuestion(byte[] bytes, String paperResourceID, String userID) throws Exception;
}
