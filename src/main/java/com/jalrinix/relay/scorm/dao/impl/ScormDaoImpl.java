/*
 * Reads and writes SCORM runtime tracking data for one course, SCO and student, plus enter and
 * exit times in aicc_enter_exit_info. Simple lookups use HQL. The rest runs raw JDBC on the
 * connection behind the Hibernate session, with Oracle-style sysdate and sequence nextval SQL.
 * initCourseData builds an SCOData by calling the private readers in turn on one shared
 * connection. updateCourseProcessData passes the parts of an SCOData to the private writers inside
 * one transaction, so a failure in any writer rolls back every write. Every public method calls
 * closeSession in its finally block; those that take the raw connection close it first.
 */
package com.jalrinix.relay.scorm.dao.impl;

import com.jalrinix.relay.core.hibernate.BaseDao;
import com.jalrinix.relay.ol.course.domain.CourseInfo;
import com.jalrinix.relay.scorm.dao.IScormDao;
import com.jalrinix.relay.scorm.domain.CMIComments;
import com.jalrinix.relay.scorm.domain.CMICommentsFromLms;
import com.jalrinix.relay.scorm.domain.CMICore;
import com.jalrinix.relay.scorm.domain.CMIInteractionData;
import com.jalrinix.relay.scorm.domain.CMIInteractions;
import com.jalrinix.relay.scorm.domain.CMILaunchData;
import com.jalrinix.relay.scorm.domain.CMIObjectiveData;
import com.jalrinix.relay.scorm.domain.CMIObjectives;
import com.jalrinix.relay.scorm.domain.CMIScore;
import com.jalrinix.relay.scorm.domain.CMIStudentData;
import com.jalrinix.relay.scorm.domain.CMIStudentPreference;
import com.jalrinix.relay.scorm.domain.CMISuspendData;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.domain.ScormCmiCore;
import com.jalrinix.relay.scorm.domain.ScormCmiItemInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Has no fields of its own. Each call gets its Session from BaseDao.getSession and releases it
 * before returning, so calls share nothing except what is in the database.
 */
public class ScormDaoImpl extends BaseDao implements IScormDao{

	/**
	 * Lists the item info rows of a course sorted by their sequence property. Any failure is
	 * printed and rethrown as a plain Exception carrying only a fixed message.
	 */
	@Override
	public List<ScormCmiItemInfo> getScormCmiItemInfoByCourseNumber(String courseNumber) throws Exception {
		Session session = null;
		Query query = null;
		List<ScormCmiItemInfo> result = new ArrayList<ScormCmiItemInfo>();
		try{
			session = getSession();
			String hql="select sci from ScormCmiItemInfo sci where sci.courseNumber = :courseNumber order by sci.sequence";
			query = session.createQuery(hql);
			query.setParameter("courseNumber", courseNumber);
			// When no row matches, the query returns an empty list, never null.
			result=query.list();
		}catch (Exception e) {
			e.printStackTrace();
			throw new Exception("getScormCmiItemInfoByCourseNumber方法异常");
		}finally{
			closeSession();
		}
		return result;
	}
	/**
	 * Looks up a course by its number with uniqueResult. The CourseInfo created at the start is
	 * overwritten, so a missing course gives null. A number matching several rows makes Hibernate
	 * throw, and that error is rethrown as a plain Exception with a fixed message.
	 */
	@Override
	public CourseInfo getCourseInfoByCourseNumber(String courseNumber) throws Exception {
		Session session = null;
		Query query = null;
		CourseInfo result = new CourseInfo();
		try{
			session = getSession();
			String hql="select ci from CourseInfo ci where ci.courseNumber = :courseNumber";
			query = session.createQuery(hql);
			query.setParameter("courseNumber", courseNumber);
			result=(CourseInfo)query.uniqueResult();
		}catch (Exception e) {
			e.printStackTrace();
			throw new Exception("getCourseInfoByCourseNumber方法异常");
		}finally{
			closeSession();
		}
		return result;
	}
	
	//向aicc_enter_exit_info表中插入进入时间,重要的sql 
	@Override
	public void saveOrUpdateEnterTimeInfo(String courseNumber,String studentId,String scormSessionId)throws Exception{
		Session session=this.getSession();
		Connection conn=null;
		PreparedStatement queryPS=null;
		PreparedStatement insertPS=null; 
		ResultSet rs=null;
		
		Transaction ts=null;
		String querySql="select id from aicc_enter_exit_info where course_id =? and student_id=? and aicc_session_id =?";
		try{
			// The transaction is begun on the session that owns this connection, so the commit or
			// rollback below covers the insert made through it.
			conn=session.connection();
			ts=session.beginTransaction();
			queryPS=conn.prepareStatement(querySql);
			queryPS.setString(1, courseNumber);
			queryPS.setString(2, studentId);
			queryPS.setString(3, scormSessionId);
			rs=queryPS.executeQuery(); 
			// No matching row means this is the first entry for the session. Only in that case is
			// an insert built.
			if(!rs.next()){
				// access_time is filled in by the database clock (sysdate), not by a value from
				// the JVM.
				String insertSql="insert into aicc_enter_exit_info (id,access_time,course_id,student_id,aicc_session_id) values(?,sysdate,?,?,?)";
				insertPS=conn.prepareStatement(insertSql);
				// The id comes from the shared hibernate_sequence, one nextval round trip per
				// insert.
				int primary=getPK(conn,"hibernate_sequence");
				insertPS.setInt(1, primary);
				insertPS.setString(2, courseNumber);
				insertPS.setString(3, studentId);
				insertPS.setString(4, scormSessionId);
				insertPS.executeUpdate();
			} 
			// The commit runs even when nothing was inserted, which ends the transaction either
			// way.
			ts.commit();
		}catch (Exception e) {
			ts.rollback();
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(insertPS!=null){
				insertPS.close();
			} 
			// The raw connection is closed before the session, matching the order used by the
			// other JDBC methods.
			if(conn!=null){
				conn.close();
			}
			closeSession();
		}
	}
	//初始化课程数据,重要的sql 
	@Override
	public SCOData initCourseData(String courseNumber, String scoId, String studentId)throws Exception{
		Session session=this.getSession();
		Connection conn=null;
		SCOData scoData=null;
		try{
			conn=session.connection();
			scoData=new SCOData();
			scoData.setCore(getCMICore(courseNumber,scoId,studentId,conn));
			scoData.setSuspendData(getCMISuspendData(courseNumber,scoId,studentId,conn));
			scoData.setLaunchData(getCMILaunchData(courseNumber,scoId,conn));
			scoData.setComments(getCMIComments(courseNumber,scoId,studentId,conn));
			scoData.setCommentsFromLMS(getCMICommentsFromLms(courseNumber,scoId,studentId,conn));
			scoData.setStudentData(getCMIStudentData(courseNumber,scoId,conn));
			scoData.setStudentPreference(getCMIStudentPreference(courseNumber,scoId,studentId,conn));
			scoData.setObjectives(getCMIObjectives(courseNumber,scoId,studentId,conn));
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}finally{
			if(conn!=null){
				conn.close();
			}
			closeSession();
		}
		return scoData;
	}
	/**
	 * Saves the state a SCO reports: core, suspend data, comments, preferences, objectives and
	 * interactions, in that order and on one connection. The commit happens only after all six
	 * writers succeed. If any of them throws, the rollback undoes the writes already made. Launch
	 * data, comments from the LMS and student data are read by initCourseData but never written
	 * here.
	 */
	@Override
	public void updateCourseProcessData(SCOData scoData, String courseNumber, String studentId, String scoId)throws Exception{
		Session session=this.getSession();
		Transaction transaction=null;
		Connection connection=null;
		try{
			transaction=session.beginTransaction();
			connection=session.connection();
			
			saveOrUpdateCMICore(scoData.getCore(),courseNumber,studentId,scoId,connection);
			saveOrUpdateCMISuspendData(scoData.getSuspendData(),courseNumber,studentId,scoId,connection);
			saveOrUpdateComments(scoData.getComments(),courseNumber,studentId,scoId,connection);
			saveOrUpdateStudentPreference(scoData.getStudentPreference(),courseNumber,studentId,scoId,connection);
			saveObjectives(scoData.getObjectives(),courseNumber,studentId,scoId,connection);
			saveInteractions(scoData.getInteractions(),courseNumber,studentId,scoId,connection);
			
			transaction.commit();
			
		}catch (Exception e) {
			transaction.rollback();
			e.printStackTrace();
			throw e;
		}finally{
			connection.close();
			closeSession();
		}
	}
	
	/**
	 * Returns the core block for one student on one SCO. A stored row is copied column by column.
	 * Without one, the block gets first-attempt defaults and the student name from UUM_USER. In
	 * both cases a CMIScore is attached, so the caller can rely on getScore being non-null.
	 */
	private CMICore getCMICore(String courseNumber, String scoId, String studentId,Connection conn)throws Exception{
		CMICore cmiCore=new CMICore();
		CMIScore cmiScore=new CMIScore(); 
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select * from scorm_cmi_core where course_number=? and sco_id=? and student_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);  
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId);
			ps.setString(3,studentId);
			rs=ps.executeQuery();
			if(rs.next()){
				cmiCore.setStudentId(rs.getString("student_id"));
				cmiCore.setStudentName(rs.getString("student_name"));
				cmiCore.setLessonLocation(rs.getString("lesson_location")); 
				cmiCore.setCredit(rs.getString("credit"));
				cmiCore.setLessonStatus(rs.getString("lesson_status"));
				cmiCore.setEntry(rs.getString("entry"));
				cmiScore.setRaw(rs.getString("score_raw"));
				cmiScore.setMax(rs.getString("score_max"));
				cmiScore.setMin(rs.getString("score_min"));
				cmiCore.setTotalTime(rs.getString("total_time"));
				cmiCore.setLessonMode(rs.getString("lesson_mode"));
				cmiCore.setExit(rs.getString("exit_info"));
				cmiCore.setSessionTime(rs.getString("session_time"));
				// A stored exit of "suspend", in any case (for example "Suspend"), turns entry
				// into "resume", whatever entry column holds.
				if(cmiCore.getExit() != null && cmiCore.getExit().equalsIgnoreCase("suspend")){
					cmiCore.setEntry("resume");
				}
			}else{ 
				// The first result set and statement are closed before the variables are reused.
				// The finally block then only has to close the second pair.
				rs.close();
				ps.close();
				querySql = "select user_name from UUM_USER where userid =?";
				ps =conn.prepareStatement(querySql);
				ps.setString(1,studentId);
				rs=ps.executeQuery();
				// Stays empty when UUM_USER has no row for the id, so the student name is ""
				// rather than null.
				String userName = "";
				if(rs.next()){
					userName = rs.getString("user_name");
				}
				cmiCore.setStudentId(studentId);
				cmiCore.setStudentName(userName);
				cmiCore.setLessonLocation("");
				// These defaults describe a first attempt. Status is "not attempted", entry is
				// "ab-initio", total time is "0000:00:00.00" and mode is "normal". Score parts are
				// empty strings.
				cmiCore.setCredit("credit");
				cmiCore.setLessonStatus("not attempted");
				cmiCore.setEntry("ab-initio");
				cmiCore.setTotalTime("0000:00:00.00");
				cmiCore.setLessonMode("normal");
				cmiCore.setExit("");
				cmiScore.setRaw("");
				cmiScore.setMax("");
				cmiScore.setMin("");
			}
			cmiCore.setScore(cmiScore);
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiCore;
	}
	/**
	 * Reads the suspend data for the triple. Only the first matching row is used. With no row, the
	 * object keeps whatever its constructor set.
	 */
	private CMISuspendData getCMISuspendData(String courseNumber, String scoId, String studentId,Connection conn)throws Exception{
		CMISuspendData cmiSuspendData=new CMISuspendData();  
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select suspend_data from scorm_cmi_suspend_data where course_number=? and sco_id=? and student_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId);
			ps.setString(3,studentId);
			rs=ps.executeQuery();
			if(rs.next()){
				cmiSuspendData.setSuspendData(rs.getString("suspend_data")); 
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiSuspendData;
	}
	/**
	 * Launch data is stored per course and SCO with no student column, so all students get the
	 * same value.
	 */
	private CMILaunchData getCMILaunchData(String courseNumber, String scoId,Connection conn)throws Exception{
		CMILaunchData cmiLaunchData=new CMILaunchData(); 
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select launch_data from SCORM_CMI_LAUNCH_DATA where course_number=? and sco_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId);
			rs=ps.executeQuery();
			if(rs.next()){
				cmiLaunchData.setLaunchData(rs.getString("launch_data")); 
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiLaunchData;
	}
	/**
	 * Reads the learner's comments for the triple. Only the first row is used, and a missing row
	 * leaves the new object untouched.
	 */
	private CMIComments getCMIComments(String courseNumber, String scoId, String studentId,Connection conn)throws Exception{
		CMIComments cmiComments=new CMIComments(); 
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select comments from SCORM_CMI_COMMENTS where course_number=? and sco_id=? and student_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId);
			ps.setString(3,studentId);
			rs=ps.executeQuery();
			if(rs.next()){
				cmiComments.setComments(rs.getString("comments")); 
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiComments;
	}
	/**
	 * Reads the comments the LMS holds for this learner and SCO, with the same first-row and
	 * missing-row behaviour as the other readers.
	 */
	private CMICommentsFromLms getCMICommentsFromLms(String courseNumber, String scoId, String studentId,Connection conn)throws Exception{
		CMICommentsFromLms cmiCommentsFromLms=new CMICommentsFromLms();
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select comments_from_lms from scorm_cmi_comments_from_lms where course_number=? and sco_id=? and student_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId);
			ps.setString(3,studentId);
			rs=ps.executeQuery();
			if(rs.next()){
				cmiCommentsFromLms.setCommentsFromLms(rs.getString("comments_from_lms")); 
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiCommentsFromLms;
	}
	/**
	 * Mastery score, time allowed and time-limit action are keyed by course and SCO only. They are
	 * settings of the SCO, not of the learner.
	 */
	private CMIStudentData getCMIStudentData(String courseNumber, String scoId,Connection conn)throws Exception{
		CMIStudentData cmiStudentData=new CMIStudentData(); 
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select mastery_score,max_time_allowed,time_limit_action from SCORM_CMI_STUDENT_DATA where course_number=? and sco_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId); 
			rs=ps.executeQuery();
			if(rs.next()){
				cmiStudentData.setMasteryScore(rs.getString("mastery_score")); 
				cmiStudentData.setMaxTimeAllowed(rs.getString("max_time_allowed")); 
				cmiStudentData.setTimeLimitAction(rs.getString("time_limit_action")); 
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiStudentData;
	}
	/**
	 * Reads audio, language, speed and text preferences for the triple. Missing rows leave every
	 * field as constructed.
	 */
	private CMIStudentPreference getCMIStudentPreference(String courseNumber, String scoId, String studentId,Connection conn)throws Exception{
		CMIStudentPreference cmiStudentPrefer=new CMIStudentPreference(); 
		PreparedStatement ps=null;
		ResultSet rs=null;
		String querySql="select audio,language,speed,text from SCORM_CMI_STUDENT_PREFERENCE where course_number=? and sco_id=? and student_id=?";
		try{ 
			ps=conn.prepareStatement(querySql);
			ps.setString(1,courseNumber); 
			ps.setString(2,scoId);
			ps.setString(3,studentId);
			rs=ps.executeQuery();
			if(rs.next()){
				cmiStudentPrefer.setAudio(rs.getString("audio")); 
				cmiStudentPrefer.setLanguage(rs.getString("language")); 
				cmiStudentPrefer.setSpeed(rs.getString("speed")); 
				cmiStudentPrefer.setText(rs.getString("text")); 
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(ps!=null){
				ps.close();
			}
		}
		return cmiStudentPrefer;
	}
	/**
	 * Rebuilds the objectives list from rows whose n column gives each entry's position. The
	 * vector is first sized to the larger of the row count and the highest n. The rows are then
	 * placed by their n through setObjectives.
	 */
	private CMIObjectives getCMIObjectives(String courseNumber, String scoId, String studentId,Connection conn)throws Exception{
		CMIObjectives cmiObjectives=new CMIObjectives(); 
		PreparedStatement queryCountPS=null;
		PreparedStatement queryPS=null;
		ResultSet countRS=null;
		ResultSet rs=null;
		String querySql="select count(*),max(n) from SCORM_CMI_OBJECTIVES where course_number=? and sco_id=? and student_id=?";
		try{ 
			queryCountPS=conn.prepareStatement(querySql);
			queryCountPS.setString(1,courseNumber); 
			queryCountPS.setString(2,scoId);
			queryCountPS.setString(3,studentId);
			countRS=queryCountPS.executeQuery();
			int count=0;
			int maxNumber=0;
			if(countRS.next()){
				// On an empty table, count is 0 and max(n) is SQL NULL, which getInt reads as 0,
				// so the vector is sized to 0.
				count=countRS.getInt(1); 
				maxNumber=countRS.getInt(2);
			}
			// For example, rows with n 0 and 3 give count 2 and max 3, so setSize(3) is used.
			// Vector.setSize pads the new slots with null.
			if(maxNumber>count){
				cmiObjectives.getObjectives().setSize(maxNumber);
			}else{
				cmiObjectives.getObjectives().setSize(count);
			}
			queryPS=conn.prepareStatement("select n,obj_id,status,score_raw,score_max,score_min from SCORM_CMI_OBJECTIVES where " +
					"course_number=? and sco_id=? and student_id=?");
			queryPS.setString(1,courseNumber); 
			queryPS.setString(2,scoId);
			queryPS.setString(3,studentId);
			rs=queryPS.executeQuery();
			while(rs.next()){
				CMIObjectiveData cmiObjData=new CMIObjectiveData();
				cmiObjData.setId(rs.getString("obj_id"));
				cmiObjData.setStatus(rs.getString("status"));
				CMIScore tmpScore=new CMIScore();
				String tempRaw=rs.getString("score_raw");
				// Null or empty score parts become "0", so every loaded objective carries
				// numeric-looking raw, max and min strings.
				if(tempRaw == null || tempRaw.equals("")){
					tempRaw="0";
				}
				tmpScore.setRaw(tempRaw);
				String tempMax=rs.getString("score_max");
				if(tempMax != null){
					if(tempMax.equals("")){
						tempMax="0";
					}
				}else{
					tempMax="0";
				}
				tmpScore.setMax(tempMax);
				String tempMin=rs.getString("score_min");
				if(tempMin != null){
					if(tempMin.equals("")){
						tempMin="0";
					}
				}else{
					tempMin="0";
				}
				tmpScore.setMin(tempMin);
				cmiObjData.setScore(tmpScore);
				// n is stored as text and parsed here. A non-numeric value throws
				// NumberFormatException, which is printed and rethrown.
				int n=Integer.parseInt(rs.getString("n"));
				cmiObjectives.setObjectives(cmiObjData, n);
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(countRS!=null){
				countRS.close();
			}
			if(rs!=null){
				rs.close();
			}
			if(queryCountPS!=null){
				queryCountPS.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
		}
		return cmiObjectives;
	}
	/**
	 * Inserts or updates the core row for the triple. Besides copying every field, it keeps two
	 * running columns. high_status becomes "C" once a finishing status arrives. high_score tracks
	 * the largest raw score seen. Null fields are written as empty strings through
	 * returnStringValue.
	 */
	private void saveOrUpdateCMICore(CMICore cmiCore, String courseNumber, String studentId,String scoId,Connection conn)throws Exception{
		String querySql="select course_number,high_status,high_score from scorm_cmi_core where course_number=? and sco_id=? and student_id=?";
		PreparedStatement queryPS=null;
		PreparedStatement savePS=null;
		ResultSet rs=null;
		try{ 
			queryPS=conn.prepareStatement(querySql); //scorm_cmi_core
			queryPS.setString(1,courseNumber); 
			queryPS.setString(2,scoId);
			queryPS.setString(3,studentId);
			rs=queryPS.executeQuery();
			if(rs.next()){
				// Positions 13 and 14 (high_status and high_score) are bound only after they are
				// computed below. Positions 15 to 17 bind the WHERE keys.
				String updateSql="update scorm_cmi_core set student_name=?,lesson_location =?,credit=?,lesson_status=?,entry=?,score_raw=?,score_max=?,score_min=?,total_time=?,lesson_mode=?,exit_info=?,session_time=?,high_status=?,high_score=? where course_number=? and sco_id=? and student_id=?";
				savePS=conn.prepareStatement(updateSql);
				savePS.setString(1,returnStringValue(cmiCore.getStudentName())); 
				savePS.setString(2,returnStringValue(cmiCore.getLessonLocation())); 
				savePS.setString(3,returnStringValue(cmiCore.getCredit())); 
				savePS.setString(4,returnStringValue(cmiCore.getLessonStatus())); 
				savePS.setString(5,returnStringValue(cmiCore.getEntry()));
				savePS.setString(6,returnStringValue(cmiCore.getScore().getRaw()));
				savePS.setString(7,returnStringValue(cmiCore.getScore().getMax()));
				savePS.setString(8,returnStringValue(cmiCore.getScore().getMin()));
				savePS.setString(9,returnStringValue(cmiCore.getTotalTime()));
				savePS.setString(10,returnStringValue(cmiCore.getLessonMode()));
				savePS.setString(11,returnStringValue(cmiCore.getExit()));
				savePS.setString(12,returnStringValue(cmiCore.getSessionTime()));
				savePS.setString(15,courseNumber);
				savePS.setString(16,scoId);
				savePS.setString(17,studentId);
				// The stored high_status is kept unless the new lesson status is completed, passed
				// or failed. Once "C", it is never set back by this branch.
				String highStatus=rs.getString("high_status");
				String highScore=rs.getString("high_score");
				if(highScore==null){
					highScore="";
				}
				// The raw score is trimmed before parsing, so " 85 " is read as 85.0.
				String raw=cmiCore.getScore().getRaw();
				if(raw==null){
					raw="";
				}else{
					raw=raw.trim();
				}
				// Both sides start at 0.0, so an empty stored high score is compared as if it were
				// zero.
				double ihighScore=0.0D;
				double iraw=0.0D;
				String lessonStatus=cmiCore.getLessonStatus();
				if(lessonStatus.equalsIgnoreCase("completed") || lessonStatus.equalsIgnoreCase("passed") || lessonStatus.equalsIgnoreCase("failed")){
					highStatus="C";
				}
				if(!highScore.equals("")){
					ihighScore=Double.parseDouble(highScore);
				}
				if(!raw.equals("")){
					iraw=Double.parseDouble(raw);
					// For example, stored "70" with raw "85" gives "85.0". A raw of "60" keeps
					// "70". An empty raw leaves the stored value as it is.
					if(iraw>ihighScore){
						// String.valueOf on a double writes a decimal form such as "85.0", so an
						// updated high_score differs in text from the raw value that produced it.
						highScore=String.valueOf(iraw);
					}
				}
				savePS.setString(13,highStatus);
				savePS.setString(14,highScore);
				savePS.executeUpdate();
			}else{
				String insertSql="insert into scorm_cmi_core(id,course_number,sco_id,student_id,student_name,lesson_location,credit,lesson_status,entry,score_raw,score_max,score_min,total_time,lesson_mode,exit_info,session_time,high_status,high_score)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
				savePS=conn.prepareStatement(insertSql);
				// Insert keys come from SCORM_CORE_SEQ, a sequence separate from the ones used by
				// the other tables.
				int primary=getPK(conn,"SCORM_CORE_SEQ");
				savePS.setInt(1,primary);
				savePS.setString(2,courseNumber); 
				savePS.setString(3,scoId);
				savePS.setString(4,studentId);
				savePS.setString(5,returnStringValue(cmiCore.getStudentName())); 
				savePS.setString(6,returnStringValue(cmiCore.getLessonLocation())); 
				savePS.setString(7,returnStringValue(cmiCore.getCredit())); 
				savePS.setString(8,returnStringValue(cmiCore.getLessonStatus())); 
				savePS.setString(9,returnStringValue(cmiCore.getEntry()));
				savePS.setString(10,returnStringValue(cmiCore.getScore().getRaw()));
				savePS.setString(11,returnStringValue(cmiCore.getScore().getMax()));
				savePS.setString(12,returnStringValue(cmiCore.getScore().getMin()));
				savePS.setString(13,returnStringValue(cmiCore.getTotalTime()));
				savePS.setString(14,returnStringValue(cmiCore.getLessonMode()));
				savePS.setString(15,returnStringValue(cmiCore.getExit()));
				savePS.setString(16,returnStringValue(cmiCore.getSessionTime()));
				String lessonStatus=cmiCore.getLessonStatus();
				// On insert, high_status starts at "I" and only becomes "C" for a finishing
				// status. high_score is the untrimmed raw string, or "" when raw is null.
				String highStatus="I";
				if(lessonStatus.equalsIgnoreCase("completed") || lessonStatus.equalsIgnoreCase("passed") || lessonStatus.equalsIgnoreCase("failed")){
					highStatus="C";
				}
				savePS.setString(17,highStatus);
				savePS.setString(18,returnStringValue(cmiCore.getScore().getRaw()));
				savePS.executeUpdate();
			} 
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(savePS!=null){
				savePS.close();
			}
		}
	}
	/**
	 * Upserts suspend data after counting the rows for the triple. A null value is treated as "".
	 * A row is inserted only when none exists and the value is non-empty. Exactly one row is
	 * updated, even to "". With two or more rows nothing is written.
	 */
	private void saveOrUpdateCMISuspendData(CMISuspendData cmiSuspendData, String courseNumber, String studentId,String scoId,Connection conn)throws Exception{
		String querySql="select count(*) from SCORM_CMI_SUSPEND_DATA where course_number=?  and student_id=? and sco_id=?";
		PreparedStatement queryPS=null;
		PreparedStatement savePS=null;
		ResultSet rs=null;
		try{
			queryPS=conn.prepareStatement(querySql);
			queryPS.setString(1, courseNumber);
			queryPS.setString(2,studentId);
			queryPS.setString(3,scoId);
			rs=queryPS.executeQuery();
			int num=0;
			if(rs.next()){
				num=rs.getInt(1);
			}
			// Normalising null to "" lets the emptiness test below use equals without a null
			// check.
			String theValue=cmiSuspendData.getSuspendData();
			if(theValue==null){
				theValue="";
			}
			if(num==0 && !"".equals(theValue)){
				String insertSql="insert into SCORM_CMI_SUSPEND_DATA(id,course_number,sco_id,student_id,suspend_data) values(?,?,?,?,?)";
				savePS=conn.prepareStatement(insertSql);
				int primary=getPK(conn,"SCORM_SUSPEND_DATA_SEQ");
				savePS.setInt(1,primary);
				savePS.setString(2, courseNumber);
				savePS.setString(3,scoId);
				savePS.setString(4,studentId);
				savePS.setString(5, theValue);
				savePS.executeUpdate();
			}else if(num==1){
				String updateSql="update SCORM_CMI_SUSPEND_DATA set suspend_data=? where course_number=? and sco_id=? and student_id=?";
				savePS=conn.prepareStatement(updateSql);
				savePS.setString(1, theValue);
				savePS.setString(2,courseNumber);
				savePS.setString(3,scoId);
				savePS.setString(4,studentId);
				savePS.executeUpdate();
			}
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(savePS!=null){
				savePS.close();
			}
		}
	}
	/**
	 * Same count-then-insert-or-update rule as suspend data, applied to the learner's comments.
	 * Empty text never creates a row but can blank an existing one.
	 */
	private void saveOrUpdateComments(CMIComments cmiComments, String courseNumber, String studentId,String scoId,Connection conn)throws Exception{
		String querySql="select count(*) from SCORM_CMI_COMMENTS where course_number=?  and student_id=? and sco_id=?";
		PreparedStatement queryPS=null;
		PreparedStatement savePS=null;
		ResultSet rs=null;
		try{ 
			queryPS=conn.prepareStatement(querySql);
			queryPS.setString(1, courseNumber);
			queryPS.setString(2,studentId);
			queryPS.setString(3,scoId);
			rs=queryPS.executeQuery();
			int num=0;
			if(rs.next()){
				num=rs.getInt(1);
			}
			String theValue=cmiComments.getComments();
			if(theValue==null){
				theValue="";
			}
			if(num==0 && !"".equals(theValue)){
				String insertSql="insert into SCORM_CMI_COMMENTS(id,course_number,sco_id,student_id,comments) values(?,?,?,?,?)";
				savePS=conn.prepareStatement(insertSql);
				int primary=getPK(conn,"SCORM_COMMENTS_SEQ");
				savePS.setInt(1,primary);
				savePS.setString(2, courseNumber);
				savePS.setString(3,scoId);
				savePS.setString(4,studentId);
				savePS.setString(5, theValue);
				savePS.executeUpdate();
			}else if(num==1){
				String updateSql="update SCORM_CMI_COMMENTS set comments=? where course_number=? and sco_id=? and student_id=?";
				savePS=conn.prepareStatement(updateSql);
				savePS.setString(1, theValue);
				savePS.setString(2,courseNumber);
				savePS.setString(3,scoId);
				savePS.setString(4,studentId);
				savePS.executeUpdate();
			}
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(savePS!=null){
				savePS.close();
			}
		}
	}
	
	/**
	 * Upserts the four preference fields with the same count rule. Each null field becomes "".
	 */
	private void saveOrUpdateStudentPreference(CMIStudentPreference cmiStudentPrefer, String courseNumber,String studentId,String scoId,Connection conn)throws Exception{
		String querySql="select count(*) from SCORM_CMI_STUDENT_PREFERENCE where course_number=? and student_id=? and sco_id=?";
		PreparedStatement queryPS=null;
		PreparedStatement savePS=null;
		ResultSet rs=null;
		try{ 
			queryPS=conn.prepareStatement(querySql);
			queryPS.setString(1, courseNumber);
			queryPS.setString(2,studentId);
			queryPS.setString(3,scoId);
			rs=queryPS.executeQuery();
			int num=0;
			if(rs.next()){
				num=rs.getInt(1);
			}
			String audio=returnStringValue(cmiStudentPrefer.getAudio());
			String language=returnStringValue(cmiStudentPrefer.getLanguage());
			String speed=returnStringValue(cmiStudentPrefer.getSpeed());
			String text=returnStringValue(cmiStudentPrefer.getText());
			// The concatenation is empty only when all four fields are empty. A single set field,
			// such as language "en", is enough to insert a row.
			String all=language+speed+text+audio;
			if(num==0 && !"".equals(all)){
				String insertSql="insert into SCORM_CMI_STUDENT_PREFERENCE(id,course_number,sco_id,student_id,audio,language,speed,text) values(?,?,?,?,?,?,?,?)";
				savePS=conn.prepareStatement(insertSql);
				int primary=getPK(conn,"SCORM_STUDENT_PREFERENCE_SEQ");
				savePS.setInt(1,primary);
				savePS.setString(2, courseNumber);
				savePS.setString(3,scoId);
				savePS.setString(4,studentId);
				savePS.setString(5,audio);
				savePS.setString(6,language);
				savePS.setString(7,speed);
				savePS.setString(8,text);
				savePS.executeUpdate();
			}else if(num==1){
				String updateSql="update SCORM_CMI_STUDENT_PREFERENCE set audio=?,language=?,speed=?,text=? where course_number=? and sco_id=? and student_id=?";
				savePS=conn.prepareStatement(updateSql);
				savePS.setString(1,audio);
				savePS.setString(2, language);
				savePS.setString(3,speed);
				savePS.setString(4,text);
				savePS.setString(5, courseNumber);
				savePS.setString(6,scoId);
				savePS.setString(7,studentId);
				savePS.executeUpdate();
			}
		}catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(savePS!=null){
				savePS.close();
			}
		}
	}
	/**
	 * Replaces all objective rows for the triple with the current vector. An empty vector returns
	 * early and keeps the stored rows. Otherwise the old rows are deleted and one row per vector
	 * slot is batch-inserted, with n set to the slot index.
	 */
	private void saveObjectives(CMIObjectives cmiObjectives, String courseNumber, String studentId,String scoId,Connection conn)throws Exception{
		Vector objectives=cmiObjectives.getObjectives();
		int objectiveCount=objectives.size();
		if(objectiveCount==0){
			return;
		}else{
			String querySql="delete from SCORM_CMI_OBJECTIVES where course_number=? and student_id=? and sco_id=?";
			PreparedStatement deletePS=null;
			PreparedStatement insertPS=null; 
			try{ 
				deletePS=conn.prepareStatement(querySql);
				deletePS.setString(1, courseNumber);
				deletePS.setString(2,studentId);
				deletePS.setString(3,scoId); 
				deletePS.executeUpdate();
				String insertSql="insert into SCORM_CMI_OBJECTIVES(id,course_number,sco_id,student_id,n,obj_id,status,score_raw,score_max,score_min) values(?,?,?,?,?,?,?,?,?,?)";
				insertPS=conn.prepareStatement(insertSql);
				for(int i=0;i<objectiveCount;i++){
					CMIObjectiveData cmiObjectiveData=(CMIObjectiveData)objectives.elementAt(i);
					// A key is drawn for every slot, including null ones, so each slot becomes a
					// row.
					int primary=getPK(conn,"SCORM_OBJECTIVES_SEQ");
					// Writing n as the slot index lets getCMIObjectives put each objective back in
					// the same position.
					String n=new Integer(i).toString();
					if(cmiObjectiveData!=null){
						String id=returnStringValue(cmiObjectiveData.getId());
						String status=returnStringValue(cmiObjectiveData.getStatus());
						String raw=returnStringValue(cmiObjectiveData.getScore().getRaw());
						String max=returnStringValue(cmiObjectiveData.getScore().getMax());
						String min=returnStringValue(cmiObjectiveData.getScore().getMin());
						insertPS.setInt(1,primary);
						insertPS.setString(2,courseNumber);
						insertPS.setString(3,scoId);
						insertPS.setString(4, studentId);
						insertPS.setString(5,n);
						insertPS.setString(6,id);
						insertPS.setString(7,status);
						insertPS.setString(8,raw);
						insertPS.setString(9,max);
						insertPS.setString(10,min);
						insertPS.addBatch();
					}else{
						insertPS.setInt(1,primary);
						insertPS.setString(2,courseNumber);
						insertPS.setString(3,scoId);
						insertPS.setString(4, studentId);
						insertPS.setString(5,n);
						insertPS.setString(6,"");
						insertPS.setString(7,"");
						insertPS.setString(8,"");
						insertPS.setString(9,"");
						insertPS.setString(10,"");
						insertPS.addBatch();
					}
				}
				// The whole batch is sent once, after every slot has been bound.
				insertPS.executeBatch();
			}catch (Exception e) { 
				e.printStackTrace();
				throw e;
			}finally{
				if(deletePS!=null){
					deletePS.close();
				}
				if(insertPS!=null){
					insertPS.close();
				}
			}
		}
	}
	/**
	 * Replaces the interactions of the triple together with their objective-id rows. An empty
	 * vector returns early and keeps stored data. Otherwise both tables are cleared, then each
	 * interaction is inserted with n as its index. Each of its objective ids is inserted as a
	 * child row with nn as the id's index.
	 */
	private void saveInteractions(CMIInteractions cmiInteractions, String courseNumber, String studentId,String scoId,Connection conn)throws Exception{
		Vector interaction=cmiInteractions.getInteractions();
		int interactionsCount=interaction.size();
		String deleteMainSql="delete from SCORM_CMI_INTERACTIONS where course_number=? and student_id=? and sco_id=?";
		String deleteSubSql="delete from SCORM_CMI_INTERACTIONS_N_OBJ where course_number=? and student_id=? and sco_id=?";
		PreparedStatement deleteMainPS=null;
		PreparedStatement deleteSubPS=null;
		PreparedStatement insertMainPS=null;
		PreparedStatement insertSubPS=null;
		if(interactionsCount==0){
			return;
		}else{
			try{
				deleteMainPS=conn.prepareStatement(deleteMainSql);
				deleteMainPS.setString(1, courseNumber);
				deleteMainPS.setString(2,studentId);
				deleteMainPS.setString(3, scoId); 
				deleteMainPS.executeUpdate(); 
				deleteSubPS=conn.prepareStatement(deleteSubSql);
				deleteSubPS.setString(1, courseNumber);
				deleteSubPS.setString(2, studentId);
				deleteSubPS.setString(3, scoId); 
				deleteSubPS.executeUpdate(); 
				insertMainPS=conn.prepareStatement("insert into SCORM_CMI_INTERACTIONS(id,course_number,sco_id,student_id,n,scorm_identifier,time,type,weighting,student_response,result,latency) values(?,?,?,?,?,?,?,?,?,?,?,?)");
				for(int i=0;i<interactionsCount;i++){
					CMIInteractionData interactionData=(CMIInteractionData)interaction.elementAt(i);
					// n links each child row in SCORM_CMI_INTERACTIONS_N_OBJ to its parent
					// interaction, since parent and child share course, SCO, student and n.
					String n=new Integer(i).toString();
					if(interactionData!=null){
						String scorm_id = returnStringValue(interactionData.getID());
						String time=returnStringValue(interactionData.getTime());
						String type=returnStringValue(interactionData.getType());
						String weighting=returnStringValue(interactionData.getWeighting());
						String student_response = returnStringValue(interactionData.getStudentResponse());
						String result=returnStringValue(interactionData.getResult());
						String latency=returnStringValue(interactionData.getLatency());
						insertMainPS.setInt(1,getPK(conn,"SCORM_INTERACTIONS_SEQ"));
						insertMainPS.setString(2, courseNumber);
						insertMainPS.setString(3,scoId);
						insertMainPS.setString(4, studentId);
						insertMainPS.setString(5,n);
						insertMainPS.setString(6,scorm_id);
						insertMainPS.setString(7,time);
						insertMainPS.setString(8,type);
						insertMainPS.setString(9,weighting);
						insertMainPS.setString(10,student_response);
						insertMainPS.setString(11,result);
						insertMainPS.setString(12,latency);
						insertMainPS.addBatch();
						Vector<String> objectiveIds=interactionData.getObjID();
						int objectiveCount = objectiveIds.size();
						if(objectiveCount != 0){
							// The child statement is prepared only when the first interaction with
							// objective ids is met, and then reused for later ones.
							if(insertSubPS==null){
								insertSubPS=conn.prepareStatement("insert into SCORM_CMI_INTERACTIONS_N_OBJ(id,course_number,sco_id,student_id,n,nn,scorm_id) values(?,?,?,?,?,?,?)");
							}
							for(int j=0;j<objectiveCount;j++){
								String tmpid=objectiveIds.elementAt(j);
								String objId=tmpid;
								insertSubPS.setInt(1,getPK(conn,"SCORM_INTERACTIONS_N_OBJ_SEQ"));
								insertSubPS.setString(2, courseNumber);
								insertSubPS.setString(3,scoId);
								insertSubPS.setString(4, studentId);
								insertSubPS.setString(5,n);
								insertSubPS.setString(6,new Integer(j).toString());
								insertSubPS.setString(7,objId);
								insertSubPS.addBatch(); 
							} 
							// The child batch is sent once per interaction, after all its ids are
							// bound.
							insertSubPS.executeBatch();
						}
					}else{
						insertMainPS.setInt(1,getPK(conn,"SCORM_INTERACTIONS_SEQ"));
						insertMainPS.setString(2, courseNumber);
						insertMainPS.setString(3,scoId);
						insertMainPS.setString(4, studentId);
						insertMainPS.setString(5,n);
						insertMainPS.setString(6,"");
						insertMainPS.setString(7,"");
						insertMainPS.setString(8,"");
						insertMainPS.setString(9,"");
						insertMainPS.setString(10,"");
						insertMainPS.setString(11,"");
						insertMainPS.setString(12,"");
						insertMainPS.addBatch();
					}
					// Sent inside the loop, so each main batch holds a single interaction row.
					insertMainPS.executeBatch();
				}
			}catch (Exception e) { 
				e.printStackTrace();
				throw e;
			}finally{
				if(deleteMainPS!=null){
					deleteMainPS.close();
				} 
				if(deleteSubPS!=null){
					deleteSubPS.close();
				}  
				if(insertMainPS!=null){
					insertMainPS.close();
				}  
				if(insertSubPS!=null){
					insertSubPS.close();
				} 
			}
		}
	}
	/**
	 * Sets exit_time to the database clock on the enter row for the course, student and session.
	 * If no enter row exists, nothing is written, and the transaction is committed either way.
	 */
	@Override
	public void updateCourseExistTimeInfo(String courseNumber,String studentId,String scormSessionId)throws Exception{
		Session session=this.getSession();
		Connection conn=null;
		Transaction ts=null;
		PreparedStatement queryPS=null;
		PreparedStatement updatePS=null; 
		ResultSet rs=null;

		try{
			conn=session.connection();
			ts=session.beginTransaction();
			
			queryPS=conn.prepareStatement("select id from aicc_enter_exit_info where course_id=? and student_id=? and aicc_session_id=?");
			queryPS.setString(1,courseNumber);
			queryPS.setString(2,studentId);
			queryPS.setString(3,scormSessionId);
			rs=queryPS.executeQuery();
			if(rs.next()){
				updatePS=conn.prepareStatement("update aicc_enter_exit_info set exit_time = sysdate where id =?");
				// Only the first id returned is updated. Any further rows with the same triple
				// keep their exit_time.
				updatePS.setInt(1, rs.getInt("id"));
				updatePS.executeUpdate();
			}
			ts.commit();
		}catch (Exception e) {
			ts.rollback();
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(updatePS!=null){
				updatePS.close();
			}
			if(conn!=null){
				conn.close();
			}
			closeSession();
		} 
	}
	/**
	 * 获取主键的方法
	 */
	private int getPK(Connection conn,String seqName)throws Exception{
		// Stays 0 if the query returns no row, and 0 is then used as the key.
		int primary=0;
		// The sequence name is joined into the SQL text, not bound as a parameter. Every caller in
		// this class passes a fixed literal name.
		String selectMaxSql="select "+seqName+".nextval from dual";
		Statement stmt=conn.createStatement();
		ResultSet rs=stmt.executeQuery(selectMaxSql);
		if(rs.next()){
			primary=rs.getInt("nextval");
		}
		if(rs!=null){
			rs.close();
			rs=null;
		}
		if(stmt!=null){
			stmt.close();
			stmt=null;
		}
		return primary; 
	} 
	/**
	 * 如果字符串是空的则返回空,否则返回原来字符串
	 */
	private String returnStringValue(String value){
		// Turns null into "". Every string bound by the writers is therefore non-null, and the
		// emptiness checks only need to compare against "".
		if(value==null){
			return "";
		}else{
			return value;
		}
	}
	/**
	 * Lists core rows for a course and student through HQL. No match gives an empty list. Failures
	 * are rethrown as a plain Exception with a fixed message.
	 */
	@Override
	public List<ScormCmiCore> listScormCmiCore(String courseNumber,String studentID)throws Exception{
		Session session = null;
		Query query = null;
		List<ScormCmiCore> result = new ArrayList<ScormCmiCore>();
		try{
			session = getSession();
			String hql="select scc from ScormCmiCore scc where scc.courseNumber = :courseNumber and scc.studentID= :studentID";
			query = session.createQuery(hql);
			query.setParameter("courseNumber", courseNumber);
			query.setParameter("studentID", studentID);
			result=query.list();
		}catch (Exception e) {
			e.printStackTrace();
			throw new Exception("listScormCmiCore方法异常");
		}finally{
			closeSession();
		}
		return result;
	 }
	/**
	 * Works like the three-argument version, but can also fill class_id and study_source. Each
	 * optional column and its placeholder are added only when the value is present. A class id
	 * counts only when it is non-blank after trimming. A study source counts only when it is
	 * non-null.
	 */
	@Override
	public void saveOrUpdateEnterTimeInfo(String courseNumber, String studentId, String scormSessionId,String classID,Integer studySource) throws Exception {
		Session session=this.getSession();
		Connection conn=null;
		PreparedStatement queryPS=null;
		PreparedStatement insertPS=null; 
		ResultSet rs=null;
		
		Transaction ts=null;
		String querySql="select id from aicc_enter_exit_info where course_id =? and student_id=? and aicc_session_id =?";
		try{
			conn=session.connection();
			ts=session.beginTransaction();
			queryPS=conn.prepareStatement(querySql);
			queryPS.setString(1, courseNumber);
			queryPS.setString(2, studentId);
			queryPS.setString(3, scormSessionId);
			rs=queryPS.executeQuery(); 
			if(!rs.next()){
				StringBuffer sb=new StringBuffer("insert into aicc_enter_exit_info");
				sb.append("(id,access_time,course_id,student_id,aicc_session_id"); 
				if(null!=classID && !"".equals(classID.trim())){
					sb.append(",class_id");
				}
				if(null!=studySource){
					sb.append(",study_source");
				}
				// The placeholder list is built in the same order as the column list, so each
				// value lines up with its column.
				sb.append(") values(?,sysdate,?,?,?");
				if(null!=classID && !"".equals(classID.trim())){
					sb.append(",?");
				}
				if(null!=studySource){
					sb.append(",?");
				}
				sb.append(")");
				insertPS=conn.prepareStatement(sb.toString());
				int primary=getPK(conn,"hibernate_sequence");
				insertPS.setInt(1, primary);
				insertPS.setString(2, courseNumber);
				insertPS.setString(3, studentId);
				insertPS.setString(4, scormSessionId);
				if(null!=classID && !"".equals(classID.trim())){
					// The class id is bound untrimmed. Trim is only used to decide whether it
					// counts.
					insertPS.setString(5, classID);
				}
				if(null!=studySource){
					// The study source moves position with the class id. With both present it is
					// parameter 6, for example class "C1" and source 2. With no class id it is
					// parameter 5.
					if(null!=classID && !"".equals(classID.trim())){
						insertPS.setInt(6, studySource);
					}else{
						insertPS.setInt(5, studySource);
					}
				}
				insertPS.executeUpdate();
			} 
			ts.commit();
		}catch (Exception e) {
			ts.rollback();
			e.printStackTrace();
			throw e;
		}finally{
			if(rs!=null){
				rs.close();
			}
			if(queryPS!=null){
				queryPS.close();
			}
			if(insertPS!=null){
				insertPS.close();
			} 
			if(conn!=null){
				conn.close();
			}
			closeSession();
		}
	}

}
