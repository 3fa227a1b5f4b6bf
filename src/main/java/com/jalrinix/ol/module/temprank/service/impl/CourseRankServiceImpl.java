/*
 * Returns the ranked course page from the base service and adds to each course a comma-separated
 * list of its contributor names. Course ids from the page go to the contributor link service in
 * batches of at most 999. The names are gathered per course id in a map. Each ranked course then
 * receives its joined names, or an empty string.
 */
package com.jalrinix.ol.module.temprank.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IPageQueryCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.ol.module.temprank.dao.ICourseRankDao;
import com.jalrinix.ol.module.temprank.service.ICourseRankService;
import com.jalrinix.ol.module.temprank.ui.commond.CourseRankValidCommond;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.temprank.service.impl.CourseRankServiceImpl")
public class CourseRankServiceImpl extends AbstractBaseService implements ICourseRankService{

	@Autowired
	@Qualifier("com.jalrinix.ol.module.temprank.dao.impl.CourseRankDaoImpl")
	private ICourseRankDao courseRankDao;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;
	
	@Override
	public IDaoSupport getDaoSupport() {
		return courseRankDao;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		return null;
	}
	
	@Override
	public List<?> findList(IPageQueryCommond queryCommond) {
		
		List<CourseRankValidCommond> findList = (List<CourseRankValidCommond>) super.findList(queryCommond);
		
		//1.查询各个课程的主讲人列表
		List<String> courseIdList = new ArrayList<String>();
		for(CourseRankValidCommond courseRank:findList){
			courseIdList.add(courseRank.getCourseId());
		}
		Map<String,String> contributorNameMap = new HashMap<String, String>();
		CourseContributorLinkQueryCommond contributorLinkQueryCommond = new CourseContributorLinkQueryCommond();
		
		// Ids are sent in slices of 999 and the loop runs size/999 + 1 times. With 2000 ids the
		// slices are [0,999), [999,1998) and [1998,2000). With 1998 ids the third slice is empty
		// and breaks the loop. With no ids the first slice is empty, so no lookup runs.
		int inMax = 999;//oracle in 最大支持的值
		int idgroup = courseIdList.size()/inMax;
		int startIndex = 0; //subList开始位置
		int endIndex = inMax; //subList结束位置
		for(int i = 0;i<=idgroup;i++){
			// Clamping the end to the list size keeps subList in range on the last slice.
			if(endIndex>courseIdList.size()){
				endIndex = courseIdList.size();
			}
			String[] courseIds = courseIdList.subList(startIndex,endIndex).toArray(new String[0]);
			if(courseIds.length==0){
				break;
			}
			startIndex+=inMax;
			endIndex+=inMax;
			// The same query command is reused, and each batch replaces its course ids.
			contributorLinkQueryCommond.setSearchCourseIds(courseIds);
			List<CourseContributorLinkValidCommond> courseContributorLinkList = (List<CourseContributorLinkValidCommond>) courseContributorLinkService.findAllList(contributorLinkQueryCommond);
			
			for(CourseContributorLinkValidCommond courseContributorLink:courseContributorLinkList){
				// Several links for one course append names in the order the lookup returns them,
				// e.g. "A" then "B" gives "A,B".
				String contributorName = contributorNameMap.get(courseContributorLink.getCourseId());
				if(contributorName==null){
					contributorNameMap.put(courseContributorLink.getCourseId(),courseContributorLink.getContributorName());
				}else{
					contributorNameMap.put(courseContributorLink.getCourseId(),contributorName+","+courseContributorLink.getContributorName());
				}
			}
			
		}
		
		//2.根据Map更新课程的主讲人列表
		for(CourseRankValidCommond courseRank:findList){
			String contributorName = contributorNameMap.get(courseRank.getCourseId());
			// Courses with no contributor link get an empty string rather than null.
			courseRank.setContributorName(contributorName==null?"":contributorName);
		}
		return findList;
	}

	public static void main(String[] args) {
		// Prints 0, the value idgroup takes for an empty id list.
		System.out.println(0/999);
	}

}
