/*
 * Writes synchronised users to the database with plain JDBC batches on the connection of the
 * current Hibernate session: inserts and updates on BASE_USER, and inserts and updates on
 * BASE_DEPARTMENT_USER. All four methods follow one pattern. A null or empty list returns true
 * without preparing a statement. Otherwise one prepared statement gets a batch entry per element,
 * auto-commit is switched off, the batch runs and is committed. Any exception is rolled back
 * through the private helper, printed and rethrown, and the statement and connection are closed in
 * finally.
 */
package com.jalrinix.ol.module.synuser.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.synuser.dao.ISynUserDao;
import com.jalrinix.ol.module.synuser.domain.SynDepartmentUser;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.util.List;

import org.hibernate.Session;
import org.springframework.stereotype.Repository;

/** 
 * @ClassName: SynUserDaoImpl 
 * @Description: 同步用户数据访问实现
 */
@Repository("com.jalrinix.ol.module.synuser.dao.impl.SynUserDaoImpl")
public class SynUserDaoImpl  extends HibernateAbstractBaseDao  implements ISynUserDao {

	/**
	 * Inserts one BASE_USER row per list element, binding all 27 columns in the order listed in
	 * the SQL.
	 */
	public boolean addSynUser(List<SynDepartmentUser> addUserList)
			throws Exception {
		Session session = null;
		Connection conn = null;
		PreparedStatement pst = null;
		boolean succ = false;
		try {
			session = getSession();
			if(addUserList != null && addUserList.size() >0){
				StringBuffer sql = new StringBuffer();
				sql.append("insert into BASE_USER ");
				sql.append(" (userid,login_id,password,user_name,sex_code,birthday,phone,");
				sql.append(" mobile_telephone,email,folk_code,paper_type_code, paper_num,");
				sql.append(" politices_code,degree_code, duty_level_code,hierarchy,duty_remark,");
				sql.append(" zugong,exam_state,is_bureau_reserve,current_duty_time,shiguan,");
				sql.append(" active_state,dangwu,tongzhan,view_state,OFFICEHOLDING_DATE)");
				// The 27 placeholders line up one-to-one with the column list above, so
				// placeholder n takes the nth column; adding a column needs a new placeholder and
				// a matching index below.
				sql.append(" values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				conn = session.connection();
				pst = conn.prepareStatement(sql.toString());
				for(int i = 0; i < addUserList.size(); i++){
					SynDepartmentUser depuser = addUserList.get(i);
					// Concatenating with an empty string binds the ID as text whatever its Java
					// type; a null ID becomes the text null.
					pst.setString(1, depuser.getUserID() + "");
					pst.setString(2, depuser.getLoginId());
					pst.setString(3, depuser.getPassword());
					pst.setString(4, depuser.getUserName());
					// Each nullable Integer field gets this check because setInt would unbox a
					// null and throw NullPointerException. setNull is given type code 0, which is
					// java.sql.Types.NULL.
					if(depuser.getSexId() != null){
						pst.setInt(5, depuser.getSexId());
					}else{
						pst.setNull(5, 0);
					}
					if(depuser.getBirthDay() != null){
						// The date is rebuilt as a java.sql.Date from its getTime() milliseconds,
						// since setDate takes only the JDBC type.
						pst.setDate(6, new Date(depuser.getBirthDay().getTime()));
					}else{
						pst.setDate(6, null);
					}
					pst.setString(7, depuser.getPhone());
					pst.setString(8, depuser.getMobileTelephone());
					pst.setString(9, depuser.getEmail());
					if(depuser.getFolkID() != null){
						pst.setInt(10,depuser.getFolkID());
					}else{
						pst.setNull(10, 0);
					}
					if(depuser.getPaperType() != null){
						pst.setInt(11,depuser.getPaperType());
					}else{
						pst.setNull(11, 0);
					}
					pst.setString(12, depuser.getPaperNum());
					if(depuser.getPoliticesID() != null){
						pst.setInt(13,depuser.getPoliticesID());
					}else{
						pst.setNull(13, 0);
					}
					if(depuser.getDegree() != null){
						pst.setInt(14,depuser.getDegree());
					}else{
						pst.setNull(14, 0);
					}
					if(depuser.getDutyLevelID() != null){
						pst.setInt(15,depuser.getDutyLevelID());
					}else{
						pst.setNull(15, 0);
					}
					if(depuser.getHierarchyState() != null){
						pst.setInt(16,depuser.getHierarchyState());
					}else{
						pst.setNull(16, 0);
					}
					pst.setString(17, depuser.getDutyRemark());
					if(depuser.getZuGong() != null){
						pst.setInt(18,depuser.getZuGong());
					}else{
						pst.setNull(18, 0);
					}
					if(depuser.getExamState() != null){
						pst.setInt(19,depuser.getExamState());
					}else{
						pst.setNull(19, 0);
					}
					if(depuser.getBureauReserve() != null){
						pst.setInt(20,depuser.getBureauReserve());
					}else{
						pst.setNull(20, 0);
					}
					pst.setString(21, depuser.getCurrentDutyTime());
					if(depuser.getShiGuan() != null){
						pst.setInt(22,depuser.getShiGuan());
					}else{
						pst.setNull(22, 0);
					}
					if(depuser.getActiveState() != null){
						pst.setInt(23,depuser.getActiveState());
					}else{
						pst.setNull(23, 0);
					}
					if(depuser.getDangWu() != null){
						pst.setInt(24,depuser.getDangWu());
					}else{
						pst.setNull(24, 0);
					}
					if(depuser.getTongZhan() != null){
						pst.setInt(25,depuser.getTongZhan());
					}else{
						pst.setNull(25, 0);
					}
					if(depuser.getViewState() != null){
						pst.setInt(26,depuser.getViewState());
					}else{
						pst.setNull(26, 0);
					}
					if(depuser.getHeldofficeDate() != null){
						pst.setDate(27, new Date(depuser.getHeldofficeDate().getTime()));
					}else{
						pst.setDate(27, null);
					}
					// addBatch only queues the bound row; nothing reaches the database until
					// executeBatch.
					pst.addBatch();
				}
				 // Auto-commit is turned off just before execution so the whole batch and the
				 // commit form one transaction that rollback can undo if any row fails.
				 conn.setAutoCommit(false);
				 pst.executeBatch();
				 conn.commit();
				 succ  = true;
			}else{
				// Nothing to insert counts as success, so callers see an empty sync as true rather
				// than as a failure.
				succ = true;
			}
		} catch (Exception e) {
			// conn may still be null here if getSession() or session.connection() failed; the
			// helper ignores that case.
			rollback(conn);
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null)pst.close();
			if(conn!=null)conn.close();
		}
		// Every normal return is true because both branches set succ; failures always arrive as
		// exceptions, never as false.
		return succ;
	}

	/**
	 * Inserts one BASE_DEPARTMENT_USER link row per element with six columns: link ID, user ID,
	 * department ID, old department ID, active state and order number.
	 */
	public boolean addSynDeptUser(List<SynDepartmentUser> addDeptUserList)
			throws Exception {
		Session session = null;
		Connection conn = null;
		PreparedStatement pst = null;
		boolean succ = false;
		try {
			session = getSession();
			if(addDeptUserList != null && addDeptUserList.size() >0){
				StringBuffer sql = new StringBuffer();
				sql.append("insert into BASE_DEPARTMENT_USER ");
				sql.append(" (depuser_id, userid, depid, old_deptid, active_state, order_num)");
				sql.append(" values (?,?,?,?,?,?)");
				conn = session.connection();
				pst = conn.prepareStatement(sql.toString());
				for(int i = 0; i < addDeptUserList.size(); i++){
					SynDepartmentUser depuser = addDeptUserList.get(i);
					// The four IDs are bound as text via concatenation, so a null old department
					// ID is stored as the text null, not as SQL NULL.
					pst.setString(1, depuser.getDepUserID() + "");
					pst.setString(2, depuser.getDepUserUID()+ "");
					pst.setString(3, depuser.getDepUserDeptID() + "");
					pst.setString(4, depuser.getOldDepartmentID()+"");
					// Active state and order number are nullable Integers, bound as SQL NULL when
					// absent for the same unboxing reason as in addSynUser.
					if(depuser.getDepUserActiveState() != null){
						pst.setInt(5,depuser.getDepUserActiveState());
					}else{
						pst.setNull(5, 0);
					}
					if(depuser.getDepUserOrderNum() != null){
						pst.setInt(6,depuser.getDepUserOrderNum());
					}else{
						pst.setNull(6, 0);
					}
					pst.addBatch();
				}
				 conn.setAutoCommit(false);
				 pst.executeBatch();
				 conn.commit();
				 succ  = true;
			}else{
				succ = true;
			}
		} catch (Exception e) {
			rollback(conn);
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null)pst.close();
			if(conn!=null)conn.close();
		}
		return succ;
	}

	/**
	 * Updates BASE_USER rows matched by userid. The same 26 data columns as addSynUser take
	 * indexes one lower than there, and the key moves to the last index.
	 */
	public boolean updateSynUser(List<SynDepartmentUser> updateUserList)
			throws Exception {
		Session session = null;
		Connection conn = null;
		PreparedStatement pst = null;
		boolean succ = false;
		try {
			session = getSession();
			if(updateUserList != null && updateUserList.size() >0){
				StringBuffer sql = new StringBuffer();
				sql.append("update BASE_USER ");
				sql.append(" set login_id=?,password=?,user_name=?,sex_code=?,birthday=?,phone=?,");
				sql.append(" mobile_telephone=?,email=?,folk_code=?,paper_type_code=?, paper_num=?,");
				sql.append(" politices_code=?,degree_code=?, duty_level_code=?,hierarchy=?,duty_remark=?,");
				sql.append(" zugong=?,exam_state=?,is_bureau_reserve=?,current_duty_time=?,shiguan=?,");
				sql.append(" active_state=?,dangwu=?,tongzhan=?,view_state=?,OFFICEHOLDING_DATE=?");
				// The where clause adds the 27th placeholder, so the user ID is bound last rather
				// than first as in the insert.
				sql.append(" where userid=? ");
				conn = session.connection();
				pst = conn.prepareStatement(sql.toString());
				for(int i = 0; i < updateUserList.size(); i++){
					SynDepartmentUser depuser = updateUserList.get(i);
					pst.setString(1, depuser.getLoginId());
					pst.setString(2, depuser.getPassword());
					pst.setString(3, depuser.getUserName());
					if(depuser.getSexId() != null){
						pst.setInt(4, depuser.getSexId());
					}else{
						pst.setNull(4, 0);
					}
					// Birthday shifts from index 6 in the insert to index 5 here; copying a
					// binding between the two methods needs the index lowered by one.
					if(depuser.getBirthDay() != null){
						pst.setDate(5, new Date(depuser.getBirthDay().getTime()));
					}else{
						pst.setDate(5, null);
					}
					pst.setString(6, depuser.getPhone());
					pst.setString(7, depuser.getMobileTelephone());
					pst.setString(8, depuser.getEmail());
					if(depuser.getFolkID() != null){
						pst.setInt(9,depuser.getFolkID());
					}else{
						pst.setNull(9, 0);
					}
					if(depuser.getPaperType() != null){
						pst.setInt(10,depuser.getPaperType());
					}else{
						pst.setNull(10, 0);
					}
					pst.setString(11, depuser.getPaperNum());
					if(depuser.getPoliticesID() != null){
						pst.setInt(12,depuser.getPoliticesID());
					}else{
						pst.setNull(12, 0);
					}
					if(depuser.getDegree() != null){
						pst.setInt(13,depuser.getDegree());
					}else{
						pst.setNull(13, 0);
					}
					if(depuser.getDutyLevelID() != null){
						pst.setInt(14,depuser.getDutyLevelID());
					}else{
						pst.setNull(14, 0);
					}
					if(depuser.getHierarchyState() != null){
						pst.setInt(15,depuser.getHierarchyState());
					}else{
						pst.setNull(15, 0);
					}
					pst.setString(16, depuser.getDutyRemark());
					if(depuser.getZuGong() != null){
						pst.setInt(17,depuser.getZuGong());
					}else{
						pst.setNull(17, 0);
					}
					if(depuser.getExamState() != null){
						pst.setInt(18,depuser.getExamState());
					}else{
						pst.setNull(18, 0);
					}
					if(depuser.getBureauReserve() != null){
						pst.setInt(19,depuser.getBureauReserve());
					}else{
						pst.setNull(19, 0);
					}
					pst.setString(20, depuser.getCurrentDutyTime());
					if(depuser.getShiGuan() != null){
						pst.setInt(21,depuser.getShiGuan());
					}else{
						pst.setNull(21, 0);
					}
					if(depuser.getActiveState() != null){
						pst.setInt(22,depuser.getActiveState());
					}else{
						pst.setNull(22, 0);
					}
					if(depuser.getDangWu() != null){
						pst.setInt(23,depuser.getDangWu());
					}else{
						pst.setNull(23, 0);
					}
					if(depuser.getTongZhan() != null){
						pst.setInt(24,depuser.getTongZhan());
					}else{
						pst.setNull(24, 0);
					}
					if(depuser.getViewState() != null){
						pst.setInt(25,depuser.getViewState());
					}else{
						pst.setNull(25, 0);
					}
					if(depuser.getHeldofficeDate() != null){
						pst.setDate(26, new Date(depuser.getHeldofficeDate().getTime()));
					}else{
						pst.setDate(26, null);
					}
					// Binding the user ID last fills the where-clause placeholder, e.g. a user
					// with ID 42 updates only the row where userid is "42".
					pst.setString(27, depuser.getUserID() + "");
					pst.addBatch();
				}
				 conn.setAutoCommit(false);
				 // The per-row counts returned by executeBatch are not read, so an entry whose key
				 // matches no row still lets the method return true.
				 pst.executeBatch();
				 conn.commit();
				 succ  = true;
			}else{
				succ = true;
			}
		} catch (Exception e) {
			rollback(conn);
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null)pst.close();
			if(conn!=null)conn.close();
		}
		return succ;
	}

	/**
	 * Updates BASE_DEPARTMENT_USER links matched by depuser_id, setting the other five columns in
	 * the order of the insert.
	 */
	public boolean updateSynDeptUser(List<SynDepartmentUser> upDeptUserList)
			throws Exception {
		Session session = null;
		Connection conn = null;
		PreparedStatement pst = null;
		boolean succ = false;
		try {
			session = getSession();
			if(upDeptUserList != null && upDeptUserList.size() >0){
				StringBuffer sql = new StringBuffer();
				sql.append("update BASE_DEPARTMENT_USER ");
				sql.append(" set userid=?,depid=?,old_deptid=?,active_state=?,order_num=?");
				sql.append(" where depuser_id=? ");
				conn = session.connection();
				pst = conn.prepareStatement(sql.toString());
				for(int i = 0; i < upDeptUserList.size(); i++){
					SynDepartmentUser depuser = upDeptUserList.get(i);
					// User, department and old department IDs are bound as text through
					// concatenation, as in addSynDeptUser.
					pst.setString(1, depuser.getDepUserUID()+ "");
					pst.setString(2, depuser.getDepUserDeptID() + "");
					pst.setString(3, depuser.getOldDepartmentID() + "");
					if(depuser.getDepUserActiveState() != null){
						pst.setInt(4,depuser.getDepUserActiveState());
					}else{
						pst.setNull(4, 0);
					}
					if(depuser.getDepUserOrderNum() != null){
						pst.setInt(5,depuser.getDepUserOrderNum());
					}else{
						pst.setNull(5, 0);
					}
					// The link ID is bound last to fill the where-clause placeholder at index 6.
					pst.setString(6, depuser.getDepUserID() + "");
					pst.addBatch();
				}
				 conn.setAutoCommit(false);
				 pst.executeBatch();
				 conn.commit();
				 succ  = true;
			}else{
				succ = true;
			}
		} catch (Exception e) {
			rollback(conn);
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null)pst.close();
			if(conn!=null)conn.close();
		}
		return succ;
	}

	/** Rolls back a connection that was opened; a failing rollback is printed so that the original error is the one thrown. */
	private void rollback(Connection conn){
		// conn stays null when the list was empty or the failure came before session.connection(),
		// so there is nothing to roll back.
		if(conn != null){
			try{
				conn.rollback();
			}catch(Exception re){
				re.printStackTrace();
			}
		}
	}
}
