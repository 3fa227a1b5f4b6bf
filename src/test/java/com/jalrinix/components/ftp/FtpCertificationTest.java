/*
 * Drives the FTP certification servlet directly with mock requests. setUp initialises the servlet
 * with default init parameters, puts a user into a mock session, registers that session with a
 * SessionCacheContext listener and seeds four system parameters under one code prefix. answer
 * posts a jsid header and a code parameter and returns the response body, which the tests compare
 * with the "@#@"-joined host, port, user and password. tearDown unregisters the session and
 * deletes the seeded parameters, so each test starts from the same state.
 */
package com.jalrinix.components.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.servlet.http.HttpSessionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;

import com.jalrinix.WebTestBase;
import com.jalrinix.api.IUser;
import com.jalrinix.commons.ftp.OTMSFtpServerCertificationServlet;
import com.jalrinix.core.springext.mvc.SessionConstant;

/** The FTP certification servlet answers the FTP settings to a signed-in session known to SessionCacheContext only and refuses any other. */
public class FtpCertificationTest extends WebTestBase {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * The sessionCreated and sessionDestroyed calls on this instance decide whether the servlet
	 * accepts a session's id.
	 */
	private final SessionCacheContext listener = new SessionCacheContext();

	private final MockHttpSession session = new MockHttpSession();

	/**
	 * Built outside a container, so init must be called before service.
	 */
	private final OTMSFtpServerCertificationServlet servlet = new OTMSFtpServerCertificationServlet();

	@Before
	public void setUp() throws Exception {
		MockServletConfig config = new MockServletConfig();
		// These init parameters become the answer when no code is sent; no port is given here, and
		// the answer then carries 21.
		config.addInitParameter("ftpServer", "default.host");
		config.addInitParameter("loginName", "anonymous");
		servlet.init(config);
		// The user must be in the session under USER_INFO; sessionWithoutUserIsRefused removes it
		// after registration and is refused, so the user is checked on each request.
		session.setAttribute(SessionConstant.USER_INFO, new IUser() {
			public String getID() {
				return "u1";
			}

			public String getName() {
				return "user";
			}
		});
		listener.sessionCreated(new HttpSessionEvent(session));
		// The four parameters share one code. With code "H9TestFtpServerConfig" the answer
		// contains Host "ftp.test", Port "2121", Username "u1" and Password "p1", in that order.
		for (String[] row : new String[][] { { "Host", "ftp.test" }, { "Port", "2121" }, { "Username", "u1" }, { "Password", "p1" } }) {
			jdbcTemplate.update("insert into BASE_SYSTEM_PARAMETER (PARA_CODE, PARA_VALUE) values (?, ?)", "H9TestFtpServerConfig" + row[0], row[1]);
		}
	}

	@After
	public void tearDown() {
		// Unregisters the session so that the listener's entry does not outlive the test.
		listener.sessionDestroyed(new HttpSessionEvent(session));
		// The pattern "H9TestFtp%" matches all four seeded codes.
		jdbcTemplate.update("delete from BASE_SYSTEM_PARAMETER where PARA_CODE like ?", "H9TestFtp%");
	}

	private String answer(String jsid, String code) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/ftpCertification");
		// The session id travels in a header named jsid, not in a cookie, and the servlet looks
		// the session up by this value.
		request.addHeader("jsid", jsid);
		request.setParameter("code", code);
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response.getContentAsString();
	}

	@Test
	public void knownSessionGetsTheSettingsOfTheCode() throws Exception {
		// Host, port, user name and password joined by "@#@".
		assertEquals("ftp.test@#@2121@#@u1@#@p1", answer(session.getId(), "H9TestFtpServerConfig"));
	}

	@Test(expected = RuntimeException.class)
	public void codeOfAnotherSettingIsRefused() throws Exception {
		// A known session with a code outside the seeded FTP settings gets an exception instead of
		// an answer.
		answer(session.getId(), "SysPara_Ws_");
	}

	@Test
	public void knownSessionWithoutCodeGetsTheServletDefaults() throws Exception {
		// With no code the init parameters answer: default.host, port 21, anonymous, and an empty
		// password at the end.
		assertEquals("default.host@#@21@#@anonymous@#@", answer(session.getId(), null));
	}

	@Test
	public void unknownOrEndedSessionIsRefused() throws Exception {
		// Ends the session first, so the loop tries both an id that was never known and the id of
		// an ended session.
		listener.sessionDestroyed(new HttpSessionEvent(session));
		for (String jsid : new String[] { "unknown", session.getId() }) {
			try {
				answer(jsid, "H9TestFtp");
				// Reached only when no exception was thrown; it fails with the id that was wrongly
				// accepted.
				fail(jsid);
			} catch (RuntimeException e) {
				// Both cases must fail with this exact message.
				assertEquals("您未登录或登录超时。", e.getMessage());
			}
		}
	}

	@Test(expected = RuntimeException.class)
	public void sessionWithoutUserIsRefused() throws Exception {
		// The session stays registered with the listener but no longer holds a user.
		session.removeAttribute(SessionConstant.USER_INFO);
		answer(session.getId(), "H9TestFtp");
	}
}
