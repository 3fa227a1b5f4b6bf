package com.jalrinix.core.ui.commond;

import com.jalrinix.core.page.commond.SortInfoBean;

import java.util.List;

/**
 * Query command with paging, sorting and a result holder.
 */
@SuppressWarnings("rawtypes")
public interface IPageQueryCommond extends IQueryCommond {

	int getLimit();

	void setLimit(int limit);

	int getPage();

	void setPage(int page);

	long getCount();

	void setCount(long count);

	/** Stores the total and returns the first row offset of the current page. */
	int calculate(long totalCount);

	List getResultList();

	void setResultList(List resultList);

	List<SortInfoBean> getSortInfo();

	void setSortInfo(List<SortInfoBean> sortInfo);
}
