/*
 * Holds paging input and output for list queries. calculate must run after the total is known and
 * before the rows are fetched, since it clamps the page and gives the row offset.
 */
package com.jalrinix.core.ui.commond.impl;

import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.core.ui.commond.IPageQueryCommond;

import java.util.List;

/**
 * Base of query commands: 1-based page, page size (limit, -1 = unpaged), total count, sorts and
 * the result rows.
 */
@SuppressWarnings("rawtypes")
public class BasePageQueryCommond implements IPageQueryCommond {

	private int page = 1;
	private int limit = 10;
	private long count;
	private List resultList;
	private List<SortInfoBean> sortInfo;

	public int calculate(long totalCount) {
		this.count = totalCount;
		// A limit of zero or less means no paging, so the offset is 0 and the page is left as set.
		if (limit <= 0) {
			return 0;
		}
		// Uses ceiling division: 25 rows at limit 10 give 3 pages, so page 5 becomes 3 with offset
		// 20. With 0 rows, pages is 0 and the page ends at 1.
		int pages = (int) ((totalCount + limit - 1) / limit);
		if (page > pages) {
			page = pages;
		}
		if (page < 1) {
			page = 1;
		}
		return (page - 1) * limit;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public List getResultList() {
		return resultList;
	}

	public void setResultList(List resultList) {
		this.resultList = resultList;
	}

	public List<SortInfoBean> getSortInfo() {
		return sortInfo;
	}

	public void setSortInfo(List<SortInfoBean> sortInfo) {
		this.sortInfo = sortInfo;
	}
}
