package com.jalrinix.relay.core.hibernate;

import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * <p>Description: 数据库连接信息</p>
 */

public class HibernateUtil extends HttpServlet {
	private static final long serialVersionUID = 6775921217107173040L;
	private static final ThreadLocal<Transaction> ts = new ThreadLocal<Transaction>();
	
	static Log log = LogFactory.getLog(HibernateUtil.class);



	private static final SessionFactory sessionFactory;
    /**
     * Holds one Session per thread; callers on the same thread share it until closeSession clears
     * it.
     */
    public static final ThreadLocal session = new ThreadLocal();

    static{
		try
		{
			System.out.println("Reading The HibernateConfig File...");
			//hibernate.cfg.xml中所有的hibernate配置信息
			Configuration cfg =  new ConfigurationExt().configure();
			System.out.println("The HibernateConfig File Read Successfully!");
			System.out.println("Start Initial SessionFactory...");
			sessionFactory = cfg.buildSessionFactory();
			System.out.println("SessionFactory Initial Successfully!");
		}catch(Throwable ex)
		{
			ex.printStackTrace();
			log.error("Initial SessionFactory Failed!",ex);
			throw new ExceptionInInitializerError(ex);
		}
    }

    public static Session currentSession() {
        Session s = (Session) session.get();
        // Open a new Session, if this Thread has none yet
            if (s == null) {
            	s = sessionFactory.openSession();
                session.set(s);
            } else if(!s.isOpen()){
            	s = sessionFactory.openSession(); 
                session.set(s);
            }
        return s;
    }

    public static void closeSession() {
        Session s = (Session) session.get();
        if (s != null && s.isOpen()){
			s.close();
			s = null;
		}
        // Always cleared, even when the session was already closed, so the next currentSession
        // opens a fresh one.
        session.set(null);
    }

    /**
     * The transaction handle is held per thread, so overlapping transactions on different
     * threads do not overwrite each other's handle.
     */
    public static void commitSession(Session sessionContext) {
	    if (sessionContext != null)
	        if (ts.get() != null)
			ts.get().commit();
	}

	public static void beginTransaction(Session sessionContext) {
	    if (sessionContext != null)
	        ts.set(sessionContext.beginTransaction());
	}

	/**
	 * Unlike commitSession, this does not check the thread's transaction for null and throws if
	 * beginTransaction was never called on this thread.
	 */
	public static void rollbackSession(Session sessionContext) {
	    if (sessionContext != null)
	        ts.get().rollback();
	}
	
	public static void closeSession(Session sessionContext) {
	    if (sessionContext != null && sessionContext.isOpen())
	        sessionContext.close();
	}




}
