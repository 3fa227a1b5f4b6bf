/*
 * Paging numbers passed back with a result page, with a plain getter and setter for each.
 */
package com.jalrinix.webservice.courseexamarrangelink.bean;

/**
 * 分页信息包装类：当前页码、每页条数、总条数
 */
public class PageInfoBeanWrap {

	private int page;
	private int limit;
	/**
	 * All three fields are primitives and read 0 when never set; the total count is a long.
	 */
	private long count;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}
}
