package com.jalrinix.core.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.io.Serializable;

/**
 * Command object bound from a request and convertible to its entity.
 */
public interface ICommond {

	Serializable getEntityID();

	IBaseEntity toEntity();
}
