/*
 * Stand-in for the unity console's department and user sync service (port 8095). The console keeps departments,
 * users and department memberships, each with the time it last changed; a call with synTime answers what changed
 * after that time (everything without one) and sets synTime to the time of the answer.
 */
package stubs.console;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

import stubs.Fault;

@WebService(name = "SynDeptUserServiceImpl", targetNamespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/", serviceName = "synDeptUserWebService", portName = "SynDeptUserServiceImplPort")
public class SynDeptUserService {

	public static class Department {
		public String deptID, deptName, deptCode, parentID, treepath;
		public Integer orderNum, activeState;
		public Date operateTime;
	}

	public static class User {
		public String userId, loginID, userName, password, sexCode, email, mobileTelephone;
		public Integer activeState, examState, studyState, viewState, orderNum;
		public Date operateTime;
	}

	public static class DepartmentUser {
		public String deptUserID;
		public Department department, oldDepartment;
		public User user;
		public Integer activeState, orderNum;
		public Date operateTime;
	}

	public static class SynDeptUserConditionWrap {
		public List<Department> deptList = new ArrayList<Department>();
		public List<DepartmentUser> deptUserLink = new ArrayList<DepartmentUser>();
		public Date synTime;
		public List<User> synUserList = new ArrayList<User>();
	}

	public static class Data {
		public List<Department> departments;
		public List<User> users;
		public List<DepartmentUser> links;
	}

	private final Data data;

	public SynDeptUserService(Data data) {
		this.data = data;
	}

	@WebMethod
	@WebResult(name = "return")
	public SynDeptUserConditionWrap getSynDeptAndUserInfo(@WebParam(name = "synUserConditionWrap") SynDeptUserConditionWrap wrap) throws Fault {
		return changes(wrap, true, true, true);
	}

	@WebMethod
	@WebResult(name = "return")
	public SynDeptUserConditionWrap getSynDeptInfo(@WebParam(name = "synUserConditionWrap") SynDeptUserConditionWrap wrap) throws Fault {
		return changes(wrap, true, false, false);
	}

	@WebMethod
	@WebResult(name = "return")
	public SynDeptUserConditionWrap getSynUsernfo(@WebParam(name = "synUserConditionWrap") SynDeptUserConditionWrap wrap) throws Fault {
		return changes(wrap, false, true, false);
	}

	@WebMethod
	@WebResult(name = "return")
	public SynDeptUserConditionWrap getSynDeptUserReferenceInfo(@WebParam(name = "synUserConditionWrap") SynDeptUserConditionWrap wrap) throws Fault {
		return changes(wrap, false, false, true);
	}

	private SynDeptUserConditionWrap changes(SynDeptUserConditionWrap query, boolean depts, boolean users, boolean links) throws Fault {
		Date since = query == null ? null : query.synTime, now = new Date();
		if (since != null && since.after(now)) {
			throw new Fault("synTime " + since + " is later than the console's time " + now);
		}
		SynDeptUserConditionWrap wrap = new SynDeptUserConditionWrap();
		for (Department d : depts ? data.departments : new ArrayList<Department>()) {
			if (since == null || d.operateTime.after(since)) {
				wrap.deptList.add(d);
			}
		}
		for (User u : users ? data.users : new ArrayList<User>()) {
			if (since == null || u.operateTime.after(since)) {
				wrap.synUserList.add(u);
			}
		}
		for (DepartmentUser l : links ? data.links : new ArrayList<DepartmentUser>()) {
			if (since == null || l.operateTime.after(since)) {
				wrap.deptUserLink.add(l);
			}
		}
		wrap.synTime = now;
		return wrap;
	}
}
