/*
 * Starts the stand-ins for the outside systems this program calls, each on the localhost port its system
 * parameter names (seed of BASE_SYSTEM_PARAMETER), and the FTP server (Apache FtpServer) the courseware upload
 * uses. Runs in the foreground. Data: the records in seed.json, kept in memory; files under the folder given as
 * the first argument (the pom passes target/standin-data), whose ftp/ folder is the FTP root.
 */
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import com.sun.net.httpserver.HttpServer;

import stubs.console.SynDeptUserService;
import stubs.course.CourseServer;
import stubs.exam.ExamSystem;
import stubs.training.CommonWebService;
import stubs.uum.Uum;

public class StandIns {

	/** Jackson 1, as the program uses: dates as epoch milliseconds, unknown properties ignored. */
	public static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/** The records each stand-in starts from. */
	public static class Seed {
		public List<CommonWebService.ClassRecord> trainingClasses, thematicClasses;
		public List<ExamSystem.ExamRecord> examRecords;
		public Uum.Data uum;
		public SynDeptUserService.Data unityConsole;
	}

	public static void main(String[] args) throws Exception {
		File dataDir = new File(args.length > 0 ? args[0] : "target/standin-data");
		File ftpRoot = new File(dataDir, "ftp");
		ftpRoot.mkdirs();
		Seed seed = JSON.readValue(StandIns.class.getResourceAsStream("seed.json"), Seed.class);

		// SysPara_Training_Webservice_URL, SysPara_Ntschool_Webservice_URL
		publish("http://localhost:8091/webservice/commonWebService", new CommonWebService(CommonWebService.TRAINING_BEAN, seed.trainingClasses));
		publish("http://localhost:8092/webservice/commonWebService", new CommonWebService(CommonWebService.NTSCHOOL_BEAN, seed.thematicClasses));
		// SysPara_ExamApplicationUrl
		ExamSystem exam = new ExamSystem(seed.examRecords);
		publish("http://localhost:8093/webservice/uniteWebservice", exam.new UniteWebservice());
		publish("http://localhost:8093/webservice/examWebservice", exam.new ExamWebservice());
		publish("http://localhost:8093/webservice/studentCourseScoreWebService", exam.new StudentCourseScoreWebService());
		// SysPara_UumApplicationUrl
		Uum uum = new Uum(seed.uum);
		publish("http://localhost:8094/webservice/SynDeptWebServiceImpl", uum.new SynDeptWebService());
		publish("http://localhost:8094/webservice/SynUserWebServiceImpl", uum.new SynUserWebService());
		// SysPara_Unityconsole_Webservice_URL
		publish("http://localhost:8095/webservice/synDeptUserWebService", new SynDeptUserService(seed.unityConsole));
		// SysPara_CourseURL: the web services and, on the same port, the files of the FTP root
		CourseServer course = new CourseServer(ftpRoot);
		HttpServer courseServer = HttpServer.create(new InetSocketAddress("localhost", 8096), 0);
		courseServer.setExecutor(Executors.newCachedThreadPool());
		publish(courseServer, "/webservice/docPreviewWebService", course.new DocPreviewWebService());
		publish(courseServer, "/webservice/handleCoursewareService", course.new HandleCoursewareService());
		courseServer.createContext("/", course.new FileServer());
		courseServer.start();
		System.out.println("stand-in FileServer on http://localhost:8096/, the files of " + ftpRoot.getAbsolutePath());

		// SysPara_CourseFtpServerConfig* and SysPara_MediaFtpServerConfig*: localhost:2121, ftpuser/ftpuser
		FtpServerFactory ftp = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setPort(2121);
		ftp.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("ftpuser");
		user.setPassword("ftpuser");
		user.setHomeDirectory(ftpRoot.getAbsolutePath());
		user.setAuthorities(new ArrayList<Authority>(Arrays.asList(new WritePermission())));
		ftp.getUserManager().save(user);
		ftp.createServer().start();
		System.out.println("FTP server on ftp://localhost:2121, root " + ftpRoot.getAbsolutePath());
		Thread.currentThread().join();
	}

	private static void publish(String address, Object implementor) {
		Endpoint.publish(address, implementor);
		System.out.println("stand-in " + implementor.getClass().getSimpleName() + " on " + address);
	}

	/** Publishes the endpoint on a path of a server that serves other paths too. */
	private static void publish(HttpServer server, String path, Object implementor) {
		Endpoint.create(implementor).publish(server.createContext(path));
		System.out.println("stand-in " + implementor.getClass().getSimpleName() + " on http://localhost:" + server.getAddress().getPort() + path);
	}
}
