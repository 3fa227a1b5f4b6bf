/*
 * Writes synced departments into BASE_DEPARTMENT with plain JDBC on the connection behind the
 * current Hibernate session. Each method binds one row per list entry into a prepared statement
 * batch, runs it in its own transaction, and commits once. Any failure rolls back the whole batch
 * and rethrows. A null or empty list does nothing and still returns true.
 */
package com.jalrinix.ol.module.syndept.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.syndept.dao.ISynDepartmentDao;
import com.jalrinix.ol.module.syndept.domain.SynDepartment;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.hibernate.Session;
import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.syndept.dao.impl.SynDepartmentDaoImpl")
public class SynDepartmentDaoImpl extends HibernateAbstractBaseDao implements ISynDepartmentDao{

	/**
	 * Inserts every entry as a new row; callers pass only departments with no local match, since
	 * an existing depid is not checked here.
	 */
	@Override
	public boolean addSynDepartment(List<SynDepartment> addDepList) throws Exception {
		Session session = this.getSession();
		Connection conn = null;
		PreparedStatement pst = null;
		try {
			if (addDepList != null && addDepList.size() > 0) {
				StringBuffer sql = new StringBuffer();
				sql.append("insert into BASE_DEPARTMENT ");
				sql.append(" (depid,depname,dept_address,dept_post_num,dept_phone,order_num,treepath,parent_id,report_depid,active_state)");
				sql.append(" values (?,?,?,?,?,?,?,?,?,?)");
				conn = session.connection();
				// Auto-commit is switched off so the batch lands all at once on commit or not at
				// all on rollback.
				conn.setAutoCommit(false);
				pst = conn.prepareStatement(sql.toString());
				for (int i = 0; i < addDepList.size(); i++) {
					SynDepartment dep = addDepList.get(i);
					pst.setString(1, dep.getDeptID() + "");
					pst.setString(2, dep.getDepname());
					pst.setString(3, dep.getDeptAddress());
					pst.setString(4, dep.getDeptPostNum());
					pst.setString(5, dep.getDeptPhone());
					if (dep.getOrderNum() != null) {
						pst.setInt(6, dep.getOrderNum());
					} else {
						// Types.NULL (0) is the declared type for a missing order number, which
						// leaves the column null.
						pst.setNull(6, 0);
					}
					if (dep.getTreepath() != null) {
						pst.setString(7, dep.getTreepath());
					} else {
						pst.setString(7, null);
					}
					if (dep.getParentID() != null) {
						pst.setString(8, dep.getParentID() + "");
					} else {
						pst.setString(8, null);
					}
					if (dep.getReportDepID() != null) {
						pst.setString(9, dep.getReportDepID() + "");
					} else {
						pst.setString(9, null);
					}
					if(dep.getActiveState() != null){
						pst.setInt(10, dep.getActiveState());
					} else {
						// A missing active state is stored as 0 rather than null.
						pst.setInt(10, 0);
					}
					pst.addBatch();
				}
				// Nothing reaches the table before this executes; the commit that follows makes
				// all rows visible together.
				pst.executeBatch();
				conn.commit();
				return true;
			}else{
				return true;
			}
		} catch (Exception e) {
			conn.rollback();
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null){
				pst.close();
			}
			if(conn != null){
				conn.close();
			}
		}
	}

	/**
	 * Overwrites nine columns of each row whose depid matches the entry; an entry with no matching
	 * row changes nothing and raises no error.
	 */
	@Override
	public boolean updateSynDepartment(List<SynDepartment> updateDepList) throws Exception {
		Session session = this.getSession();
		Connection conn = null;
		PreparedStatement pst = null;
		try {
			if (updateDepList != null && updateDepList.size() > 0) {
				StringBuffer sql = new StringBuffer();
				sql.append("update BASE_DEPARTMENT ");
				sql.append(" set depname=?,dept_address=?,dept_post_num=?,dept_phone=?,order_num=?,treepath=?,parent_id=?,report_depid=?,active_state=?");
				sql.append(" where depid=? ");
				conn = session.connection();
				conn.setAutoCommit(false);
				pst = conn.prepareStatement(sql.toString());
				for (int i = 0; i < updateDepList.size(); i++) {
					SynDepartment dep = updateDepList.get(i);
					pst.setString(1, dep.getDepname());
					pst.setString(2, dep.getDeptAddress());
					pst.setString(3, dep.getDeptPostNum());
					pst.setString(4, dep.getDeptPhone());
					if (dep.getOrderNum() != null) {
						pst.setInt(5, dep.getOrderNum());
					} else {
						pst.setNull(5, 0);
					}
					// Unlike insert, the tree path is bound without a null check; both branches in
					// insert pass null the same way.
					pst.setString(6, dep.getTreepath());
					if (dep.getParentID() != null) {
						pst.setString(7, dep.getParentID() + "");
					} else {
						pst.setString(7, null);
					}
					if (dep.getReportDepID() != null) {
						pst.setString(8, dep.getReportDepID() + "");
					} else {
						pst.setString(8, null);
					}
					if(dep.getActiveState() != null){
						pst.setInt(9, dep.getActiveState());
					} else {
						pst.setInt(9, 0);
					}
					// The key is bound last because the where clause's placeholder follows the
					// nine set columns.
					pst.setString(10, dep.getDeptID()+"");
					pst.addBatch();
				}
				pst.executeBatch();
				conn.commit();
				return true;
			}else{
				return true;
			}
		} catch (Exception e) {
			conn.rollback();
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null){
				pst.close();
			}
			if(conn != null){
				conn.close();
			}
		}
	}

}
