package com.jalrinix.components.attachment.service;

import com.jalrinix.components.attachment.ui.commond.AttachmentCommond;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The attachment files on this machine's disk, under one folder.
 */
public class AttachmentStorage {

	private final File folder;

	public AttachmentStorage(File folder) {
		this.folder = folder;
	}

	/** Writes the attachment's file to out (out stays open). */
	public void getAttachmentContent(AttachmentCommond commond, OutputStream out) throws IOException {
		Files.copy(new File(folder, commond.getFilePath()).toPath(), out);
	}
}
