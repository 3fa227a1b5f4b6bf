/*
 * Carries both the input and the output of a course-pass count query. Course and user id arrays go
 * in; per-user pass date, pass type and inner and outer pass counts come back. Each count is held
 * twice, once as a BigInteger and once as an int. The BigInteger setters also copy a non-null
 * value into the int field, so code that fills the BigInteger side can read the int getters
 * afterwards.
 */
package com.jalrinix.webservice.unitews.querybean;

import java.math.BigInteger;

/**
 * 用户课程通过情况参数对象
 */
public class UserCoursePassQueryBean {

	/** 课程上传方式 */
	public static final String PASSTYPE_INNER = "inner";
	/**
	 * The two intended passType values; the class itself never checks passType against them.
	 */
	public static final String PASSTYPE_OUTER = "outer";

	/** 参数，课程ID集合 */
	private String[] courseIds;
	/** 参数，用户ID集合 */
	private String[] userIds;

	/** 结果集，通过日期 */
	private String passDateStr;
	/** 结果集，用户ID */
	private String userId;
	/** 结果集，内部课程通过门数 */
	private BigInteger innerPassNumB;
	/** 结果集，外部课程通过门数 */
	private BigInteger outerPassNumB;
	/** 结果集，内部课程通过门数 */
	private int innerPassNum;
	/** 结果集，外部课程通过门数 */
	private int outerPassNum;

	/** 课程上传方式 */
	private String passType;

	public String[] getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(String[] courseIds) {
		this.courseIds = courseIds;
	}

	public String[] getUserIds() {
		return userIds;
	}

	public void setUserIds(String[] userIds) {
		this.userIds = userIds;
	}

	public String getPassDateStr() {
		return passDateStr;
	}

	public void setPassDateStr(String passDateStr) {
		this.passDateStr = passDateStr;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getInnerPassNum() {
		return innerPassNum;
	}

	/**
	 * Sets only the int field; innerPassNumB keeps whatever it held, so the two can disagree after
	 * this call.
	 */
	public void setInnerPassNum(int innerPassNum) {
		this.innerPassNum = innerPassNum;
	}

	/**
	 * @return the outerPassNum
	 */
	public int getOuterPassNum() {
		return outerPassNum;
	}

	/**
	 * @param outerPassNum
	 *            the outerPassNum to set
	 */
	public void setOuterPassNum(int outerPassNum) {
		this.outerPassNum = outerPassNum;
	}

	public String getPassType() {
		return passType;
	}

	public void setPassType(String passType) {
		this.passType = passType;
	}

	/**
	 * @return the innerPassNumB
	 */
	public BigInteger getInnerPassNumB() {
		return innerPassNumB;
	}

	/**
	 * @param innerPassNumB
	 *            the innerPassNumB to set
	 */
	public void setInnerPassNumB(BigInteger innerPassNumB) {
		// A null argument leaves innerPassNum at its previous value; otherwise intValue keeps only
		// the low 32 bits, so 5 becomes 5 but a count above 2147483647 would wrap.
		if (innerPassNumB != null)
			this.innerPassNum = innerPassNumB.intValue();
		this.innerPassNumB = innerPassNumB;
	}

	/**
	 * @return the outerPassNumB
	 */
	public BigInteger getOuterPassNumB() {
		return outerPassNumB;
	}

	/**
	 * @param outerPassNumB
	 *            the outerPassNumB to set
	 */
	public void setOuterPassNumB(BigInteger outerPassNumB) {
		if (outerPassNumB != null)
			this.outerPassNum = outerPassNumB.intValue();
		this.outerPassNumB = outerPassNumB;
	}

}
