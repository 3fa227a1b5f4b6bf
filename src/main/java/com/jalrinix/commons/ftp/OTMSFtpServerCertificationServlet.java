/*
 * Answers a GET or POST with FTP connection details as one text line: host, port, user name and
 * password joined by "@#@". The caller must send a session id in the "jsid" header that
 * SessionCacheContext maps to a session holding a logged-in user; otherwise a RuntimeException is
 * thrown. With a "code" parameter ending in "FtpServerConfig", the four values come from system
 * parameters named code plus "Host", "Port", "Username" and "Password". Without a code, the values
 * read from the servlet's init parameters in init are written instead.
 */
package com.jalrinix.commons.ftp;

import com.jalrinix.api.IUser;
import com.jalrinix.components.ftp.SessionCacheContext;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class OTMSFtpServerCertificationServlet extends HttpServlet {

	private static final long serialVersionUID = -3614661489938053268L;
	
	/**
	 * Separator between the four values in the response text, so a client can split host, port,
	 * user name and password apart.
	 */
	private final String DELIMITER = "@#@";

	/**
	 * Set once in init and only read by later requests; they feed useDefaultConfig.
	 */
	private String ftpServer;
	private String ftpPort;
	private String loginName;
	private String pwd;

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doProcess(req,resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doProcess(req,resp);
	}
	
	private void doProcess(HttpServletRequest req, HttpServletResponse resp) {
		String sessionID = req.getHeader("jsid");
		String serverCode = req.getParameter("code");
		if(sessionID != null){
			HttpSession session = SessionCacheContext.getSession(sessionID);
			if(session != null){
				IUser loginUser = (IUser)session.getAttribute(SessionConstant.USER_INFO);
				if(loginUser != null){ //包含用户信息,则表示已登录
					if(serverCode != null && !"".equals(serverCode)){
					    // Only codes with this suffix are looked up, so a code cannot be used to
					    // read other system parameters through the suffixes below.
					    if(!serverCode.endsWith("FtpServerConfig")){ //只提供FTP服务器的配置
					    	throw new RuntimeException("FTP服务器尚未配置。");
					    }
					    // The service is fetched from the Spring context by its implementation
					    // class name, so renaming that class breaks this lookup.
					    ISystemParameterService systemParameterService = (ISystemParameterService) SpringBeanUtil.getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl");
					    String host = systemParameterService.getSystemParameter(serverCode + "Host");
					    String port = systemParameterService.getSystemParameter(serverCode + "Port");
					    String userName = systemParameterService.getSystemParameter(serverCode + "Username");
					    String pwd =  systemParameterService.getSystemParameter(serverCode + "Password");
					    try {
					    	PrintWriter writer = resp.getWriter();
					    	// A missing or empty port falls back to 21. Host, user name and
					    	// password are written as returned; a null one becomes the text "null"
					    	// through string concatenation.
					    	if(port == null || "".equals(port)){
					    		port = "21";
					    	}
							// Example: host "hostA", empty port, user "u", password "p" gives
							// "hostA@#@21@#@u@#@p".
							writer.write(host+DELIMITER+port +DELIMITER+userName+DELIMITER+pwd);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}else{//直接采用servlet配置的默认配置
						useDefaultConfig(resp);
					}
				}else{
					throw new RuntimeException("您未登录或登录超时。");
				}
			}else{
				throw new RuntimeException("您未登录或登录超时。");
			}
		}else{
			throw new RuntimeException("您未登录或登录超时。");
		}
	}
	
	private void useDefaultConfig(HttpServletResponse resp) {
		// Only the server is checked because init already defaults the port to "21" and the login
		// name and password to "".
		if(ftpServer == null){
			throw new RuntimeException("FTP服务器尚未配置。");
		}
		try {
			PrintWriter writer = resp.getWriter();
			writer.write(ftpServer+DELIMITER+ftpPort +DELIMITER+loginName+DELIMITER+pwd);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		ftpServer = config.getInitParameter("ftpServer");
		ftpPort = config.getInitParameter("ftpPort");
		ftpPort = ftpPort == null ? "21" : ftpPort;
		loginName = config.getInitParameter("loginName");
		loginName = loginName == null ? "" : loginName;
		pwd = config.getInitParameter("password");
		pwd = pwd == null ? "" : pwd;
	}

}
