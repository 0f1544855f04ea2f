/* Stand-in for the document server that FileSupport posts uploaded files to and BatchDownloadController reads them
 * back from, which can't be had: it keeps each posted file in a folder and serves it back by its ticket. */
package com.velratix.fileserver;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FileUtils;

import com.velratix.ruleengine.util.TaxDESUtil;

/**
 * POST (multipart): stores every file part and answers &lt;result&gt;&lt;attachment&gt;&lt;fileid&gt;id&lt;/fileid&gt;&lt;/attachment&gt;&lt;/result&gt;.
 * GET ?fticket=…: the file whose id encrypts (TaxDESUtil) to that ticket.
 */
public class FileServerStandIn extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private File folder;

	public void init() throws ServletException {
		folder = new File(System.getProperty("java.io.tmpdir"), "ruleengine-fileserver");
		folder.mkdirs();
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String fileId = null;
		try {
			List items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request);
			for (Iterator it = items.iterator(); it.hasNext();) {
				FileItem item = (FileItem) it.next();
				if (!item.isFormField()) {
					File file = File.createTempFile("file", "", folder);
					item.write(file);
					fileId = file.getName();
					file.renameTo(new File(folder, TaxDESUtil.getSecretUploadFileNo(fileId)));
				}
			}
		} catch (Exception e) {
			throw new ServletException(e);
		}
		if (fileId == null) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "no file");
			return;
		}
		response.setContentType("text/xml;charset=UTF-8");
		response.getWriter().print("<result><attachment><fileid>" + fileId + "</fileid></attachment></result>");
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String ticket = request.getParameter("fticket");
		File file = ticket == null ? null : new File(folder, new File(ticket).getName());
		if (file == null || !file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/octet-stream");
		FileUtils.copyFile(file, response.getOutputStream());
	}
}
