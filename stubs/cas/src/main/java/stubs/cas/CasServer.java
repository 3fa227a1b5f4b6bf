/*
 * Stands in for the CAS sign-in server (CAS protocol 2.0), on the port of cas.server in the program's cas.properties.
 * GET /login?service=S shows a form taking a login id; POST /login gives a login id found in BASE_USER a one-time
 * service ticket and sends the browser back to S?ticket=ST-...; an unknown login id gets the form again (401).
 * GET /serviceValidate?ticket=T&service=S answers the ticket's user, as the text of cas:user, in the XML the program
 * parses: root > user (loginId and the user's fields, department, role > scope). The user and his department come
 * from the program's database (jdbc.properties), his roles and their scope departments from accounts.properties.
 */
package stubs.cas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class CasServer {

	private static final String USER_SQL = "select USERID userId, LOGIN_ID loginId, USER_NAME userName,"
			+ " date_format(BIRTHDAY, '%Y-%m-%d') birthday, PHONE phone, MOBILE_TELEPHONE mobileTelephone, EMAIL email,"
			+ " PAPER_NUM paperNum, HIERARCHY hierarchy, DUTY_REMARK dutyRemark, ZUGONG isZugong, EXAM_STATE examState,"
			+ " IS_BUREAU_RESERVE isBureauReserve, CURRENT_DUTY_TIME currentDutyDate, SHIGUAN isShiguan, ACTIVE_STATE activeState,"
			+ " ORDER_NUM orderNum, AVAILABILITY_STATE availabilityState, date_format(OFFICEHOLDING_DATE, '%Y-%m-%d') officeHoldingDate,"
			+ " DANGWU isDangwu, TONGZHAN isTongzhan, VIEW_STATE viewState, GUID guid, REMARK remark, STUDY_STATE studyState,"
			+ " HEADER_PHOTO headerPhoto, date_format(ENTRY_TIME, '%Y-%m-%d') entryTime from BASE_USER where LOGIN_ID = ?";
	private static final String DEPT_COLUMNS = "d.DEPID deptID, d.DEPNAME deptName, d.DEPT_CODE deptCode, d.ACTIVE_STATE activeState,"
			+ " d.TREEPATH treepath, d.PARENT_ID parentID, d.ORDER_NUM orderNum from BASE_DEPARTMENT d";
	private static final String USER_DEPT_SQL = "select " + DEPT_COLUMNS
			+ " join BASE_DEPARTMENT_USER du on du.DEPID = d.DEPID where du.USERID = ? order by du.ORDER_NUM";
	private static final String DEPT_SQL = "select " + DEPT_COLUMNS + " where d.DEPID = ?";
	private static final String ROLE_SQL = "select ROLE_ID roleID, ROLE_CODE roleCode, ROLE_NAME roleName, ACTIVE_STATE activeState"
			+ " from BASE_ROLE where ROLE_CODE = ?";

	private final Properties jdbc = new Properties();
	private final Properties accounts = new Properties();
	/** Open service tickets: ticket -> {login id, service}. */
	private final Map<String, String[]> tickets = new ConcurrentHashMap<String, String[]>();

	/** Starts the stand-in; resources is the program's src/main/resources (jdbc.properties, cas.properties). */
	public static HttpServer start(File resources, File accountsFile) throws IOException {
		final CasServer cas = new CasServer();
		Properties settings = new Properties();
		load(settings, new File(resources, "cas.properties"));
		load(cas.jdbc, new File(resources, "jdbc.properties"));
		load(cas.accounts, accountsFile);
		int port = URI.create(settings.getProperty("cas.server")).getPort();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/login", ex -> cas.handle(ex, true));
		server.createContext("/serviceValidate", ex -> cas.handle(ex, false));
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(new File(args.length > 0 ? args[0] : "../../src/main/resources"),
				new File(args.length > 1 ? args[1] : "accounts.properties"));
		System.out.println("CAS sign-in stand-in on http://localhost:" + server.getAddress().getPort() + "/login");
	}

	private static void load(Properties p, File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			p.load(new java.io.InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}

	private void handle(HttpExchange ex, boolean login) throws IOException {
		try {
			Map<String, String> p = params(ex);
			if (login) {
				login(ex, p.get("service"), p.get("loginId"));
			} else {
				send(ex, 200, "text/xml", validate(p.get("ticket"), p.get("service")));
			}
		} catch (SQLException e) {
			send(ex, 500, "text/plain", e.toString());
		}
	}

	/**
	 * Unlike a real CAS server, the form asks only for a login id with no password, and no
	 * ticket-granting cookie is set, so every sign-in shows the form again instead of passing
	 * straight back to the service.
	 */
	private void login(HttpExchange ex, String service, String loginId) throws IOException, SQLException {
		if (!"POST".equals(ex.getRequestMethod())) {
			send(ex, 200, "text/html", form(service, ""));
		} else if (loginId == null || first(USER_SQL, loginId) == null) {
			send(ex, 401, "text/html", form(service, "<p>Unknown login id.</p>"));
		} else if (service == null) {
			send(ex, 200, "text/plain", "Logged in as " + loginId);
		} else {
			String ticket = "ST-" + UUID.randomUUID();
			// Tickets stay in this map until they are validated, with no expiry time, whereas a
			// CAS server lets service tickets time out.
			tickets.put(ticket, new String[] { loginId, service });
			ex.getResponseHeaders().set("Location", service + (service.contains("?") ? "&" : "?") + "ticket=" + ticket);
			send(ex, 302, "text/plain", "");
		}
	}

	private static String form(String service, String message) {
		return "<html><head><meta charset=\"UTF-8\"><title>CAS login</title></head><body>" + message
				+ "<form method=\"post\" action=\"/login\"><input type=\"hidden\" name=\"service\" value=\"" + esc(service == null ? "" : service)
				+ "\">Login id: <input name=\"loginId\"> <button type=\"submit\">Log in</button></form></body></html>";
	}

	private String validate(String ticket, String service) throws SQLException {
		String[] t = ticket == null ? null : tickets.remove(ticket);
		Map<String, String> user = t == null || !t[1].equals(service) ? null : first(USER_SQL, t[0]);
		// A missing ticket and a service that differs from the one the ticket was issued for both
		// give INVALID_TICKET here, where the CAS protocol answers INVALID_REQUEST and
		// INVALID_SERVICE.
		if (user == null) {
			return "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\"><cas:authenticationFailure code=\"INVALID_TICKET\">ticket "
					+ esc(ticket) + " not recognized</cas:authenticationFailure></cas:serviceResponse>";
		}
		StringBuilder xml = new StringBuilder("<root><user>");
		fields(xml, user);
		Map<String, String> dept = first(USER_DEPT_SQL, user.get("userId"));
		element(xml, "department", dept == null ? new HashMap<String, String>() : dept);
		for (String grant : accounts.getProperty(t[0], "").split(";")) {
			String[] roleScopes = grant.split(":");
			Map<String, String> role = first(ROLE_SQL, roleScopes[0].trim());
			if (role == null) {
				continue;
			}
			xml.append("<role>");
			fields(xml, role);
			for (String deptId : roleScopes.length > 1 ? roleScopes[1].split(",") : new String[0]) {
				Map<String, String> scope = first(DEPT_SQL, deptId.trim());
				if (scope != null) {
					element(xml, "scope", scope);
				}
			}
			xml.append("</role>");
		}
		xml.append("</user></root>");
		// Standard CAS puts the plain user name in cas:user; this stub puts the escaped root/user
		// XML document there instead.
		return "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\"><cas:authenticationSuccess><cas:user>" + esc(xml.toString())
				+ "</cas:user></cas:authenticationSuccess></cas:serviceResponse>";
	}

	private static void element(StringBuilder xml, String name, Map<String, String> row) {
		xml.append('<').append(name).append('>');
		fields(xml, row);
		xml.append("</").append(name).append('>');
	}

	private static void fields(StringBuilder xml, Map<String, String> row) {
		for (Map.Entry<String, String> e : row.entrySet()) {
			xml.append('<').append(e.getKey()).append('>').append(esc(e.getValue())).append("</").append(e.getKey()).append('>');
		}
	}

	/** The first row of the query as column label -> value (null values left out), or null when there is none. */
	private Map<String, String> first(String sql, String arg) throws SQLException {
		Connection c = DriverManager.getConnection(jdbc.getProperty("jdbc.url"), jdbc.getProperty("jdbc.username"), jdbc.getProperty("jdbc.password"));
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			ps.setString(1, arg);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			ResultSetMetaData md = rs.getMetaData();
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				if (rs.getString(i) != null) {
					row.put(md.getColumnLabel(i), rs.getString(i));
				}
			}
			return row;
		} finally {
			c.close();
		}
	}

	private static Map<String, String> params(HttpExchange ex) throws IOException {
		List<String> pairs = new ArrayList<String>();
		if (ex.getRequestURI().getRawQuery() != null) {
			pairs.add(ex.getRequestURI().getRawQuery());
		}
		Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
		if (body.hasNext()) {
			pairs.add(body.next());
		}
		Map<String, String> p = new HashMap<String, String>();
		for (String pair : String.join("&", pairs).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return p;
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
