/*
 * Attachment service that the container starts by calling loadSettings once, after injection. That
 * call reads attachment.properties, builds the AttachmentStorage on attachment.folder, and creates
 * one UploadConfig per code listed in upload.configs. Configs with a uri property are kept by that
 * URI, and one without a uri becomes the default. The getters only read what loadSettings stored.
 * Rows go through the injected attachment DAO and are wrapped as AttachmentCommond by toCommond.
 */
package com.jalrinix.components.attachment.service.impl;

import com.jalrinix.components.attachment.domain.Attachment;
import com.jalrinix.components.attachment.service.AttachmentStorage;
import com.jalrinix.components.attachment.service.IAttachmentService;
import com.jalrinix.components.attachment.service.UploadConfig;
import com.jalrinix.components.attachment.ui.commond.AttachmentCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Attachment rows in BASE_ATTACHMENT; the folder and the upload configs come from attachment.properties.
 */
@Service("attachmentService")
public class AttachmentServiceImpl extends AbstractBaseService implements IAttachmentService {

	@Resource(name = "com.jalrinix.components.attachment.dao.impl.AttachmentDaoImpl")
	private IDaoSupport attachmentDao;

	private AttachmentStorage storage;

	/** Upload configs by request URI. */
	private Map<String, UploadConfig> uploadConfigs = new HashMap<String, UploadConfig>();

	private UploadConfig defaultUploadConfig;

	@PostConstruct
	public void loadSettings() throws IOException {
		Properties settings = PropertiesLoaderUtils.loadAllProperties("attachment.properties");
		storage = new AttachmentStorage(new File(settings.getProperty("attachment.folder")));
		// Example: upload.configs=a,b with upload.a.uri=/x and no upload.b.uri gives uploadConfigs
		// {/x: a} and default b. If several codes lack a uri, the last one wins, and a repeated
		// uri keeps the later config. A missing upload.configs yields an empty array, so no
		// configs are loaded.
		for (String code : StringUtils.commaDelimitedListToStringArray(settings.getProperty("upload.configs"))) {
			UploadConfig config = new UploadConfig();
			config.setConfigCode(code);
			// Boolean.parseBoolean gives false for a missing value or any value other than "true",
			// so both flags default to off. fileExtension and sizeMax are not set here and stay
			// null.
			config.setNeedStatistics(Boolean.parseBoolean(settings.getProperty("upload." + code + ".needStatistics")));
			config.setCheckReferer(Boolean.parseBoolean(settings.getProperty("upload." + code + ".checkReferer")));
			String uri = settings.getProperty("upload." + code + ".uri");
			if (uri == null) {
				defaultUploadConfig = config;
			} else {
				uploadConfigs.put(uri, config);
			}
		}
	}

	@Override
	public IDaoSupport getDaoSupport() {
		return attachmentDao;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		// Wraps the entity rather than copying it, so changes made through the returned command
		// act on this same Attachment object.
		return (C) new AttachmentCommond((Attachment) entity);
	}

	public AttachmentStorage getStorage() {
		return storage;
	}

	public UploadConfig getUploadConfig(String uri) {
		return uploadConfigs.get(uri);
	}

	public UploadConfig getUploadConfig() {
		return defaultUploadConfig;
	}
}
