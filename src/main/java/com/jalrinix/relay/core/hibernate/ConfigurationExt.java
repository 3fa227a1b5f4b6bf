/*
 * Makes the no-argument configure() print the file name and then load the Hibernate settings from
 * the hibernate.cfg.xml resource.
 */
package com.jalrinix.relay.core.hibernate;

import org.hibernate.HibernateException;
import org.hibernate.cfg.Configuration;

/**
 * <p>Description: 扩展Hibernate Configuration类</p>
 */
public class ConfigurationExt extends Configuration {
	private static final long serialVersionUID = -3006563257270769904L;

	/**
	 * Hibernate配置文件名称
	 */
	private static final String HIBERNATE_CFG_FILE_NAME="hibernate.cfg.xml";
	/**
	 * 重写父类方法
	 */
	public Configuration configure() throws HibernateException {
		System.out.println(HIBERNATE_CFG_FILE_NAME);
		// The named-resource overload reads that file, so changing the constant changes which
		// configuration is loaded.
		return super.configure(HIBERNATE_CFG_FILE_NAME);
	}
}
