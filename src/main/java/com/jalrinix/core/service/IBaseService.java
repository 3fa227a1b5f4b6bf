package com.jalrinix.core.service;

import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IPageQueryCommond;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.io.Serializable;
import java.util.List;

/**
 * Generic service working on commands.
 */
@SuppressWarnings("rawtypes")
public interface IBaseService {

	/** All rows matching the query, unpaged. */
	List findAllList(IQueryCommond queryCommond);

	/** One page of rows (limit -1 = all); sets the total count on the command. */
	List findList(IPageQueryCommond queryCommond);

	long count(IQueryCommond queryCommond);

	ICommond find(Serializable id);

	void save(ICommond commond);

	void update(ICommond commond);

	void delete(String[] ids);

	void delete(ICommond commond);
}
