package com.jalrinix.relay.aicc.domain;

/**
 * The [Core] group of AICC data. A core sent to the course (GetParam response) carries the
 * student, credit and lesson mode lines as well; one parsed from a PutParam request holds only
 * what the course reports: location, status, score and time.
 */
public class Core {

	private boolean response;
	private String studentId;
	private String studentName;
	private String lessonLocation;
	private String credit;
	private String lessonStatus;
	private String score;
	private String time;
	private String lessonMode;

	/**
	 * @param response true for a core sent to the course
	 */
	public Core(boolean response) {
		this.response = response;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getLessonLocation() {
		return lessonLocation;
	}

	public void setLessonLocation(String lessonLocation) {
		this.lessonLocation = lessonLocation;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getLessonStatus() {
		return lessonStatus;
	}

	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setLessonMode(String lessonMode) {
		this.lessonMode = lessonMode;
	}

	/**
	 * The group as AICC text, one key=value a line; null values are written empty and a missing
	 * time as 00:00:00.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("[Core]\r\n");
		if (response) {
			line(sb, "Student_ID", studentId);
			line(sb, "Student_Name", studentName);
		}
		line(sb, "Lesson_Location", lessonLocation);
		if (response) {
			line(sb, "Credit", credit);
		}
		line(sb, "Lesson_Status", lessonStatus);
		line(sb, "Score", score);
		line(sb, "Time", time == null ? "00:00:00" : time);
		if (response) {
			line(sb, "Lesson_Mode", lessonMode);
		}
		return sb.toString();
	}

	static void line(StringBuffer sb, String key, String value) {
		sb.append(key).append('=').append(value == null ? "" : value).append("\r\n");
	}
}
