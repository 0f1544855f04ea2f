/*
 * Uploads each named file in a multipart servlet request to a remote file server and turns every
 * server reply into a DecisionAttach record. The instance method copies each part to a temp file,
 * posts it through Commons HttpClient, reads the returned id from the XML reply with JDOM, then
 * deletes the temp file. The static overload builds one record for a local file without contacting
 * any server. fileServerUploadUrl must be injected through its setter before any upload.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.web.AbstractSupport;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

public class FileSupport extends AbstractSupport {

	private AggregatedSearchSupport aggregatedSearchSupport;// 统一查询组件

	public AggregatedSearchSupport getAggregatedSearchSupport() {
		return aggregatedSearchSupport;
	}

	/**
	 * There is one record per part whose original file name is non-null and non-empty, in the file
	 * map's key iteration order. Other parts are skipped, so a request without named files returns
	 * an empty list. A failure on any file discards the records gathered so far and ends in a
	 * WebException.
	 */
	public List getAttachments(HttpServletRequest request) throws WebException {
		List attachmentList = new ArrayList();

		String fileType = "";

		String fileNameAll = "";

		String username = "defaultuser";

		// Both defaults are overwritten before any record is built: username by the session
		// principal at the top of the try, fileId by each server reply.
		String fileId = "1";

		HttpClient client = null;
		PostMethod postMethod = null;
		InputStream in = null;
		try {
			// 取得用户身份
			username = UserSession.getUser(request).getPrincipal()
					.getPrincipalid();
			// A request that is not multipart fails this cast, and the catch below turns the
			// ClassCastException into a WebException.
			MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;

			Map uploadFileMap = multipartRequest.getFileMap();

			for (Iterator it = uploadFileMap.keySet().iterator(); it != null
					&& it.hasNext();) {
				CommonsMultipartFile commonsMultipartFile = (CommonsMultipartFile) uploadFileMap
						.get(it.next());
				if (commonsMultipartFile.getOriginalFilename() != null
						&& !"".equals(commonsMultipartFile
								.getOriginalFilename())) {
					fileNameAll = commonsMultipartFile.getOriginalFilename();
					try{
						// The extension keeps its dot: "rules.v2.xls" gives lastIndexOf 8 and
						// fileType ".xls", while "README" gives -1 and an empty type.
						int dotIndex = fileNameAll.lastIndexOf(".");
						fileType = dotIndex >= 0 ? fileNameAll.substring(dotIndex) : "";
					}catch (Exception e) {
						
					}

					// The full name is the prefix and the extension is the suffix. A name shorter
					// than three characters makes createTempFile throw IllegalArgumentException,
					// which fails the whole call.
					File file = File.createTempFile(fileNameAll, fileType);
					commonsMultipartFile.transferTo(file);

					// 前面是前台资源上传，在上传到资源管理控件的操作，至此前台的资源存放在后台指定目录下的某文件

					client = new HttpClient();

					// The URL is checked only once a named file exists, so a request with no named
					// files succeeds even when the URL is unset.
					if (fileServerUploadUrl == null || "".equals(fileServerUploadUrl.trim())) {
						throw new BusinessServiceException("未配置fileServerUploadUrl");
					}
					postMethod = new PostMethod(fileServerUploadUrl); // 根据配置文件调用地址

					// Every upload sends these same fixed values; the session user goes only into
					// the record's creator and updater fields.
					StringPart sp1 = new StringPart("systemName", "velratix-sales");
					StringPart sp2 = new StringPart("userName", "velratix-sales");
					FilePart fp1 = new FilePart(fileNameAll, fileNameAll, file);

					MultipartRequestEntity mrp = new MultipartRequestEntity(
							new Part[] { sp1, sp2, fp1 }, postMethod
									.getParams());

					postMethod.setRequestEntity(mrp);

					int status = client.executeMethod(postMethod);

					// Only status 200 counts as success; any other code, including other 2xx
					// codes, ends the whole call with an exception.
					if (status == HttpStatus.SC_OK) {

						in = postMethod.getResponseBodyAsStream();
						SAXBuilder sb = new SAXBuilder();
						// 不解析外部实体
						sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
						sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						sb.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
						// The reader decodes the body with the platform default charset, so the
						// encoding in the XML declaration is not used to read the bytes.
						Document doc = sb.build(new InputStreamReader(in));
						Element root = doc.getRootElement();
						// A reply like <r><attachment><fileid>42</fileid></attachment></r> gives
						// fileId "42", and the root name is not checked. A missing attachment
						// element throws NullPointerException, and a missing fileid leaves fileId
						// null.
						Element rtnNumbers = root
								.getChild("attachment");
						fileId = rtnNumbers.getChildText("fileid");
						// The temp file is removed only after the reply has been parsed.
						if (file.exists()) {
							file.delete();
						}
						DecisionAttach attachment = new DecisionAttach();
						attachment.setFileId(fileId);
						attachment.setAttachName(fileNameAll);
						attachment.setAttachType(fileType);
						attachment.setAttachExt(fileType);
						attachment.setCreatedBy(username);
						attachment.setUpdatedBy(username);
						attachmentList.add(attachment);

					} else {
						// The status and raw reply body go into the message, which the catch below
						// prefixes again.
						throw new WebException("status:"+status+postMethod.getResponseBodyAsString());
					}
				}
			}
		} catch (Throwable e) {
				// Catching Throwable also wraps Errors. The new WebException keeps only the
				// message text, so the stack trace survives only in this log entry.
				logger.error("文件上传失败",e);			
				throw new WebException("文件上传失败:" + e.getMessage());
		} finally {
			// This releases the connection of the most recent PostMethod, the one created for the
			// last file reached.
			if (postMethod != null) {
				postMethod.releaseConnection();
			}
		}

		return attachmentList;
	}

	/**
	 * 规则定义导入
	 * 
	 * @param file
	 * @return
	 * @throws WebException 
	 * @see com.velratix.ruleengine.util.FileSupport#getAttachments(javax.servlet.http.HttpServletRequest)
	 */
	public static List getAttachments(File file) throws WebException {
		// Builds a single record without any upload: the file's name, a fixed ".xls" type and
		// extension, file id "1", and "defaultuser" as creator and updater. A null file throws
		// NullPointerException at getName.
		List attachmentList = new ArrayList();

		String fileType = ".xls";

		String fileNameAll = "";

		String username = "defaultuser";

		String fileId = "1";

		DecisionAttach attachment = new DecisionAttach();
		attachment.setFileId(fileId);
        attachment.setAttachName(file.getName());
		attachment.setAttachType(fileType);
		attachment.setAttachExt(fileType);
		attachment.setCreatedBy(username);
		attachment.setUpdatedBy(username);
		attachmentList.add(attachment);

		return attachmentList;
	}

	public void setAggregatedSearchSupport(
			AggregatedSearchSupport aggregatedSearchSupport) {
		this.aggregatedSearchSupport = aggregatedSearchSupport;
	}

	/**
	 * getAttachments reads the upload URL for every named file and fails when it is null or blank.
	 */
	private String fileServerUploadUrl;// 上传虚拟路径
	private String fileServerViewUrl;// 查看的虚拟路径

	public void setFileServerUploadUrl(String fileServerUploadUrl) {
		this.fileServerUploadUrl = fileServerUploadUrl;
	}

	public void setFileServerViewUrl(String fileServerViewUrl) {
		this.fileServerViewUrl = fileServerViewUrl;
	}

	public String getFileServerUploadUrl() {
		return fileServerUploadUrl;
	}

	public String getFileServerViewUrl() {
		return fileServerViewUrl;
	}
}
