/*
 * Pulls departments, users and department-user links from a remote web service and merges them
 * into the local tables. synDeptAndUserInfo asks getSynDeptUserWrap for the remote data, passing
 * the latest transfer-log time from getMaxLogDate when one exists. It then runs three phases in a
 * fixed order: departments, users, then links. Each phase sorts records into insert and update
 * lists by checking which IDs already exist locally, and writes both lists through the batch DAO.
 * Finally it prints the counts and hands the updated and new records to the target service.
 */
package com.jalrinix.module.syndeptuser.service.impl;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.service.IBaseDataTransferLogService;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogQueryCommond;
import com.jalrinix.module.department.dao.IDepartmentDao;
import com.jalrinix.module.department.dao.IDepartmentUserDao;
import com.jalrinix.module.department.domain.DepartmentCondition;
import com.jalrinix.module.department.domain.DepartmentUserCondition;
import com.jalrinix.module.syndeptuser.dao.ISynDeptUserDao;
import com.jalrinix.module.syndeptuser.service.IDeptUserService;
import com.jalrinix.module.user.dao.IUserInfoDao;
import com.jalrinix.module.user.domain.UserInfoCondition;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.client.SynDeptmentUserWebService;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.Department;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.DepartmentUser;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.SynDeptUserConditionWrap;
import com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl.User;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * <p>Title: 同步部门用户信息</p>
 * <p>Description: 同步部门用户信息</p>
 *
 * */
@Service("com.jalrinix.module.syndeptuser.service.impl.DeptUserServiceImpl")
public class DeptUserServiceImpl implements IDeptUserService {

	/**
	 * Receives the stack trace of each phase that fails; the console only gets a banner line.
	 */
	Logger logger = Logger.getLogger(DeptUserServiceImpl.class);
	
	/**
	 * Client for the remote service that returns the wrapper of department, user and link lists.
	 */
	@Resource(name="com.jalrinix.module.webservice.syndeptuserfromunityconsole.client.SynDeptmentUserWebService")
	private SynDeptmentUserWebService synDeptmentUserWebService;
	
	/**
	 * Used only by getAllDeptInfo to load the local departments for the existence check.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.department.dao.impl.DepartmentDaoImpl")
	private IDepartmentDao departmentDaoImpl;
	
	/**
	 * Supplies the latest transfer log, whose time makes a sync incremental instead of a first
	 * sync.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.basedatatransferlog.service.impl.BaseDataTransferLogServiceImpl")
	private IBaseDataTransferLogService baseDataTransferLogServiceImpl;
	
	@Autowired
	@Qualifier("com.jalrinix.module.department.dao.impl.DepartmentUserDaoImpl")
	private IDepartmentUserDao departmentUserDaoImpl;
	
	/**
	 * Loads all users on a first sync, or looks up one user per record on later syncs.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.user.dao.impl.UserInfoDaoImpl")
	private IUserInfoDao userInfoDaoImpl;
	
	/**
	 * Performs every batch insert and update; each call returns a flag that feeds the final
	 * result.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.syndeptuser.dao.impl.SynDeptUserDaoImpl")
	private ISynDeptUserDao SynDeptUserDaoImpl;
	
	
	

	/**
	 * Each phase has its own try block and returns false on its first exception. Phases are not
	 * rolled back, so a user failure leaves the department writes in place. A failure in one phase
	 * also skips every later phase. Flags returned by the DAO do not stop the run; they only
	 * change the printed lines and the final return value.
	 */
	@Override
	public Boolean synDeptAndUserInfo() throws Exception {
		SynDeptUserConditionWrap synUserConditionWrap = new SynDeptUserConditionWrap();//本地对象封装条件
		// Throws if the web service call fails, so nothing local is touched in that case.
		synUserConditionWrap = getSynDeptUserWrap();
		
		
		List<Department> deptList = synUserConditionWrap.getDeptList();
		List<User> userList = synUserConditionWrap.getSynUserList();
		List<DepartmentUser> deptuserList = synUserConditionWrap.getDeptUserLink();
		
		//保存部门和用户信息同步
		com.jalrinix.module.department.domain.Department localDept = null;
		com.jalrinix.module.user.domain.User localUser = null;
		com.jalrinix.module.department.domain.DepartmentUser localDeptUser = null;
		Boolean inserUserFlag = true;
		Boolean updateUserFlag = true;
		Boolean insertDeptFlag = true;
		Boolean updateDeptFlag = true;
		Boolean insertDeptUserFlag = true;
		Boolean updateDeptUserFlag = true;
		System.out.println("===================================同步程序开始=====================================================");
		
		/*****部门信息同步********/
		List<com.jalrinix.module.department.domain.Department> insertDeptList = new ArrayList<com.jalrinix.module.department.domain.Department>();
		List<com.jalrinix.module.department.domain.Department> updateDeptList = new ArrayList<com.jalrinix.module.department.domain.Department>();
		try {
			// An absent or empty remote list skips the lookup, but the batch calls below still run
			// with empty lists.
			if(deptList!=null && deptList.size()>0){
				// Loads all local departments once, so each remote department is checked in memory
				// rather than queried one by one.
				Map<String,com.jalrinix.module.department.domain.Department> map = getAllDeptInfo();
				for(Department dept:deptList){
					localDept = new com.jalrinix.module.department.domain.Department();
					// Copies same-named properties from the web-service type onto the local domain
					// type.
					BeanUtils.copyProperties(dept, localDept);
					// Example: remote depts A and B, local table holds A gives update [A] and
					// insert [B].
					if(map.containsKey(localDept.getDeptID())){
						updateDeptList.add(localDept);
					}else{
						insertDeptList.add(localDept);
					}
				}
			}
			// Inserts run before updates; both use the lists built above, even when they are
			// empty.
			insertDeptFlag = SynDeptUserDaoImpl.batchSaveDeptInfo(insertDeptList);//保存部门信息
			updateDeptFlag = SynDeptUserDaoImpl.batchUpdateDeptInfo(updateDeptList);
		} catch (Exception e) {
			logger.error("syndept error!",e);
			System.out.println("===================================同步部门异常=====================================================");
			return false;
		}
	
		/**********用户信息同步***********************
		 * 1、第一次同步（没有同步日志）
		 * 			操作：
		 *				1.从用户表批量查询出以userid为key的map
		 *				2.map中存在则是update操作，不存在则是insert操作
		 * 2、非第一次同步
		 * 			操作：
		 *				1.返回的用户逐个按userid查询
		 *				2.存在则是update操作，不存在则是insert操作
		 */
		List<com.jalrinix.module.user.domain.User> insertUserList = new ArrayList<com.jalrinix.module.user.domain.User>();
		List<com.jalrinix.module.user.domain.User> updateUserList = new ArrayList<com.jalrinix.module.user.domain.User>();
		try {
			if(userList!=null && userList.size()>0){
				Boolean isFisrtOperator = true;//默认是第一次操作
				// Read again here, separately from the read inside getSynDeptUserWrap, to decide
				// between the bulk map lookup and per-user lookups.
				Date maxLogDate =  getMaxLogDate();//查询最大的同步时间
				Map<String,com.jalrinix.module.user.domain.User> map = null;
				// A first sync can bring every user, so one bulk load pays off. Later syncs hold
				// only changed users, so each one is checked individually.
				if(PropertyUtil.objectNotEmpty(maxLogDate)){//如果不为空，则证明该条件非第一次同步
					isFisrtOperator = false;
				}
				
				//如果是第一次同步，则下发map
				if(isFisrtOperator){
					map = getAllUserInfo();
				}
				
				BaseData bd = null;
				for(User user:userList){
					localUser = new com.jalrinix.module.user.domain.User();
					// The excluded properties have different types on the two sides: XML calendars
					// instead of Date, and plain codes instead of BaseData. Copying them directly
					// would not match.
					BeanUtils.copyProperties(user, localUser,new String[]{"birthday","officeHoldingDate","dutyLevelCode","sexCode","politicesCode","degreeCode","entryTime"});
					localUser.setBirthday(convertToDate(user.getBirthday()));
					localUser.setEntryTime(convertToDate(user.getEntryTime()));
					// Each code becomes a BaseData that carries only its dataCode; a null code
					// leaves the local field unset.
					if(user.getSexCode() != null){
						bd = new BaseData();
						bd.setDataCode(user.getSexCode());;
						localUser.setSexCode(bd);
					}if(user.getDutyLevelCode() != null){
						bd = new BaseData();
						bd.setDataCode(user.getDutyLevelCode());;
						localUser.setDutyLevelCode(bd);
					}if(user.getPoliticesCode() != null){
						bd = new BaseData();
						bd.setDataCode(user.getPoliticesCode());
						localUser.setPoliticesCode(bd);
					}if(user.getDegreeCode() != null){
						bd = new BaseData();
						bd.setDataCode(user.getDegreeCode());;
						localUser.setDegreeCode(bd);
					}
					// The map is only loaded on a first sync, so this branch is the only one
					// allowed to read it.
					if(isFisrtOperator){//第一次同步
						if(map.containsKey(localUser.getUserId())){
							updateUserList.add(localUser);
						}else{
							insertUserList.add(localUser);
						}
					}else{//非第一次同步
						com.jalrinix.module.user.domain.User checkUser = userInfoDaoImpl.getUserByID(localUser.getUserId());
						// A user counts as existing only when the lookup returns an object with a
						// non-empty userId.
						if(PropertyUtil.objectNotEmpty(checkUser) && PropertyUtil.objectNotEmpty(checkUser.getUserId())){
							updateUserList.add(localUser);
						}else{
							insertUserList.add(localUser);
						}
					}
				}
			}
			inserUserFlag = SynDeptUserDaoImpl.batchSaveUserInfo(insertUserList);//保存插入成员
			updateUserFlag = SynDeptUserDaoImpl.batchUpdateUserInfo(updateUserList);
		} catch (Exception e) {
			logger.error("synuser error!",e);
			System.out.println("===================================同步用户异常=====================================================");
			return false;
		}
		
		/***************部门用户关系同步**************/
		List<com.jalrinix.module.department.domain.DepartmentUser> insertDeptUserList = new ArrayList<com.jalrinix.module.department.domain.DepartmentUser>();
		List<com.jalrinix.module.department.domain.DepartmentUser> updateDeptUserList = new ArrayList<com.jalrinix.module.department.domain.DepartmentUser>();
		try {
			if(deptuserList!=null && deptuserList.size()>0){
				// Keyed by deptUserID, so a link is an update when its ID already exists locally.
				Map<String,com.jalrinix.module.department.domain.DepartmentUser> map = getAllDeptUserInfo();
				for(DepartmentUser deptuser:deptuserList){
					// Builds a local link whose user and department are stubs holding only their
					// IDs.
					localDeptUser = wdepartmentUserTodeptUser(deptuser);
					if(map.containsKey(localDeptUser.getDeptUserID())){
						updateDeptUserList.add(localDeptUser);
					}else{
						insertDeptUserList.add(localDeptUser);
					}
				}
			}
			// Links are written after users and departments, so the IDs they point to have already
			// been saved in the earlier phases.
			insertDeptUserFlag = SynDeptUserDaoImpl.batchSaveDeptUserInfo(insertDeptUserList);//保存部门成员关系
			updateDeptUserFlag = SynDeptUserDaoImpl.batchUpdateDeptUserInfo(updateDeptUserList);
		} catch (Exception e) {
			logger.error("syndeptuser error!",e);
			System.out.println("===================================同步部门人员关系异常=====================================================");
			return false;
		}
		
		
		/**********结果输出********/
		System.out.println("===================================同步程序结束=====================================================");
		System.out.println("===================================同步信息如下：=====================================================");
		// Each flag prints either the list size or an error line; a false flag still lets the run
		// continue to the target update.
		if(insertDeptFlag){
			System.out.println("新增部门数量："+insertDeptList.size()+"=====================================================");
		}else{
			System.out.println("新增部门异常=====================================================");
		}
		if(updateDeptFlag){
			System.out.println("更新部门数量："+updateDeptList.size()+"=====================================================");
		}else{
			System.out.println("更新部门异常=====================================================");
		}
		if(inserUserFlag){
			System.out.println("新增用户数量："+insertUserList.size()+"=====================================================");
		}else{
			System.out.println("新增用户异常=====================================================");
		}
		if(updateUserFlag){
			System.out.println("更新用户数量："+updateUserList.size()+"=====================================================");
		}else{
			System.out.println("更新用户异常=====================================================");
		}
		if(insertDeptUserFlag){
			System.out.println("新增部门用户关系数量："+insertDeptUserList.size()+"=====================================================");
		}else{
			System.out.println("新增部门用户关系异常=====================================================");
		}
		if(updateDeptUserFlag){
			System.out.println("更新部门用户关系用户数量："+updateDeptUserList.size()+"=====================================================");
		}else{
			System.out.println("更新部门用户关系异常=====================================================");
		}
		/**************将新增和更新的用户、部门用户关系与职务进行关联*************/
		try {
			// The target service is looked up by bean name at call time instead of being injected.
			IOlTargetService olTargetService = (IOlTargetService)SpringBeanUtil.getBean("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl");
			// Receives updated users, updated links and inserted users; inserted links are not
			// passed.
			olTargetService.updateUserTargetLink(updateUserList, updateDeptUserList,insertUserList);
		} catch (Exception e) {
			logger.error("update userTarget error!",e);
			System.out.println("===================================update userTagrget error !!!=====================================================");
			return false;
		}
		
		
		
		// True only when all six batch calls reported success. Example: if only the department
		// update returned false, the result is false even though users and links were written.
		return inserUserFlag && updateUserFlag && insertDeptFlag && updateDeptFlag && insertDeptUserFlag && updateDeptUserFlag; 
	}
	
	
	/**
	 * 
	 *throws Exception 
	 * SynDeptUserConditionWrap
	 *调用同步部门和用户信息的webservice服务  
	 */
	public SynDeptUserConditionWrap getSynDeptUserWrap() throws Exception{
		// Starts with no sync time, so the service receives an empty condition on the first sync.
		SynDeptUserConditionWrap synUserConditionWrap = new SynDeptUserConditionWrap();
		String msg = "false";
		try {
			Date maxLogDate =  getMaxLogDate();
			if(PropertyUtil.objectNotEmpty(maxLogDate)){
				// Sends the last transfer time so the service can limit its answer to newer data.
				synUserConditionWrap.setSynTime(convertToXMLGregorianCalendar(maxLogDate));
			}
			//调用webservice 同步程序
			synUserConditionWrap = synDeptmentUserWebService.getSynDeptAndUserInfo(synUserConditionWrap);
		} catch (Exception e) {
			logger.error("getSynDeptUserWrap error!",e);
			// Rethrown after logging so synDeptAndUserInfo aborts before any local write.
			throw e;
		}
		return synUserConditionWrap;
	}
	
	/**
	 * 
	 *@return 
	 *throws Exception 
	 * Date
	 *获得baseDataTransferLog数据库中最大的同步时间值
	 */
	public Date getMaxLogDate() throws Exception{
		// The command carries no filters; the log service decides which log is returned.
		BaseDataTransferLogQueryCommond commond = new BaseDataTransferLogQueryCommond();
		BaseDataTransferLog baseDataTransferLog = baseDataTransferLogServiceImpl.findBaseDataTransferLog(commond);
		// Null when no log exists, which callers treat as a first sync.
		return baseDataTransferLog == null?null:baseDataTransferLog.getTransactDate();
	}
	
	/**
	 * 
	 *throws Exception 
	 *Map<String,Department>
	 *获得本地部门的记录map
	 */
	public Map<String,com.jalrinix.module.department.domain.Department> getAllDeptInfo() throws Exception{
		// Passes -1 for both start and rows to the DAO list query.
		DepartmentCondition deptConditon = new DepartmentCondition();
		deptConditon.setStart(-1);
		deptConditon.setRows(-1);
		List<com.jalrinix.module.department.domain.Department> localAllDept = departmentDaoImpl.getDepartmentList(deptConditon);
		Map<String,com.jalrinix.module.department.domain.Department> map = new HashMap<String,com.jalrinix.module.department.domain.Department>();
		// A null list yields an empty map, so every remote department is treated as new. A
		// duplicate deptID keeps the last entry.
		if(localAllDept!=null){
			for(com.jalrinix.module.department.domain.Department dept:localAllDept){
				map.put(dept.getDeptID(), dept);
			}
		}
		return map;
	}
	
	
	/**
	 * 
	 *@return
	 *@throws Exception 
	 * Map<String,User>
	 *获取本地数据库中记录用户的userId
	 */
	private Map<String,com.jalrinix.module.user.domain.User> getAllUserInfo() throws Exception{
		UserInfoCondition userInfoCondition = new UserInfoCondition();
		userInfoCondition.setStart(-1);
		userInfoCondition.setRows(-1);
		// Loads all users; the built condition is not passed to this call.
		List<com.jalrinix.module.user.domain.User> localAllUser =  userInfoDaoImpl.loadAllUser();
		Map<String,com.jalrinix.module.user.domain.User> map = new HashMap<String,com.jalrinix.module.user.domain.User>();
		if(localAllUser!=null){
			for(com.jalrinix.module.user.domain.User user:localAllUser){
				// Keyed by userId; a duplicate userId overwrites the earlier entry in the map.
				map.put(user.getUserId(), user);
			}
		}
		return map;
	}
	
	
	/**
	 * 
	 *@return
	 *@throws Exception 
	 * Map<String,DepartmentUser>
	 *获取本地数据中的部门用户关系表数据，key为dept_user_id
	 */
	private Map<String,com.jalrinix.module.department.domain.DepartmentUser> getAllDeptUserInfo() throws Exception{
		DepartmentUserCondition deptuserCondition = new DepartmentUserCondition();
		deptuserCondition.setStart(-1);
		deptuserCondition.setRows(-1);
		List<com.jalrinix.module.department.domain.DepartmentUser> localAllDeptUser =  departmentUserDaoImpl.getDepartmentUserList(deptuserCondition);
		Map<String,com.jalrinix.module.department.domain.DepartmentUser> map = new HashMap<String,com.jalrinix.module.department.domain.DepartmentUser>();
		// A null list yields an empty map, so every remote link is inserted.
		if(localAllDeptUser!=null){
			for(com.jalrinix.module.department.domain.DepartmentUser deptuser:localAllDeptUser){
				map.put(deptuser.getDeptUserID(), deptuser);
			}
		}
		return map;
	}
	
	/**
	 * Turns a Date into the XML calendar type used in the web-service condition.
	 */
	public XMLGregorianCalendar convertToXMLGregorianCalendar(Date date){
		GregorianCalendar cal = new GregorianCalendar();   
		cal.setTime(date);  
		XMLGregorianCalendar gc = null;
		try {
			 // If the factory cannot be created, the trace is printed and null is returned.
			 gc = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);   
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gc;   
	}	
	
	public Date convertToDate(XMLGregorianCalendar cal) throws Exception {
		// A null calendar maps to a null Date, so missing birthday or entry time stays empty.
		if(cal != null){
		    GregorianCalendar ca = cal.toGregorianCalendar();
		    return ca.getTime();
		}
	    return null;
	}  
	
	/**
	 * Maps a web-service link onto the local link type, copying only fields that are non-empty.
	 */
	public com.jalrinix.module.department.domain.DepartmentUser wdepartmentUserTodeptUser(DepartmentUser wdepartmentUser) throws Exception{
		// An empty input returns null instead of an empty link.
		if(PropertyUtil.objectNotEmpty(wdepartmentUser)){
			com.jalrinix.module.department.domain.DepartmentUser deptUser = new com.jalrinix.module.department.domain.DepartmentUser();
			if(PropertyUtil.objectNotEmpty(wdepartmentUser.getDeptUserID()))
				deptUser.setDeptUserID(wdepartmentUser.getDeptUserID());
			// User, current department and old department are each copied as new objects that hold
			// only their IDs. The remaining fields of those objects are left unset.
			if(PropertyUtil.objectNotEmpty(wdepartmentUser.getUser()) && PropertyUtil.objectNotEmpty(wdepartmentUser.getUser().getUserId())){
				com.jalrinix.module.user.domain.User user = new com.jalrinix.module.user.domain.User();
				user.setUserId(wdepartmentUser.getUser().getUserId());
				deptUser.setUser(user);
			}if(PropertyUtil.objectNotEmpty(wdepartmentUser.getDepartment()) && PropertyUtil.objectNotEmpty(wdepartmentUser.getDepartment().getDeptID())){
				com.jalrinix.module.department.domain.Department department = new com.jalrinix.module.department.domain.Department();
				department.setDeptID(wdepartmentUser.getDepartment().getDeptID());
				deptUser.setDepartment(department);
			}if(PropertyUtil.objectNotEmpty(wdepartmentUser.getOldDepartment()) && PropertyUtil.objectNotEmpty(wdepartmentUser.getOldDepartment().getDeptID())){
				com.jalrinix.module.department.domain.Department department = new com.jalrinix.module.department.domain.Department();
				department.setDeptID(wdepartmentUser.getOldDepartment().getDeptID());
				deptUser.setOldDepartment(department);
			}if(PropertyUtil.objectNotEmpty(wdepartmentUser.getActiveState())){
				deptUser.setActiveState(wdepartmentUser.getActiveState());
			}if(PropertyUtil.objectNotEmpty(wdepartmentUser.getOrderNum())){
				deptUser.setOrderNum(wdepartmentUser.getOrderNum());
			}
			
			
			return deptUser;
		}
		
		return null;
	}
	
	
}
