/*
 * Stand-in for the "common" web service of the training system (port 8091) and of the ntschool thematic class
 * system (port 8092): execute(methodName, beanId, params) runs a method of a server-side bean on the JSON query in
 * params and answers JSON in ResultInfo.resultStr, or success "false" with errorMsg. Each instance answers for its
 * own bean from the class records it holds (who attended which class when, with hours or a score).
 */
package stubs.training;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

import stubs.StandIns;

@WebService(name = "CommonWebService", targetNamespace = "http://server.common.webservice.jalrinix.com/", serviceName = "CommonWebServiceService", portName = "CommonWebServicePort")
public class CommonWebService {

	public static final String TRAINING_BEAN = "com.jalrinix.webservice.common.service.impl.TrainingStudyHoursServiceImpl";
	public static final String NTSCHOOL_BEAN = "com.jalrinix.module.webservice.common.service.impl.ThematicClassStudyScoreServiceImpl";

	/** A class a user attended: hours for a training class, a score for a thematic class. */
	public static class ClassRecord {
		public String userId, className;
		public Date beginDate, endDate;
		public double studyHours, studyScore;
	}

	public static class ResultInfo {
		public String errorMsg, resultStr, success;
	}

	private final String beanId;
	private final List<ClassRecord> records;

	public CommonWebService(String beanId, List<ClassRecord> records) {
		this.beanId = beanId;
		this.records = records;
	}

	@WebMethod
	@WebResult(name = "return")
	public ResultInfo execute(@WebParam(name = "methodName") String methodName, @WebParam(name = "beanId") String beanId, @WebParam(name = "params") String params) {
		ResultInfo result = new ResultInfo();
		try {
			if (!this.beanId.equals(beanId)) {
				throw new IllegalArgumentException("no bean " + beanId);
			}
			Map<?, ?> query = params == null ? Collections.emptyMap() : StandIns.JSON.readValue(params, Map.class);
			Object userId = query.get("userId");
			if (userId == null || "".equals(userId)) {
				throw new IllegalArgumentException("userId is required");
			}
			result.resultStr = StandIns.JSON.writeValueAsString(answer(methodName, Arrays.asList(userId.toString().split(",")), year(query.get("year"))));
			result.success = "true";
		} catch (Exception e) {
			result.success = "false";
			result.errorMsg = e.getMessage();
		}
		return result;
	}

	/** The method's answer over the users' classes that began in the year (any year when null). */
	private Object answer(String methodName, List<String> userIds, Integer year) {
		List<ClassRecord> rows = new ArrayList<ClassRecord>();
		Map<String, Double> hours = new LinkedHashMap<String, Double>(), scores = new LinkedHashMap<String, Double>();
		for (ClassRecord c : records) {
			if (userIds.contains(c.userId) && (year == null || year == yearOf(c.beginDate))) {
				rows.add(c);
				hours.put(c.userId, (hours.containsKey(c.userId) ? hours.get(c.userId) : 0) + c.studyHours);
				scores.put(c.userId, (scores.containsKey(c.userId) ? scores.get(c.userId) : 0) + c.studyScore);
			}
		}
		boolean training = TRAINING_BEAN.equals(beanId);
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (training && "getTotalStudyHoursByUserId".equals(methodName) || !training && methodName == null) {
			// total per user: training hours as "trainingScore", thematic class scores as "studyScore"
			for (Map.Entry<String, Double> e : (training ? hours : scores).entrySet()) {
				list.add(row("userId", e.getKey(), training ? "trainingScore" : "studyScore", e.getValue()));
			}
		} else if (training && "getTotalStudyHoursByUserIdAndYear".equals(methodName)) {
			return row("userId", userIds.get(0), "studyHours", hours.containsKey(userIds.get(0)) ? hours.get(userIds.get(0)) : 0d);
		} else if (training && "getClassStudyInfo".equals(methodName) || !training && "viewClassStudyArchivesInfo".equals(methodName)) {
			for (ClassRecord c : rows) {
				Map<String, Object> m = row("userId", c.userId, "className", c.className);
				m.put("beginDate", c.beginDate);
				m.put("endDate", c.endDate);
				// class detail rows carry the hours in milliseconds, as the program converts them for display
				m.put(training ? "studyHours" : "studyScore", training ? c.studyHours * 3600000 : c.studyScore);
				list.add(m);
			}
		} else {
			throw new IllegalArgumentException("no method " + methodName + " in " + beanId);
		}
		return row("list", list, null, null);
	}

	private static Map<String, Object> row(String k1, Object v1, String k2, Object v2) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put(k1, v1);
		if (k2 != null) {
			m.put(k2, v2);
		}
		return m;
	}

	private static Integer year(Object year) {
		return year == null || !year.toString().matches("\\d{4}") ? null : Integer.valueOf(year.toString());
	}

	private static int yearOf(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.YEAR);
	}
}
