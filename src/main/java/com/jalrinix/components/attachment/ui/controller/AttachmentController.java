/*
 * Serves attachment downloads. It loads the row for the requested id and may increment its
 * counter, then sets the content type and a UTF-8 file name header and copies the stored file into
 * the response.
 */
package com.jalrinix.components.attachment.ui.controller;

import com.jalrinix.components.attachment.service.IAttachmentService;
import com.jalrinix.components.attachment.service.UploadConfig;
import com.jalrinix.components.attachment.ui.commond.AttachmentCommond;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 附件下载
 */
@Controller("com.jalrinix.components.attachment.ui.controller.AttachmentController")
@RequestMapping("/components/attachment")
public class AttachmentController {

	@Autowired
	@Qualifier("attachmentService")
	private IAttachmentService attachmentService;

	/**
	 * Streams the file of the attachment attachmentID (404 when there is no such row) and counts the
	 * download when the upload config of this URI, or else the default one, asks for statistics.
	 */
	@RequestMapping("/download")
	public void download(AttachmentCommond commond, HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		AttachmentCommond attachment = (AttachmentCommond) attachmentService.find(commond.getAttachmentID());
		if (attachment == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// The lookup key is the full request URI, context path included, so upload.<code>.uri
		// values must match that form. With no match the default config applies, and with neither
		// config nothing is counted.
		UploadConfig config = attachmentService.getUploadConfig(request.getRequestURI());
		if (config == null) {
			config = attachmentService.getUploadConfig();
		}
		if (config != null && config.getNeedStatistics()) {
			Integer count = attachment.getDownloadNumber();
			// A null counter counts as zero, so the first counted download stores 1, and 4 becomes
			// 5. The update runs before the file is copied, so a download whose copy fails is
			// still counted.
			attachment.setDownloadNumber(count == null ? 1 : count + 1);
			attachmentService.update(attachment);
		}
		String fileName = attachment.getPrimevalFileName();
		String contentType = request.getServletContext().getMimeType(fileName);
		// The servlet container guesses the type from the original file name's extension. Unknown
		// extensions fall back to application/octet-stream.
		response.setContentType(contentType == null ? "application/octet-stream" : contentType);
		// URLEncoder does form encoding, so its "+" for a space is turned into "%20" and its
		// unencoded "*" into "%2A" for the filename* form. For example, "a b*.pdf" becomes
		// "a%20b%2A.pdf". A real "+" in the name is already "%2B" and is left alone.
		response.addHeader("Content-Disposition", "inline;filename*=UTF-8''" + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20").replace("*", "%2A"));
		// All headers are set before this copy because they can no longer change once the response
		// stream is committed.
		attachmentService.getStorage().getAttachmentContent(attachment, response.getOutputStream());
	}
}
