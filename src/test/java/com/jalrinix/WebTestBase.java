/*
 * Base class for MVC tests, which extend it to inherit its contexts and the mvc field. Spring
 * builds the two contexts once and caches them across test classes. The @Before method then wraps
 * the injected context in a new MockMvc before every test.
 */
package com.jalrinix;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/** The program's root context and its *.do dispatcher context, as web.xml joins them, driven by MockMvc. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextHierarchy({
		// root is the parent context, so dispatcher beans can reach root beans but root beans
		// cannot reach dispatcher beans.
		@ContextConfiguration(name = "root", locations = "classpath:applicationContext.xml"),
		@ContextConfiguration(name = "dispatcher", locations = "file:src/main/webapp/WEB-INF/dispatcher-servlet.xml") })
public abstract class WebTestBase {

	// In a context hierarchy the test instance is injected from the lowest context, so this is the
	// dispatcher context with the root as its parent.
	@Autowired
	protected WebApplicationContext context;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		// Rebuilt before each test, so no request state carries over from one test to the next
		// even though the contexts are shared.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}
}
