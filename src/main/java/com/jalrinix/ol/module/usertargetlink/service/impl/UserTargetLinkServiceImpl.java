/*
 * Serves user-target links: most methods pass their query straight to the link DAO, while the rest
 * build results on top of it. findUserTargetStudyList turns DAO rows into one bean per user-target
 * link. Each bean carries its course groups' configured scores, merged with the actual scores from
 * the course group service. findTargetByUserId groups the targets of current links by user.
 * findUserTargetByUserAndTarget takes a map of that shape back to link records, with one query per
 * user. getDaoSupport and toCommond tie the inherited base-service lookups to this DAO and command
 * type.
 */
package com.jalrinix.ol.module.usertargetlink.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.usertargetlink.dao.IUserTargetLinkDao;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetCourseGroupBean;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
@AuditModule(value="用户指标关联")
public class UserTargetLinkServiceImpl extends AbstractBaseService implements
		IUserTargetLinkService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.dao.impl.UserTargetLinkDaoImpl")
	private IUserTargetLinkDao userTargetLinkDao;
	
	/**
	 * Used only to fetch the actual study scores of course groups within a user-target link.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
	private ICourseGroupService courseGroupService;

	@Override
	public IDaoSupport getDaoSupport() {
		return userTargetLinkDao;
	}

	@Override
	public UserTargetLinkValidCommond toCommond(IBaseEntity entity) {
		// Wraps the given entity itself rather than a copy; any other entity type fails the cast
		// with ClassCastException.
		return new UserTargetLinkValidCommond((UserTargetLinkEntity)entity);
	}

	/**
	 * This method and the other delegating ones hand the query or list to the DAO unchanged and
	 * add no checks of their own.
	 */
	@Override
	public List<String> getAllUserFromTargetLink(
			UserTargetLinkQueryCommond qCommond) throws Exception {
		List<String> userList=userTargetLinkDao.getAllUserFromTargetLink(qCommond);
		return userList;
	}

	@Override
	public void updateTargetUserState(UserTargetLinkQueryCommond qCommond) {
		userTargetLinkDao.updateTargetUserState(qCommond);
		
	}

	@Override
	public void deleteTargetUser(UserTargetLinkQueryCommond qCommond) {
		userTargetLinkDao.deleteTargetUser(qCommond);
	}

	@Override
	public void addTargetUser(List<UserTargetLinkValidCommond> userTargetList)
			throws Exception {
		userTargetLinkDao.addTargetUser(userTargetList);
	}

	@SuppressWarnings("null")
	@Override
	public List<UserTargetCourseGroupBean> findUserTargetStudyList(String userId,Date currentDate) {
		List<UserTargetCourseGroupBean> list=userTargetLinkDao.findUserTargetStudyList(userId, currentDate);
		// A missing or empty DAO result yields null, not an empty list, so callers must check for
		// null.
		if(!PropertyUtil.objectNotEmpty(list)){
			return null;
		}else{
			//整理用户指标与课程组关联信息 K:用户指标ID V:课程组分数集合
			Map<String, List<CourseGroupScoreRank>> userTargetMap = new HashMap<String,List<CourseGroupScoreRank>>(); 
			Map<String, UserTargetCourseGroupBean> userTargetLinkMap = new HashMap<String,UserTargetCourseGroupBean>();
			for(UserTargetCourseGroupBean bean:list){
				// Several rows can share one user-target link ID; they are merged so each link
				// yields one bean holding all its course group entries.
				String userTargetId = bean.getUserTaragetId();
				
				//获得课程组ID，多个时取第一个
				String courseGroupIds = bean.getCourseGroupIds();
				// Only the first ID of a comma-separated value is kept, so "g1,g2" becomes "g1"; a
				// value without a comma, null included, passes through as is.
				if(courseGroupIds!=null&&courseGroupIds.contains(",")){
					String[] courseGroupId = courseGroupIds.split(",");
					courseGroupIds = courseGroupId[0];
				}
				//封装课程组配置分数 
				CourseGroupScoreRank socreRank = new CourseGroupScoreRank();
				socreRank.setCourseGroupId(courseGroupIds);
				socreRank.setTotalScore(bean.getTotalScore());
				// Starts a fresh list for a new link ID, or reuses the one already mapped so rows
				// add up: rows (t1, g1, 80) and (t1, g3, 20) give t1 the list [g1/80, g3/20].
				List<CourseGroupScoreRank> mapList = new ArrayList<CourseGroupScoreRank>();
				if(userTargetMap.containsKey(userTargetId)){
					mapList=userTargetMap.get(userTargetId);
				}
				mapList.add(socreRank);
				userTargetMap.put(userTargetId, mapList);
				// Later rows of the same link overwrite earlier ones here, so the returned bean is
				// the last row seen for that link ID.
				userTargetLinkMap.put(userTargetId,bean);
			}
			//封装课程组信息集合
			
			Set<String> groupSet = userTargetMap.keySet();
            Iterator<String> ite = groupSet.iterator();
            while (ite.hasNext()) {
            	
            	//过程：先通过用户指标ID查询用户在此指标中的学习数据返回 userTargetMap K:用户指标ID ，V：学习的课程组以及成绩封装数据 等装入bean
            	String userTargetId = ite.next();
            	List<CourseGroupScoreRank> courseGroupScoreList = userTargetMap.get(userTargetId);
            	List<String> courseGroupIdList = new ArrayList<String>();
            	for(CourseGroupScoreRank temp : courseGroupScoreList){
            		courseGroupIdList.add(temp.getCourseGroupId());
            	}
            	// One lookup per link, with all its course group IDs; the entries returned supply
            	// the group name and the score the user actually got.
            	List<CourseGroupScoreRank> trueScoreList = courseGroupService.findCourseGroupScoreInTarget(userTargetId,courseGroupIdList.toArray(new String[0]));
            	if(PropertyUtil.objectNotEmpty(trueScoreList)){
            		for(CourseGroupScoreRank bean:courseGroupScoreList){
						buildCourseGroupStudyInfo(bean,trueScoreList);
					}
            	}
            	// Set even when no actual scores came back, in which case the entries keep only
            	// their ID and configured total score.
            	userTargetLinkMap.get(userTargetId).setCourseGroupScoreList(courseGroupScoreList);
            }
            // Order follows the HashMap's iteration, not the DAO's row order.
            return new ArrayList<UserTargetCourseGroupBean>(userTargetLinkMap.values());
		}
	}
	/**
	 * 从用户学课程组List中塞分数List
	 * @param bean
	 * @param scoreList
	 */
	private void buildCourseGroupStudyInfo(CourseGroupScoreRank bean, List<CourseGroupScoreRank> scoreList) {
		if(PropertyUtil.objectNotEmpty(scoreList)){
			// Linear search in which the first entry with an equal course group ID wins; an entry
			// without a match keeps its name and study score unset. equals is called on the score
			// entry's ID, so that ID must not be null.
			for(CourseGroupScoreRank scoreBean : scoreList){
				String courseGroupId = bean.getCourseGroupId();
				if(scoreBean.getCourseGroupId().equals(courseGroupId)){
					bean.setCourseGroupName(scoreBean.getCourseGroupName());
					bean.setStudyGetScore(scoreBean.getStudyGetScore());
					break;
				}
			}
		}
	}
	@Override
	public Map<String, List<OlTargetValidCommond>> findTargetByUserId(String[] userIds) throws ParseException {
		Map<String, List<OlTargetValidCommond>> map = new HashMap<String, List<OlTargetValidCommond>>();
		// A null or empty ID array skips the query and returns an empty map.
		if(PropertyUtil.objectNotEmpty(userIds)){
			UserTargetLinkQueryCommond utlQueryCommond=new UserTargetLinkQueryCommond();
			utlQueryCommond.setSearchUserIds(userIds);
			SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
			  // 设置开始时间（目前时间）
	        Date beginDate = new Date();
	        Calendar date = Calendar.getInstance();
	        date.setTime(beginDate);
	        // 设置结束时间（目前时间前一天）
	        date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
	        // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving midnight of
	        // the previous day: a time of 10:30 on day D gives D-1 at 00:00. The start date keeps
	        // the current time.
	        Date endDate = dft.parse(dft.format(date.getTime()));
			utlQueryCommond.setSearchEndDate(endDate);
			utlQueryCommond.setSearchStartDate(beginDate);
			List<UserTargetLinkValidCommond> utlList=(List<UserTargetLinkValidCommond>) findAllList(utlQueryCommond);
			if(utlList!=null){
				for(UserTargetLinkValidCommond commond:utlList){
					UserTargetLinkEntity utlEntity=(UserTargetLinkEntity) commond.toEntity();
					// Groups targets by user ID in result order; users without matching links are
					// simply absent from the map.
					if(map.containsKey(commond.getUserid())){
						List<OlTargetValidCommond> targetList=map.get(commond.getUserid());
						targetList.add(new OlTargetValidCommond(utlEntity.getTarget()));
						map.put(commond.getUserid(), targetList);
					}else{
						List<OlTargetValidCommond> targetList=new ArrayList<OlTargetValidCommond>();
						targetList.add(new OlTargetValidCommond(utlEntity.getTarget()));
						map.put(commond.getUserid(), targetList);
					}
				}
			}
		}
		return map;
	}
	@Override
	public List<UserTargetLinkValidCommond> findUserTargetByUserAndTarget(Map<String, List<OlTargetValidCommond>> newTargetMap) {
		List<UserTargetLinkValidCommond> list=new ArrayList<UserTargetLinkValidCommond>();
		// newTargetMap must not be null, because its key set is read directly.
		Set<String> userIds = newTargetMap.keySet();
		Iterator<String> it=userIds.iterator();
		while(it.hasNext()){
			String userId=it.next();
			List<OlTargetValidCommond> otList=newTargetMap.get(userId);
			// Users whose target list is null or empty are skipped, so they add no query and no
			// results.
			if(PropertyUtil.objectNotEmpty(otList)){
				UserTargetLinkQueryCommond utlQueryCommond=new UserTargetLinkQueryCommond();
				utlQueryCommond.setSearchUserId(userId);
				String[] targetIds=null;
				if(otList!=null){
					targetIds=new String[otList.size()];
					int k=0;
					for(OlTargetValidCommond commond:otList){
						// Only each target's ID goes into the query; its other fields are ignored.
						targetIds[k]=commond.getId();
						k++;
					}
				}
				utlQueryCommond.setSearchTargetIds(targetIds);
				List<UserTargetLinkValidCommond> utlList=(List<UserTargetLinkValidCommond>) findAllList(utlQueryCommond);
				// Results of all users are concatenated in key-set order.
				list.addAll(utlList);
			}
		}
		return list;
	}

	/**
	 * Handed to the DAO unchanged, like deleteTargetUser; which links are removed depends on how
	 * the DAO reads the query.
	 */
	@Override
	public void deleteTargetUsers(UserTargetLinkQueryCommond qCommond) {
		userTargetLinkDao.deleteTargetUsers(qCommond);
	}
}
