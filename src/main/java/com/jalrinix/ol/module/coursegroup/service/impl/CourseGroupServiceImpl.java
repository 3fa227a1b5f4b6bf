/*
 * Serves course groups on top of the generic base service, whose data access runs through
 * courseGroupDao via getDaoSupport. Course membership is kept in link records handled by
 * courseGroupLinkService. selectCourse appends numbered links, getNoChooseCourseGroupList and
 * getCourseTotalDesc read them, and the overridden findAllList counts them per group.
 * findCourseGroupRank joins the DAO rank rows with study durations from shellInfoService and
 * appends a totals row. The name and code checks query existing groups and compare IDs, so an
 * edited group does not clash with itself.
 */
package com.jalrinix.ol.module.coursegroup.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursegroup.dao.ICourseGroupDao;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.util.DateUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
public class CourseGroupServiceImpl extends AbstractBaseService implements
		ICourseGroupService {

	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.dao.impl.CourseGroupDaoImpl")
	private ICourseGroupDao courseGroupDao;
	
	/**
	 * Reads and writes course group link records; used here for numbering, exclusion lists,
	 * summaries and per-group course counts.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	/**
	 * Supplies per-course-group study durations for the rank statistics.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;
	

	/**
	 * Hands the DAO to the inherited generic operations; updatePublishState also runs its HQL
	 * update through it.
	 */
	public IDaoSupport getDaoSupport() {
		return courseGroupDao;
	}
	
	/**
	 * Wraps an entity as its command form; the cast fails with ClassCastException for anything
	 * that is not a CourseGroup.
	 */
	@Override
	public CourseGroupValidCommond toCommond(IBaseEntity entity) {
		CourseGroupValidCommond commond = new CourseGroupValidCommond((CourseGroup)entity);
		return commond;
	}

	/* (non-Javadoc)
	 * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#updatePublishState(java.lang.String[], java.lang.String)
	 */
	@Override
	public void updatePublishState(String[] courseGroupIds,
			String publishState) {
		// Does nothing unless both the ID array and the state are non-empty.
		if(PropertyUtil.objectNotEmpty(courseGroupIds)&&PropertyUtil.objectNotEmpty(publishState)){
			String updateHql="update CourseGroup t set t.publishState=:publishState where t.courseGroupId in (:courseGroupIds)";
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("courseGroupIds", courseGroupIds);
			// The incoming text is compared with each constant's string form, and the constant
			// itself is bound, so the parameter carries the constant's type rather than the
			// request string.
			if(String.valueOf(CourseGroup.PUBLISHSTATE_PUBLISHED).equals(publishState)){
				params.put("publishState", CourseGroup.PUBLISHSTATE_PUBLISHED);
			}
			if(String.valueOf(CourseGroup.PUBLISHSTATE_NONPUBLISH).equals(publishState)){
				params.put("publishState", CourseGroup.PUBLISHSTATE_NONPUBLISH);
			}
			getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL, updateHql, params);
		}
	}

	/* (non-Javadoc)
	 * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#selectCourse(java.lang.String[], java.lang.String[])
	 */
	@Override
	public void selectCourse(String[] courseGroupIds, String[] courseIds) {
		if(PropertyUtil.objectNotEmpty(courseGroupIds)&&PropertyUtil.objectNotEmpty(courseIds)){
			// Each group is handled on its own: its next link number and its set of linked course
			// IDs are rebuilt from that group's links alone.
			for(int i=0;i<courseGroupIds.length;i++){
				int maxNumber = 1;
				String existedCourseIds = ",";//取最大编号--课程群-课程中间表
				CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
				courseGroupLinkQueryCommond.setSearchCourseGroupId(courseGroupIds[i]);
				List<SortInfoBean> sortInfoList = new ArrayList<SortInfoBean>();
				SortInfoBean sortInfo = new SortInfoBean();
				// Sorting links by number descending puts the highest number first, so list.get(0)
				// alone gives the maximum.
				sortInfo.setProperty("t.number");
				sortInfo.setDirection("desc");
				sortInfoList.add(sortInfo);
				courseGroupLinkQueryCommond.setSortInfo(sortInfoList);
				List<CourseGroupLinkValidCommond> list = courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
				if(PropertyUtil.objectNotEmpty(list)){
					CourseGroupLinkValidCommond linkCommond = list.get(0);
					// The next number is one past the highest existing one. For example, existing
					// numbers 3, 2, 1 give 4, and new courses take 4, 5 and so on in input order;
					// with no links, numbering starts at 1.
					maxNumber += (linkCommond.getNumber()==null||"".equals(linkCommond.getNumber()))?0:linkCommond.getNumber();
					for(CourseGroupLinkValidCommond commond:list){
						// Builds a string such as ",c1,c2,", where the leading comma comes from
						// the initial value.
						existedCourseIds += commond.getCourseId()+",";
					}
				}
				
				for(int j=0;j<courseIds.length;j++){
					// The check looks for the whole comma-delimited ID in the comma-joined
					// existing IDs, so only an exact existing ID counts as already linked.
					if(!existedCourseIds.contains(","+courseIds[j]+",")){
						CourseGroupLinkValidCommond commond = new CourseGroupLinkValidCommond();
						commond.setCourseGroupId(courseGroupIds[i]);
						commond.setCourseId(courseIds[j]);
						// maxNumber advances only when a link is saved, so courses already linked
						// leave no gap in the numbering.
						commond.setNumber(maxNumber++);
						courseGroupLinkService.save(commond);
					}
				}
			}
			
			
		} 
	}

	/**
	 * 名称验证
	 */
	@Override
	public boolean isCourseGroupNameRepeated(CourseGroupValidCommond commond) {
		// A null command is reported as not repeated.
		if(commond==null){
			return false;
		}
		CourseGroupQueryCommond queryCommond = new CourseGroupQueryCommond();
		// Exact-name query limited to the command's department; only the first match is examined
		// below.
		queryCommond.setEqualQuery(true);
		queryCommond.setSearchCourseGroupName(commond.getCourseGroupName());
		queryCommond.setSearchDeptId(commond.getDepId());
		// Runs through the overridden findAllList, which also issues one link count per matching
		// group.
		List<?> courseGroupList = this.findAllList(queryCommond);
		if(PropertyUtil.objectNotEmpty(courseGroupList)){
			CourseGroupValidCommond courseGroup = (CourseGroupValidCommond) courseGroupList.get(0);
			// A new group (no ID) with any name match counts as a repeat. An existing group counts
			// as a repeat only when the matching group is a different one.
			if(commond.getCourseGroupId() == null || "".equals(commond.getCourseGroupId())){
				return true;
			}else{
				if(!commond.getCourseGroupId().equals(courseGroup.getCourseGroupId())){
					return true;
				}				
			}
		}
		return false;
	}

	/**
	 * 获取未被添加到班级列表中的课程
	 */
	@Override
	public List<?> getNoChooseCourseGroupList(CourseGroupQueryCommond queryCommond,
			String courseId, String[] selectedCourseGroupIds) {
		//如果前段传上courseIds为null，则通过courseid去中间表查找用户所拥有的课程
		if(PropertyUtil.objectNotEmpty(selectedCourseGroupIds)){
			// Caller-supplied IDs take priority; courseId is ignored whenever this array is
			// non-empty.
			queryCommond.setSearchNotInCourseGroupIds(selectedCourseGroupIds);
		}else{
		
			if(courseId!= null && !"".equals(courseId)){
				// Without explicit IDs, the groups already linked to courseId are excluded
				// instead, so the result lists groups the course is not yet in.
				CourseGroupLinkQueryCommond groupLinkQueryCommond = new CourseGroupLinkQueryCommond();
				groupLinkQueryCommond.setSearchCourseId(courseId);
				List<?> list =	courseGroupLinkService.findAllList(groupLinkQueryCommond);
				selectedCourseGroupIds = new String[(list.size())];
				for(int i=0;list!= null&&i<list.size();i++){
					CourseGroupLinkValidCommond groupLink = (CourseGroupLinkValidCommond)list.get(i);
					selectedCourseGroupIds[i] = groupLink.getCourseGroupId();
				}
				
			}
		
			// If courseId is also empty, the null or empty array is passed on unchanged.
			queryCommond.setSearchNotInCourseGroupIds(selectedCourseGroupIds);
		}
		List<?> list=  this.findList(queryCommond);
		return list;
	}
	

	 /** 
	  * (非 Javadoc) 
	  * <p>Title: findByCode</p> 
	  * <p>Description: </p> 
	  * @param groupCode
	  * @return 
	  * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#findByCode(java.lang.String) 
	  */ 
	  
	@Override
	public CourseGroup findByCode(String groupCode) {
		// A null or empty code returns null without querying the DAO.
		if(groupCode!=null && !"".equals(groupCode)){
		   return courseGroupDao.findByCode(groupCode);
		}
		return null;
	}

	 /** 
	  * (非 Javadoc) 
	  * <p>Title: checkRepeatCode</p> 
	  * <p>Description: </p> 
	  * @param groupCode
	  * @param courseGroupId
	  * @return 
	  * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#checkRepeatCode(java.lang.String, java.lang.String) 
	  */ 
	  
	@Override
	public boolean checkRepeatCode(String groupCode,String courseGroupId) {
		// Returns true when the code is unused or already belongs to courseGroupId, and false when
		// another group holds it, so true means the code may be used. For example, code A held by
		// g1 gives true for g1 and false for g2, and an empty code finds nothing and gives true.
		CourseGroup courseGroup = this.findByCode(groupCode);
		if(courseGroup!=null){
			if(courseGroup.getCourseGroupId().equals(courseGroupId)){
				return true;
			}
			return false;
		}else{
			return true;
		}
	 
	}

	 /** 
	  * (非 Javadoc) 
	  * <p>Title: getCourseTotalDesc</p> 
	  * <p>Description: </p> 
	  * @param courseGroupId
	  * @param desc
	  * @return 
	  * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#getCourseTotalDesc(java.lang.String, java.lang.String) 
	  */ 
	  
	@Override
	public String getCourseTotalDesc(String courseGroupId, String desc) {
		 String result = "";
		 // An empty or null ID yields an empty string.
		 if(courseGroupId!=null && !"".equals(courseGroupId)){
			 CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
			 // The ID may be a comma-separated list, so links from several groups are read
			 // together.
			 courseGroupLinkQueryCommond.setSearchCourseGroupIds(courseGroupId.split(","));
			 List<?> list = courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
			 if(PropertyUtil.objectNotEmpty(list)){
				 double totalScore = 0d;//总学分
				 double hours = 0d;//总时长（分钟）
				 int courseNum = 0;//课程数
				 Map<String, String> courseMap = new HashMap<String, String>();
				 for(int i=0;i<list.size();i++){
					 CourseGroupLinkValidCommond course = (CourseGroupLinkValidCommond)list.get(i);
					 // courseMap deduplicates by course ID, so a course linked to two of the
					 // groups is counted, and its credits and minutes added, only once.
					 if(!courseMap.containsKey(course.getCourseId())){
						 courseMap.put(course.getCourseId(), course.getCourseId());
						 courseNum++;
						 totalScore += (course.getStudyScore()==null?0d:course.getStudyScore().doubleValue());
						 // Course time is taken as whole minutes through intValue.
						 hours += (course.getCourseTime()==null?0d:course.getCourseTime().intValue());//分钟
					 }
				 }
				
				 result = result+courseNum+"门课程,";
				 
				 // desc picks the second part: 1 appends total credits as a double (for example
				 // 3.0), and 2 appends hours. Any other value leaves only the course count with
				 // its trailing comma.
				 if("1".equals(desc)){
					 result = result+totalScore+"学分";
				 }else if("2".equals(desc)){
					 // Minutes become hours rounded half-up to two places; for example, 90 + 45 =
					 // 135 minutes gives 2.25.
					 BigDecimal bd = new BigDecimal(hours/60);//计算学时总数
					 //保留两位小数
					 hours = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					 result = result+hours+"学课时长";
				 }
			 }else{
				 // No links still produces a zero summary in the same shape as the non-empty case.
				 result = "0门课程,";				
				 if("1".equals(desc)){
					 result = result+"0学分";
				 }else if("2".equals(desc)){
					 result = result+"0学课时长";
				 }
				 
			 }
		 }
		
		 return result;
	}
	
	@Override
	public List<?> findAllList(IQueryCommond queryCommond){
		// Each returned row is cast to CourseGroupValidCommond and given its link count as
		// courseNum, which costs one count query per row.
		List<?> resultList = super.findAllList(queryCommond);
		for(int i=0;resultList!=null&&i<resultList.size();i++){
			CourseGroupValidCommond commond = (CourseGroupValidCommond)resultList.get(i);
			CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
			courseGroupLinkQueryCommond.setSearchCourseGroupId(commond.getCourseGroupId());
			long count = courseGroupLinkService.count(courseGroupLinkQueryCommond);
			commond.setCourseNum((int)count);
		}
		return resultList;
	}
	
	/* (non-Javadoc)
	 * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#findCourseGroupRank(com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond)
	 */
	@Override
	public List<CourseGroupRank> findCourseGroupRank(CourseGroupQueryCommond queryCommond) {
		// Rows come from the DAO; the totals row is appended only when there is at least one row,
		// so the returned list must accept add.
		List<CourseGroupRank> rankList=courseGroupDao.findCourseGroupRank(queryCommond);
		if(PropertyUtil.objectNotEmpty(rankList)){
			String[] courseGroupIds = new String[rankList.size()];
			int i=0;
			for(CourseGroupRank entity:rankList){
				courseGroupIds[i++]=entity.getCourseGroupId();
			}
			//课件学习统计查询实体
			ShellInfoQueryCommond shellInfoQueryCommond = new ShellInfoQueryCommond();
			// One study-info lookup covers all groups. Year and user filters are added only when
			// given, with the year turned into a start and end access time.
			shellInfoQueryCommond.setSearchCourseGroupIds(courseGroupIds);
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchRankYear())){
				shellInfoQueryCommond.setSearchAccessTimeStart(DateUtils.changeYearToMinYearDate(queryCommond.getSearchRankYear()));
				shellInfoQueryCommond.setSearchAccessTimeEnd(DateUtils.changeYearToMaxYearDate(queryCommond.getSearchRankYear()));
			}
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
				shellInfoQueryCommond.setSearchStudentId(queryCommond.getSearchUserId());
			}
			Map<String,BigInteger> map=shellInfoService.findCourseGroupStudyInfo(shellInfoQueryCommond);
			CourseGroupRank total = new CourseGroupRank();
			total.setCourseGroupName("总计");
			double totalCourseHours=0;
			double totalStudyCourseHours=0;
			for(CourseGroupRank entity:rankList){
				String courseGroupid = entity.getCourseGroupId();
				// The map is keyed by course group ID; a group missing from it counts as zero
				// study time.
				BigInteger totalLength=map.get(courseGroupid);
				double studyHoursD = totalLength!=null?totalLength.doubleValue():0;
				//转换成小时
				studyHoursD = studyHoursD/1000/3600;
				BigDecimal studyHours = new BigDecimal(studyHoursD);
				//保留两位小数
				studyHoursD = studyHours.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				entity.setStudyCourseHours(studyHoursD);//已学习课程时长
				double notStudyHours = entity.getCourseHours()-studyHoursD;//未学时长
				// Remaining hours are clamped at zero when study time exceeds the course hours.
				entity.setNotStudyCourseHours(notStudyHours<0?0:notStudyHours);
				
				//总计
				totalCourseHours += entity.getCourseHours();
				// Totals add up the rounded per-row values.
				totalStudyCourseHours +=studyHoursD;
			}
			//总计
			total.setCourseHours(totalCourseHours);//修课时长
			total.setStudyCourseHours(totalStudyCourseHours);//已学习课程时长
			
			double notStudyHours = totalCourseHours-totalStudyCourseHours;//未学时长
			// The total's remaining hours come from the summed totals and are clamped separately,
			// so they can differ from the sum of row values. Rows of (2 h course, 3 h studied) and
			// (4 h, 1 h) give 0 and 3, but the total gives 6 − 4 = 2.
			total.setNotStudyCourseHours(notStudyHours<0?0:notStudyHours);
			
			// Appended last, so it follows every group row.
			rankList.add(total);
			
		}
		return rankList;
	}	
	
	/* (non-Javadoc)
	 * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#findCourseGroupScoreRank(java.lang.String, java.lang.String[], java.lang.String[])
	 */
	@Override
	public List<CourseGroupScoreRank> findCourseGroupScoreRank(String searchYear,String[] searchCourseGroupIds,String[] searchCourseGroupCodes){
		// Delegates straight to the DAO with the arguments unchanged and no post-processing.
		return courseGroupDao.findCourseGroupScoreRank(searchYear,searchCourseGroupIds,searchCourseGroupCodes);
	}

	/* (non-Javadoc)
	 * @see com.jalrinix.ol.module.coursegroup.service.ICourseGroupService#findCourseGroupScoreInTarget(java.lang.String, java.lang.String[])
	 */
	@Override
	public List<CourseGroupScoreRank> findCourseGroupScoreInTarget(String userTargetId, String[] searchCourseGroupIds) {
		// Delegates straight to the DAO with the arguments unchanged and no post-processing.
		return courseGroupDao.findCourseGroupScoreInTarget(userTargetId,searchCourseGroupIds);
	}

}
