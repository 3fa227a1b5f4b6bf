/*
 * Binds the generic Hibernate DAO to the Attachment entity. It is registered under its full class
 * name, which is the name AttachmentServiceImpl injects it by.
 */
package com.jalrinix.components.attachment.dao.impl;

import com.jalrinix.components.attachment.domain.Attachment;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.components.attachment.dao.impl.AttachmentDaoImpl")
public class AttachmentDaoImpl extends HibernateAbstractBaseDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return Attachment.class;
	}
}
