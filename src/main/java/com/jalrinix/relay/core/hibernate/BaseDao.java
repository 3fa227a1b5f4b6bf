/*
 * Supplies subclasses with Hibernate insert, update, delete and query operations that each fetch
 * the calling thread's session from HibernateUtil, do one unit of work and call closeSession in a
 * finally block. Write methods run inside a transaction kept in ts, and on HibernateException they
 * print and rethrow, most after a rollback. Reads run without a transaction. A session given to
 * the constructor is never used for work in this class; it only turns commit, rollback,
 * beginTransaction and closeSession into no-ops, which changes add and addBatch but not the
 * writers that drive ts directly.
 */
package com.jalrinix.relay.core.hibernate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 为增删改查提供了基础的Hibernate数据库操作方法，可以作为Dao基类继承使用
 */
public class BaseDao {
    /**
     * Set by openSession and used by every operation except findAllByMap, so each call on the
     * instance replaces it.
     */
    private Session session;
    /**
     * Non-null only through the one-argument constructor; in this class it is read only as a
     * switch that disables commit, rollback, beginTransaction and closeSession.
     */
    protected org.hibernate.Session sessionContext;
    /**
     * Transaction of the current write, set either by beginTransaction or directly by the writers;
     * null until the first write on the instance.
     */
    protected Transaction ts;
    public static String ASC = "asc";
    

    public BaseDao(Session sessionContext) {
        this.sessionContext = sessionContext;
    }


    
    public BaseDao(){

    }

    protected void openSession() throws Exception {
        // currentSession reuses the thread's open session, or opens and stores a new one when it
        // is missing or closed.
        session = HibernateUtil.currentSession();
    }

    protected org.hibernate.Session getSession() {
        return HibernateUtil.currentSession();
    }

    public void closeSession() throws Exception {
        try {
                // When a session was passed to the constructor, the thread session is left open; a
                // HibernateException from closing is printed, not thrown.
                if (sessionContext == null)
                        HibernateUtil.closeSession();
        } catch (HibernateException e) {
           e.printStackTrace();
        } 
    }

    public void commit() {
        // Does nothing when sessionContext is set, leaving the commit to whoever holds that
        // session.
        if (sessionContext == null)
            ts.commit();
    }

    public void rollback() {
            if (sessionContext == null)
            ts.rollback();
    }

    /**
     * Begins on the session field, so openSession must run first.
     */
    public void beginTransaction() {
        if (sessionContext == null)
            ts = session.beginTransaction();
    }

    public void add(Object HBObject) throws Exception {
        try {
            this.openSession();
            this.beginTransaction();
            session.save(HBObject);
            this.commit();
        } catch (HibernateException e) {
        	// A failing rollback is only printed, so the HibernateException rethrown below is
        	// still the original one.
        	try {
				this.rollback();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
    }
    
    public void update(Object HBObject) throws Exception {
        try {
            this.openSession();
            ts = session.beginTransaction();
            // merge copies the object's state onto the persistent instance with the same
            // identifier, loading that instance if needed, so a detached object can be passed.
            session.merge(HBObject);
            ts.commit();
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
    }
    
    public void update(String domainName, Object HBObject) throws Exception {
        try {
            this.openSession();
            ts = session.beginTransaction();
            // The entity name picks the mapping to use when a class is mapped under more than one
            // name.
            session.update(domainName, HBObject);
            ts.commit();
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
	}
    
    public int update(String updateSql) throws Exception {
        int updatedEntities = 0;
        try {
            this.openSession();
            ts = session.beginTransaction();
            // Runs the HQL as a bulk statement and returns the affected row count; objects already
            // loaded into a session are not refreshed by it.
            updatedEntities = session.createQuery(updateSql).executeUpdate();
            ts.commit();
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        return updatedEntities;
	}
    
    public void updateWithApp(Object HBObject) throws Exception {
        try {
            this.openSession();
            ts = session.beginTransaction();
            // Same as update(String, Object), with the object's class name used as the entity
            // name.
            session.update(HBObject.getClass().getName(), HBObject);
            ts.commit();
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
    }

    public void delete(Object HBObject) throws Exception {
        try {
            this.openSession();
            ts = session.beginTransaction();
            session.delete(HBObject);
            ts.commit();
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
    }

    public int discard(Object HBObject, String primaryKeyColumnNames, String primaryKeyValue) throws Exception {
        int updatedEntities = 0;
        try {
            // The column name is concatenated into the HQL while the key value is bound; the flag
            // is set to 1, the value that findResultWithActive leaves out.
            String hqlStr = " update " + HBObject.getClass().getName()
                            + " set is_active = 1 where "
                            + primaryKeyColumnNames + " = :primaryKeyValue";
            this.openSession();
            ts = session.beginTransaction();
            updatedEntities = session.createQuery(hqlStr)
                    .setParameter("primaryKeyValue", primaryKeyValue).executeUpdate();
            ts.commit();
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        
        return updatedEntities;
    }

    public int discardForBatch(Object HBObject, String primaryKeyColumnNames,
                                String[] primaryKeyValues) throws Exception {
        String hqlStr;
        int updatedEntities = 0;
        try {
            // A null array skips the session and transaction and returns 0 after the finally block
            // runs; an empty array commits a transaction with no updates.
            if (primaryKeyValues != null) {
                this.openSession();
                ts = session.beginTransaction();
                for (int i = 0; i < primaryKeyValues.length; i++) {
                    // the key value is bound as a parameter rather than concatenated into the HQL
                    hqlStr = "update " + HBObject.getClass().getName()
                            + " set activeState = 0 where "
                            + primaryKeyColumnNames + " = :primaryKeyValue";
                   // The count is replaced on each pass, so only the last key's count is returned:
                   // keys matching 1 and then 0 rows return 0.
                   updatedEntities = session.createQuery(hqlStr)
                           .setParameter("primaryKeyValue", primaryKeyValues[i]).executeUpdate();
                }
                ts.commit();
            }
        } catch (HibernateException e) {
            ts.rollback();
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        return updatedEntities;
    }

    public List find(String hqlQueryStr) throws Exception {
        List resultList = new ArrayList();
        try {
            this.openSession();
            Query query = session.createQuery(hqlQueryStr);
            resultList = query.list();
        } catch (HibernateException e) {
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        return resultList;
    }

    public List find(String hqlQueryStr, int startRow, int rows) throws Exception
	{
		List resultList = new ArrayList();
		try {
			this.openSession();
			Query query = session.createQuery(hqlQueryStr);
			// startRow is 1-based, and when it is given, rows is the inclusive last row: startRow
			// 11 and rows 20 give firstResult 10 and maxResults 10, that is rows 11 to 20. Passing
			// -1 drops either bound, and with startRow -1, rows is a plain count.
			if (startRow != -1)
				query.setFirstResult(startRow - 1);
			if (rows != -1)
				query.setMaxResults(startRow != -1 ? rows - startRow + 1 : rows);
			resultList = query.list();
		} catch (HibernateException e) {
			e.printStackTrace();
			throw e;
		}finally {
        	this.closeSession();
        }
		return resultList;
	}

    public List findResultWithActive(Object HBObject) throws Exception{
        List resultList = new ArrayList();
        try {
            this.openSession();
            // Only rows whose is_active is 0 come back, so rows flagged by discard are excluded.
            resultList = session.createQuery(
                    "from " + HBObject.getClass().getName()
                            + " where is_active = 0").list();
        } catch (HibernateException e) {
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        
        return resultList;
    }
    
    /**
     * 根据对象Class及查询条件map和排序条件map进行查询
     * @param clazz  对象class
     * @param filter  查询条件
     * @param sortMap 排序条件
     */
    public List findAllByMap(Class clazz,Map filter,Map sortMap)throws Exception{
    	List resultList = new ArrayList();
    	Criteria criteria = null;
    	// Uses getSession rather than openSession, so the session field is untouched, yet
    	// closeSession in the finally block still closes this thread session.
    	criteria = getSession().createCriteria(clazz);
    	try {  
    		
    		if(null != filter && !filter.isEmpty()){
    			for (Iterator keys = filter.keySet().iterator(); keys.hasNext();)
    	        {
    	            String name = (String)keys.next();
    	            Object value = filter.get(name);
    	            // Null values and values whose text is blank are skipped; the rest become
    	            // equality restrictions joined by AND, so {name: "x", code: " "} filters on
    	            // name only.
    	            if (value != null && StringUtils.isNotBlank(value.toString()))
    	                criteria.add(Restrictions.eq(name, value));
    	        }
    		}
    		if(null != sortMap && !sortMap.isEmpty()){
    			setSort(criteria, sortMap);
    		}
            resultList = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        return resultList;
    }
    
    public void setSort(Criteria criteria, Map sortMap) {
        if(sortMap!=null && !sortMap.isEmpty())
        {  
        	Iterator iterator = sortMap.keySet().iterator();
            while(iterator.hasNext()) 
            {
            	String fieldName = iterator.next().toString();
            	// Orders are added in the map's key iteration order; a value equal to asc in any
            	// letter case sorts ascending, any other value sorts descending, and a null value
            	// throws NullPointerException.
            	String orderType = sortMap.get(fieldName).toString();
            	if(ASC.equalsIgnoreCase(orderType))
            		criteria.addOrder(Order.asc(fieldName));
            	else
            		criteria.addOrder(Order.desc(fieldName));
            	
            }
        }
    }
    
    //树型子类进行条件重写方法
    protected void setFilter(Criteria criteria, Map  filter)
    {
    }

    /**
     * 
     * @param HBObject Class
     * @return List
	 * @throws Exception
     */
    public List find(Object HBObject) throws Exception {
        List resultList = new ArrayList();
        try {
            this.openSession();
            // The argument only supplies its class name; every row of that entity is returned
            // without a filter.
            resultList = session.createQuery(
                    "from " + HBObject.getClass().getName() + "").list();

        } catch (HibernateException e) {
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        return resultList;
    }  

    public void addBatch(List objectList) throws Exception {
        try {
            this.openSession();
            // Begin and commit go through the gated methods, so with sessionContext set this
            // method itself starts and commits nothing.
            this.beginTransaction();
            for (int i = 0; i < objectList.size(); i++) {
                session.save(objectList.get(i));
                // i % 20 is 0 at i = 0, 20, 40, so the first flush follows the first save and
                // later flushes follow every 20 saves; clear detaches the saved objects.
                if ( i % 20 == 0 ) {
                    //flush a batch of inserts and release memory:
                    session.flush();
                    session.clear();
                }
            }
            this.commit();
        } catch (HibernateException e) {
        	try {
				this.rollback();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
    }
    public void deleteForBatch(ArrayList HBObjects) throws Exception{
        try {
            this.openSession();
            ts = session.beginTransaction();
            // The commit sits inside this check, so a null or empty list leaves the begun
            // transaction uncommitted when closeSession closes the session.
            if (HBObjects != null && HBObjects.size() > 0) {
                for (int i = 0; i < HBObjects.size(); i++) {
                    session.delete(HBObjects.get(i));
                }
                ts.commit();
            }
        } catch (HibernateException e) {
            e.printStackTrace();
            ts.rollback();
            throw e;
        }finally {
        	this.closeSession();
        }
    }

    /**
     * The loaded object is initialized before the session is closed, so its fields can be read
     * after return; a missing row throws.
     */
    public Object load(Class theClass, Serializable id) throws Exception{
    	try {
    		this.openSession();
    		Object object = session.load(theClass, id);
    		Hibernate.initialize(object);
    		return object;
    	} finally {
    		this.closeSession();
    	}
    }

    /**
     * Same as load(Class, Serializable), but the mapping is chosen by entity name.
     */
    public Object load(String entityName, Serializable id) throws Exception{    	
        try {
        	this.openSession();
        	Object object = session.load(entityName, id);
        	Hibernate.initialize(object);
        	return object;
        } finally {
        	this.closeSession();
        }
    }

    public Object get(Class clazz, Serializable id) throws Exception {
        try {
            this.openSession();
            // get returns null when no row has this id, where load would throw.
            return session.get(clazz, id);
        } finally {
            this.closeSession();
        }
    }
    
    public Object get(String entityName, Serializable id) throws Exception{
        try {
            this.openSession();
            return session.get(entityName, id);
        } finally {
            this.closeSession();
        }
    }

    public Integer getResultCount(String hql) throws Exception{
        Integer count = new Integer(0);
        try {
            this.openSession();
            // The HQL must yield a single Integer value; several rows make uniqueResult throw, and
            // no row makes it return null, which replaces the initial 0.
            count = (Integer) session.createQuery(hql).uniqueResult();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }finally {
        	this.closeSession();
        }
        
        return count;
    }
    
    protected int genFirstResultNumOfPage(int pageNum, int pageSize) {
        // Converts a 1-based page into a row offset: page 3 with size 10 gives 20, and page 0 or
        // below gives 0.
        return pageNum > 0 ? (pageNum - 1) * pageSize : 0;
    }
   
}
