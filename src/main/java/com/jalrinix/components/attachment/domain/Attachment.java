/*
 * Persistent attachment row in BASE_ATTACHMENT, mapped through annotations on its getters, so
 * Hibernate reads and writes it by property access. The key is a generated uuid string, and the
 * other three columns hold the uploaded name, the stored relative path and a download counter.
 */
package com.jalrinix.components.attachment.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 附件: an uploaded file, kept under the attachment folder at filePath.
 */
@Entity
@Table(name = "BASE_ATTACHMENT")
public class Attachment implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String attachmentID;
	/** 上传时的文件名 */
	private String primevalFileName;
	/** 文件在附件目录下的相对路径 */
	private String filePath;
	/** 下载次数 */
	private Integer downloadNumber;

	/**
	 * Hibernate's "uuid" generator assigns the key when the row is saved, so a new attachment gets
	 * its id on save rather than from the caller.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ATTACHMENT_ID")
	public String getAttachmentID() {
		return attachmentID;
	}

	public void setAttachmentID(String attachmentID) {
		this.attachmentID = attachmentID;
	}

	@Column(name = "PRIMEVAL_FILE_NAME")
	public String getPrimevalFileName() {
		return primevalFileName;
	}

	public void setPrimevalFileName(String primevalFileName) {
		this.primevalFileName = primevalFileName;
	}

	@Column(name = "FILE_PATH")
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Holds null for a row that has never been counted. The download controller treats null as
	 * zero when it increments this value.
	 */
	@Column(name = "DOWNLOAD_NUMBER")
	public Integer getDownloadNumber() {
		return downloadNumber;
	}

	public void setDownloadNumber(Integer downloadNumber) {
		this.downloadNumber = downloadNumber;
	}
}
