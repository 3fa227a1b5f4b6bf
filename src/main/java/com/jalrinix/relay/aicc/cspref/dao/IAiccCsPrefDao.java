/*
 * Marker DAO type that adds nothing to IDaoSupport, so services can inject it by its own type.
 */
package com.jalrinix.relay.aicc.cspref.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IAiccCsPrefDao extends IDaoSupport {

	
}
