/*
 * Calls the clients for outside systems as the program wires them, and checks their answers
 * against the records the other side was seeded with. These clients are the training and class
 * score services, exam records, student course scores, UUM department and user sync, the unity
 * console and document preview. The class also uploads, lists and deletes files on the course FTP
 * server through FtpServiceImpl, where ftp() opens a connection that delete() later closes. It
 * also runs the question-import and courseware-package endpoints through MockMvc. The class has no
 * transaction of its own and only the package test is transactional, so the tests keep their
 * writes apart with ids that start with j7- and contain a UUID.
 */
package com.jalrinix.outside;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.xml.datatype.DatatypeFactory;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.NestedServletException;

import com.jalrinix.WebTestBase;
import com.jalrinix.commons.ftp.FtpFile;
import com.jalrinix.commons.ftp.FtpServerConfig;
import com.jalrinix.commons.ftp.IFtpService;
import com.jalrinix.commons.ftp.StateCode;
import com.jalrinix.commons.ftp.impl.FtpServiceImpl;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.docpreview.impl.DocPreviewService;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.client.SynDeptmentUserWebService;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap;
import com.jalrinix.ol.module.courseware.CoursewareTestBase;
import com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService;
import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;
import com.jalrinix.ol.module.synuser.ui.commond.SynUserQueryCommond;
import com.jalrinix.webservice.examunitews.bean.ExamRecordBean;
import com.jalrinix.webservice.examunitews.clent.ExamUniteWebserviceClient;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.ClassStudyScoreBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl;
import com.jalrinix.webservice.studentcourse.bean.StudentCourseScoreInfo;
import com.jalrinix.webservice.studentcourse.bean.StudentCourseScoreQueryCommond;
import com.jalrinix.webservice.studentcourse.client.StudentCourseScoreClient;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.service.impl.TrainingScoreServiceImpl;
import com.jalrinix.webservice.wssyndept.client.SynDeptWebService;
import com.jalrinix.webservice.wssyndept.server.impl.SynDeptConditionWrap;
import com.jalrinix.webservice.wssyndept.server.impl.WebServiceSynDept;
import com.jalrinix.webservice.wssynuser.client.SynUserWebService;
import com.jalrinix.webservice.wssynuser.server.impl.SynUserConditionWrap;

/**
 * The outside-system clients as the program gets them (Spring beans, addresses from the seeded system parameters),
 * answered by the stand-ins (stubs/servers) from their seed.json records, and the FTP server through FtpServiceImpl.
 * What a test adds to a stand-in has ids of its own and no other test reads it; the UUM and console calls change nothing.
 */
public class OutsideSystemsTest extends WebTestBase {

	/**
	 * Each field is injected by bean name, which is the fully qualified class name except for the
	 * UUM department client, whose name ends in a lower-case synDeptWebService. Renaming a class
	 * therefore breaks injection.
	 */
	@Resource(name = "com.jalrinix.webservice.training.trainingclass.service.impl.TrainingScoreServiceImpl")
	private TrainingScoreServiceImpl training;
	@Resource(name = "com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl")
	private ThematicClassStudyScoreServiceImpl thematic;
	@Resource(name = "com.jalrinix.webservice.examunitews.clent.ExamUniteWebserviceClient")
	private ExamUniteWebserviceClient examUnite;
	@Resource(name = "com.jalrinix.webservice.studentcourse.client.StudentCourseScoreClient")
	private StudentCourseScoreClient courseScores;
	@Resource(name = "com.jalrinix.webservice.wssyndept.client.synDeptWebService")
	private SynDeptWebService uumDepts;
	@Resource(name = "com.jalrinix.webservice.wssynuser.client.SynUserWebService")
	private SynUserWebService uumUsers;
	@Resource(name = "com.jalrinix.module.webservice.syndeptuserfromunityconsole.client.SynDeptmentUserWebService")
	private SynDeptmentUserWebService console;
	@Resource(name = "com.jalrinix.module.docpreview.impl.DocPreviewService")
	private DocPreviewService docPreview;
	@Resource(name = "com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService")
	private ResCoursewareFactoryService coursewareFactory;
	@Resource
	private SessionFactory sessionFactory;

	/**
	 * Builds the study-hours query. A null or empty userId is how the tests ask without a user.
	 */
	private static QueryStudyHoursBean query(String userId, Integer year) {
		QueryStudyHoursBean q = new QueryStudyHoursBean();
		q.setUserId(userId);
		q.setYear(year);
		return q;
	}

	/** Their answers are StudyArchivesTest's (through /module/studyarchives); here, what becomes of the error text a query without user gets. */
	@Test
	public void trainingAndNtschoolClientsGetAnErrorTextForAQueryWithoutUser() throws Exception {
		// Without a user, the training client hands back objects whose study hours or list are
		// null rather than throwing. This holds for a null userId and for an empty one.
		assertNull(training.getTrainingStudyHours(query(null, 2025)).getStudyHours());
		assertNull(training.getClassStudyInfo(query("", 2025)).getList());
		// The ntschool client returns the remote side's error text itself as its result.
		assertEquals("userId is required", thematic.getClassScoreByYearAndUserid(new ClassStudyScoreBean()));
		try {
			// This call parses the error text as JSON, so it fails with a RuntimeException whose
			// message names JsonParseException.
			thematic.viewClassStudyArchivesInfo(query("", 2025));
			fail("an error text is no class list");
		} catch (RuntimeException e) {
			assertThat(e.getMessage(), containsString("JsonParseException"));
		}
	}

	@Test
	public void examRecordsAddedAreScoredByTheirBestResult() throws Exception {
		// The UUID in the student id keeps these records apart from any other test's, so the query
		// below sees just the two records added here.
		String student = "j7-" + UUID.randomUUID(), course = "j7-course";
		// Two records for the same student and course, scored 60 and 75.5. The score query answers
		// one row per course with the highest score, 75.5.
		for (double score : new double[] { 60, 75.5 }) {
			ExamRecordBean record = new ExamRecordBean();
			User user = new User();
			user.setUserId(student);
			record.setStudent(user);
			record.setCourseID(course);
			record.setExamGetScore(score);
			record.setExamType(ExamRecordBean.EXAM_TYPE_SK);
			// addExamRecord answers with the strings "true" or "false", not with a boolean.
			assertEquals("true", examUnite.addExamRecord(record));
		}
		// A record with a score but no student and no course is refused with "false".
		ExamRecordBean noCourse = new ExamRecordBean();
		noCourse.setExamGetScore(1d);
		assertEquals("false", examUnite.addExamRecord(noCourse));
		StudentCourseScoreQueryCommond q = new StudentCourseScoreQueryCommond();
		q.setSearchStudentIds(new String[] { student });
		List<StudentCourseScoreInfo> best = courseScores.findStudentCourseScoreInfo(q);
		assertEquals(1, best.size());
		assertEquals(course, best.get(0).getCourseId());
		assertEquals(75.5d, best.get(0).getMaxScore(), 0);
	}

	@Test
	public void studentCourseScoresAreTheBestOfTheSeededRecords() throws Exception {
		StudentCourseScoreQueryCommond q = new StudentCourseScoreQueryCommond();
		// Student "1" has seeded records for C001 and C002. The answer has one row per course,
		// C001 first, with maxima of 88 and 91.
		q.setSearchStudentIds(new String[] { "1" });
		q.setSearchCourseIds(new String[] { "C001", "C002" });
		List<StudentCourseScoreInfo> best = courseScores.findStudentCourseScoreInfo(q);
		assertEquals(2, best.size());
		assertEquals("C001", best.get(0).getCourseId());
		assertEquals(88d, best.get(0).getMaxScore(), 0);
		assertEquals(91d, best.get(1).getMaxScore(), 0);
		try {
			// A null query is refused by the remote side with the studentcourse package's checked
			// Exception_Exception, whose message contains "required". Each client package has its
			// own Exception_Exception class, hence the fully qualified names in the catch clauses.
			courseScores.findStudentCourseScoreInfo(null);
			fail("a query without ids is refused");
		} catch (com.jalrinix.webservice.studentcourse.server.impl.Exception_Exception e) {
			assertThat(e.getMessage(), containsString("required"));
		}
	}

	/**
	 * Builds an .xls workbook in memory: a header row of five column titles, then the cells laid
	 * out five per row. The number of cells must be a multiple of five, or the last row reads past
	 * the end of the array.
	 */
	private static byte[] questions(String... cells) throws Exception {
		HSSFWorkbook book = new HSSFWorkbook();
		Sheet sheet = book.createSheet();
		String[] header = { "题型", "题干", "选项", "答案", "分值" };
		// The bound gives one header row plus cells.length / 5 data rows. With 10 cells, r runs 0,
		// 1 and 2, because 0, 5 and 10 are below 15, giving three rows.
		for (int r = 0; r * 5 < cells.length + 5; r++) {
			Row row = sheet.createRow(r);
			for (int c = 0; c < 5; c++) {
				row.createCell(c).setCellValue(r == 0 ? header[c] : cells[(r - 1) * 5 + c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		return out.toByteArray();
	}

	@Test
	public void questionsOfAnXlsGoIntoThePaperOrTheFaultyRowsAreNamed() throws Exception {
		// Each upload goes with this session, which holds a User under SessionConstant.USER_INFO.
		MockHttpSession session = new MockHttpSession();
		User user = new User();
		user.setUserId("j7-teacher");
		session.setAttribute(SessionConstant.USER_INFO, user);
		// A fresh paper id for each run, passed as searchCourseResourceID, so the imported
		// questions land in a paper of their own.
		String paper = "j7-paper-" + UUID.randomUUID();
		// Two rows import with state 100 and the success message. The first has answer B among
		// three options separated by semicolons. The second has empty options.
		mvc.perform(CoursewareTestBase.upload("/module/configexam/importQuestionsResource.do", "paper.xls",
				questions("单选题", "1+1=?", "1;2;3", "B", "5", "判断题", "地球是圆的", "", "对", "2")).session(session)
				.param("searchCourseResourceID", paper).param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(100)).andExpect(jsonPath("$.resultState.message").value("导入成功"));
		// A single row with two options and answer C is refused with state 200. The message names
		// the number 2 for this row, which is the sheet's second row after the header, and it ends
		// in CRLF.
		mvc.perform(CoursewareTestBase.upload("/module/configexam/importQuestionsResource.do", "paper.xls",
				questions("单选题", "1+1=?", "1;2", "C", "5")).session(session).param("searchCourseResourceID", paper).param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(200)).andExpect(jsonPath("$.resultState.message").value("第2行：答案C没有对应的选项\r\n"));
	}

	/** Read as the system "test", which nothing else confirms records for. */
	@Test
	public void uumDepartmentSyncGivesTheUnconfirmedDepartmentsAndRefusesAnUnknownRecord() throws Exception {
		// Confirming an empty list of records for system "test" returns true without calling the
		// remote side.
		SynDeptCondition confirm = new SynDeptCondition();
		confirm.setSystemName("test");
		confirm.setWsSynDept(new ArrayList<WebServiceSynDept>());
		assertTrue("nothing to confirm: no call", uumDepts.addSynDeptSystemForUUM(confirm));
		// A record id the remote side does not know, -7, makes the whole confirm fail with an
		// exception that names the id.
		WebServiceSynDept unknown = new WebServiceSynDept();
		unknown.setID(-7);
		confirm.getWsSynDept().add(unknown);
		try {
			uumDepts.addSynDeptSystemForUUM(confirm);
			fail("sync record -7 does not exist");
		} catch (com.jalrinix.webservice.wssyndept.server.impl.Exception_Exception e) {
			assertThat(e.getMessage(), containsString("-7"));
		}
		// Read back, system "test" still has four unconfirmed departments. The fourth, department
		// 4, is marked as an add.
		SynDeptQueryCommond query = new SynDeptQueryCommond();
		query.setQuerySystemName("test");
		SynDeptConditionWrap depts = uumDepts.getSynDeptFromUUM(query);
		assertEquals(4, depts.getDeptList().size());
		assertEquals("干部培训处", depts.getDeptList().get(3).getDepname());
		assertEquals(Integer.valueOf(4), depts.getSynDeptList().get(3).getDeptID());
		assertEquals("add", depts.getSynDeptList().get(3).getOpType());
	}

	@Test
	public void uumUserSyncGivesTheUnconfirmedUsersWithTheirDepartmentsAndRefusesAnUnknownSystem() throws Exception {
		SynUserQueryCommond query = new SynUserQueryCommond();
		// A system name that is not registered is refused with an exception naming it, and no
		// users are given out.
		query.setQuerySystemName("j7-nosystem");
		try {
			uumUsers.getSynUserFromUUM(query);
			fail("the system is not registered");
		} catch (com.jalrinix.webservice.wssynuser.server.impl.Exception_Exception e) {
			assertThat(e.getMessage(), containsString("j7-nosystem"));
		}
		// For "test" there are two users to sync. The first department link is for department 4,
		// and the department list carries two departments in the asserted order.
		query.setQuerySystemName("test");
		SynUserConditionWrap users = uumUsers.getSynUserFromUUM(query);
		assertEquals(2, users.getSynUserList().size());
		assertEquals("zhangsan", users.getDeptUserLink().get(0).getLoginId());
		assertEquals(Integer.valueOf(4), users.getDeptUserLink().get(0).getDepUserDeptID());
		assertEquals(Arrays.asList("干部培训处", "信息中心"), Arrays.asList(users.getDeptList().get(0).getDepname(), users.getDeptList().get(1).getDepname()));
	}

	@Test
	public void unityConsoleGivesWhatChangedSinceTheSyncTime() throws Exception {
		// An empty condition with no sync time gets everything: 4 departments, 3 users and 3
		// links.
		SynDeptUserConditionWrap all = console.getSynDeptAndUserInfo(new SynDeptUserConditionWrap());
		assertEquals(Arrays.asList(4, 3, 3), Arrays.asList(all.getDeptList().size(), all.getSynUserList().size(), all.getDeptUserLink().size()));
		SynDeptUserConditionWrap since = new SynDeptUserConditionWrap();
		// With a sync time, only what changed after it comes back: 1 department, 2 users and 2
		// links, where the second link is for user "3".
		since.setSynTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar(2025, 2, 1)));
		SynDeptUserConditionWrap changed = console.getSynDeptAndUserInfo(since);
		assertEquals("干部培训处", changed.getDeptList().get(0).getDeptName());
		assertEquals(Arrays.asList(1, 2, 2), Arrays.asList(changed.getDeptList().size(), changed.getSynUserList().size(), changed.getDeptUserLink().size()));
		assertEquals("3", changed.getDeptUserLink().get(1).getUser().getUserId());
		// The answer's sync time is taken from the console's clock at the call, so it lies within
		// the last 600000 ms (ten minutes) of the test's clock.
		assertTrue(changed.getSynTime().toGregorianCalendar().getTimeInMillis() > System.currentTimeMillis() - 600000);
		// A sync time later than the console's clock is refused with an exception whose message
		// names synTime.
		since.setSynTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar(2999, 0, 1)));
		try {
			console.getSynDeptAndUserInfo(since);
			fail("a sync time after the console's clock is refused");
		} catch (com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.Exception_Exception e) {
			assertThat(e.getMessage(), containsString("synTime"));
		}
	}

	/** A connection to the course FTP server from the seeded settings, as the courseware services open it. */
	private IFtpService ftp() {
		// Asserts that connect succeeded, so a test stops here rather than running on a broken
		// connection. The caller must disconnect afterwards, which delete does.
		IFtpService ftp = new FtpServiceImpl();
		assertEquals(StateCode.SUCCESS, ftp.connect(coursewareFactory.getCourseFtpServerConfig()));
		return ftp;
	}

	private static File file(String name, byte[] content) throws Exception {
		// Written to the system temp directory under the given name and removed when the JVM
		// exits. The UUIDs in the callers' names keep runs from overwriting each other.
		File file = new File(System.getProperty("java.io.tmpdir"), name);
		FileOutputStream out = new FileOutputStream(file);
		out.write(content);
		out.close();
		file.deleteOnExit();
		return file;
	}

	/**
	 * Lists each path and deletes every file found, then disconnects, so this must be the last
	 * call made on that connection.
	 */
	private static void delete(IFtpService ftp, String... paths) {
		for (String path : paths) {
			for (FtpFile f : ftp.getFiles(path)) {
				ftp.deleteFile(f, true);
			}
		}
		ftp.disconnect();
	}

	@Test
	public void ftpServiceUploadsListsAndDeletesAFile() throws Exception {
		String name = "j7-" + UUID.randomUUID() + ".txt";
		IFtpService ftp = ftp();
		// "hello ftp" is 9 bytes in UTF-8, which is the size the listing must show.
		ftp.uploadFile(file(name, "hello ftp".getBytes("UTF-8")), "/", false);
		FtpFile[] listed = ftp.getFiles("/" + name);
		assertEquals(1, listed.length);
		assertEquals(name, listed[0].getName());
		assertEquals(9, listed[0].getSize());
		ftp.deleteFile(listed[0], false);
		assertEquals(0, ftp.getFiles("/" + name).length);
		ftp.disconnect();
		// A wrong password in the course server settings makes connect answer INCORRECT_ACCOUNT
		// instead of throwing.
		FtpServerConfig wrong = coursewareFactory.getCourseFtpServerConfig();
		wrong.getUser().setPassword("j7-wrong");
		assertEquals(StateCode.INCORRECT_ACCOUNT, new FtpServiceImpl().connect(wrong));
	}

	@Test
	public void documentPreviewAnswersForAFileOnTheCourseServerOnly() throws Exception {
		String name = "j7-" + UUID.randomUUID() + ".doc";
		IFtpService ftp = ftp();
		try {
			ftp.uploadFile(file(name, "doc".getBytes("UTF-8")), "/", false);
			// Preview answers SUCCESS for a file that exists on the course FTP server. For a
			// missing path the answer is a not-found text that includes the path.
			assertEquals("SUCCESS", docPreview.getDocPreviewWebService().generateSWF("/" + name, "j7-doc"));
			assertEquals("course file not found: /missing-" + name, docPreview.getDocPreviewWebService().generateSWF("/missing-" + name, "j7-doc"));
		} finally {
			// Runs even when an assertion fails, so the uploaded file does not stay on the server.
			delete(ftp, "/" + name);
		}
	}

	/**
	 * This test alone is transactional, for the Hibernate session that is flushed and cleared
	 * below. The FTP files lie outside the transaction and are removed in finally.
	 */
	@Test
	@Transactional
	public void uploadedCoursePackageIsUnpackedAndMarksTheCourseFilesUploaded() throws Exception {
		String id = "j7-" + UUID.randomUUID(), broken = id + "-broken.zip";
		IFtpService ftp = ftp();
		try {
			// The good package is a zip holding id.html. The broken one is plain text under a .zip
			// name.
			ftp.uploadFile(file(id + ".zip", CoursewareTestBase.zip(id + ".html", "<html/>")), "/", false);
			ftp.uploadFile(file(broken, "not a zip".getBytes("UTF-8")), "/", false);
			// Creates the resource record that the courseware saves below refer to through
			// fromResourceId.
			mvc.perform(post("/module/rescourseware/save.do").param("resourceID", id).param("toPage", ""));
			try {
				// The broken package makes the save throw. MockMvc wraps the exception in
				// NestedServletException, whose cause says cannot unpack.
				mvc.perform(post("/module/courseware/save.do").param("fromResourceId", id).param("resSubType", "GT006").param("courseWareType", "2")
						.param("location", "/" + broken).param("toPage", ""));
				fail("a save whose package cannot be unpacked is not answered as saved");
			} catch (NestedServletException e) {
				assertThat(e.getCause().getMessage(), containsString("cannot unpack"));
			}
			// After the failed save the resource has no uploadState, so a failed unpack does not
			// mark it as uploaded.
			mvc.perform(post("/module/rescourseware/find.do").param("resourceID", id).param("toPage", "")).andExpect(jsonPath("$.result.uploadState").doesNotExist());
			mvc.perform(post("/module/courseware/save.do").param("fromResourceId", id).param("resSubType", "GT006").param("courseWareType", "2")
					.param("location", "/" + id + ".zip").param("toPage", ""));
			// The good package is unpacked at the FTP root, next to itself, so id.html now exists
			// there.
			assertEquals(1, ftp.getFiles("/" + id + ".html").length);
			// Flush writes the session's pending changes and clear drops its cached entities. The
			// find below then loads the resource from the database and shows uploadState 1.
			sessionFactory.getCurrentSession().flush();
			sessionFactory.getCurrentSession().clear();
			mvc.perform(post("/module/rescourseware/find.do").param("resourceID", id).param("toPage", "")).andExpect(jsonPath("$.result.uploadState").value(1));
		} finally {
			// Removes the package, its unpacked page and the broken file, whether or not the test
			// passed.
			delete(ftp, "/" + id + ".zip", "/" + id + ".html", "/" + broken);
		}
	}
}
