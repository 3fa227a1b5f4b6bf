package com.jalrinix.module.security;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLEncoder;
import java.util.Properties;

import javax.servlet.Filter;
import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import com.jalrinix.WebTestBase;

/**
 * The program's contexts driven by MockMvc through the Spring Security filter chain, with the CAS sign-in stand-in
 * (stubs/cas, plain JDK code) compiled and started once in this JVM on the port cas.properties names; when that
 * port is taken, the stand-in of the start command answers instead.
 */
public abstract class CasTestBase extends WebTestBase {

	protected static String casServer;
	protected static String service;
	private static boolean started;

	@BeforeClass
	public static void startStandIn() throws Exception {
		if (started) {
			return;
		}
		Properties settings = new Properties();
		settings.load(new FileInputStream("src/main/resources/cas.properties"));
		casServer = settings.getProperty("cas.server");
		service = settings.getProperty("cas.service") + "/login/cas";
		File classes = new File("target/cas-standin");
		classes.mkdirs();
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "--release", "8", "-d", classes.getPath(),
				"stubs/cas/src/main/java/stubs/cas/CasServer.java") != 0) {
			throw new IllegalStateException("the CAS stand-in does not compile");
		}
		Class<?> cas = new URLClassLoader(new URL[] { classes.toURI().toURL() }, CasTestBase.class.getClassLoader()).loadClass("stubs.cas.CasServer");
		try {
			cas.getMethod("start", File.class, File.class).invoke(null, new File("src/main/resources"),
					new File("stubs/cas/accounts.properties"));
		} catch (InvocationTargetException e) {
			if (!(e.getCause() instanceof BindException)) {
				throw e;
			}
		}
		started = true;
	}

	@Before
	public void addSecurityFilterChain() {
		mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(context.getBean("springSecurityFilterChain", Filter.class)).build();
	}

	protected static String loginForm() throws IOException {
		return casServer + "/login?service=" + URLEncoder.encode(service, "UTF-8");
	}

	/** Posts the login id to the stand-in's login form: the service ticket it sends back, or null when it refuses. */
	protected static String ticket(String loginId) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(casServer + "/login").openConnection();
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		c.getOutputStream().write(("loginId=" + loginId + "&service=" + URLEncoder.encode(service, "UTF-8")).getBytes("UTF-8"));
		String location = c.getHeaderField("Location");
		return c.getResponseCode() == 302 ? location.substring(location.indexOf("ticket=") + 7) : null;
	}

	/** Logs in as a browser does: a protected page, the stand-in's form, back to /login/cas, then the page again. */
	protected MockHttpSession login(String loginId) throws Exception {
		MockHttpSession session = new MockHttpSession();
		mvc.perform(get("/findRoleList.do").session(session)).andExpect(redirectedUrl(loginForm()));
		session = (MockHttpSession) mvc.perform(get("/login/cas").param("ticket", ticket(loginId)).session(session))
				.andExpect(redirectedUrl("http://localhost/findRoleList.do")).andReturn().getRequest().getSession(false);
		mvc.perform(get("/findRoleList.do").session(session));
		return session;
	}
}
