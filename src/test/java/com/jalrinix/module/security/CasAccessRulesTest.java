/*
 * Checks, through MockMvc and the login helpers of CasTestBase, which paths redirect to the login
 * form and which reach the application without a login. It also checks that an unknown login id
 * gets no ticket and that a forged ticket leaves the session without a user.
 */
package com.jalrinix.module.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.jalrinix.core.springext.mvc.SessionConstant;

/** The rules the login rests on: what needs a login, what stays open, whom the sign-in refuses. */
public class CasAccessRulesTest extends CasTestBase {

	@Test
	public void protectedPathSendsToTheLoginForm() throws Exception {
		mvc.perform(get("/findMenu.do")).andExpect(redirectedUrl(loginForm()));
		mvc.perform(get("/module/oldepttree/getTreeByJson.do")).andExpect(redirectedUrl(loginForm()));
		HttpURLConnection form = (HttpURLConnection) new URL(loginForm()).openConnection();
		InputStream in = form.getInputStream();
		assertEquals(200, form.getResponseCode());
		// The "\\A" delimiter makes the Scanner read the whole body as one token.
		assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("name=\"loginId\""));
	}

	@Test
	public void unknownLoginIdIsRefused() throws Exception {
		// ticket yields null when the login id is unknown.
		assertNull(ticket("nobody-" + System.nanoTime()));
	}

	@Test
	public void ticketNotIssuedIsRefused() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// A forged ticket gets 401; afterwards the same session is still sent to the login form
		// and holds no user.
		mvc.perform(get("/login/cas").param("ticket", "ST-forged").session(session)).andExpect(status().isUnauthorized());
		mvc.perform(get("/findRoleList.do").session(session)).andExpect(redirectedUrl(loginForm()));
		assertNull(session.getAttribute(SessionConstant.USER_INFO));
	}

	@Test
	public void openPathsStayOpen() throws Exception {
		for (String path : new String[] { "/webservice/none", "/module/mobileStudy/mobileCourse/none.do", "/module/attachment/none.do", "/ftpServerCertification" }) {
			// No redirect shows that the security rules let the path through; 404 follows only
			// because the paths name nothing.
			mvc.perform(get(path)).andExpect(redirectedUrl(null)).andExpect(status().isNotFound());
		}
	}
}
