/*
 * Plain bean that holds a list of OnLineClassBean user and score entries.
 */
package com.jalrinix.webservice.ntschool.ntschoolclass.bean;

import java.util.List;

public class QueryClassBean {
	
	private List<OnLineClassBean> list;

	public List<OnLineClassBean> getList() {
		return list;
	}

	public void setList(List<OnLineClassBean> list) {
		this.list = list;
	}

}
