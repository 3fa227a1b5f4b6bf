package com.jalrinix.ol.module.thesiswork.service;

import com.jalrinix.core.service.IBaseService;

/**
 * 论文作业service
 * @see com.jalrinix.ol.module.thesiswork.service
 *
 */
public interface IThesisWorkService  extends IBaseService {

}
