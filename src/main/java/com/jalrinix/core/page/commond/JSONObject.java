/*
 * Serializable reply body carrying a success flag, a message, a data payload and a total row
 * count.
 */
package com.jalrinix.core.page.commond;

import java.io.Serializable;

/**
 * A JSON reply: success flag, message, data and total count.
 */
public class JSONObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts false, and totalCount starts at zero, until the sender sets them.
	 */
	private boolean success;
	private String msg;
	private Object data;
	private int totalCount;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
