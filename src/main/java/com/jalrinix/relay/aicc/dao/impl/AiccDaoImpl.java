/*
 * Reads and writes the database tables behind an AICC courseware session at three points: entering
 * the course (GetParam), saving on a chapter change (PutParam) and leaving (ExitAU). Each public
 * method gets a session from BaseDao, begins a transaction and takes its JDBC connection. It
 * passes that one connection to private helpers that run their SQL in a fixed order, then commits;
 * on an exception it rolls back and rethrows it wrapped, and in finally it closes the connection
 * and the session. Most SQL is built by string concatenation with values passed through escapeSql;
 * the rest uses placeholders. When the Config key isCompatibleOldCourse is "yes", extra
 * bookkeeping goes to SHELL_ENTER_EXIT_INFO for courses whose file name contains the courseAppUrl
 * setting.
 */
package com.jalrinix.relay.aicc.dao.impl;

import com.jalrinix.relay.aicc.dao.IAiccDao;
import com.jalrinix.relay.aicc.domain.Core;
import com.jalrinix.relay.aicc.domain.CoreLesson;
import com.jalrinix.relay.aicc.domain.CoreVendor;
import com.jalrinix.relay.aicc.domain.ObjectiveStatus;
import com.jalrinix.relay.aicc.domain.ReqData;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.core.hibernate.BaseDao;
import com.jalrinix.relay.core.hibernate.PKBuilder;
import com.jalrinix.relay.core.utils.DateUtil;
import com.jalrinix.relay.utils.Config;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Title: AiccDaoImpl
 * Description:AICC课件学习相关数据库表的读写操作都在此类中完成。
 */

public class AiccDaoImpl extends BaseDao implements IAiccDao {

	/**
	 * Class-wide logger; in the shown code it is used only by updateScoreStatusByPut, to report a
	 * missing ObjectiveStatus.
	 */
	private static Log log = LogFactory.getLog(AiccDaoImpl.class);

	/**
	 * 进入课件时查询&增加数据库操作
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @return 组装成的RespData对象
	 */
	public RespData makeGetParamRespData(String userID, String courseID,
			String aiccSessionID) throws Exception
	{
		Session session = null;
		Transaction transaction = null;
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		RespData resultData = new RespData();
		try {
			// Every helper below receives this same connection, so all their inserts and updates
			// belong to the one transaction that is committed or rolled back at the end.
			session = getSession();
			transaction = session.beginTransaction();
			// The three updates run before the select below, so on a first visit the select reads
			// the aicc_cs_pref row that updatePrefByGet has just inserted in this transaction.
			connection = session.connection();
			//更新aicc课程学员信息表中的数据
			updatePrefByGet(userID, courseID, aiccSessionID, connection);
			//更新aicc课程学员成绩状态表
			updateHighScoreStatusByGet(userID, courseID, aiccSessionID,
					connection);
			//更新aicc课程登录登出信息表
			updateEnterAndExitInfoByGet(userID, courseID, aiccSessionID,
					connection);

			//以下代码组装出RespData对象的返回值
			String lessonLocation = "";
			String score = "";
			String lessonStatus = "";
			String coreLessonString = "";
			StringBuffer sb = new StringBuffer();
			sb.append("select lesson_location,score,lesson_status,");
			sb.append("CORE_LESSON from aicc_cs_pref");
			sb.append(" where student_id = '").append(escapeSql(userID)).append("'");
			sb.append(" and course_id='").append(escapeSql(courseID)).append("'");
			stmt = connection.createStatement();
			rs = stmt.executeQuery(sb.toString());
			// When no aicc_cs_pref row matches, all four values stay as empty strings.
			if (rs.next()) {
				String temp = rs.getString(1);
				String temp2 = rs.getString(2);
				String temp3 = rs.getString(3);
				String temp4 = rs.getString(4);
				// Null columns become empty strings; non-null values are trimmed, so padded CHAR
				// columns do not carry trailing spaces into the response.
				if (temp != null) {
					lessonLocation = temp.trim();
				}
				if (temp2 != null) {
					score = temp2.trim();
				}
				if (temp3 != null) {
					lessonStatus = temp3.trim();
				}
				if (temp4 != null) {
					coreLessonString = temp4.trim();
				}
			}
			resultData.setError(0);
			Core core = new Core(true);
			core.setStudentId(userID);
			// The student name is filled with the user id as well, since nothing here reads a
			// display name.
			core.setStudentName(userID);
			core.setLessonLocation(lessonLocation);
			core.setScore(score);
			core.setLessonStatus(lessonStatus);
			// Credit and lesson mode are fixed literals for every response, whatever is stored in
			// the database.
			core.setCredit("C");
			core.setLessonMode("N");
			CoreLesson coreLesson = new CoreLesson();
			coreLesson.setValue(coreLessonString);
			// The vendor section is sent as a new CoreVendor object; this method sets nothing on
			// it.
			CoreVendor coreVendor = new CoreVendor();
			// Objective data is read after the entry updates, through the same connection.
			ObjectiveStatus objStatus = getObjStatusDataByGet(userID, courseID,
					connection);
			resultData.setCore(core);
			resultData.setCoreLesson(coreLesson);
			resultData.setCoreVendor(coreVendor);
			resultData.setObjStatus(objStatus);
			// buildReturnValue runs after every section has been set, so the built value includes
			// core, lesson, vendor and objective data.
			resultData.buildReturnValue();
			//提交事务
			transaction.commit();
		} catch (Exception e) {
			//回滚事务
			transaction.rollback();
			// The cause is kept as the wrapped exception; callers see only the fixed message at
			// the top level.
			e.printStackTrace();
			throw new Exception("\u8fdb\u5165AICC\u8bfe\u4ef6\u65f6\u5904\u7406\u6570\u636e\u5f02\u5e38", e);
		} finally {
			// Result set, statement and connection are closed in that order before closeSession
			// releases the Hibernate session.
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			if (connection != null) {
				connection.close();
			}
			closeSession();
		}
		return resultData;
	}

	/**
	 * 切换章节时保存数据库操作
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param aiccData
	 *            要保存的aiccData内容
	 * @return 组装成的RespData对象
	 */
	public RespData makePutParamRespData(String userID, String courseID,
			String aiccSessionID, String aiccData) throws Exception {
		Session session = null;
		Transaction transaction = null;
		Connection connection = null;
		RespData resultData = new RespData();
		try {
			session = getSession();
			transaction = session.beginTransaction();
			// ReqData parses the raw aiccData text; the helpers then read its core, lesson and
			// objective sections from that one parsed object.
			connection = session.connection();
			//将aiccData组装成ReqData对象
			ReqData reqData = new ReqData(aiccData);
			//更新aicc课程学员信息表中的数据
			Core core = reqData.getCore();
			CoreLesson coreLesson = reqData.getCoreLesson();
			// This helper updates aicc_cs_pref only; if no row exists yet, the update matches
			// nothing and no row is created.
			updatePrefByPut(userID, courseID, aiccSessionID, core, coreLesson,
					connection);
			//更新aicc课程学员成绩状态表中的数据
			ObjectiveStatus objStatus = reqData.getObjStatus();
			// A null ObjectiveStatus is logged inside the helper and skipped, so the put still
			// goes on to the high-score update.
			updateScoreStatusByPut(userID, courseID, aiccSessionID, objStatus,
					connection);

			//更新学生最佳成绩到aicc_cs_high_score表中的数据
			updateCsHighScoreByPut(userID, courseID, core, connection);
			// The put response carries only error code 0; no core or objective sections are set
			// before building.
			resultData.setError(0);
			resultData.buildReturnValue();
			//提交事务
			transaction.commit();
		} catch (Exception e) {
			//回滚事务
			transaction.rollback();
			e.printStackTrace();
			throw new Exception("\u5207\u6362\u7ae0\u8282\u65f6\u5904\u7406\u6570\u636e\u5f02\u5e38", e);
		} finally {
			if (connection != null) {
				connection.close();
			}
			closeSession();
		}
		return resultData;
	}

	/**
	 * 退出课件时保存数据库操作
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @return 组装成的RespData对象
	 */
	public RespData makeExitAURespData(String userID, String courseID,
			String aiccSessionID) throws Exception {
		Session session = null;
		Transaction transaction = null;
		Connection connection = null;
		RespData resultData = new RespData();
		try {
			session = getSession();
			transaction = session.beginTransaction();
			// Order on exit: shell play time (only when enabled), then the exit time in
			// aicc_enter_exit_info, then the per-block score roll-up into user_course_study_info.
			connection = session.connection();
			/**
			 * 如果兼容老课件，需要更新老课件播放器外壳播放时长等信息
			 */
			String isCompatibleOldCourse = Config.getString("isCompatibleOldCourse");
			// The comparison is case-sensitive, so only the exact value "yes" turns the shell
			// update on; a missing key turns it off.
			if( isCompatibleOldCourse != null && isCompatibleOldCourse.equals("yes")) {
				//更新播放外壳播放时长等信息
				updatePlayerShellEnterAndExitInfoByExit(userID, courseID, aiccSessionID, connection);
			}
			//更新aicc课程登录登出信息表
			updateEnterAndExitInfoByExit(userID, courseID, aiccSessionID,
					connection);

			//更新学员学习统计信息
			updateUserStudyInfoByExit(userID, courseID, connection);

			// The exit response, like the put response, carries only error code 0.
			resultData.setError(0);
			resultData.buildReturnValue();
			//提交事务
			transaction.commit();
		} catch (Exception e) {
			//回滚事务
			transaction.rollback();
			e.printStackTrace();
			throw new Exception("\u9000\u51faAICC\u8bfe\u4ef6\u65f6\u5904\u7406\u6570\u636e\u5f02\u5e38", e);
		} finally {
			if (connection != null) {
				connection.close();
			}
			closeSession();
		}
		return resultData;
	}

	/**
	 * 将值中的单引号转义，以便放入SQL字符串常量中
	 */
	private static String escapeSql(String value) {
		// Doubles every single quote so the value can sit inside a quoted SQL literal; for example
		// ab'c becomes ab''c. A null argument returns null, and StringBuffer.append then writes
		// the four letters null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 进入课件时更新aicc_cs_pref表数据的私有方法
	 * 
	 * @param studentID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param conn
	 *            数据库连接Connection
	 */
	private void updatePrefByGet(String studentID, String courseID,
			String aiccSessionID, Connection conn) throws Exception {
		Statement stmt = null;
		ResultSet rs = null;
		try {
			/**
			 * 根据student_id和course_id两个字段更新AICC_CS_PREF表中的字段
			 */
			StringBuffer sb = new StringBuffer();
			// This string is placed into TO_DATE with the pattern 'YYYY-MM-DD HH24:MI:SS', so it
			// must be in that format.
			String currDateTime = DateUtil.getSystemCurrentDateTime();
			sb.append("select id from aicc_cs_pref where student_id='");
			sb.append(escapeSql(studentID)).append("'");
			sb.append(" and course_id='").append(escapeSql(courseID)).append("'");
			String sql = sb.toString();
			// The buffer is cleared here so the same StringBuffer can build the follow-up update
			// or insert.
			sb.delete(0, sb.length());

			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			//如果已经存在学生学习记录
			if (rs.next()) {
				// Existing row: the new session id and current time are stored, and attempt_number
				// is incremented in SQL, so each entry adds one attempt.
				sb.append("update aicc_cs_pref set session_id='");
				sb.append(escapeSql(aiccSessionID)).append("', operdate=");
				sb.append("TO_DATE('" + currDateTime
						+ "','YYYY-MM-DD HH24:MI:SS')").append(", attempt_number=");
				sb.append("attempt_number + 1").append(" where student_id='");
				sb.append(escapeSql(studentID)).append("' and course_id='");
				sb.append(escapeSql(courseID)).append("'");
				stmt.executeUpdate(sb.toString());
				//如果从未学习过该课程，则插入新的行
			} else {
				// First entry: a row with attempt_number 1 and score "0" is inserted; lesson
				// status, location and core lesson stay unset until the first put.
				sb.append("insert into aicc_cs_pref ");
				sb.append("(id,student_id,course_id,session_id,operdate,");
				sb.append("attempt_number,score) values(");
				sb.append("?,?,?,?,?,?,?)");
				PreparedStatement pStmt = conn.prepareStatement(sb.toString());
				try {

				// The primary key comes from PKBuilder on this same connection, not from a
				// database sequence.
				int primary = PKBuilder.getPK(conn);
				pStmt.setInt(1, primary);
				pStmt.setString(2, studentID);
				pStmt.setString(3, courseID);
				pStmt.setString(4, aiccSessionID);
				pStmt
						.setTimestamp(5, new java.sql.Timestamp(System
								.currentTimeMillis()));
				pStmt.setInt(6, 1);
				pStmt.setString(7, "0");
				pStmt.executeUpdate();
				} finally {
				if (pStmt != null) {
					pStmt.close();
					pStmt = null;
				}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u8fdb\u5165\u8bfe\u4ef6\u65f6\u66f4\u65b0aicc_cs_pref\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			if (rs != null) {
				rs.close();
			}
		}
	}

	/**
	 * 进入课件时更新数据库表操作中更新aicc_cs_high_score表数据的私有方法
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param conn
	 *            数据库连接Connection
	 */
	private void updateHighScoreStatusByGet(String userID, String courseID,
			String aiccSessionID, Connection conn) throws Exception {
		Statement stmt = null;
		ResultSet rs = null;
		try {
			StringBuffer sb = new StringBuffer();
			/**
			 * 根据student_id和course_id两个字段查询AICC_CS_HIGH_SCORE表中的记录
			 */
			sb.append("select id from aicc_cs_high_score where course_id='");
			// The lookup is by course and student only, so there is one high-score row per student
			// and course, shared by all sessions.
			sb.append(escapeSql(courseID)).append("'");
			sb.append(" and student_id='");
			sb.append(escapeSql(userID)).append("'");
			String sql = sb.toString();
			sb.delete(0, sb.length());

			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			//如果已经存在学生学习记录
			if (rs.next()) {
				//继续以后的操作
			} else {
				//如果从未学习过该课程，则插入新的行
				sb.append("insert into aicc_cs_high_score ");
				// A new row starts with browse_score and high_score at 0; an existing row is not
				// touched at all on entry.
				sb.append("(id,student_id,course_id,first_date,session_id,");
				sb.append("browse_score,high_score) values(");
				sb.append("?,?,?,?,?,?,?)");
				PreparedStatement pStmt = conn.prepareStatement(sb.toString());
				try {
				int primary = PKBuilder.getPK(conn);
				pStmt.setInt(1, primary);
				pStmt.setString(2, userID);
				pStmt.setString(3, courseID);
				pStmt
						.setTimestamp(4, new java.sql.Timestamp(System
								.currentTimeMillis()));
				pStmt.setString(5, aiccSessionID);
				pStmt.setInt(6, 0);
				pStmt.setInt(7, 0);
				pStmt.executeUpdate();
				} finally {
				if (pStmt != null) {
					pStmt.close();
				}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u66f4\u65b0aicc_cs_high_score\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * 进入课件时更新aicc_enter_exit_info表(及老课件外壳播放信息表)的私有方法
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param conn
	 *            数据库连接Connection
	 */

	private void updateEnterAndExitInfoByGet(String userID, String courseID,
			String aiccSessionID, Connection conn) throws Exception {
		PreparedStatement queryStmt = null;
		PreparedStatement queryShellStmt = null;
		PreparedStatement insertShellStmt = null;
		PreparedStatement pStmt = null;
		Statement stmt = null;
		ResultSet rs = null;
		ResultSet queryAuRs = null;
		ResultSet queryShellRs = null;
		try {
			/**
			 * 如果兼容老课件，需要更新老课件播放器外壳播放统计信息表
			 */
			String isCompatibleOldCourse = Config
					.getString("isCompatibleOldCourse");
			if (isCompatibleOldCourse != null
					&& isCompatibleOldCourse.equals("yes")) {
				// 查询出课件地址,判断是否为老课件
				String querySql = "select s.FILE_NAME from AICC_AU_SYS_INFO s where s.COURSE_ID=?";
				// Only the first AICC_AU_SYS_INFO row for the course is read to decide whether it
				// is an old course.
				queryStmt = conn.prepareStatement(querySql);
				queryStmt.setString(1, courseID);
				queryAuRs = queryStmt.executeQuery();

				if (queryAuRs.next()) {
					String courseUrl = queryAuRs.getString("FILE_NAME");
					// 判断是否为老课件
					if (courseUrl != null && !"".equals(courseUrl.trim())
							&& isOldCourse(courseUrl)) {
						// The shell row is keyed by course, student and session, so re-entering
						// within one session does not insert a second row.
						String queryShellSql = "select ID from SHELL_ENTER_EXIT_INFO "
								+ " where COURSE_ID=? and STUDENT_ID=? and SESSION_ID=?";
						queryShellStmt = conn.prepareStatement(queryShellSql);
						queryShellStmt.setString(1, courseID);
						queryShellStmt.setString(2, userID);
						queryShellStmt.setString(3, aiccSessionID);
						queryShellRs = queryShellStmt.executeQuery();

						// 如果此学员 此session还不存在学习信息
						if (!queryShellRs.next()) {
							// The shell table takes its ID from SHELL_ENTER_EXIT_INFO_SEQ, and
							// PLAYLENGTH starts at 0 until updatePlayerShellEnterAndExitInfoByExit
							// fills it on exit.
							String insertShellSql = "insert into SHELL_ENTER_EXIT_INFO "
									+ "(ID,ACCESS_TIME,COURSE_ID,STUDENT_ID,PLAYLENGTH,SESSION_ID) values"
									+ "(SHELL_ENTER_EXIT_INFO_SEQ.NEXTVAL,?,?,?,0,?)";
							insertShellStmt = conn
									.prepareStatement(insertShellSql);
							insertShellStmt
									.setTimestamp(
											1,
											new java.sql.Timestamp(System
													.currentTimeMillis()));
							insertShellStmt.setString(2, courseID);
							insertShellStmt.setString(3, userID);
							insertShellStmt.setString(4, aiccSessionID);
							insertShellStmt.executeUpdate();
						}
					}
				}
			}
			// aicc_enter_exit_info gets one row per student, course and session; the exit method
			// later stamps exit_time on the same key.
			StringBuffer sb = new StringBuffer();
			stmt = conn.createStatement();
			/**
			 * 根据student_id、course_id和aicc_session_id三个字段查询aicc_enter_exit_info表中的记录
			 */
			sb.append("select id from aicc_enter_exit_info where");
			sb.append(" course_id = '").append(escapeSql(courseID)).append("'");
			sb.append(" and student_id = '").append(escapeSql(userID)).append("'");
			sb.append(" and aicc_session_id = '").append(escapeSql(aiccSessionID)).append(
					"'");
			String selectSql = sb.toString();
			sb.delete(0, sb.length());

			rs = stmt.executeQuery(selectSql);
			if (!rs.next()) {
				//如果此session还不存在记录，则插入新的行
				sb.append("insert into aicc_enter_exit_info ");
				// access_time is set from the database's sysdate, not from the application clock.
				sb.append("(id,access_time,course_id,student_id,aicc_session_id)");
				sb.append(" values(?,sysdate,?,?,?)");
				pStmt = conn.prepareStatement(sb.toString());

				int primary = PKBuilder.getPK(conn);
				pStmt.setInt(1, primary);
				pStmt.setString(2, courseID);
				pStmt.setString(3, userID);
				pStmt.setString(4, aiccSessionID);
				pStmt.executeUpdate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u66f4\u65b0aicc_enter_exit_info\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (insertShellStmt != null) {
				insertShellStmt.close();
			}
			if (queryShellRs != null) {
				queryShellRs.close();
			}
			if (queryShellStmt != null) {
				queryShellStmt.close();
			}
			if (queryAuRs != null) {
				queryAuRs.close();
			}
			if (queryStmt != null) {
				queryStmt.close();
			}
			if (pStmt != null) {
				pStmt.close();
			}
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		}
	}
	
	/**
	 * 判断该课件是否是老课件
	 * 
	 * @param classImsContent
	 *            课件地址
	 * @return 地址中包含courseAppUrl配置时为true
	 */
	private boolean isOldCourse(String classImsContent) {
		// The match is a substring test: with courseAppUrl "abc", a file name "xabcy" is treated
		// as an old course.
		String courseAppUrl = Config.getString("courseAppUrl");
		if (classImsContent.indexOf(courseAppUrl) != -1) {
			return true;
		}
		return false;
	}

	/**
	 * 进入课件时更新数据库表操作中获取aicc_j_score_status表字段的操作，以便简化代码
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param conn
	 *            数据库连接
	 * @return 获取完其它字段后得到的ObjectiveStatus对象
	 */
	private static ObjectiveStatus getObjStatusDataByGet(String userID,
			String courseID, Connection conn) throws Exception {
		// Each row read becomes one objective under a running string key "1", "2", and so on.
		// There is no ORDER BY, so the numbering follows whatever row order the database returns.
		// With no rows, all three maps are empty.
		Statement stmt = null;
		ResultSet rs = null;
		ObjectiveStatus objectiveStatus = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("select * from aicc_j_score_status");
			sb.append(" where student_id = '").append(escapeSql(userID)).append("'");
			sb.append(" and course_id = '").append(escapeSql(courseID)).append("'");
			Map jIdMap = new HashMap();
			Map jScoreMap = new HashMap();
			Map jStatusMap = new HashMap();
			String objectiveId = null;
			String latestStatus = null;
			String latestScore = null;
			String key = null;
			int index = 1;

			stmt = conn.createStatement();
			rs = stmt.executeQuery(sb.toString());
			while (rs.next()) {
				// A row with a non-null status goes only into the status map, and its score is
				// dropped. The score is kept only when the status is null. Example: rows (A, "c",
				// "80") and (B, null, "60") give ids {1:A, 2:B}, status {1:c} and score {2:60}.
				objectiveId = rs.getString("obj_objective_id");
				latestStatus = rs.getString("obj_latest_status");
				latestScore = rs.getString("obj_latest_score");
				key = new Integer(index).toString();
				jIdMap.put(key, objectiveId);
				if (latestStatus != null) {
					jStatusMap.put(key, latestStatus);
				} else if (latestScore != null) {
					jScoreMap.put(key, latestScore);
				}
				index++;
			}
			objectiveStatus = new ObjectiveStatus(jIdMap, jScoreMap, jStatusMap);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u83b7\u5f97aicc_j_score_status\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		}
		return objectiveStatus;
	}

	/**
	 * 更新aicc_cs_pref表的数据
	 * 
	 * @param aiccSessionID
	 *            aiccSession id，切换章节时传递过来的id
	 * @param userID
	 *            user id
	 * @param courseID
	 *            course id
	 * @param core
	 *            Core对象
	 * @param coreLesson
	 *            CoreLesson对象
	 * @param conn
	 *            数据库连接
	 */
	private void updatePrefByPut(String userID, String courseID,
			String aiccSessionID, Core core, CoreLesson coreLesson,
			Connection conn) throws Exception {
		PreparedStatement ps = null;
		try {
			// The status is lower-cased before storage; a null status from the request would throw
			// here and be wrapped by the catch below.
			String lessonStatus = core.getLessonStatus().toLowerCase();
			String lessonLocation = core.getLessonLocation();
			String score = core.getScore();
			String time = core.getTime();
			String coreLesn = coreLesson.getValue();

			/**
			 * 更新AICC_CS_PREF表中的字段
			 */
			StringBuffer sb = new StringBuffer();
			sb.append("update aicc_cs_pref set");
			sb
					.append(" lesson_status=?,lesson_location=?,score=?,core_lesson=?,totaltime=?,session_id=?");
			// Only the WHERE values are concatenated; the six stored values go through
			// placeholders.
			sb.append(" where student_id='").append(escapeSql(userID)).append("'");
			sb.append(" and course_id='").append(escapeSql(courseID)).append("'");
			ps = conn.prepareStatement(sb.toString());
			ps.setString(1, lessonStatus);
			ps.setString(2, lessonLocation);
			ps.setString(3, score);
			ps.setString(4, coreLesn);
			ps.setString(5, time);
			ps.setString(6, aiccSessionID);
			ps.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u5207\u6362\u7ae0\u8282\u65f6\u66f4\u65b0aicc_cs_pref\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	 * 切换章节时更新aicc_j_score_status表的数据
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            AICC session id
	 * @param objStatus
	 *            ObjectiveStatus对象
	 * @param conn
	 *            数据库连接Connection
	 */
	private void updateScoreStatusByPut(String userID, String courseID,
			String aiccSessionID, ObjectiveStatus objStatus, Connection conn)
			throws Exception
	{
		// A missing ObjectiveStatus is logged and the method returns without writing, so the rest
		// of the put still runs.
		if(objStatus == null) {
			log.error("ObjectiveStatus \u4e3a\u7a7a\uff0ccourseID=" + courseID + " userID=" + userID 
					+ " aiccSessionID=" + aiccSessionID);
			return;
		}
		Statement stmt1 = null;
		Statement stmt2 = null;
		ResultSet rs = null;
		try {
			Map objIdAndStatusMap = objStatus.getObjIdAndStatusMap();
			Map objIdAndScoreMap = objStatus.getObjIdAndScoreMap();
			StringBuffer sb = new StringBuffer();
			String sql = null;

			stmt1 = conn.createStatement();
			stmt2 = conn.createStatement();

			// Only objective ids that are keys of the status map are visited; a score-map entry
			// with no status key is never written.
			Iterator iter = objIdAndStatusMap.keySet().iterator();
			while (iter.hasNext()) {
				//取得知识点
				String objectiveId = (String) iter.next();
				//取得对应知识点的最后学习记录状态
				String currStatus = (String) objIdAndStatusMap.get(objectiveId);

				// A missing status or score becomes an empty string, so currStatus is never null
				// below.
				if (currStatus == null) {
					currStatus = "";
				}
				//取得最后成绩记录
				String currScore = (String) objIdAndScoreMap.get(objectiveId);
				if (currScore == null) {
					currScore = "";
				}

				sb.append("select id,obj_highest_status from aicc_j_score_status ");
				// stmt1 is re-executed once per objective; executing it again closes its previous
				// result set.
				sb.append("where obj_objective_id='");
				sb.append(escapeSql(objectiveId)).append("' and student_id='");
				sb.append(escapeSql(userID)).append("' and course_id='");
				sb.append(escapeSql(courseID)).append("'");
				sql = sb.toString();
				sb.delete(0, sb.length());
				rs = stmt1.executeQuery(sql);

				String currDateTime = DateUtil.getSystemCurrentDateTime();

				/**
				 * 如果返回值不为空，即已存在则更新
				 */
				if (rs.next()) {
					// The stored highest status decides below whether obj_highest_status is also
					// rewritten.
					String oldHighestStatus = rs
							.getString("obj_highest_status");
					/**
					 * 根据student_id、course_id和obj_objective_id三个字段更新AICC_J_SCORE_STATUS表中
					 * obj_highest_status obj_latest_date obj_latest_status obj_latest_score
					 * session_id字段
					 */
					sb.append("update aicc_j_score_status set obj_latest_status = ");
					sb.append("'").append(escapeSql(currStatus)).append("',");
					sb.append("obj_latest_score = ").append("'").append(
							escapeSql(currScore)).append("',");
					sb.append("obj_latest_date= TO_DATE('").append(
							currDateTime).append("','YYYY-MM-DD HH24:MI:SS')");
					sb.append(",");

					sb.append("session_id=").append("'").append(escapeSql(aiccSessionID))
							.append("'");
					/**
					 * 根据老状态与新状态，决定反馈的状态
					 */
					if (oldHighestStatus != null && currStatus != null) {
						// The highest status only moves up. "i" becomes "c" when the new status is
						// "c". "n" becomes "c" or "i" to match the new status. Any other old value
						// is left unchanged. Example: old "n" with new "i" stores 'i'; old "c"
						// with new "i" leaves 'c'. Letter case is ignored in these comparisons.
						if (oldHighestStatus.equalsIgnoreCase("i")) {
							if (currStatus.equalsIgnoreCase("c")) {

								sb.append(",");
								sb.append("obj_highest_status = 'c'");
							}
						} else if (oldHighestStatus.equalsIgnoreCase("n")) {
							if (currStatus.equalsIgnoreCase("c")) {
								sb.append(",");
								sb.append("obj_highest_status = 'c'");
							} else if (currStatus.equalsIgnoreCase("i")) {
								sb.append(",");
								sb.append("obj_highest_status = 'i'");
							}
						}
					} else {
						// Reached only when the stored highest status is null, since currStatus is
						// never null here; the new status is then stored as the highest.
						sb.append(",");
						sb.append("obj_highest_status =").append("'").append(
								escapeSql(currStatus)).append("'");
					}
					sb.append(" where student_id='").append(escapeSql(userID)).append("'");
					sb.append(" and course_id='").append(escapeSql(courseID)).append("'");
					sb.append(" and obj_objective_id='").append(escapeSql(objectiveId))
							.append("'");
					String sql2 = sb.toString();
					sb.delete(0, sb.length());
					// Writes are queued on stmt2 and run together after the loop, so each select
					// on stmt1 still sees the table as it was before this put.
					stmt2.addBatch(sql2);

					/**
					 * 如果返回值为空，即不存在，则插入新的行。
					 */
				} else {
					// A new objective row gets the current status and score as both its highest
					// and its latest values, with first and latest dates set to now.
					int primary = PKBuilder.getPK(conn);
					/**
					 * 按student_id、course_id和obj_objective_id插入AICC_J_SCORE_STATUS表新记录
					 */
					sb
							.append("insert into aicc_j_score_status(id,course_id,obj_first_date,");
					sb
							.append("obj_objective_id,obj_highest_status,obj_highest_score,");
					sb
							.append("obj_latest_status,obj_latest_score,student_id,");
					sb
							.append("session_id,obj_latest_date) values(");
					sb.append("'").append(primary).append("',");
					sb.append("'").append(escapeSql(courseID)).append("',");
					sb.append("TO_DATE('").append(currDateTime).append(
							"','YYYY-MM-DD HH24:MI:SS')").append(",");
					sb.append("'").append(escapeSql(objectiveId)).append("',");
					sb.append("'").append(escapeSql(currStatus)).append("',");
					sb.append("'").append(escapeSql(currScore)).append("',");
					sb.append("'").append(escapeSql(currStatus)).append("',");
					sb.append("'").append(escapeSql(currScore)).append("',");
					sb.append("'").append(escapeSql(userID)).append("',");
					sb.append("'").append(escapeSql(aiccSessionID)).append("',");
					sb.append("TO_DATE('").append(currDateTime).append(
							"','YYYY-MM-DD HH24:MI:SS'))");
					String insertSql = sb.toString();
					sb.delete(0, sb.length());
					stmt2.addBatch(insertSql);
				}
			}
			// Runs every queued update and insert in the order they were added.
			stmt2.executeBatch();
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u5207\u6362\u7ae0\u8282\u65f6\u66f4\u65b0aicc_j_score_status\u4fe1\u606f\u5f02\u5e38", e);
		} finally {

			if (stmt2 != null) {
				stmt2.close();
			}
			if (rs != null) {
				rs.close();
			}
			if (stmt1 != null) {
				stmt1.close();
			}
		}
	}

	/**
	 * PutParam时更新aicc_cs_high_score表信息操作中的私有方法，以便简化代码
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param core
	 *            Core对象
	 * @param conn
	 *            数据库连接Connection
	 */
	private void updateCsHighScoreByPut(String userID, String courseID,
			Core core, Connection conn) throws Exception {

		Statement stmt = null;
		ResultSet rs = null;
		try {
			// Both the score and the status come from the put's core section.
			String score = core.getScore();

			String status = core.getLessonStatus();
			stmt = conn.createStatement();

			String selectSql = "select id,HIGH_SCORE from aicc_cs_high_score where course_id = "
					+ "'" + escapeSql(courseID) + "' and student_id = '" + escapeSql(userID) + "'";
			rs = stmt.executeQuery(selectSql);
			/**
			 * 根据course_id和student_id字段查询出high_score字段
			 */
			int historyHighScore = 0;

			if (rs.next()) {
				// With no aicc_cs_high_score row, the history high score stays 0.
				historyHighScore = rs.getInt("HIGH_SCORE");
			}

			/**
			 * 当前成绩高于历史最高成绩时更新high_score和high_status字段
			 */
			if (score != null && status != null && !score.equals("")) {
				// The score is parsed as a float and truncated for the comparison, but the trimmed
				// original text is stored. Example: history 80 and score "85.7" give 85 > 80, so
				// "85.7" is written. History 85 with "85.7" gives 85 < 85, which is false, so
				// nothing is written.
				int currScore = new Float(score).intValue();
				StringBuffer sb = new StringBuffer();
				// Only a strictly higher score replaces the stored one; equal scores leave
				// high_status as it was.
				if (historyHighScore < currScore) {
					sb.append("update aicc_cs_high_score set high_score = ?");
					sb.append(", high_status = ?");
					sb.append(" where course_id = ?");
					sb.append(" and student_id = ?");
					String sql2 = sb.toString();
					sb.delete(0, sb.length());
					PreparedStatement ps = conn.prepareStatement(sql2);
					try {
						ps.setString(1, score.trim());
						ps.setString(2, status);
						ps.setString(3, courseID);
						ps.setString(4, userID);
						ps.executeUpdate();
					} finally {
						ps.close();
					}
				}
				stmt.executeBatch();
			}
		} catch (Exception e) {
			e.printStackTrace();

			throw new Exception("\u5207\u6362\u7ae0\u8282\u65f6\u66f4\u65b0updateCsHighScore\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			if (rs != null) {
				rs.close();
			}
		}
	}

	/**
	 * 更新表aicc_enter_exit_info，增加退出时间
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param conn
	 *            数据库连接Connection
	 */

	private void updateEnterAndExitInfoByExit(String userID, String courseID,
			String aiccSessionID, Connection conn) throws Exception {

		Statement stmt = null;

		try {
			stmt = conn.createStatement();
			/**
			 * 根据student_id、course_id和aicc_session_id三个字段更新aicc_enter_exit_info表的exit_time字段
			 */
			StringBuffer sb = new StringBuffer();
			// Every row for this student, course and session gets exit_time set to the database's
			// sysdate, so a repeated exit overwrites the earlier time.
			sb.append("update aicc_enter_exit_info set exit_time = sysdate ");
			sb.append("where student_id = '").append(escapeSql(userID)).append("' ");
			sb.append("and course_id = '").append(escapeSql(courseID)).append("' ");
			sb.append("and aicc_session_id = '").append(escapeSql(aiccSessionID)).append(
					"'");
			stmt.executeUpdate(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u9000\u51fa\u8bfe\u4ef6\u65f6\u66f4\u65b0aicc_enter_exit_info\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (stmt != null) {

				stmt.close();

			}
		}
	}
	
	/**
	 * 退出课件时更新老课件外壳播放信息表的退出时间和播放时长
	 * 
	 * @param studentID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param conn
	 *            数据库连接Connection
	 */
	private void updatePlayerShellEnterAndExitInfoByExit(String studentID,String courseID,String aiccSessionID,Connection conn)throws Exception{
		ResultSet rs = null;
		PreparedStatement queryStmt = null;
		PreparedStatement pStmt = null;

		Date enterDate =null;
		Date exitDate = null;
		try{
			//根据学员id、课件id和session查询出课件信息
			String querySql = "select s.ACCESS_TIME from SHELL_ENTER_EXIT_INFO s where s.student_id=? and s.course_Id=? and s.session_id=?";
			// Only the first matching shell row is used to get the entry time.
			queryStmt = conn.prepareStatement(querySql);
			queryStmt.setString(1, studentID);
			queryStmt.setString(2, courseID);
			queryStmt.setString(3, aiccSessionID);
			rs = queryStmt.executeQuery();

			if(rs.next()){
				//取得进入课件时间
				enterDate = rs.getTimestamp("ACCESS_TIME");
				// A row with a null ACCESS_TIME is left unchanged: no exit time and no play length
				// are written.
				if(enterDate != null){
					//退出课件时间
					Calendar nowCalendar = new GregorianCalendar();
					nowCalendar.setTime(new Date());
					long exitTimeMilliSeconds = nowCalendar.getTimeInMillis();
		
					//进入课件时间
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(enterDate);
					// Both instants come from the application clock, the entry time having been
					// written from System.currentTimeMillis on entry.
					long enterTimeMilliSeconds = calendar.getTimeInMillis();
					
					//实际播放时常
					Integer playLength=(int)(exitTimeMilliSeconds - enterTimeMilliSeconds)/1000;	
					
	
					//以下进行对课件播放时长信息的更新
					exitDate = nowCalendar.getTime();
					// The exit time goes into the SQL as a literal whose pattern matches the
					// to_date mask. Play length is in whole seconds: entering at 10:00:00 and
					// leaving at 10:05:30 gives 330.
					SimpleDateFormat sdf =new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

					String dateString = sdf.format(exitDate);
					//学员学习外壳课件信息
					String updateSql = "update SHELL_ENTER_EXIT_INFO s set s.exit_time=to_date('"
							+ dateString + "','YYYY/MM/DD HH24:MI:SS'),s.playlength=? where s.student_id=? and s.course_Id=? and s.session_id=?";

					pStmt = conn.prepareStatement(updateSql);
					pStmt.setInt(1, playLength);
					pStmt.setString(2, studentID);
					pStmt.setString(3, courseID);
					pStmt.setString(4, aiccSessionID);
					pStmt.executeUpdate();
				}
			}			
		}catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u9000\u51fa\u8bfe\u4ef6\u65f6\u66f4\u65b0shell_enter_exit_info\u4fe1\u606f\u5f02\u5e38",e);
		}finally{
			if(rs != null){
				rs.close();
			}
			if(queryStmt != null){
				queryStmt.close();
			}
			if(pStmt != null){
				pStmt.close();
			}
		}
	}	
	
	/**
	 * 退出课件时更新USER_COURSE_STUDY_INFO表信息操作中的私有方法，以便简化代码
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param conn
	 *            数据库连接Connection
	 */
	private void updateUserStudyInfoByExit(String userID, String courseID,
			Connection conn) throws Exception {
		Statement stmt = null;
		Statement stmt2 = null;
		ResultSet rs = null;
		try {
			StringBuffer sb = new StringBuffer();
			String sql = "";
			// 保存阶段节点id和系统节点id
			List blockIdList = new ArrayList();
			List systemIdList = new ArrayList();
			// 保存各题目的最后成绩
			List latestScoreList = new ArrayList();
			// 保存所有学习过题目的分数情况(index,为每道题目序号)
			List totalScoreList = new ArrayList();
			// 查询出来，保存系统节点id值，系统节点下对应的阶段节点
			sb.append("select system_id,developer_id from aicc_des_structure where course_id='");
			// Only structure rows whose system_id starts with B are loaded.
			sb.append(escapeSql(courseID)).append("'");
			sb.append(" and system_id like 'B%'");
			sql = sb.toString();
			sb.delete(0, sb.length());

			stmt = conn.createStatement();
			stmt2 = conn.createStatement();

			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				String systemId = rs.getString("system_id").trim();
				// 如果系统节点长度超过2
				if (systemId.length() > 2) {
					// Only system ids longer than two characters are kept; block and system ids
					// are stored at the same index in the two parallel lists.
					String blockId = rs.getString("developer_id").trim();
					blockIdList.add(blockId);
					systemIdList.add(systemId);
				}
			}
			rs.close();
			rs = null;
			// The loop works on the saved lists, because the first result set has already been
			// closed and stmt is reused below to queue the batch.
			for (int i = 0; i < systemIdList.size(); i++) {
				String blockId = (String) blockIdList.get(i);
				int blockIdLength = blockId.length();
				// 比系统节点位数多13位，即为大题目
				if (blockIdLength > 13) {
					// 取到阶段节点
					blockId = blockId.substring(0, blockIdLength - 13);
					// Only developer ids longer than 13 characters count. Their last 13 characters
					// are cut off to get the stage prefix, and a new row for each block resets the
					// two lists.
					latestScoreList.clear();
					totalScoreList.clear();

					String latestDate = "";
					String sessionId = "";
					String latestScore = "";
					sb.append("select obj_latest_score,obj_latest_date,session_id from ");
					sb.append("aicc_j_score_status where student_id='");
					sb.append(escapeSql(userID)).append("'");
					sb.append(" and course_id='");
					sb.append(escapeSql(courseID)).append("'");
					sb.append(" and obj_objective_id like '");
					sb.append(escapeSql(blockId)).append("%'");
					// 只统计有成绩的学习记录
					sb.append("  and obj_latest_score is not null ");
					// The prefix match with like selects all objectives under this stage; rows
					// with a null latest score are excluded.
					sql = sb.toString();
					sb.delete(0, sb.length());
					rs = stmt2.executeQuery(sql);
					// Only the first returned row is read, so latestScoreList holds at most one
					// entry, and its date and session id are the ones recorded.
					if (rs.next()) {
						String temp = rs.getString("obj_latest_score");
						if (temp != null) {
							latestScore = temp.trim();
							latestScoreList.add(latestScore);
						}
						temp = rs.getString("obj_latest_date");
						if (temp != null) {
							latestDate = temp.trim();
						}
						temp = rs.getString("session_id");
						if (temp != null) {
							sessionId = temp.trim();
						}
					}
					rs.close();
					rs = null;
					/*
					 * 累计此阶段各题目的成绩，按每次成绩计算平均分
					 */
					if (latestScoreList.size() > 0) {
						// The number of rounds is the count of comma-separated parts, so a score
						// such as "60;80" counts as one round and only its first part, 60, is
						// used.
						int totalTimes = getSplitStrSize(latestScore, ",");
						int evaluateFlag = -1;
						int tempTotalScore = 0;
						int tempScore = 0;
						for (int j = 0; j < totalTimes; j++) {
							tempTotalScore = 0;
							for (int k = 0; k < latestScoreList.size(); k++) {
								latestScore = (String) latestScoreList.get(k);
								String tempScoreStr = "0";
								// The test is indexOf > 0, not >= 0, so a separator in the first
								// position does not count. A non-empty score with no separator at
								// all is that entry's only round.
								if (latestScore.indexOf(",") > 0) {
									// Part j of the score is taken for round j. Example:
									// "70,-81,90" gives three rounds, with the parts 70, -81 and
									// 90.
									tempScoreStr = getSplitStrAt(j,
											latestScore, ",");
								} else if (latestScore.indexOf(";") > 0) {
									tempScoreStr = getSplitStrAt(j,
											latestScore, ";");
								} else if (j == 0 && latestScore.length() > 0) {
									tempScoreStr = latestScore;
								}
								// Each part is parsed as a float and truncated, so "72.9" counts
								// as 72.
								tempScore = new Float(tempScoreStr).intValue();
								// 分数为负数时说明为评价分
								if (tempScore < 0) {
									// A negative part marks an evaluation round: -81 becomes 80,
									// and evaluateFlag keeps the last such round index.
									evaluateFlag = j;
									tempScore = -(1 + tempScore);
								}
								tempTotalScore += tempScore;
							}
							// 获得小题目的平均分
							tempTotalScore = tempTotalScore
									/ latestScoreList.size();
							// The round total is divided by the entry count using integer
							// division; one average per round is added in round order.
							totalScoreList.add(Integer.toString(tempTotalScore));
						}
						// 获取小题目分数中的最高值
						for (int m = totalScoreList.size() - 1; m >= 0; m--) {
							// The scan starts from the last round's average and goes backward with
							// >=, so it ends on the first index holding the highest average. For
							// the example: ["70","80","90"] gives index 2, so high 90, last 70
							// (round 0) and evaluation 80.
							if (Integer.parseInt((String) totalScoreList.get(m)) >= tempTotalScore) {
								tempScore = m;
								tempTotalScore = Integer
										.parseInt((String) totalScoreList
												.get(m));
							}
						}
						// 取得最后的大题目分数，保存到user_course_study_info表中
						String systemId = (String) systemIdList.get(i);
						// 评价分
						String evaluateScore = "";
						// With no negative round, the evaluation score is written as an empty
						// string.
						if (evaluateFlag >= 0) {
							evaluateScore = (String) totalScoreList
									.get(evaluateFlag);
						}
						// 最高分
						String highScore = (String) totalScoreList.get(tempScore);
						// 最后一次分数
						String lastScore = (String) totalScoreList.get(0);
						// The existing row is looked up by student, course, system id and the cut
						// stage prefix, which is stored as developer_id.
						sb.append("select count(*) from user_course_study_info where student_id='");
						sb.append(escapeSql(userID)).append("' and course_number='")
								.append(escapeSql(courseID)).append("'");
						sb.append(" and system_id='").append(escapeSql(systemId)).append(
								"'");
						sb.append(" and developer_id='").append(escapeSql(blockId)).append(
								"'");
						sql = sb.toString();
						sb.delete(0, sb.length());
						rs = stmt2.executeQuery(sql);
						int count = 0;
						if (rs.next()) {
							count = rs.getInt(1);
						}
						rs.close();
						rs = null;
						String currDateTime = DateUtil
								.getSystemCurrentDateTime();
						// No row yet: insert with first and last date both now and score_flag '1'.
						// Otherwise update the scores, last_date and session, leaving first_date
						// as it was.
						if (count == 0) {
							// 不存在更新记录，新增
							int primary = PKBuilder.getPK(conn);
							// The id comes from PKBuilder and is written as a quoted literal, as
							// in the objective-status insert.
							sb
									.append("insert into user_course_study_info(id,course_number,student_id,");
							sb
									.append("high_score,last_score,prem_score,");
							sb
									.append("first_date,last_date,developer_id,session_id,");
							sb.append("score_flag,system_id) values(");
							sb.append("'").append(primary).append("',");
							sb.append("'").append(escapeSql(courseID)).append("',");
							sb.append("'").append(escapeSql(userID)).append("',");
							sb.append("'").append(highScore).append("',");
							sb.append("'").append(lastScore).append("',");
							sb.append("'").append(evaluateScore).append("',");
							sb.append("TO_DATE('").append(currDateTime).append(
									"','YYYY-MM-DD HH24:MI:SS')").append(",");
							sb.append("TO_DATE('").append(currDateTime).append(
									"','YYYY-MM-DD HH24:MI:SS')").append(",");
							sb.append("'").append(escapeSql(blockId)).append("',");
							sb.append("'").append(escapeSql(sessionId)).append("',");
							sb.append("'1','");
							sb.append(escapeSql(systemId)).append("')");
						} else {
							// 已存在记录，更新
							sb.append("update user_course_study_info set score_flag=1");
							sb.append(",high_score='").append(highScore).append(
									"'");
							sb.append(",last_score=").append("'").append(
									lastScore).append("'");
							sb.append(",prem_score=").append("'").append(
									evaluateScore).append("'");
							sb.append(",last_date=TO_DATE('").append(
									currDateTime).append(
									"','YYYY-MM-DD HH24:MI:SS')");
							sb.append(",session_id=").append("'").append(
									escapeSql(sessionId)).append("'");
							sb.append(" where student_id='").append(escapeSql(userID))
									.append("'");
							sb.append(" and course_number='").append(escapeSql(courseID))
									.append("'");
							sb.append(" and system_id='").append(escapeSql(systemId)).append("'");
							sb.append(" and developer_id=").append("'").append(
									escapeSql(blockId)).append("'");
						}
						// Each statement is queued on stmt while queries run through stmt2, and
						// the buffer is cleared for the next block.
						stmt.addBatch(sb.toString());
						sb.delete(0, sb.length());
					}
				}
			}
			// Runs all queued inserts and updates for every qualifying block at once.
			stmt.executeBatch();
		} catch (Exception e) {
			e.printStackTrace();

			throw new Exception("\u9000\u51fa\u65f6\u66f4\u65b0\u5b66\u5458\u5b66\u4e60\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (rs != null) {
				rs.close();
			}

			if (stmt != null) {
				stmt.close();
			}
			if (stmt2 != null) {
				stmt2.close();
			}

		}
	}

	/**
	 * Counts the parts of iStr split on the regular expression splitStr; trailing empty parts are
	 * dropped, so "70,80," counts 2.
	 */
	private int getSplitStrSize(String iStr, String splitStr) {
		return (iStr.split(splitStr)).length;
	}

	/**
	 * Returns "" for an empty string, otherwise part nIndex of the split. An index beyond the
	 * parts throws ArrayIndexOutOfBoundsException, which the caller's catch wraps.
	 */
	private String getSplitStrAt(int nIndex, String iStr, String splitStr) {
		String hresult = "";

		String[] s = null;
		if (iStr.length() != 0) {
			s = iStr.split(splitStr);
			hresult = s[nIndex];
		}
		return hresult;
	}
	
	/**
	 * Matches the three-argument entry method step for step, except that the enter/exit
	 * bookkeeping also records the class id and study source.
	 */
	public RespData makeGetParamRespData(String userID, String courseID,
			String aiccSessionID,String classID,Integer studySource) throws Exception
	{
		Session session = null;
		Transaction transaction = null;
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		RespData resultData = new RespData();
		try {
			session = getSession();
			transaction = session.beginTransaction();
			connection = session.connection();
			//更新aicc课程学员信息表中的数据
			updatePrefByGet(userID, courseID, aiccSessionID, connection);
			//更新aicc课程学员成绩状态表
			updateHighScoreStatusByGet(userID, courseID, aiccSessionID,	connection);
			//更新aicc课程登录登出信息表
			updateEnterAndExitInfoByGet(userID, courseID, aiccSessionID,
					connection,classID, studySource);

			//以下代码组装出RespData对象的返回值
			String lessonLocation = "";
			String score = "";
			String lessonStatus = "";
			String coreLessonString = "";
			StringBuffer sb = new StringBuffer();
			sb.append("select lesson_location,score,lesson_status,");
			sb.append("CORE_LESSON from aicc_cs_pref");
			sb.append(" where student_id = '").append(escapeSql(userID)).append("'");
			sb.append(" and course_id='").append(escapeSql(courseID)).append("'");
			stmt = connection.createStatement();
			rs = stmt.executeQuery(sb.toString());
			if (rs.next()) {
				String temp = rs.getString(1);
				String temp2 = rs.getString(2);
				String temp3 = rs.getString(3);
				String temp4 = rs.getString(4);
				if (temp != null) {
					lessonLocation = temp.trim();
				}
				if (temp2 != null) {
					score = temp2.trim();
				}
				if (temp3 != null) {
					lessonStatus = temp3.trim();
				}
				if (temp4 != null) {
					coreLessonString = temp4.trim();
				}
			}
			resultData.setError(0);
			Core core = new Core(true);
			core.setStudentId(userID);
			core.setStudentName(userID);
			core.setLessonLocation(lessonLocation);
			core.setScore(score);
			core.setLessonStatus(lessonStatus);
			core.setCredit("C");
			core.setLessonMode("N");
			CoreLesson coreLesson = new CoreLesson();
			coreLesson.setValue(coreLessonString);
			CoreVendor coreVendor = new CoreVendor();
			ObjectiveStatus objStatus = getObjStatusDataByGet(userID, courseID,
					connection);
			resultData.setCore(core);
			resultData.setCoreLesson(coreLesson);
			resultData.setCoreVendor(coreVendor);
			resultData.setObjStatus(objStatus);
			resultData.buildReturnValue();
			//提交事务
			transaction.commit();
		} catch (Exception e) {
			//回滚事务
			transaction.rollback();
			e.printStackTrace();
			throw new Exception("\u8fdb\u5165AICC\u8bfe\u4ef6\u65f6\u5904\u7406\u6570\u636e\u5f02\u5e38", e);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			if (connection != null) {
				connection.close();
			}
			closeSession();
		}
		return resultData;
	}

	/**
	 * 进入课件时更新aicc_enter_exit_info表(及老课件外壳播放信息表)的私有方法，记录班级编号和学习来源
	 * 
	 * @param userID
	 *            用户id
	 * @param courseID
	 *            课程id
	 * @param aiccSessionID
	 *            aicc的session id
	 * @param conn
	 *            数据库连接Connection
	 * @param classID 班级编号
	 * @param studySource 学习来源
	 */
	private void updateEnterAndExitInfoByGet(String userID, String courseID,
			String aiccSessionID, Connection conn,String classID,Integer studySource) throws Exception {
		PreparedStatement queryStmt = null;
		PreparedStatement queryShellStmt = null;
		PreparedStatement insertShellStmt = null;
		PreparedStatement pStmt = null;
		Statement stmt = null;
		ResultSet rs = null;
		ResultSet queryAuRs = null;
		ResultSet queryShellRs = null;
		try {
			/**
			 * 如果兼容老课件，需要更新老课件播放器外壳播放统计信息表
			 */
			String isCompatibleOldCourse = Config
					.getString("isCompatibleOldCourse");
			// Same old-course check as the shorter overload; only the shell insert below differs,
			// by its optional columns.
			if (isCompatibleOldCourse != null
					&& isCompatibleOldCourse.equals("yes")) {
				// 查询出课件地址,判断是否为老课件
				String querySql = "select s.FILE_NAME from AICC_AU_SYS_INFO s where s.COURSE_ID=?";
				queryStmt = conn.prepareStatement(querySql);
				queryStmt.setString(1, courseID);
				queryAuRs = queryStmt.executeQuery();

				if (queryAuRs.next()) {
					String courseUrl = queryAuRs.getString("FILE_NAME");
					// 判断是否为老课件
					if (courseUrl != null && !"".equals(courseUrl.trim())
							&& isOldCourse(courseUrl)) {
						String queryShellSql = "select ID from SHELL_ENTER_EXIT_INFO "
								+ " where COURSE_ID=? and STUDENT_ID=? and SESSION_ID=?";
						queryShellStmt = conn.prepareStatement(queryShellSql);
						queryShellStmt.setString(1, courseID);
						queryShellStmt.setString(2, userID);
						queryShellStmt.setString(3, aiccSessionID);
						queryShellRs = queryShellStmt.executeQuery();

						// 如果此学员 此session还不存在学习信息
						if (!queryShellRs.next()) {
							StringBuffer insertShellSql = new StringBuffer("insert into SHELL_ENTER_EXIT_INFO "
									+ "(ID,ACCESS_TIME,COURSE_ID,STUDENT_ID,PLAYLENGTH,SESSION_ID");
							// CLASS_ID is added only for a non-blank classID, and STUDY_SOURCE
							// only for a non-null studySource. Their placeholders follow in the
							// same order, so studySource binds at index 6 when a class is present
							// and at index 5 otherwise.
							if (null != classID && !"".equals(classID.trim())) {
							    //增加班级编号
							    insertShellSql.append(",CLASS_ID");
							}
							if (null != studySource) {
								//增加学习来源
								insertShellSql.append(",STUDY_SOURCE");
							}
							insertShellSql.append(") values"+
							"(SHELL_ENTER_EXIT_INFO_SEQ.NEXTVAL,?,?,?,0,?");
							if (null != classID && !"".equals(classID.trim())) {
							    //增加班级编号
							    insertShellSql.append(",?");
							}
							if (null != studySource) {
								//增加学习来源
								insertShellSql.append(",?");
							}

							insertShellSql.append(")");
							insertShellStmt = conn
									.prepareStatement(insertShellSql.toString());
							insertShellStmt
									.setTimestamp(
											1,
											new java.sql.Timestamp(System
													.currentTimeMillis()));
							insertShellStmt.setString(2, courseID);
							insertShellStmt.setString(3, userID);
							insertShellStmt.setString(4, aiccSessionID);
							// Example: classID "" and studySource 2 give columns ending in
							// SESSION_ID,STUDY_SOURCE, and the source is bound at index 5.
							if (null != classID && !"".equals(classID.trim())) {
							    //增加班级编号
								insertShellStmt.setString(5, classID);
							}
							if (null != studySource) {
								if(null != classID && !"".equals(classID.trim())){
								  //增加学习来源
								  insertShellStmt.setInt(6, studySource);
								}else{
								  //增加学习来源
								  insertShellStmt.setInt(5, studySource);
								}
							}
							insertShellStmt.executeUpdate();
						}
					}
				}
			}
			StringBuffer sb = new StringBuffer();
			stmt = conn.createStatement();
			/**
			 * 根据student_id、course_id和aicc_session_id三个字段查询aicc_enter_exit_info表中的记录
			 */
			sb.append("select id from aicc_enter_exit_info where");
			sb.append(" course_id = '").append(escapeSql(courseID)).append("'");
			sb.append(" and student_id = '").append(escapeSql(userID)).append("'");
			sb.append(" and aicc_session_id = '").append(escapeSql(aiccSessionID)).append(
					"'");
			String selectSql = sb.toString();
			sb.delete(0, sb.length());

			rs = stmt.executeQuery(selectSql);
			if (!rs.next()) {
				//如果此session还不存在记录，则插入新的行
				sb.append("insert into aicc_enter_exit_info ");
				sb.append("(id,access_time,course_id,student_id,aicc_session_id");
				                             
                            // The same optional class_id and study_source columns are added to the
                            // aicc_enter_exit_info insert, under the same rule.
                            if (null != classID && !"".equals(classID.trim())) {
                              sb.append(",class_id");
                            }
                            if (null != studySource) {
                              sb.append(",study_source");
                            }
				sb.append(") values(?,sysdate,?,?,?");
							if (null != classID && !"".equals(classID.trim())) {
							    //增加班级编号
							    sb.append(",?");
							}
							if (null != studySource) {
								//增加学习来源
								sb.append(",?");
							}

							sb.append(")");
											
				pStmt = conn.prepareStatement(sb.toString());

				int primary = PKBuilder.getPK(conn);
				pStmt.setInt(1, primary);
				pStmt.setString(2, courseID);
				pStmt.setString(3, userID);
				pStmt.setString(4, aiccSessionID);
				if (null != classID && !"".equals(classID.trim())) {
				    //增加班级编号
					pStmt.setString(5, classID);
				}
				// The index for the study source shifts by one depending on whether the class
				// column was added above; the two checks must stay in step with the column list.
				if (null != studySource) {
					if(null != classID && !"".equals(classID.trim())){
					  //增加学习来源
					  pStmt.setInt(6, studySource);
					}else{
					  //增加学习来源
					  pStmt.setInt(5, studySource);
					}
				}
				
				pStmt.executeUpdate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("\u66f4\u65b0aicc_enter_exit_info\u4fe1\u606f\u5f02\u5e38", e);
		} finally {
			if (insertShellStmt != null) {
				insertShellStmt.close();
			}
			if (queryShellRs != null) {
				queryShellRs.close();
			}
			if (queryShellStmt != null) {
				queryShellStmt.close();
			}
			if (queryAuRs != null) {
				queryAuRs.close();
			}
			if (queryStmt != null) {
				queryStmt.close();
			}

			if (pStmt != null) {
				pStmt.close();
			}

			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {

				stmt.close();
			}
		}
	}

}
