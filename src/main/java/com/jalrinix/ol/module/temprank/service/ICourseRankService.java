/*
 * Contract for the course ranking service; it adds nothing to the base service.
 */
package com.jalrinix.ol.module.temprank.service;

import com.jalrinix.core.service.IBaseService;

public interface ICourseRankService extends IBaseService {
	
}
