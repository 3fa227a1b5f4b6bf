/*
 * Works on the coursewares under the parent resource that importCourse creates for a SCORM course
 * before each test. The tests save child coursewares with a location, renumber and rename them,
 * and check completeness. They also prepare uploads, unpack an uploaded zip, delete coursewares
 * together with their FTP files, and gate document downloads. Tests that need files put them on
 * the FTP server themselves through store, reusing one client per test, and remove what they leave
 * behind; nextRequest separates writes from the reads that must see them.
 */
package com.jalrinix.ol.module.courseware;

import static org.hamcrest.Matchers.both;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.UUID;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.Before;
import org.junit.Test;

import com.jalrinix.ol.module.course.domain.Course;
import com.jayway.jsonpath.JsonPath;

/** Managing the coursewares of an imported SCORM course: numbering, titles, preview, list, completeness, upload. */
public class CourseWareManageTest extends CoursewareTestBase {

	private String course;

	private String parent;

	@Before
	public void importScormCourse() throws Exception {
		course = importCourse(Course.SCORM_COURSE);
		// The course–courseware link list holds the parent resource first, and its id is the
		// fromResourceId of every courseware saved here.
		parent = JsonPath.read(body(post("/module/coursecoursewarelink/findList.do").param("searchCourseId", course).param("toPage", "")),
				"$.resultList.resultList[0].resourceId");
	}

	/**
	 * The short save puts the location under /img/ named after the title and returns only the new
	 * resource id. The long form returns the whole response so tests can read result.message.
	 */
	private String save(String title, String resourceType, String resSubType) throws Exception {
		return JsonPath.read(save(title, resourceType, resSubType, "/img/" + title + ".png"), "$.result.resourceId");
	}

	private String save(String title, String resourceType, String resSubType, String location) throws Exception {
		return body(post("/module/courseware/save.do").param("fromResourceId", parent).param("title", title).param("resourceType", resourceType)
				.param("resSubType", resSubType).param("format", "image/png").param("location", location).param("toPage", ""));
	}

	/** Stores the file on the course FTP server of the seed's system parameters (the stand-ins' FTP server). */
	private static FTPClient store(FTPClient ftp, String folder, String name, byte[] content) throws Exception {
		// The client connects and logs in only on its first use, so the returned client can be
		// passed back in to store more files; binary mode keeps zip bytes intact.
		if (!ftp.isConnected()) {
			ftp.connect("localhost", 2121);
			ftp.login("ftpuser", "ftpuser");
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
		}
		// makeDirectory is called for each prefix of the folder, for example /img/x and then
		// /img/x/part. A directory that already exists only makes the call return false, so the
		// loop goes on.
		String path = "";
		for (String part : folder.substring(1).split("/")) {
			ftp.makeDirectory(path += "/" + part);
		}
		ftp.storeFile(folder + "/" + name, new ByteArrayInputStream(content));
		return ftp;
	}

	@Test
	public void savedCoursewaresAreNumberedRenamedPreviewedAndListed() throws Exception {
		String first = save("first", "KJ", "GT002");
		String second = save("second", "KJ", "GT002");
		// second is renumbered to 5, and the list then shows first with number 1 and its new
		// title, followed by second with 5 and its stored format.
		mvc.perform(post("/module/courseware/updateSeqNum.do").param("resourceId", second).param("seqNum", "5").param("toPage", ""))
				.andExpect(jsonPath("$.resultState.state").value(100));
		mvc.perform(post("/module/courseware/updateTitle.do").param("resourceId", first).param("title", "renamed").param("toPage", ""));
		nextRequest();
		mvc.perform(post("/module/courseware/findList.do").param("searchFromResourceId", parent).param("searchResSubType", "GT002").param("toPage", ""))
				.andExpect(jsonPath("$.courseWareQueryCommond.resultList[0].title").value("renamed"))
				.andExpect(jsonPath("$.courseWareQueryCommond.resultList[0].seqNum").value(1))
				.andExpect(jsonPath("$.courseWareQueryCommond.resultList[1].seqNum").value(5))
				.andExpect(jsonPath("$.courseWareQueryCommond.resultList[1].format").value("image/png"));
		// The preview puts a server address in front of the stored location, which leaves a double
		// slash because the location already starts with /.
		mvc.perform(post("/module/courseware/previewCourseWare.do").param("resourceId", first).param("toPage", ""))
				.andExpect(jsonPath("$.result.location").value("http://localhost:8096//img/first.png"));
	}

	@Test
	public void completenessFollowsTheUploadStateAndTheDocuments() throws Exception {
		// Before any change both flags are 2. After uploadState 3 is set on the parent and one
		// GJWXZL document is saved, both flags read 1.
		mvc.perform(post("/module/courseware/checkIsComplete.do").param("fromResourdeId", parent).param("toPage", ""))
				.andExpect(jsonPath("$.courseIsComplete").value(2)).andExpect(jsonPath("$.docIsComplete").value(2));
		mvc.perform(post("/module/rescourseware/update.do").param("resourceID", parent).param("uploadState", "3").param("toPage", ""));
		save("handout", "GJWXZL", "GT001");
		mvc.perform(post("/module/courseware/checkIsComplete.do").param("fromResourdeId", parent).param("toPage", ""))
				.andExpect(jsonPath("$.courseIsComplete").value(1)).andExpect(jsonPath("$.docIsComplete").value(1));
	}

	@Test
	public void uploadPreparationNamesTheCourseFolderAndItsServer() throws Exception {
		// Course type 2 targets a /scorm/SCORM_ folder ending in /file, for zip files that are
		// renamed, with the course FTP configuration. Course type 3 keeps file names and uses the
		// media FTP configuration.
		mvc.perform(post("/module/courseware/preUploadComponent.do").param("fromResourdeId", parent).param("resourceType", "KJ").param("resSubType", "GT006")
				.param("courseType", "2")).andExpect(request().attribute("targetPath", both(startsWith("/scorm/SCORM_")).and(endsWith("/file"))))
				.andExpect(request().attribute("fileExtension", "*.zip")).andExpect(request().attribute("needRename", "true"))
				.andExpect(request().attribute("certificationParams", "code=SysPara_CourseFtpServerConfig"));
		mvc.perform(post("/module/courseware/preUploadComponent.do").param("fromResourdeId", parent).param("resourceType", "KJ").param("resSubType", "GT006")
				.param("courseType", "3")).andExpect(request().attribute("needRename", "false"))
				.andExpect(request().attribute("certificationParams", "code=SysPara_MediaFtpServerConfig"));
		// preUploadInfo reports the same kind of folder and uploadState false for the freshly
		// imported parent.
		mvc.perform(post("/module/rescourseware/preUploadInfo.do").param("fromResourdeId", parent).param("courseType", "2").param("toPage", ""))
				.andExpect(jsonPath("$.data.location").value(both(startsWith("/scorm/SCORM_")).and(endsWith("/file"))))
				.andExpect(jsonPath("$.data.uploadState").value(false));
	}

	@Test
	public void uploadedZipIsUnpackedAndDeletingADocumentRemovesItsFile() throws Exception {
		String upload = body(post("/module/rescourseware/preUploadInfo.do").param("fromResourdeId", parent).param("courseType", "2").param("toPage", ""));
		assertEquals(Integer.valueOf(1), JsonPath.read(upload, "$.data.connectState"));
		String files = JsonPath.read(upload, "$.data.location");
		// The zip holds the manifest and both SCO pages. Saving a GT006 courseware with the folder
		// as its location returns SUCCESS, the folder then lists sco2.html, and the parent's
		// uploadState reads 1.
		FTPClient ftp = store(new FTPClient(), files, "tiny.zip", zip("imsmanifest.xml", manifest(title), "sco1.html", "<html/>", "sco2.html", "<html/>"));
		assertEquals("SUCCESS", JsonPath.read(save("package", "KJ", "GT006", files), "$.result.message"));
		assertTrue(Arrays.asList(ftp.listNames(files)).contains("sco2.html"));
		nextRequest();
		mvc.perform(post("/module/rescourseware/find.do").param("resourceID", parent).param("toPage", "")).andExpect(jsonPath("$.result.uploadState").value(1));

		// Documents go to the sibling /doc folder. Saving one before its file exists returns the
		// not-found message but still yields a resource id. Deleting that id after the file is
		// stored leaves the folder empty and no document listed.
		String docs = files.replace("/file", "/doc");
		String saved = save("handout", "GJWXZL", "GT007", docs + "/handout.txt");
		assertEquals("the document is not uploaded yet", "上传文件未找到", JsonPath.read(saved, "$.result.message"));
		store(ftp, docs, "handout.txt", "notes".getBytes());
		mvc.perform(post("/module/courseware/deleteByID.do").param("ids", (String) JsonPath.read(saved, "$.result.resourceId")).param("toPage", ""));
		assertEquals(0, ftp.listNames(docs).length);
		mvc.perform(post("/module/courseware/findList.do").param("searchFromResourceId", parent).param("searchResourceType", "GJWXZL").param("toPage", ""))
				.andExpect(jsonPath("$.courseWareQueryCommond.count").value(0));
		ftp.disconnect();
	}

	@Test
	public void deletingACoursewareWhoseLocationIsAFolderEmptiesIt() throws Exception {
		// The random folder holds a.png and a part subfolder with b.png; deleting the courseware
		// whose location is the folder leaves it empty, so only the folder itself remains to
		// remove.
		String folder = "/img/" + UUID.randomUUID();
		FTPClient ftp = store(store(new FTPClient(), folder, "a.png", "a".getBytes()), folder + "/part", "b.png", "b".getBytes());
		String id = JsonPath.read(save(title, "KJ", "GT002", folder), "$.result.resourceId");
		mvc.perform(post("/module/courseware/deleteByID.do").param("ids", id).param("toPage", ""));
		assertEquals(0, ftp.listNames(folder).length);
		ftp.removeDirectory(folder);
		ftp.disconnect();
	}

	@Test
	public void documentsAreDownloadedFromTheCourseServerOnlyWhenTheCourseAllowsIt() throws Exception {
		String docs = "/doc/" + UUID.randomUUID();
		FTPClient ftp = store(store(new FTPClient(), docs, "a.txt", "notes a".getBytes()), docs, "b.txt", "notes b".getBytes());
		// The document saved under the plain title is answered 403 Forbidden. isAllowDownload
		// answers "1" for the course, and the two documents saved under suffixed titles return
		// their file text.
		mvc.perform(post("/module/resdocument/downloadDoc.do").param("resourceId", (String) JsonPath.read(save(title, "GJWXZL", "GT007", docs + "/a.txt"),
				"$.result.resourceId"))).andExpect(status().isForbidden());
		mvc.perform(post("/module/resdocument/isAllowDownload.do").param("courseId", course).param("toPage", "")).andExpect(jsonPath("$.resultState.message").value("1"));
		for (String name : new String[] { "a", "b" }) {
			String id = JsonPath.read(save(title + name, "GJWXZL", "GT007", docs + "/" + name + ".txt"), "$.result.resourceId");
			assertEquals("notes " + name, mvc.perform(post("/module/resdocument/downloadDoc.do").param("resourceId", id)).andReturn().getResponse().getContentAsString());
			// Each file is deleted right after its download so removeDirectory finds the folder
			// empty.
			ftp.deleteFile(docs + "/" + name + ".txt");
		}
		ftp.removeDirectory(docs);
		ftp.disconnect();
	}

	@Test
	public void scormCoreRecordIsFoundByItsId() throws Exception {
		// A core record saved for course c1, SCO I1 and LEARNER is found again by the id the save
		// returns.
		String id = JsonPath.read(body(post("/module/scormcmicore/save.do").param("courseNumber", "c1").param("scoId", "I1").param("studentId", LEARNER)
				.param("lessonStatus", "incomplete").param("highStatus", "I").param("toPage", "")), "$.result.id");
		mvc.perform(post("/module/scormcmicore/find.do").param("id", id).param("toPage", ""))
				.andExpect(jsonPath("$.result.lessonStatus").value("incomplete"));
	}
}
