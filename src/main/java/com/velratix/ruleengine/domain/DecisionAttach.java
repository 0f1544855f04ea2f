/*
 * Describes an attachment: a file reference, two identifiers, a name, an extension, a business
 * type, a content type and the creator's name. The three-argument constructor fills only
 * contentType, attachFile and attachName, so the rest come from setters. getEncryptFileId derives
 * a transformed form of fileId through TaxDESUtil on each call instead of storing it.
 */
package com.velratix.ruleengine.domain;

import com.velratix.ruleengine.util.TaxDESUtil;
import com.velratix.tpfa.app.dto.BaseDomain;

import java.io.File;

/*
 * 标校附件对象
 */
public class DecisionAttach extends BaseDomain {

	private static final long serialVersionUID = 2602669528033423421L;

	/**
	 * fileId is the only input to getEncryptFileId.
	 */
	private String fileId;

	private String attachId;

	private String attachName; // 附件名称

	private String attachExt; // 附件类型

	private String attachType; // 附件业务类型

	private String contentType;

	/**
	 * Holds a java.io.File reference, which is a path, rather than the bytes themselves; the
	 * content is read only by whoever consumes this object.
	 */
	private File attachFile; // 附件内容

	private String createdName;

	public String getAttachId() {
		return attachId;
	}

	public void setAttachId(String attachId) {
		this.attachId = attachId;
	}

	public DecisionAttach() {

	}

	public DecisionAttach(String contentType, File attachFile, String attachName) {
		this.contentType = contentType;
		this.attachFile = attachFile;
		this.attachName = attachName;
	}

	public File getAttachFile() {
		return attachFile;
	}

	public void setAttachFile(File attachFile) {
		this.attachFile = attachFile;
	}

	public String getFileId() {
		return fileId;
	}

	public String getEncryptFileId() throws Exception {
		// Computed from the current fileId on every call, so a later setFileId changes the result;
		// any exception from TaxDESUtil.getSecretUploadFileNo propagates to the caller unchanged.
		return TaxDESUtil.getSecretUploadFileNo(fileId);
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getAttachExt() {
		return attachExt;
	}

	public void setAttachExt(String attachExt) {
		this.attachExt = attachExt;
	}

	public String getAttachType() {
		return attachType;
	}

	public void setAttachType(String attachType) {
		this.attachType = attachType;
	}

	public String getCreatedName() {
		return createdName;
	}

	public void setCreatedName(String createdName) {
		this.createdName = createdName;
	}

	
}
