package com.jalrinix.core.servicetemplate.treetemplate.jsonbean.jsonnodeparameters;

/**
 * One tree node's new position after reordering: the node id and its order number.
 */
public class UpdateOrderParameter {

	private String id;
	private Integer orderNum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
