/*
 * Command bound as the exam controller's model attribute. It carries no data and returns null for
 * both its entity ID and its entity conversion.
 */
package com.jalrinix.ol.module.configureexam.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;

public class ExamValidCommond implements ICommond {

	@Override
	public Serializable getEntityID() {
		return null;
	}

	@Override
	public IBaseEntity toEntity() {
		return null;
	}
}
