/*
 * Stand-in for the courseware server (port 8096), working on the files uploaded to the FTP root: its web services and
 * its HTTP file serving. Document preview: generateSWF(filePath, courseID) answers "SUCCESS" for a file that exists
 * (no SWF is made: no package here converts documents to SWF) and "course file not found: ..." for one that does not;
 * its preview page /docPreview.jsp?resourceID=<courseID> answers that document itself. Courseware handler:
 * handleCourseware(location) unpacks the uploaded .zip package(s) at that location in place. Files: GET /<path>
 * (repeated slashes merged) answers the file <path> of the FTP root, 404 when there is none.
 */
package stubs.course;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public class CourseServer {

	private final File ftpRoot;

	/** Document asked for by generateSWF, by its courseID (the resource id): what the preview page shows. */
	private final Map<String, File> previews = new ConcurrentHashMap<String, File>();

	public CourseServer(File ftpRoot) {
		this.ftpRoot = ftpRoot;
	}

	@WebService(name = "DocPreviewWebService", targetNamespace = "http://webservice.docpreview.module.jalrinix.com/", serviceName = "DocPreviewWebServiceService", portName = "DocPreviewWebServicePort")
	public class DocPreviewWebService {

		@WebMethod
		@WebResult(name = "return")
		public String generateSWF(@WebParam(name = "filePath") String filePath, @WebParam(name = "courseID") String courseID) {
			File file = new File(ftpRoot, filePath == null ? "" : filePath);
			if (filePath == null || !file.isFile()) {
				return "course file not found: " + filePath;
			}
			previews.put(String.valueOf(courseID), file);
			System.out.println("docpreview: preview of " + filePath + " for " + courseID);
			return "SUCCESS";
		}
	}

	@WebService(name = "HandleCoursewareService", targetNamespace = "http://courseware.webservice.module.jalrinix.com/", serviceName = "HandleCoursewareServiceService", portName = "HandleCoursewareServicePort")
	public class HandleCoursewareService {

		/** location: a .zip file, or a folder whose .zip files are unpacked; false when there is none. */
		@WebMethod
		@WebResult(name = "return")
		public boolean handleCourseware(@WebParam(name = "arg0") String location) {
			File at = new File(ftpRoot, location == null ? "" : location);
			File[] zips = at.isDirectory() ? at.listFiles() : new File[] {at};
			boolean handled = false;
			for (File zip : location == null || zips == null ? new File[0] : zips) {
				if (zip.isFile() && zip.getName().toLowerCase().endsWith(".zip")) {
					try {
						unzip(zip, zip.getParentFile());
					} catch (IOException e) {
						throw new WebServiceException("cannot unpack " + location, e);
					}
					handled = true;
				}
			}
			return handled;
		}

		private void unzip(File zip, File dir) throws IOException {
			ZipFile zf = new ZipFile(zip);
			try {
				for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements();) {
					ZipEntry e = en.nextElement();
					File out = new File(dir, e.getName());
					if (e.isDirectory()) {
						out.mkdirs();
						continue;
					}
					out.getParentFile().mkdirs();
					InputStream in = zf.getInputStream(e);
					OutputStream os = new FileOutputStream(out);
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;) {
						os.write(buf, 0, n);
					}
					os.close();
					in.close();
				}
			} finally {
				zf.close();
			}
			System.out.println("courseware: unpacked " + zip);
		}
	}

	/** GET /<path>: the file of the FTP root; /docPreview.jsp?resourceID=: the previewed document; else 404. */
	public class FileServer implements HttpHandler {

		public void handle(HttpExchange exchange) throws IOException {
			// the path as sent, leading slashes merged (File merges the others): "//x/y" would otherwise be read as host x, path /y
			URI sent = URI.create(exchange.getRequestURI().toString().replaceFirst("^/+", "/"));
			String path = sent.getPath(), query = sent.getQuery();
			File file = "/docPreview.jsp".equals(path) ? previews.get(String.valueOf(query).replaceFirst("^resourceID=", "")) : new File(ftpRoot, path);
			if (file == null || !file.isFile() || !file.getCanonicalPath().startsWith(ftpRoot.getCanonicalPath() + File.separator)) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			String type = URLConnection.guessContentTypeFromName(file.getName());
			exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
			exchange.sendResponseHeaders(200, file.length());
			OutputStream out = exchange.getResponseBody();
			Files.copy(file.toPath(), out);
			out.close();
		}
	}
}
