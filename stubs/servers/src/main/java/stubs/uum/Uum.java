/*
 * Stand-in for UUM, the unified user management system (port 8094), with its department sync and user sync
 * services. UUM keeps departments, users, the systems that sync from it, and one sync record per change (at
 * start: one "add" per department and per user). getSynDeptInfo / getSynUserInfo answer, for a system, the
 * changes it has not confirmed yet; addDeptSystem / addSynUserSystem confirm the given sync records for it.
 */
package stubs.uum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlElement;

import stubs.Fault;

public class Uum {

	public static class WebServiceDepartment {
		public Integer deptID, parentID, orderNum, activeState, lastOperateType;
		public String depname, depcode, depshortname, treepath;
		public Date lastOperateTime;
	}

	/** A user with the department membership it is synced with (the depUser* fields). */
	public static class WebServiceUser {
		public Integer userID, sexId, activeState, orderNum, lastOperateType, depUserID, depUserUID, depUserDeptID, depUserOrderNum, depUserActiveState;
		public String loginId, userName, password, email, mobileTelephone, userCode;
		public Date lastOperateTime;
	}

	/** A sync record: which department or user changed (opType add, update or delete). */
	public static class SynRecord {
		@XmlElement(name = "ID")
		public Integer id;
		public Integer deptID, userID, opCount;
		public String opType;
	}

	public static class SynDeptConditionWrap {
		public List<WebServiceDepartment> deptList = new ArrayList<WebServiceDepartment>();
		public List<SynRecord> synDeptList = new ArrayList<SynRecord>();
		public String systemName;
	}

	public static class SynUserConditionWrap {
		public List<WebServiceDepartment> deptList = new ArrayList<WebServiceDepartment>();
		public List<WebServiceUser> deptUserLink = new ArrayList<WebServiceUser>();
		public List<SynRecord> synUserList = new ArrayList<SynRecord>();
		public String systemName;
	}

	public static class Data {
		public List<String> systems;
		public List<WebServiceDepartment> departments;
		public List<WebServiceUser> users;
	}

	private final Data data;
	private final List<SynRecord> deptRecords = new ArrayList<SynRecord>(), userRecords = new ArrayList<SynRecord>();
	/** Per system, the ids of the sync records it has confirmed. */
	private final Map<String, Set<Integer>> confirmed = new HashMap<String, Set<Integer>>();

	public Uum(Data data) {
		this.data = data;
		int id = 1;
		for (WebServiceDepartment d : data.departments) {
			deptRecords.add(record(id++, d.deptID, null));
		}
		for (WebServiceUser u : data.users) {
			userRecords.add(record(id++, null, u.userID));
		}
		for (String system : data.systems) {
			confirmed.put(system, new HashSet<Integer>());
		}
	}

	private static SynRecord record(int id, Integer deptID, Integer userID) {
		SynRecord r = new SynRecord();
		r.id = id;
		r.deptID = deptID;
		r.userID = userID;
		r.opType = "add";
		r.opCount = 1;
		return r;
	}

	private Set<Integer> confirmedBy(String systemName) throws Fault {
		Set<Integer> ids = confirmed.get(systemName);
		if (ids == null) {
			throw new Fault("system " + systemName + " is not registered in UUM");
		}
		return ids;
	}

	private WebServiceDepartment department(Integer deptID) {
		for (WebServiceDepartment d : data.departments) {
			if (d.deptID.equals(deptID)) {
				return d;
			}
		}
		return null;
	}

	/** Confirms the records for the system; all ids must be UUM's records of that kind. */
	private synchronized void confirm(String systemName, List<SynRecord> given, List<SynRecord> known) throws Fault {
		Set<Integer> ids = confirmedBy(systemName), knownIds = new HashSet<Integer>();
		for (SynRecord r : known) {
			knownIds.add(r.id);
		}
		for (SynRecord r : given) {
			if (!knownIds.contains(r.id)) {
				throw new Fault("sync record " + r.id + " does not exist");
			}
		}
		for (SynRecord r : given) {
			ids.add(r.id);
		}
	}

	@WebService(name = "SynDeptWebServiceImpl", targetNamespace = "http://impl.server.wssyndept.webservice.jalrinix.com/", serviceName = "SynDeptWebServiceImplService", portName = "SynDeptWebServiceImplPort")
	public class SynDeptWebService {

		@WebMethod
		@WebResult(name = "return")
		public SynDeptConditionWrap getSynDeptInfo(@WebParam(name = "arg0") SynDeptConditionWrap commond) throws Fault {
			SynDeptConditionWrap wrap = new SynDeptConditionWrap();
			wrap.systemName = commond.systemName;
			synchronized (Uum.this) {
				Set<Integer> done = confirmedBy(commond.systemName);
				for (SynRecord r : deptRecords) {
					if (!done.contains(r.id)) {
						wrap.synDeptList.add(r);
						wrap.deptList.add(department(r.deptID));
					}
				}
			}
			return wrap;
		}

		@WebMethod
		public void addDeptSystem(@WebParam(name = "arg0") SynDeptConditionWrap commond) throws Fault {
			confirm(commond.systemName, commond.synDeptList, deptRecords);
		}
	}

	@WebService(name = "SynUserWebServiceImpl", targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", serviceName = "SynUserWebServiceImplService", portName = "SynUserWebServiceImplPort")
	public class SynUserWebService {

		/** The users not yet confirmed by the system, with the departments they belong to. */
		@WebMethod
		@WebResult(name = "return")
		public SynUserConditionWrap getSynUserInfo(@WebParam(name = "arg0") SynUserConditionWrap arg0) throws Fault {
			SynUserConditionWrap wrap = new SynUserConditionWrap();
			wrap.systemName = arg0.systemName;
			Map<Integer, WebServiceDepartment> depts = new LinkedHashMap<Integer, WebServiceDepartment>();
			synchronized (Uum.this) {
				Set<Integer> done = confirmedBy(arg0.systemName);
				for (SynRecord r : userRecords) {
					if (!done.contains(r.id)) {
						for (WebServiceUser u : data.users) {
							if (u.userID.equals(r.userID)) {
								wrap.synUserList.add(r);
								wrap.deptUserLink.add(u);
								depts.put(u.depUserDeptID, department(u.depUserDeptID));
							}
						}
					}
				}
			}
			wrap.deptList.addAll(depts.values());
			return wrap;
		}

		@WebMethod
		public void addSynUserSystem(@WebParam(name = "arg0") SynUserConditionWrap arg0) throws Fault {
			confirm(arg0.systemName, arg0.synUserList, userRecords);
		}
	}
}
