package com.jalrinix.utils.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code that Spring does not create (web service endpoints, servlets, jobs) access to the
 * running application context.
 */
@Component
public class SpringBeanUtil implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/**
	 * Returns the bean with this name, or null when the context has no such bean.
	 */
	public static Object getBean(String beanName) {
		return applicationContext.containsBean(beanName) ? applicationContext.getBean(beanName) : null;
	}
}
