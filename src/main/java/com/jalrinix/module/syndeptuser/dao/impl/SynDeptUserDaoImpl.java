/*
 * Writes lists of departments, users and department-user links to the base_department, base_user
 * and BASE_DEPARTMENT_USER tables with JDBC batching. Every method follows the same shape:
 * JdbcTemplate.execute lends a connection to a callback, which prepares one statement and binds
 * each object's fields in column order. It adds each object to the batch, flushes every 2000 rows
 * for departments or 5000 for the rest, then executes the remainder. Failures are logged and
 * turned into false; a null or empty list sends no SQL and returns true.
 */
package com.jalrinix.module.syndeptuser.dao.impl;

import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.syndeptuser.dao.ISynDeptUserDao;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.utils.utils.PropertyUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.syndeptuser.dao.impl.SynDeptUserDaoImpl")
public class SynDeptUserDaoImpl implements ISynDeptUserDao {

	/**
	 * Receives each failure with its stack trace; the failing index goes to standard output
	 * separately.
	 */
	Logger logger = Logger.getLogger(SynDeptUserDaoImpl.class);

	/**
	 * Resolved by bean name; each method borrows one connection through it per call.
	 */
	@Autowired
	@Qualifier("jdbcTemplate")
	private JdbcTemplate jdbcTemplate;

	@Override
	public Boolean batchSaveDeptInfo(
			final List<Department> insertDeptList) throws Exception {

		// JdbcTemplate supplies the connection and translates an SQLException escaping the
		// callback, such as one from the close in finally, into a DataAccessException.
		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				// Starts at 1 and is pre-incremented after each addBatch, so it equals rows added
				// plus one: the first flush follows row 1999 (1999 + 1 = 2000), the next row 3999.
				// If binding row k fails it holds k, that row's 1-based position.
				int printIndex = 1;
				try {
					if (insertDeptList != null && insertDeptList.size() > 0) {
						String sql = "insert into base_department(DEPID,DEPNAME,DEPT_CODE,ACTIVE_STATE,TREEPATH,PARENT_ID,ORDER_NUM) values(?,?,?,?,?,?,?)";
						ps = conn.prepareStatement(sql);
						for (Department dept : insertDeptList) {
							ps.setString(1, dept.getDeptID());
							ps.setString(2, dept.getDeptName());
							ps.setString(3, dept.getDeptCode());
							ps.setInt(4, dept.getActiveState());
							ps.setString(5, dept.getTreepath());
							ps.setString(6, dept.getParentID());
							// A null order number is stored as 0; ACTIVE_STATE has no such
							// default.
							ps.setInt(7, dept.getOrderNum() == null ? 0 : dept.getOrderNum());

							ps.addBatch();
							if (++printIndex % 2000 == 0) {
								ps.executeBatch(); // 批量新增
								// Each flushed chunk is cleared so the next chunk starts from an
								// empty batch.
								ps.clearBatch();
							}
						}
						// Sends the rows after the last full chunk; when the last flush landed on
						// the final row, this batch is empty.
						ps.executeBatch(); // 批量新增
						// JDBC throws from commit on an auto-commit connection, which would reach
						// the catch and return false after the rows were already sent.
						conn.commit();
						ps.close();
					}
				} catch (Exception e) {
					System.out.print("[batchSaveDeptInfo Error! index:" + printIndex + "]");
					logger.error("batchSaveDeptInfo Error!", e);
					// No rollback is issued, so whether chunks executed before the failure persist
					// depends on the connection's transaction state.
					return false;
				} finally {
					// Closing again after the close in the try has no effect, since JDBC ignores
					// close on a closed statement.
					if (ps != null)
						ps.close();
				}
				return true;
			}
		});
	}

	@Override
	public Boolean batchUpdateDeptInfo(
			final List<Department> updateDeptList) throws Exception {

		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				int printIndex = 1;
				try {
					if (updateDeptList != null && updateDeptList.size() > 0) {
						String sql = "update base_department set DEPNAME=?,DEPT_CODE=?,PARENT_ID=?,TREEPATH=?,ACTIVE_STATE=?,ORDER_NUM=? where DEPID=?";
						ps = conn.prepareStatement(sql);
						for (Department dept : updateDeptList) {
							ps.setString(1, dept.getDeptName());
							ps.setString(2, dept.getDeptCode());
							ps.setString(3, dept.getParentID());
							ps.setString(4, dept.getTreepath());
							ps.setInt(5, dept.getActiveState());
							ps.setInt(6, dept.getOrderNum() == null ? 0 : dept.getOrderNum());
							// DEPID is bound last because it fills the WHERE placeholder after the
							// six SET columns.
							ps.setString(7, dept.getDeptID());

							ps.addBatch();
							if (++printIndex % 2000 == 0) {
								ps.executeBatch(); // 批量更新
								ps.clearBatch();
							}
						}
						// No commit follows here or in the user insert; whether these rows persist
						// depends on the connection's commit mode or an outer transaction.
						ps.executeBatch(); // 批量更新
						ps.close();
					}
				} catch (Exception e) {
					System.out.print("[batchUpdateDeptInfo Error! index:" + printIndex + "]");
					logger.error("batchUpdateDeptInfo Error!", e);
					return false;
				} finally {
					if (ps != null)
						ps.close();
				}
				return true;
			}
		});
	}

	@Override
	public Boolean batchSaveUserInfo(
			final List<User> insertUserList) throws Exception {

		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				int printIndex = 1;
				try {
					if (insertUserList != null && insertUserList.size() > 0) {
						// Eighteen columns and eighteen placeholders; the setter indexes below
						// must follow this column order.
						String sql = "insert into base_user (USERID,LOGIN_ID,PASSWORD,USER_NAME,SEX_CODE,BIRTHDAY,MOBILE_TELEPHONE,"
								+ "EMAIL,PAPER_NUM,POLITICES_CODE,DEGREE_CODE,DUTY_LEVEL_CODE,DUTY_REMARK,EXAM_STATE,ACTIVE_STATE,STUDY_STATE,HEADER_PHOTO,ENTRY_TIME)"
								+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
						ps = conn.prepareStatement(sql.toString());
						for (User user : insertUserList) {
							ps.setString(1, user.getUserId());
							ps.setString(2, user.getLoginID());
							ps.setString(3, user.getPassword());
							ps.setString(4, user.getUserName());
							// Coded fields store the code object's data code, or an empty string
							// when the object is null.
							ps.setString(5, user.getSexCode() == null ? "" : user.getSexCode().getDataCode());
							// A birthday the property check accepts is converted to java.sql.Date
							// from its epoch milliseconds; otherwise an explicit SQL NULL typed
							// DATE is bound.
							if (PropertyUtil.objectNotEmpty(user.getBirthday()))
								ps.setDate(6, new Date(user.getBirthday().getTime()));
							else
								ps.setNull(6, Types.DATE);
							ps.setString(7, user.getMobileTelephone());
							ps.setString(8, user.getEmail());
							ps.setString(9, user.getPaperNum());
							ps.setString(10, user.getPoliticesCode() == null ? "" : user.getPoliticesCode().getDataCode());
							ps.setString(11, user.getDegreeCode() == null ? "" : user.getDegreeCode().getDataCode());
							ps.setString(12, user.getDutyLevelCode() == null ? "" : user.getDutyLevelCode().getDataCode());
							ps.setString(13, user.getDutyRemark());
							// Exam and study states default to 1 when null, while ACTIVE_STATE is
							// bound as given.
							ps.setInt(14, (user.getExamState() == null ? 1 : user.getExamState()));
							ps.setInt(15, user.getActiveState());
							ps.setInt(16, (user.getStudyState() == null ? 1 : user.getStudyState()));
							ps.setString(17, user.getHeaderPhoto());
							if (PropertyUtil.objectNotEmpty(user.getEntryTime()))
								ps.setDate(18, new Date(user.getEntryTime().getTime()));
							else
								ps.setNull(18, Types.DATE);

							ps.addBatch();
							// User and link batches flush every 5000: after row 4999 (4999 + 1 =
							// 5000), then after row 9999.
							if (++printIndex % 5000 == 0) {
								ps.executeBatch(); // 批量新增
								ps.clearBatch();
							}
						}
						ps.executeBatch(); // 批量新增
						ps.close();
					}
				} catch (Exception e) {
					System.out.print("[batchSaveUserInfo Error! index:" + printIndex + "]");
					logger.error("batchSaveUserInfo Error!", e);
					return false;
				} finally {
					if (ps != null)
						ps.close();
				}
				return true;
			}
		});
	}

	@Override
	public Boolean batchUpdateUserInfo(
			final List<User> updateUserList) throws Exception {

		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				int printIndex = 1;
				try {
					if (updateUserList != null && updateUserList.size() > 0) {
						String sql = "update base_user set LOGIN_ID=?,PASSWORD=?,USER_NAME=?,SEX_CODE=?,BIRTHDAY=?,MOBILE_TELEPHONE=?,EMAIL=?,"
								+ "PAPER_NUM=?,POLITICES_CODE=?,DEGREE_CODE=?,DUTY_LEVEL_CODE=?,DUTY_REMARK=?,EXAM_STATE=?,ACTIVE_STATE=?,STUDY_STATE=?,HEADER_PHOTO=?,ENTRY_TIME=? where USERID=? ";
						ps = conn.prepareStatement(sql.toString());
						for (User user : updateUserList) {
							ps.setString(1, user.getLoginID());
							ps.setString(2, user.getPassword());
							ps.setString(3, user.getUserName());
							ps.setString(4, user.getSexCode() == null ? "" : user.getSexCode().getDataCode());
							if (PropertyUtil.objectNotEmpty(user.getBirthday()))
								ps.setDate(5, new Date(user.getBirthday().getTime()));
							else
								ps.setNull(5, Types.DATE);
							ps.setString(6, user.getMobileTelephone());
							ps.setString(7, user.getEmail());
							ps.setString(8, user.getPaperNum());
							ps.setString(9, user.getPoliticesCode() == null ? "" : user.getPoliticesCode().getDataCode());
							ps.setString(10, user.getDegreeCode() == null ? "" : user.getDegreeCode().getDataCode());
							ps.setString(11, user.getDutyLevelCode() == null ? "" : user.getDutyLevelCode().getDataCode());
							ps.setString(12, user.getDutyRemark());
							ps.setInt(13, (user.getExamState() == null ? 1 : user.getExamState()));
							ps.setInt(14, user.getActiveState());
							ps.setInt(15, (user.getStudyState() == null ? 1 : user.getStudyState()));
							ps.setString(16, user.getHeaderPhoto());
							if (PropertyUtil.objectNotEmpty(user.getEntryTime()))
								ps.setDate(17, new Date(user.getEntryTime().getTime()));
							else
								ps.setNull(17, Types.DATE);
							// USERID is bound last for the WHERE clause, after the seventeen SET
							// columns, including PASSWORD, all taken from the object.
							ps.setString(18, user.getUserId());

							ps.addBatch();
							if (++printIndex % 5000 == 0) {
								ps.executeBatch(); // 批量更新
								ps.clearBatch();
							}
						}
						ps.executeBatch(); // 批量更新
						// Commits the user updates; the same auto-commit caveat as the department
						// insert applies.
						conn.commit();
						ps.close();
					}
				} catch (Exception e) {
					System.out.print("[batchUpdateUserInfo Error! index:" + printIndex + "]");
					logger.error("batchUpdateUserInfo Error!", e);
					return false;
				} finally {
					if (ps != null)
						ps.close();
				}
				return true;
			}
		});
	}

	/**
	 * Inserts link rows in 5000-row chunks and commits them in one call at the end.
	 */
	@Override
	public Boolean batchSaveDeptUserInfo(
			final List<DepartmentUser> insertDeptUserList) throws Exception {

		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				int printIndex = 1;
				try {
					if (insertDeptUserList != null && insertDeptUserList.size() > 0) {
						String sql = "insert into BASE_DEPARTMENT_USER (DEPUSER_ID,DEPID,ACTIVE_STATE,USERID) values(?,?,?,?)";
						ps = conn.prepareStatement(sql);
						for (DepartmentUser deptUser : insertDeptUserList) {
							ps.setString(1, deptUser.getDeptUserID());
							// The link row takes the IDs of the nested department and user, so
							// both must be set on every DepartmentUser.
							ps.setString(2, deptUser.getDepartment().getDeptID());
							ps.setInt(3, deptUser.getActiveState());
							ps.setString(4, deptUser.getUser().getUserId());

							ps.addBatch();
							if (++printIndex % 5000 == 0) {
								ps.executeBatch(); // 批量新增
								ps.clearBatch();
							}
						}
						ps.executeBatch(); // 批量新增
						conn.commit();
						ps.close();
					}
				} catch (Exception e) {
					System.out.print("[batchSaveDeptUserInfo Error! index:" + printIndex + "]");
					logger.error("batchSaveDeptUserInfo Error!", e);
					return false;
				} finally {
					if (ps != null)
						ps.close();
				}
				return true;
			}

		});
	}

	/**
	 * Rewrites the department, state and user of each existing link row, matched by its ID.
	 */
	@Override
	public Boolean batchUpdateDeptUserInfo(
			final List<DepartmentUser> updateDeptUserList) throws Exception {

		return jdbcTemplate.execute(new ConnectionCallback<Boolean>() {
			@Override
			public Boolean doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				int printIndex = 1;
				try {
					if (updateDeptUserList != null && updateDeptUserList.size() > 0) {
						String sql = "update BASE_DEPARTMENT_USER set DEPID=?,ACTIVE_STATE=?,USERID=? where DEPUSER_ID=?";
						ps = conn.prepareStatement(sql);
						for (DepartmentUser deptUser : updateDeptUserList) {
							ps.setString(1, deptUser.getDepartment().getDeptID());
							ps.setInt(2, deptUser.getActiveState());
							ps.setString(3, deptUser.getUser().getUserId());
							// DEPUSER_ID identifies the row, so an update can move a link to
							// another department or user.
							ps.setString(4, deptUser.getDeptUserID());

							ps.addBatch();
							if (++printIndex % 5000 == 0) {
								ps.executeBatch(); // 批量更新
								ps.clearBatch();
							}
						}
						ps.executeBatch(); // 批量更新
						conn.commit();
						ps.close();
					}
				} catch (Exception e) {
					System.out.print("[batchUpdateDeptUserInfo Error! index:" + printIndex + "]");
					logger.error("batchUpdateDeptUserInfo Error!", e);
					return false;
				} finally {
					if (ps != null)
						ps.close();
				}
				return true;
			}
		});
	}

}
