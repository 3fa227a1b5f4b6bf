/*
 * Logs in as the seeded admin through CasTestBase.login before each test and sends the returned
 * session to the menu, role, scope and tree endpoints. The login fills the session with the user,
 * a current department, the roles with their scopes, the current role and the platform code.
 * findMenu or listTop called with a role and a department sets CURRENT_SCOPE; chooseScope does
 * this before the endpoints that read it. The last test seeds a resource with an empty id and
 * removes it in finally.
 */
package com.jalrinix.module.security;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;

import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.security.cas.domain.Role;
import com.jalrinix.module.user.domain.User;

/** The seeded administrator logs in through the CAS stand-in; the session and the jobs that read it answer for him. */
public class CasLoginTest extends CasTestBase {

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * A fresh session per test, so a scope chosen in one test does not carry over into another.
	 */
	private MockHttpSession session;

	@Before
	public void logIn() throws Exception {
		session = login("admin");
	}

	/** Chooses role admin and scope department 2 as the top page does, which sets the current scope. */
	private void chooseScope() throws Exception {
		// Only the status is checked here; findMenu checks the menu itself.
		mvc.perform(get("/findMenu.do").param("roleCode", "admin").param("deptID", "2").session(session)).andExpect(status().isOk());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void sessionHoldsTheCasUser() {
		assertEquals("admin", ((User) session.getAttribute(SessionConstant.USER_INFO)).getLoginID());
		assertEquals("1", ((User) session.getAttribute(SessionConstant.USER_INFO)).getUserId());
		// The user's current department is 3, while the admin role's scope is department 2, whose
		// child 3 appears in departmentTreeOfTheScope.
		assertEquals("3", ((Department) session.getAttribute(SessionConstant.CURRENT_DEPARTMENT)).getDeptID());
		List<Role> roles = (List<Role>) session.getAttribute(SessionConstant.ROLES);
		assertEquals("admin", roles.get(0).getRoleCode());
		assertEquals("2", roles.get(0).getScopes().get(0).getDeptID());
		// Right after the login the first role is already the current role.
		assertEquals(roles.get(0), session.getAttribute(SessionConstant.CURRENT_ROLE));
		assertEquals("2", ((List<Department>) session.getAttribute(SessionConstant.SCOPES)).get(0).getDeptID());
		assertEquals("01001", session.getAttribute(SessionConstant.CURRENT_PLATFORM_CODE));
	}

	@Test
	public void listTop() throws Exception {
		// curRoleMC and curScopeMC pick the role and the scope; the model then has deptID 2 and a
		// one-entry deptList, and CURRENT_SCOPE is set to department 2.
		mvc.perform(get("/listTop.do").param("curRoleMC", "admin").param("curScopeMC", "2").session(session))
				.andExpect(model().attribute("deptID", "2")).andExpect(model().attribute("deptList", Matchers.hasSize(1)));
		assertEquals("2", ((Department) session.getAttribute(SessionConstant.CURRENT_SCOPE)).getDeptID());
	}

	@Test
	public void listTopBeforeAScopeIsChosen() throws Exception {
		// With no scope chosen and no parameters, the page still renders, and the list holds the
		// role's one scope.
		mvc.perform(get("/listTop.do").session(session)).andExpect(status().isOk()).andExpect(model().attribute("deptList", Matchers.hasSize(1)));
	}

	@Test
	public void findRoleList() throws Exception {
		// admin is marked selected because it is the current role.
		mvc.perform(get("/findRoleList.do").session(session)).andExpect(jsonPath("$.success").value(true))
				.andExpect(jsonPath("$.data[0].value").value("admin")).andExpect(jsonPath("$.data[0].selected").value("selected"));
	}

	@Test
	public void findScopeList() throws Exception {
		mvc.perform(get("/findScopeList.do").param("roleCode", "admin").session(session)).andExpect(jsonPath("$.data[0].value").value("2"));
	}

	@Test
	public void findScope() throws Exception {
		mvc.perform(get("/findScope.do").param("roleCode", "admin").session(session)).andExpect(jsonPath("$[0].deptID").value("2"));
	}

	@Test
	public void findMenu() throws Exception {
		mvc.perform(get("/findMenu.do").param("roleCode", "admin").param("deptID", "2").session(session))
				.andExpect(jsonPath("$[0].resourceID").value("R01")).andExpect(jsonPath("$[0].children", Matchers.hasSize(4)));
		assertEquals("2", ((Department) session.getAttribute(SessionConstant.CURRENT_SCOPE)).getDeptID());
	}

	@Test
	public void findRoleMenu() throws Exception {
		chooseScope();
		// Once a scope is chosen the role menu lists R01 and R02, in that order.
		mvc.perform(get("/findRoleMenu.do").session(session)).andExpect(jsonPath("$[*].resourceID", Matchers.contains("R01", "R02")));
	}

	@Test
	public void findUserPermissions() throws Exception {
		chooseScope();
		mvc.perform(get("/findUserPermissions.do").session(session)).andExpect(jsonPath("$.success").value(true));
	}

	@Test
	public void oldDeptTreeOfTheScope() throws Exception {
		chooseScope();
		// With node -2 and isContainRoot false, the first node is the scope's department 2.
		mvc.perform(get("/module/oldepttree/getTreeByJson.do").param("node", "-2").param("isContainRoot", "false").session(session))
				.andExpect(jsonPath("$[0].id").value("2"));
	}

	@Test
	public void departmentTreeOfTheScope() throws Exception {
		chooseScope();
		mvc.perform(get("/module/departmentforscope/findDepartmentTree.do").session(session))
				.andExpect(jsonPath("$[0].id").value("2")).andExpect(jsonPath("$[0].children[0].id").value("3"));
	}

	@Test
	public void aLinkedResourceWithAnEmptyIdDoesNotStopTheLogin() throws Exception {
		// A resource with an empty id, linked to a role by the next insert, must not make the
		// login fail.
		jdbc.update("insert into BASE_RESOURCE (RESOURCE_ID, RESOURCE_CODE, ACTIVE_STATE) values ('', 'h9-empty', 1)");
		jdbc.update("insert into BASE_ROLE_RESOURCE values ('h9-empty', '1', '', 1)");
		try {
			assertEquals("admin", ((User) login("admin").getAttribute(SessionConstant.USER_INFO)).getLoginID());
		} finally {
			// Removed in finally, so the rows do not reach later logins even when the assertion
			// fails.
			jdbc.update("delete from BASE_ROLE_RESOURCE where ROLE_RESOURCE_ID = 'h9-empty'");
			jdbc.update("delete from BASE_RESOURCE where RESOURCE_ID = ''");
		}
	}
}
