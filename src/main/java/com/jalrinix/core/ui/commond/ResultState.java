package com.jalrinix.core.ui.commond;

/**
 * Outcome of a request (model attribute "resultState"): state 100 = success, 200 = refused or
 * failed, a message for the user, and the view the client asked for (toPage), if any.
 */
public class ResultState {

	private int state;
	private String message;
	private String toPage;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToPage() {
		return toPage;
	}

	public void setToPage(String toPage) {
		this.toPage = toPage;
	}
}
