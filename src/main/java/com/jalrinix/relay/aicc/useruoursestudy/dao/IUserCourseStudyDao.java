/*
 * Marker DAO interface that adds nothing to IDaoSupport.
 */
package com.jalrinix.relay.aicc.useruoursestudy.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IUserCourseStudyDao extends IDaoSupport {

}
