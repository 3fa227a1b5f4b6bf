/*
 * Configures Log4j once, when the servlet container initialises this servlet. It takes the web
 * application's root directory, publishes it as the webroot system property, and then loads the
 * properties file named by the log4jConfig init parameter, resolved against that root.
 */
package com.jalrinix.relay.core.servlet.log4j;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.PropertyConfigurator;

/**
 * 读取Log4j的全局配置文件
 */
public class InitLog4jServlet extends HttpServlet {
	private static final long serialVersionUID = 3383283734148036964L;

	public void init() throws ServletException {
		String prefix = getServletContext().getRealPath("/");
		String file = this.getInitParameter("log4jConfig");
		System.out.println("Reading The Log4jConfig File...");
		// This runs before configure so that the properties file can use ${webroot}; Log4j's
		// PropertyConfigurator fills in such references from system properties.
		System.setProperty("webroot", prefix);
		System.out.println(prefix + file);
		if(file!=null){
			PropertyConfigurator.configure(prefix + file);
			System.out.println("The Log4jConfig File Read Successfully!");
		}else{
			System.out.println("Error Reading The Log4jConfig File! Cannot Found The GlobalConfig File: "+(prefix + file));
		}
	}

}
