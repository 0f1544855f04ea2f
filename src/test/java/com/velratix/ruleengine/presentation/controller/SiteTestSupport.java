package com.velratix.ruleengine.presentation.controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.servlet.ServletContext;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.io.IOUtils;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.commons.CommonsMultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The site as web.xml joins it, over an in-memory database: the business context as parent of the root web context,
 * and the DispatcherServlet's context whose controllers are found by their URL.
 */
public class SiteTestSupport {

	/**
	 * Built once and shared by every test in the JVM. Rows saved by one test stay in the database
	 * for later ones.
	 */
	private static WebApplicationContext web;

	/**
	 * Counts uploads across all tests, so the ids F1, F2, … keep rising.
	 */
	private static int fileIds;

	public static synchronized WebApplicationContext getWeb() {
		if (web == null) {
			// DB_CLOSE_DELAY=-1 keeps the in-memory database for the life of the JVM, not just
			// while a connection is open. MODE=Oracle makes H2 accept Oracle syntax.
			System.setProperty("jdbc.url", "jdbc:h2:mem:ruleengine;MODE=Oracle;DB_CLOSE_DELAY=-1");
			try {
				// Started before the contexts so that fileServerUploadUrl is already set when they
				// start.
				startDocumentServer();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			// Resources resolve against src/main/webapp on disk, so tests must run from the
			// project directory.
			MockServletContext servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
			servletContext.addInitParameter("locatorFactorySelector", "classpath:com/velratix/ruleengine/biz/beanRefContext.xml");
			// ContextLoader loads the business context named by parentContextKey from
			// beanRefContext.xml and makes it the root context's parent.
			servletContext.addInitParameter("parentContextKey", "com.velratix.ruleengine.biz");
			servletContext.addInitParameter("contextConfigLocation", "/WEB-INF/applicationContext.xml");
			WebApplicationContext root = new ContextLoader().initWebApplicationContext(servletContext);
			XmlWebApplicationContext dispatcher = new XmlWebApplicationContext();
			dispatcher.setParent(root);
			dispatcher.setServletContext(servletContext);
			dispatcher.setConfigLocation("/WEB-INF/spring/ruleengine-*.xml");
			dispatcher.refresh();
			// Assigned only after refresh succeeds, so a failed start is tried again by the next
			// caller.
			web = dispatcher;
		}
		return web;
	}

	/** the document server an import posts its file to: on this machine, it takes the file and answers a new file id */
	private static void startDocumentServer() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/upload", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				IOUtils.toByteArray(exchange.getRequestBody());
				// The first upload answers fileid F1.
				byte[] answer = ("<result><attachment><fileid>F" + (++fileIds) + "</fileid></attachment></result>").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		server.start();
		System.setProperty("fileServerUploadUrl", "http://localhost:" + server.getAddress().getPort() + "/upload");
	}

	public static ServletContext getServletContext() {
		return getWeb().getServletContext();
	}

	/** a request from a browser with no session yet */
	public static MockHttpServletRequest request() {
		// Each call gives a new request with no session of its own yet.
		return new MockHttpServletRequest(getServletContext(), "POST", "");
	}

	/** a request of the signed-in user: login.do has put the user into its session */
	public static MockHttpServletRequest signedIn(String userId) throws Exception {
		MockHttpServletRequest request = request();
		request.setRemoteUser(userId);
		handle("/login.do", request);
		// The login request itself is not handed back. Parameters later set on the returned
		// request don't pass through login.do.
		return next(request);
	}

	/** a fresh request in the same session as the one given */
	public static MockHttpServletRequest next(MockHttpServletRequest request) {
		MockHttpServletRequest next = request();
		next.setRemoteUser(request.getRemoteUser());
		// getSession creates the session if there is none. From here on it is shared by both
		// requests.
		next.setSession(request.getSession());
		return next;
	}

	public static ModelAndView handle(String url, MockHttpServletRequest request) throws Exception {
		return handle(url, request, new MockHttpServletResponse());
	}

	public static ModelAndView handle(String url, MockHttpServletRequest request, MockHttpServletResponse response) throws Exception {
		// The controller is looked up by its URL as bean name and called directly, without the
		// DispatcherServlet.
		return ((Controller) getWeb().getBean(url)).handleRequest(request, response);
	}

	/** a multipart request in the session of the one given, field "file" holding an .xls workbook: the titles, then the rows given (null = no cell) */
	public static MockMultipartHttpServletRequest upload(MockHttpServletRequest request, String fileName, String[] titles, String[]... rows) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		// Row 0 holds the titles, so r runs up to rows.length inclusive. Two data rows fill sheet
		// rows 0 to 2.
		for (int r = 0; r <= rows.length; r++) {
			String[] cells = r == 0 ? titles : rows[r - 1];
			HSSFRow row = sheet.createRow(r);
			for (int i = 0; i < cells.length; i++) {
				// Null leaves the cell absent rather than empty.
				if (cells[i] != null) {
					row.createCell(i).setCellValue(cells[i]);
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		MockMultipartHttpServletRequest upload = new MockMultipartHttpServletRequest();
		upload.setRemoteUser(request.getRemoteUser());
		upload.setSession(request.getSession());
		upload.addFile(excelFile(fileName, out.toByteArray()));
		return upload;
	}

	/** field "file" holding the workbook given, as the site's multipart resolver hands an upload on */
	public static MultipartFile excelFile(String fileName, byte[] content) throws IOException {
		// A size threshold one byte above the content keeps the item in memory.
		DiskFileItem item = new DiskFileItem("file", "application/vnd.ms-excel", false, fileName, content.length + 1, null);
		OutputStream out = item.getOutputStream();
		out.write(content);
		// Closed before the item is read.
		out.close();
		return new CommonsMultipartFile(item);
	}
}
