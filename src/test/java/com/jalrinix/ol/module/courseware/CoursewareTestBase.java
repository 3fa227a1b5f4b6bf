package com.jalrinix.ol.module.courseware;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.jalrinix.WebTestBase;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.token.IToken;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jayway.jsonpath.JsonPath;

/**
 * A tiny AICC package (one AU) and a SCORM manifest with two SCOs, built here, and their import as courses
 * through the program, by a signed-in learner; every test's rows are rolled back.
 */
@Transactional
public abstract class CoursewareTestBase extends WebTestBase {

	public static final String LEARNER = "j11-learner";

	/** Title of this test's packages: an import refuses a courseware title that exists already. */
	protected final String title = "Tiny " + UUID.randomUUID();

	/** SCORM manifest: the organization and two SCO items. */
	public static String manifest(String title) {
		return "<?xml version=\"1.0\"?><manifest identifier=\"M1\" xmlns=\"http://www.imsproject.org/xsd/imscp_rootv1p1p2\""
			+ " xmlns:adlcp=\"http://www.adlnet.org/xsd/adlcp_rootv1p2\"><organizations default=\"ORG1\"><organization identifier=\"ORG1\">"
			+ "<title>" + title + "</title><item identifier=\"I1\" identifierref=\"R1\"><title>Part one</title></item>"
			+ "<item identifier=\"I2\" identifierref=\"R2\"><title>Part two</title></item></organization></organizations><resources>"
			+ "<resource identifier=\"R1\" type=\"webcontent\" adlcp:scormtype=\"sco\" href=\"sco1.html\"/>"
			+ "<resource identifier=\"R2\" type=\"webcontent\" adlcp:scormtype=\"sco\" href=\"sco2.html\"/></resources></manifest>";
	}

	@Autowired
	protected SessionFactory sessionFactory;

	protected MockHttpSession session;

	/** The upload folders the deployment provides under the web root. */
	@BeforeClass
	public static void uploadFolders() {
		new File("src/main/webapp" + CourseWare.AICC_ZIPPATH).mkdirs();
		new File("src/main/webapp" + CourseWare.SCO_XMLPATH).mkdirs();
	}

	/** Resolved uploads that no import took over (the program leaves them where they are). */
	@AfterClass
	public static void dropLeftUploads() {
		for (String folder : new String[] { CourseWare.AICC_ZIPPATH, CourseWare.SCO_XMLPATH }) {
			for (File file : new File("src/main/webapp" + folder).listFiles()) {
				if (!file.getName().startsWith(".")) {
					file.delete();
				}
			}
		}
	}

	@Before
	public void signIn() {
		session = new MockHttpSession(context.getServletContext());
		User user = new User();
		user.setUserId(LEARNER);
		session.setAttribute(SessionConstant.USER_INFO, user);
	}

	/** Zip of name/text pairs. */
	public static byte[] zip(String... namesAndTexts) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		for (int i = 0; i < namesAndTexts.length; i += 2) {
			zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
			zip.write(namesAndTexts[i + 1].getBytes("UTF-8"));
		}
		zip.close();
		return bytes.toByteArray();
	}

	/** AICC package with AU A1 (index.html, mastery 80); withDes false leaves out its .des file. */
	public static byte[] aiccZip(String title, boolean withDes) throws IOException {
		String au = "\"System_ID\",\"Type\",\"Command_Line\",\"Max_Time_Allowed\",\"File_Name\",\"Max_Score\",\"Mastery_Score\",\"System_Vendor\","
				+ "\"Core_Vendor\",\"Web_Launch\",\"AU_Password\",\"Time_Limit_Action\"\r\n\"A1\",\"lesson\",\"\",\"\",\"index.html\",\"100\",\"80\",\"\",\"\",\"\",\"\",\"\"\r\n";
		String crs = "[Course]\r\nCourse_Creator=j11\r\nCourse_ID=T1\r\nCourse_System=HTML\r\nCourse_Title=" + title + "\r\nLevel=1\r\nMax_Fields_CST=2\r\n"
				+ "Max_Fields_ORT=0\r\nTotal_AUs=1\r\nTotal_Blocks=1\r\nTotal_Objectives=0\r\nVersion=3.4\r\n[Course_Behavior]\r\nMax_Normal=99\r\n"
				+ "[Course_Description]\r\nCourseDescription=A tiny AICC course\r\n";
		String cst = "\"Block\",\"Member\"\r\n\"root\",\"A1\"\r\n";
		String des = "\"System_ID\",\"Developer_ID\",\"Title\",\"Description\"\r\n\"A1\",\"L1\",\"Lesson one\",\"The only lesson\"\r\n";
		return withDes ? zip("tiny.au", au, "tiny.crs", crs, "tiny.cst", cst, "tiny.des", des, "index.html", "<html/>")
				: zip("tiny.au", au, "tiny.crs", crs, "tiny.cst", cst, "index.html", "<html/>");
	}

	/** A browser's multipart upload of one file, parsed by the program's own multipart resolver. */
	public static MockHttpServletRequestBuilder upload(String url, String field, byte[] content) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(("--j11\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"" + field + "\"\r\n\r\n").getBytes("UTF-8"));
		bytes.write(content);
		bytes.write("\r\n--j11--\r\n".getBytes("UTF-8"));
		return post(url).contentType("multipart/form-data; boundary=j11").content(bytes.toByteArray());
	}

	/** Writes this request's changes and forgets them, so the next request reads afresh as its own Hibernate session would. */
	protected void nextRequest() {
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
	}

	/** The response as UTF-8 text (the import endpoints write UTF-8 bytes as text/html). */
	protected String body(MockHttpServletRequestBuilder request) throws Exception {
		return new String(mvc.perform(request).andReturn().getResponse().getContentAsByteArray(), "UTF-8");
	}

	/** Resolves the AICC zip or the SCORM manifest, then adds a course of that type from it; gives the course id. */
	protected String importCourse(Integer courseType) throws Exception {
		boolean aicc = Course.AICC_COURSE.equals(courseType);
		String resolved = body(upload("/module/courseware/" + (aicc ? "ResolveAiccCourse.do" : "ResolveScormCourse.do"), aicc ? "aiccZip" : "scormXml",
				aicc ? aiccZip(title, true) : manifest(title).getBytes("UTF-8")).session(session));
		session.setAttribute(IToken.TOKEN_KEY, "t");
		String added = body(post("/module/course/addCourse.do").session(session).param(IToken.TOKEN_KEY, "t").param("courseType", courseType.toString())
				.param("categoryId", "-2").param("courseName", "j11 course").param("filePath", (String) JsonPath.read(resolved, "$.data.filePath"))
				.param("toPage", ""));
		return JsonPath.read(added, "$.result.courseId");
	}
}
