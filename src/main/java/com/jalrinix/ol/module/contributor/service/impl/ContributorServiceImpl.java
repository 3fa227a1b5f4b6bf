/*
 * Contributor service that plugs the contributor DAO into the shared base service and answers two
 * questions that depend on course-contributor links. countCourseInContributor builds a link query
 * by contributor ids and asks the link service for its count. getNoChooseList builds a list of
 * contributor ids to exclude, either from the caller or from the links of one course, stores it on
 * the query command, and then runs the inherited findList with that command.
 */
package com.jalrinix.ol.module.contributor.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.contributor.dao.IContributorDao;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.contributor.service.IContributorService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorQueryCommond;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 功能说明：贡献者Service接口实现
 */
@Service("com.jalrinix.module.contributor.service.impl.ContributorServiceImpl")
public class ContributorServiceImpl extends AbstractBaseService implements IContributorService {
	
	/**
	 * Injected by bean name, so this string has to equal the name the contributor DAO is
	 * registered under exactly.
	 */
	@Resource(name="com.jalrinix.module.contributor.dao.impl.ContributorDaoImpl")
	private IContributorDao contributorDao;
	
	@Resource(name ="com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;
	 
	public IDaoSupport getDaoSupport() {
		return contributorDao;
	}

	@Override
	public ContributorValidCommond toCommond(IBaseEntity entity) {
		// Wraps the given entity without copying it; an entity that is not a Contributor fails the
		// cast with ClassCastException.
		return new ContributorValidCommond((Contributor)entity);
	}
	
	@Override
	public int countCourseInContributor(String contributorIds[]){
		CourseContributorLinkQueryCommond queryCommond = new CourseContributorLinkQueryCommond();
		queryCommond.setSearchContributorIds(contributorIds);
		long count = courseContributorLinkService.count(queryCommond);
    	// Returns the link count itself, narrowed to int.
    	return (int) count;
	}
	
	@Override
	public List<?> getNoChooseList(ContributorQueryCommond commond,
			String courseId, String[] existedIds) {
		// Ids from the caller are used only when the array is non-empty and its first element is
		// too; otherwise the course's links decide what to exclude.
		if(PropertyUtil.objectNotEmpty(existedIds) && PropertyUtil.objectNotEmpty(existedIds[0])){
			commond.setSearchNotInContributorIds(existedIds);
		}else{
			if(courseId!=null && !"".equals(courseId)){
				// 排除课程中已关联的贡献者
				CourseContributorLinkQueryCommond clqc = new CourseContributorLinkQueryCommond();
				clqc.setSearchCourseId(courseId);
				List<?> clResult = courseContributorLinkService.findAllList(clqc);
				// Collects the contributor id of each link of the course, e.g. links to
				// contributors A and B give existedIds {A, B}; this overwrites whatever array the
				// caller passed in.
				existedIds = new String[clResult.size()];
				for(int i=0;clResult!=null && i<clResult.size();i++){
					CourseContributorLinkValidCommond clvc  = (CourseContributorLinkValidCommond)clResult.get(i);
					existedIds[i] =clvc.getContributorId();
				}
				
			}
			// With no course id, the caller's array reaches this check unchanged, so it can still
			// become the exclusion list.
			if(PropertyUtil.objectNotEmpty(existedIds)){
				commond.setSearchNotInContributorIds(existedIds);
			} 
		} 
		// Runs the inherited query with the command as changed above, so the exclusion sits
		// alongside any filters and paging the caller already bound.
		List<?> result = (List<?> )this.findList(commond);
		return result;
	}
	
	
}
