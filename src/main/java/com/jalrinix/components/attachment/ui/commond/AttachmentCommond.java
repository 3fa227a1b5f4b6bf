/*
 * Command view of one Attachment that reads and writes straight through to the wrapped entity
 * instead of holding its own fields. toEntity therefore returns that very object, and setter
 * changes are carried along when it is updated. The no-arg constructor wraps a fresh Attachment,
 * so binding attachmentID from a request has an entity to write into.
 */
package com.jalrinix.components.attachment.ui.commond;

import com.jalrinix.components.attachment.domain.Attachment;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;

/**
 * 附件命令对象, over its Attachment entity.
 */
public class AttachmentCommond implements ICommond {

	private Attachment attachment;

	public AttachmentCommond() {
		this(new Attachment());
	}

	public AttachmentCommond(Attachment attachment) {
		this.attachment = attachment;
	}

	public Serializable getEntityID() {
		return attachment.getAttachmentID();
	}

	public IBaseEntity toEntity() {
		return attachment;
	}

	public String getAttachmentID() {
		return attachment.getAttachmentID();
	}

	public void setAttachmentID(String attachmentID) {
		attachment.setAttachmentID(attachmentID);
	}

	public String getPrimevalFileName() {
		return attachment.getPrimevalFileName();
	}

	public String getFilePath() {
		return attachment.getFilePath();
	}

	public Integer getDownloadNumber() {
		return attachment.getDownloadNumber();
	}

	public void setDownloadNumber(Integer downloadNumber) {
		attachment.setDownloadNumber(downloadNumber);
	}
}
