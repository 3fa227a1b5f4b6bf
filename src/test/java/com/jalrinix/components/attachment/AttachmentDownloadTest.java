/*
 * Sets up one attachment per test: a file under the folder named by attachment.properties and a
 * BASE_ATTACHMENT row pointing to it with a download count of 3. The tests then fetch it through
 * the component download endpoint, the image download endpoint and the mobile photo URL, and check
 * the bytes returned and the count left in the table. The @Before method must run first because
 * every test reads the file and row it creates. The @After method removes both, so rows keyed by
 * the random id do not pile up.
 */
package com.jalrinix.components.attachment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.Filter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import com.jalrinix.WebTestBase;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;

/** An attachment row with its file in the configured folder, downloaded through both download endpoints. */
public class AttachmentDownloadTest extends WebTestBase {

	/**
	 * A random id per test instance keeps each test's row and file name apart from those of any
	 * other run.
	 */
	private final String id = UUID.randomUUID().toString();

	/**
	 * The content is built from the id, so a byte match proves that this test's own file was
	 * streamed.
	 */
	private final byte[] bytes = ("image of " + id).getBytes();

	private File file;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Resource(name = "com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;

	@Before
	public void addAttachment() throws Exception {
		String folder = PropertiesLoaderUtils.loadAllProperties("attachment.properties").getProperty("attachment.folder");
		// The row stores the path relative to the folder ("test/<id>.png"), so the endpoints must
		// resolve it against the same folder property.
		file = new File(folder, "test/" + id + ".png");
		// Creates the test subfolder on the first run; on later runs it already exists and nothing
		// changes.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), bytes);
		// DOWNLOAD_NUMBER starts at 3, so an endpoint that counts the download leaves 4 and one
		// that does not leaves 3.
		jdbcTemplate.update("insert into BASE_ATTACHMENT (ATTACHMENT_ID, PRIMEVAL_FILE_NAME, FILE_PATH, DOWNLOAD_NUMBER) values (?, ?, ?, ?)",
				id, "cover.png", "test/" + id + ".png", 3);
	}

	@After
	public void removeAttachment() {
		file.delete();
		jdbcTemplate.update("delete from BASE_ATTACHMENT where ATTACHMENT_ID = ?", id);
	}

	private int downloads() {
		// Reads the count straight from the table with JDBC, not through the attachment service,
		// so the check sees what the request wrote.
		return jdbcTemplate.queryForObject("select DOWNLOAD_NUMBER from BASE_ATTACHMENT where ATTACHMENT_ID = ?", Integer.class, id);
	}

	@Test
	public void componentDownloadStreamsFileAndCountsIt() throws Exception {
		mvc.perform(get("/components/attachment/download.do").param("attachmentID", id))
				.andExpect(status().isOk()).andExpect(content().bytes(bytes));
		// The initial 3 plus this one download gives 4.
		assertEquals(4, downloads());
	}

	@Test
	public void componentDownloadOfUnknownIdIsNotFound() throws Exception {
		// "none" matches no ATTACHMENT_ID, so the endpoint must answer 404 rather than fail with
		// an error.
		mvc.perform(get("/components/attachment/download.do").param("attachmentID", "none")).andExpect(status().isNotFound());
	}

	@Test
	public void imageDownloadStreamsFileWithoutCountingUnderDefaultConfig() throws Exception {
		mvc.perform(get("/module/attachment/downloadimage.do").param("attachmentID", id))
				.andExpect(status().isOk()).andExpect(content().contentType("image/jpeg")).andExpect(content().bytes(bytes));
		// The image endpoint answers image/jpeg even for a .png file name, and under the default
		// configuration the count stays at 3.
		assertEquals(3, downloads());
	}

	/** The phone's photoURL (SysPara_Mobile_IMG_URL + attachment id) opens without a login. */
	@Test
	public void mobilePhotoLinkOpensWithoutLogin() throws Exception {
		// The photo link is the parameter value with the id appended; only its path part (getFile)
		// is requested, so the host and port in the parameter do not matter.
		URL photo = new URL(systemParameterService.getSystemParameter("SysPara_Mobile_IMG_URL") + id);
		// Unlike the inherited mvc, this MockMvc adds the springSecurityFilterChain bean, so the
		// request passes the security filters with no session; a 200 shows that the path needs no
		// login.
		MockMvcBuilders.webAppContextSetup(context).addFilters(context.getBean("springSecurityFilterChain", Filter.class)).build()
				.perform(get(photo.getFile())).andExpect(status().isOk()).andExpect(content().bytes(bytes));
	}
}
