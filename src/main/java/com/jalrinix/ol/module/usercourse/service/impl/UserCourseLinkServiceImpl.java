/*
 * Manages which learners are linked to which courses. findSelectCourseUserCount runs a grouped HQL
 * count, and findUserCourseList calls the DAO twice on one command, first for the total and then
 * for the rows. saveUserCourse and deleteUserCourse each first look up the existing links matching
 * both id arrays through the base service's findAllList. saveUserCourse then inserts only the
 * missing user-course pairs, and deleteUserCourse removes the found links by id. getDaoSupport and
 * toCommond give the base service its DAO and its way of wrapping entities.
 */
package com.jalrinix.ol.module.usercourse.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.usercourse.dao.IUserCourseLinkDao;
import com.jalrinix.ol.module.usercourse.domain.UserCourseLink;
import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkValidCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 学员选课关联业务实现层
 */
@Service("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl")
@AuditModule("学员选课关联表")
public class UserCourseLinkServiceImpl extends AbstractBaseService implements IUserCourseLinkService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercourse.dao.impl.UserCourseLinkDaoImpl")
	private IUserCourseLinkDao userCourseLinkDao;

	public IDaoSupport getDaoSupport() {
		return userCourseLinkDao;
	}

	public UserCourseLinkValidCommond toCommond(IBaseEntity entity) {
		return new UserCourseLinkValidCommond((UserCourseLink) entity);
	}

	/**
	 * Returns course id to selection count. A course with no links is absent from the map, not
	 * mapped to zero. Null or empty input skips the query and returns an empty map. For example,
	 * with ids {A,B,C}, two links to A and one to B, the result is {A=2, B=1}.
	 */
	@Override
	public Map<String, Integer> findSelectCourseUserCount(String[] courseIds) {
		Map<String, Integer> rtnMap = new HashMap<String, Integer>();
		if (PropertyUtil.objectNotEmpty(courseIds)) {
			String hql = "select t.course.courseId,count(t.course.courseId) from UserCourseLink t where t.course.courseId in (:courseIds) group by t.course.courseId";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("courseIds", courseIds);
			List<?> list = getDaoSupport().executeFind(IDaoSupport.QueryStringType.HQL, hql, params);
			for (int i = 0; (list != null) && i < list.size(); i++) {
				Object[] obj = (Object[]) list.get(i);
				String courseId = (String) obj[0];
				// The HQL count comes back as a Long and is narrowed to int.
				Long num = (Long) obj[1];
				rtnMap.put(courseId, num.intValue());
			}
		}
		return rtnMap;

	}

	/**
	 * 查询学员选课记录(课程信息),并设置总记录数
	 * 
	 * @return {@link List}
	 */
	public List<UserCourseBean> findUserCourseList(UserCourseQueryCommond queryCommond) {
		// Mode 1 returns the total as a BigInteger. It is stored on the same command before the
		// mode 2 call, so the command carries both the total and the paging state when the rows
		// are fetched.
		BigInteger count = (BigInteger) userCourseLinkDao.findUserCourseList(queryCommond, 1);
		queryCommond.setCount(count.longValue());
		@SuppressWarnings("unchecked")
		List<UserCourseBean> list = (List<UserCourseBean>) userCourseLinkDao.findUserCourseList(queryCommond, 2);
		return list;
	}
	
	
	/**
	 * 选课
	 * @param userIds	学员id数组
	 * @param courseIds	课程id数组
	 */
	public void saveUserCourse(String[] userIds, String[] courseIds){
		
		UserCourseLinkQueryCommond queryCommond = new UserCourseLinkQueryCommond();
		queryCommond.setSearchUserIds(userIds);
		queryCommond.setSearchCourseIds(courseIds);
		
		// Existing links are loaded once up front, so the loops below need no query per pair.
		@SuppressWarnings("unchecked")
		List<UserCourseLinkValidCommond> list = (List<UserCourseLinkValidCommond>) this.findAllList(queryCommond);
		
		// 学员id -> 已选课程id(逗号分隔)
		Map<String,String> map = new HashMap<String, String>();
		// Builds each user's already chosen course ids as one comma-joined string, e.g. "c3,c12".
		for(UserCourseLinkValidCommond commond : list){
			String courseId = map.get(commond.getUserId());
			if(courseId == null){
				map.put(commond.getUserId(), commond.getCourseId());
			}else{
				map.put(commond.getUserId(), courseId+","+commond.getCourseId());
			}
		}
		
		// One timestamp is shared by every link created in this call.
		Date date = new Date();
		
		for(String userId : userIds){
			String courseIdArr = map.get(userId);
			if(courseIdArr == null){
				courseIdArr = "";
			}
			for(String courseId : courseIds){
				// Wrapping both sides in commas stops partial matches. With existing "c12,c3" and
				// courseId "c1", ",c12,c3," does not contain ",c1,", so c1 is saved; a bare
				// contains would have matched "c1" inside "c12". The map is not updated after a
				// save, so a course id repeated in courseIds is saved again within the same call.
				if(!("," + courseIdArr + ",").contains("," + courseId + ",")){
					UserCourseLinkValidCommond validCommond = new UserCourseLinkValidCommond();
					validCommond.setCourseId(courseId);
					validCommond.setUserId(userId);
					validCommond.setSelectionTime(date);
					this.save(validCommond);
				}
			}
		}
		
	}
	
	/**
	 * 退课
	 * @param userIds	学员id数组
	 * @param courseIds	课程id数组
	 */
	public void deleteUserCourse(String[] userIds, String[] courseIds){
		
		UserCourseLinkQueryCommond queryCommond = new UserCourseLinkQueryCommond();
		queryCommond.setSearchUserIds(userIds);
		queryCommond.setSearchCourseIds(courseIds);
		
		@SuppressWarnings("unchecked")
		List<UserCourseLinkValidCommond> list = (List<UserCourseLinkValidCommond>) this.findAllList(queryCommond);
		
		// Collects the primary keys of the matched links. When nothing matches, an empty array is
		// passed to delete.
		String[] ids = new String[list.size()];
		for(int i=0;i<list.size();i++){
			ids[i] = list.get(i).getLinkId();
		}
		
		super.delete(ids);
		
	}

	/**
	 * Passes straight through to the DAO, with courseId first.
	 */
	public UserCourseBean getUserCourseExamInfo(String courseId,String userId) {
		return userCourseLinkDao.getUserCourseExamInfo(courseId, userId);
	}
}
