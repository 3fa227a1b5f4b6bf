package com.jalrinix.relay.aicc.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Answer of the relay to an AICC HACP request. buildReturnValue turns the error code and the
 * groups set so far into the response text (error, error_text, aicc_data) that the course
 * receives; the web services send the error code and that text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RespData {

	private int error;
	private String returnValue;
	@XmlTransient
	private Core core;
	@XmlTransient
	private CoreLesson coreLesson;
	@XmlTransient
	private CoreVendor coreVendor;
	@XmlTransient
	private ObjectiveStatus objStatus;

	public void setError(int error) {
		this.error = error;
	}

	public void setCore(Core core) {
		this.core = core;
	}

	public void setCoreLesson(CoreLesson coreLesson) {
		this.coreLesson = coreLesson;
	}

	public void setCoreVendor(CoreVendor coreVendor) {
		this.coreVendor = coreVendor;
	}

	public void setObjStatus(ObjectiveStatus objStatus) {
		this.objStatus = objStatus;
	}

	/**
	 * aicc_data is written only when a core is set; groups left null are left out.
	 */
	public void buildReturnValue() {
		StringBuffer sb = new StringBuffer();
		sb.append("error=").append(error).append("\r\n");
		sb.append("error_text=").append(error == 0 ? "Successful" : "Error").append("\r\n");
		if (core != null) {
			sb.append("aicc_data=").append(core);
			if (coreLesson != null) {
				sb.append(coreLesson);
			}
			if (coreVendor != null) {
				sb.append(coreVendor);
			}
			if (objStatus != null) {
				sb.append(objStatus);
			}
		}
		returnValue = sb.toString();
	}
}
