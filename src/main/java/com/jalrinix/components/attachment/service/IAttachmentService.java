package com.jalrinix.components.attachment.service;

import com.jalrinix.core.service.IBaseService;

/**
 * 附件服务: the attachment rows (as AttachmentCommond), their files and the upload configs.
 */
public interface IAttachmentService extends IBaseService {

	AttachmentStorage getStorage();

	/** The upload config of this request URI, or null when it has none. */
	UploadConfig getUploadConfig(String uri);

	/** The default upload config, or null when none is set. */
	UploadConfig getUploadConfig();
}
