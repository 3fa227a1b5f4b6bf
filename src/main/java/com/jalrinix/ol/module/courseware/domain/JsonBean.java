/*
 * Carries a reply written out as JSON. success is a primitive boolean and reads false until set,
 * while msg and data stay null; data accepts any object.
 */
package com.jalrinix.ol.module.courseware.domain;

/**
 * 直接写出的JSON应答：是否成功、提示信息和数据
 */
public class JsonBean {

	private boolean success;
	private String msg;
	private Object data;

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
}
