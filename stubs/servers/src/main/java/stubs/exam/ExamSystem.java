/*
 * Stand-in for the exam system (port 8093): its unite service (excute "addExamRecord" stores an exam result),
 * its question import (importQuestion reads an .xls sheet of questions into a paper's question bank) and its
 * student course score service (findStudentCourseScore: each student's best score per course over the stored
 * exam results).
 */
package stubs.exam;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import stubs.Fault;
import stubs.StandIns;

/**
 * Three inner service classes share the outer instance's state: the records list passed to the
 * constructor and the papers map keyed by courseResourceID. excute adds records to that list and
 * replaces any record with the same recordID, while findStudentCourseScore reads the list; both
 * hold the list's lock while doing so. importQuestion checks every row first and adds the
 * questions to the paper only when no row failed, so a sheet with one bad row adds nothing. Score
 * lookups group matching records by student and course, keep the highest examGetScore, and list
 * the pairs in the order each first appears. excute reports failures inside ResultInfo, while the
 * other two services throw Fault on bad requests.
 */
public class ExamSystem {

	public static final String RECORD_BEAN = "com.jalrinix.webservice.examunitews.service.impl.ExamRecordUniteServiceImpl";

	public static class ExamRecord {
		public String recordID, studentId, courseID, paperCode;
		public Double examGetScore;
		public Integer isPassed, examTimes, examType;
		public Date examStartTime, examEndDate;
	}

	public static class ResultInfo {
		public String errorMsg, resultStr, success;
	}

	public static class ImportQuestionConditionWrap {
		public byte[] bytes;
		public String courseResourceID, userID;
	}

	/** A question of a paper: type (单选题, 多选题, 判断题), stem, options, answer, score. */
	public static class Question {
		public String type, stem, answer, importedBy;
		public List<String> options;
		public double score;
	}

	private final List<ExamRecord> records;
	private final Map<String, List<Question>> papers = new LinkedHashMap<String, List<Question>>();

	public ExamSystem(List<ExamRecord> records) {
		this.records = records;
	}

	@WebService(name = "UniteWebservice", targetNamespace = "http://server.examunitews.webservice.jalrinix.com/", serviceName = "UniteWebserviceService", portName = "UniteWebservicePort")
	public class UniteWebservice {

		/** addExamRecord: paramXml is the program's ExamRecordBean as JSON; answers the record id. */
		@WebMethod
		@WebResult(name = "return")
		public ResultInfo excute(@WebParam(name = "methodName") String methodName, @WebParam(name = "beanId") String beanId, @WebParam(name = "paramXml") String paramXml) {
			ResultInfo result = new ResultInfo();
			try {
				if (!RECORD_BEAN.equals(beanId) || !"addExamRecord".equals(methodName)) {
					throw new IllegalArgumentException("no method " + methodName + " in " + beanId);
				}
				ExamRecord record = StandIns.JSON.readValue(paramXml, ExamRecord.class);
				Map<?, ?> student = (Map<?, ?>) StandIns.JSON.readValue(paramXml, Map.class).get("student");
				record.studentId = student == null ? null : (String) student.get("userId");
				if (record.studentId == null || record.courseID == null || record.examGetScore == null) {
					throw new IllegalArgumentException("student.userId, courseID and examGetScore are required");
				}
				if (record.recordID == null) {
					record.recordID = UUID.randomUUID().toString();
				}
				synchronized (records) {
					for (ExamRecord r : records) {
						if (r.recordID.equals(record.recordID)) {
							records.remove(r);
							break;
						}
					}
					records.add(record);
				}
				result.success = "true";
				result.resultStr = record.recordID;
			} catch (Exception e) {
				result.success = "false";
				result.errorMsg = e.getMessage();
			}
			return result;
		}
	}

	@WebService(name = "examWebservice", targetNamespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", serviceName = "ExamWebServiceImplService", portName = "examWebservicePort")
	public class ExamWebservice {

		/**
		 * Sheet 1 of the .xls, first row a header, then one question a row: type, stem, options separated by
		 * ";", answer (option letters, or 对/错), score. Answers one message per faulty row and imports nothing
		 * then; an empty answer means all rows went into the paper.
		 */
		@WebMethod
		@WebResult(name = "return")
		public List<String> importQuestion(@WebParam(name = "conditionWrap") ImportQuestionConditionWrap wrap) throws Fault {
			if (wrap == null || wrap.courseResourceID == null || wrap.courseResourceID.isEmpty()) {
				throw new Fault("courseResourceID is required");
			}
			List<String> errors = new ArrayList<String>();
			List<Question> questions = new ArrayList<Question>();
			Sheet sheet;
			try {
				sheet = new HSSFWorkbook(new ByteArrayInputStream(wrap.bytes)).getSheetAt(0);
			} catch (Exception e) {
				errors.add("文件不是有效的.xls工作簿");
				return errors;
			}
			DataFormatter f = new DataFormatter();
			for (int i = 1; i <= sheet.getLastRowNum(); i++) {
				Row row = sheet.getRow(i);
				if (row == null) {
					continue;
				}
				Question q = new Question();
				q.type = f.formatCellValue(row.getCell(0)).trim();
				q.stem = f.formatCellValue(row.getCell(1)).trim();
				String options = f.formatCellValue(row.getCell(2)).trim();
				q.options = options.isEmpty() ? new ArrayList<String>() : Arrays.asList(options.split(";"));
				q.answer = f.formatCellValue(row.getCell(3)).trim().toUpperCase();
				String error = check(q, f.formatCellValue(row.getCell(4)).trim());
				if (error != null) {
					errors.add("第" + (i + 1) + "行：" + error);
				}
				q.importedBy = wrap.userID;
				questions.add(q);
			}
			if (questions.isEmpty() && errors.isEmpty()) {
				errors.add("文件中没有试题");
			}
			if (errors.isEmpty()) {
				synchronized (papers) {
					if (!papers.containsKey(wrap.courseResourceID)) {
						papers.put(wrap.courseResourceID, new ArrayList<Question>());
					}
					papers.get(wrap.courseResourceID).addAll(questions);
					System.out.println("exam: paper " + wrap.courseResourceID + " now has " + papers.get(wrap.courseResourceID).size() + " questions");
				}
			}
			return errors;
		}

		private String check(Question q, String score) {
			if (q.stem.isEmpty()) {
				return "题干为空";
			}
			if (!score.matches("\\d+(\\.\\d+)?") || Double.parseDouble(score) <= 0) {
				return "分值“" + score + "”不是正数";
			}
			q.score = Double.parseDouble(score);
			if ("判断题".equals(q.type)) {
				return "对".equals(q.answer) || "错".equals(q.answer) ? null : "判断题答案应为对或错";
			}
			if (!"单选题".equals(q.type) && !"多选题".equals(q.type)) {
				return "题型“" + q.type + "”不存在";
			}
			if (q.options.size() < 2) {
				return "选项少于两个";
			}
			if (!q.answer.matches("[A-Z]+") || "单选题".equals(q.type) && q.answer.length() != 1) {
				return "答案“" + q.answer + "”不合题型";
			}
			for (char c : q.answer.toCharArray()) {
				if (c - 'A' >= q.options.size()) {
					return "答案" + c + "没有对应的选项";
				}
			}
			return null;
		}
	}

	@WebService(name = "StudentCourseScoreWebService", targetNamespace = "http://server.studentcourse.webservice.jalrinix.com/", serviceName = "StudentCourseScoreWebServiceService", portName = "StudentCourseScoreWebServicePort")
	public class StudentCourseScoreWebService {

		/**
		 * paramJsonStr: {"searchCourseIds": [...], "searchStudentIds": [...]}, at least one of them given; answers
		 * a JSON array of {courseId, studentId, maxScore} over the matching exam records.
		 */
		@WebMethod
		@WebResult(name = "return")
		public String findStudentCourseScore(@WebParam(name = "paramJsonStr") String paramJsonStr) throws Fault {
			Map<?, ?> query;
			try {
				query = StandIns.JSON.readValue(paramJsonStr, Map.class);
			} catch (Exception e) {
				throw new Fault("paramJsonStr is not JSON: " + e.getMessage());
			}
			List<?> courseIds = (List<?>) query.get("searchCourseIds"), studentIds = (List<?>) query.get("searchStudentIds");
			if ((courseIds == null || courseIds.isEmpty()) && (studentIds == null || studentIds.isEmpty())) {
				throw new Fault("searchCourseIds or searchStudentIds is required");
			}
			Map<String, Map<String, Object>> best = new LinkedHashMap<String, Map<String, Object>>();
			synchronized (records) {
				for (ExamRecord r : records) {
					if ((courseIds == null || courseIds.isEmpty() || courseIds.contains(r.courseID)) && (studentIds == null || studentIds.isEmpty() || studentIds.contains(r.studentId))) {
						Map<String, Object> row = best.get(r.studentId + "/" + r.courseID);
						if (row == null) {
							row = new LinkedHashMap<String, Object>();
							row.put("courseId", r.courseID);
							row.put("studentId", r.studentId);
							row.put("maxScore", r.examGetScore);
							best.put(r.studentId + "/" + r.courseID, row);
						} else if (r.examGetScore > (Double) row.get("maxScore")) {
							row.put("maxScore", r.examGetScore);
						}
					}
				}
			}
			try {
				return StandIns.JSON.writeValueAsString(best.values());
			} catch (Exception e) {
				throw new Fault(e.getMessage());
			}
		}
	}
}
