/*
 * Service contract for thesis requirements, adding nothing beyond the base service.
 */
package com.jalrinix.ol.module.thesisasked.service;

import com.jalrinix.core.service.IBaseService;

public interface IThesisAskedService extends IBaseService {

}
