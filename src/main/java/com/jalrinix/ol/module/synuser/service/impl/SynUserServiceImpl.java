/*
 * Fetches user and department-user records from UUM through a web-service client, sorts them
 * against what already exists locally, and writes them in two batches. findUserByUserIDs looks up
 * existing rows in chunks of at most 900 IDs, then splitUserAndDepuser divides the UUM records
 * into existing and new lists for users and for department-users, converting each into
 * SynDepartmentUser with Date fields. batchUpdateUser writes the existing lists and batchAddUser
 * the new ones, so both rely on the condition built by findUserByUserIDs. addSynUserSystemForUUM
 * passes that condition back to the web service.
 */
package com.jalrinix.ol.module.synuser.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.department.dao.IDepartmentUserDao;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.user.dao.IUserInfoDao;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.synuser.condition.SynUserCondition;
import com.jalrinix.ol.module.synuser.dao.ISynUserDao;
import com.jalrinix.ol.module.synuser.domain.SynDepartmentUser;
import com.jalrinix.ol.module.synuser.service.ISynUserService;
import com.jalrinix.ol.module.synuser.ui.commond.SynUserQueryCommond;
import com.jalrinix.webservice.wssynuser.client.SynUserWebService;
import com.jalrinix.webservice.wssynuser.server.impl.SynUserConditionWrap;
import com.jalrinix.webservice.wssynuser.server.impl.WebServiceUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Title: SynUserServiceImpl <br>
 * Description:  实现同步用户之间的类 <br>
 */
@Service("com.jalrinix.ol.module.synuser.service.impl.SynUserServiceImpl")
public class SynUserServiceImpl extends AbstractBaseService implements
		ISynUserService {
	/**
	 * Client that both supplies the UUM records and receives the callback condition.
	 */
	@Resource(name="com.jalrinix.webservice.wssynuser.client.SynUserWebService")
	private SynUserWebService synUserWebService;//webSerivce
	
	/**
	 * Used only to find which UUM department-user IDs already exist locally.
	 */
	@Resource(name="com.jalrinix.module.department.dao.impl.DepartmentUserDaoImpl")
	private IDepartmentUserDao deptUserDao;
	
	/**
	 * Performs the batch inserts and updates; each call reports success as a boolean.
	 */
	@Resource(name="com.jalrinix.ol.module.synuser.dao.impl.SynUserDaoImpl")
	private ISynUserDao synUserDao;
	
	/**
	 * Used only to find which UUM user IDs already exist locally.
	 */
	@Resource(name="com.jalrinix.module.user.dao.impl.UserInfoDaoImpl")
	private IUserInfoDao userInfoDao;

	@Override
	public SynUserCondition findUserByUserIDs(SynUserQueryCommond commond)
			throws Exception {
	
		// When UUM returns no links this empty condition is returned as is, with none of its lists
		// or wsSynUser set.
		SynUserCondition condition = new SynUserCondition();//返回的Dto
		//从UUM获得的webService的Dto
		SynUserConditionWrap wrap = synUserWebService.getSynUserFromUUM(commond);
		//从UUM获得部门和用户的关联表
		List<WebServiceUser> wslist = wrap.getDeptUserLink();
		List<DepartmentUser> dpuserList;
		List<DepartmentUser> depuserList = new ArrayList<DepartmentUser>();//OL用户的部门用户表
		List<User> userList = new ArrayList<User>();//OL用户表
		//UUM有数据的话
		if(wslist != null && wslist.size()>0){
			//分割成每块最多900条的小list，分批查询
			List<List> splitList = splitList(wslist);
			
			// Each chunk issues one DAO query per table and the results of all chunks are merged,
			// so the split only bounds the size of each ID array.
			for(int z=0;z<splitList.size();z++){//循环1，面对的都是从UUM同步过来的list
				List templist  = splitList.get(z);
				String  depUserIDArray[] = new String[templist.size()];
				String  userIDArray[] = new String[templist.size()];
				
				for(int i=0;i<templist.size();i++){
					WebServiceUser wsuser = (WebServiceUser)templist.get(i);
					// IDs become strings through +"", the same form splitUserAndDepuser compares
					// against, so both sides must stay in step.
					depUserIDArray[i] = wsuser.getDepUserID()+"";
					userIDArray[i] = wsuser.getUserID()+"";	
				}
				dpuserList = deptUserDao.getDepartmentUserListByIDArray(depUserIDArray);
				List<User> userList2 = userInfoDao.getUserListByIDArray(userIDArray);
				
				depuserList.addAll(dpuserList);//循环1，存入部门用户表
				userList.addAll(userList2);//循环1，存入用户表	
			}
		
		
		
		//此时已经得到了UUM的已经被同步到OL的老用户，部门老用户
		condition = splitUserAndDepuser(wslist,depuserList,userList);//分离真正的用户 和 部门用户	
		// Carries the wrap's separate user list through to the callback alongside the classified
		// lists.
		condition.setWsSynUser(wrap.getSynUserList());
		
		}
		return condition;
	}

	@Override
	public boolean batchAddUser(SynUserCondition condition) throws Exception {
		// Both inserts run even when the first fails; the result is true only if both DAO calls
		// return true.
		boolean addUserSucc = synUserDao.addSynUser(condition.getNoHasUserList());
		boolean addDeptUserSucc = synUserDao.addSynDeptUser(condition.getNoHasDepUserList());

		if(addUserSucc && addDeptUserSucc ){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean batchUpdateUser(SynUserCondition condition) throws Exception {
		// Same pattern as batchAddUser, but over the lists of records already present locally.
		boolean upUserSucc = synUserDao.updateSynUser(condition.getHasUserList());
		boolean upDeptUserSucc = synUserDao.updateSynDeptUser(condition.getHasDeptUserList());
		
		if(upUserSucc && upDeptUserSucc ){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 用户部门转换
	 * @param wsDpetUser
	 */
	public List<SynDepartmentUser> wsDeptUserToDeptUser(List<WebServiceUser> wsDpetUser){
		// Null or empty input yields an empty list rather than null.
		List<SynDepartmentUser> depUserList = new ArrayList<SynDepartmentUser>();
		if(wsDpetUser!=null && wsDpetUser.size()>0){
			for(int i=0;i<wsDpetUser.size();i++){
				SynDepartmentUser deptuser = new SynDepartmentUser();
				WebServiceUser wsUser = wsDpetUser.get(i);
				// The listed date properties are left out of the copy and set one by one below
				// through convertDate.
				BeanUtils.copyProperties(wsUser,deptuser,new String[]{"birthDay","updateDate","lastLoginDate","createDate","lastOperateTime","heldofficeDate","depUserLastOperateTime"});
				//日期字段单独从XMLGregorianCalendar转换
				deptuser.setBirthDay(convertDate(wsUser.getBirthDay()));
				deptuser.setUpdateDate(convertDate(wsUser.getUpdateDate()));
				deptuser.setLastLoginDate(convertDate(wsUser.getLastLoginDate()));
				deptuser.setCreateDate(convertDate(wsUser.getCreateDate()));
				deptuser.setLastOperateTime(convertDate(wsUser.getLastOperateTime()));
				deptuser.setHeldofficeDate(convertDate(wsUser.getHeldofficeDate()));
				deptuser.setDepUserLastOperateTime(convertDate(wsUser.getDepUserLastOperateTime()));
				// These two targets are filled from differently named source fields,
				// firstServingDate and viceServingDate, so the name-based copy above cannot set
				// them.
				deptuser.setDutyXcjfzTime(convertDate(wsUser.getFirstServingDate()));
				deptuser.setDutyXcjzzTime(convertDate(wsUser.getViceServingDate()));
				depUserList.add(deptuser);
			}
		}
		return depUserList;
	}
	
	
	 /**
	  * xml转换格式为JAVA
	  * @param cal
	  * @return
	  */
	 public Date convertDate(XMLGregorianCalendar cal){
		 if(cal!=null){
			 // Converts through GregorianCalendar, keeping the same instant as a Date.
			 GregorianCalendar ca = cal.toGregorianCalendar();
			 return ca.getTime();
		 }
		return null;   
	 }

	@Override
	public void addSynUserSystemForUUM(SynUserCondition condition)
			throws Exception {
		// Forwards the whole condition, classified lists and wsSynUser included, to the
		// web-service client.
		synUserWebService.addSynUserSystemForUUM(condition);
		
	}
	
	/**
	 * list分隔成小块
	 * @param list
	 * @return
	 */
	public List<List> splitList(List list){
		List<List> lastList = new ArrayList<List>();
		// Computes the chunk count as ceil(n/900): for n = 1901, 1901 % 900 = 101, so 1901/900 + 1
		// = 3 chunks; for n = 1800 the remainder is 0, giving 2; for n = 0 it gives 0 and an empty
		// result.
		int size = list.size()%900;//每块最多900条
		
		if(size ==0){
			size = list.size()/900;
		}else{
			size = list.size()/900+1;
		}
		
		for(int i=0;i<size;i ++){
			if(i==size-1){ 
				// The last chunk ends at list.size(): for n = 1901 and i = 2 it is subList(1800,
				// 1901). Each chunk is a subList view of the input, not a copy.
				lastList.add(list.subList(i*900,i*900+(list.size()-i*900)));
			}else{
				lastList.add(list.subList(i*900,i*900+(900)));
			}
		}
		return lastList;
	}

	/**
	 * 通过对传过来的UUM数据分离出OL中还没同步的（新用户和新的部门用户），
	 * 这样就在程序上分离出了增加用户和更新用户，而两个不同的方法来处理
	 * 
	 * @param wslist
	 * @param depuserList
	 * @param userList
	 */
	public SynUserCondition splitUserAndDepuser(List<WebServiceUser> wslist , List<DepartmentUser>depuserList
			,List<User> userList){
		SynUserCondition condition = new SynUserCondition();
		//已经除去老用户的LIST
		List<WebServiceUser> wsdepUserlist;
		List<WebServiceUser> wsdepUserlist1 = new ArrayList<WebServiceUser>();
		List<WebServiceUser> wsUserlist1 = new ArrayList<WebServiceUser>();
		List<WebServiceUser> wsUserlist;
		
		wsdepUserlist = new ArrayList<WebServiceUser>();
		wsUserlist =  new ArrayList<WebServiceUser>();
		
		
			// Every local row sharing the ID adds the UUM record to the existing list again, so
			// duplicate IDs in depuserList become duplicates in the update list.
			if(depuserList!=null && depuserList.size()>0){
				for(int i=0;i<wslist.size();i++){
					// c counts mismatches; the record counts as new only when c reaches
					// depuserList.size(), meaning no local row matched. With 3 local rows and no
					// match, c goes 1, 2, 3 and the record is added once.
					int c = 0;
					WebServiceUser wsuser = wslist.get(i);
					for(int j=0;j<depuserList.size();j++){
						DepartmentUser depuser = depuserList.get(j);
						if((wsuser.getDepUserID()+"").equals(depuser.getDeptUserID())){
							wsdepUserlist1.add(wsuser);//老部门用户
						}else{
							c++;
							//从头到尾没有一个相同的ID，说明是新用户
							if(c==depuserList.size()){
								wsdepUserlist.add(wsuser);//wsdepUserlist新增加的部门用户 
							}		
						}
					}	
				}
				
			}else{
				// With no local department-users, every UUM record is treated as new.
				wsdepUserlist.addAll(wslist);//UUM得到的用户列表
			}
		
			
			// Users are classified from the same wslist independently, so one record can be a new
			// user yet an existing department-user, or the reverse.
			if(userList!=null && userList.size()>0){
				for(int i=0;i<wslist.size();i++){
					int c = 0;
					WebServiceUser wsuser = wslist.get(i);
					
					for(int j=0;j<userList.size();j++ ){
						User user = userList.get(j);
						
						// Compares against User.getID() rather than a department-user ID;
						// otherwise the counting works as in the loop above.
						if((wsuser.getUserID()+"").equals(user.getID())){
							wsUserlist1.add(wsuser);//老用户
						}else{
							c++;
							//从头到尾没有一个相同的ID，说明是新用户
							if(c==userList.size()){
								wsUserlist.add(wsuser);//wsUserlist新增加的用户
							}
						}
					}	
				}
			}else{
				wsUserlist.addAll(wslist);//UUM得到的用户列表
			}

			
		// The "has" lists feed batchUpdateUser and the "noHas" lists feed batchAddUser.
		condition.setHasDeptUserList(wsDeptUserToDeptUser(wsdepUserlist1));
		condition.setNoHasDepUserList(wsDeptUserToDeptUser(wsdepUserlist));
		condition.setHasUserList(wsDeptUserToDeptUser(wsUserlist1));
		condition.setNoHasUserList(wsDeptUserToDeptUser(wsUserlist));
		return condition;
	}
	
	
	/**
	 * Returns null; this service works through its injected DAO and client fields instead.
	 */
	@Override
	public IDaoSupport getDaoSupport() {
		return null;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		return null;
	}


}
