/*
 * Service for course–contributor links built on the abstract base service, which reaches the link
 * DAO through getDaoSupport and converts entities with toCommond. getCourseContributor queries all
 * links of one course and joins contributor names with commas; deleteCourseContributor removes the
 * links between one course and a set of contributors with a single HQL delete.
 */
package com.jalrinix.ol.module.coursecontributor.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.coursecontributor.dao.ICourseContributorLinkDao;
import com.jalrinix.ol.module.coursecontributor.domain.CourseContributorLink;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
@AuditModule("贡献者与课程关联")
public class CourseContributorLinkServiceImpl extends AbstractBaseService implements ICourseContributorLinkService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.dao.impl.CourseContributorLinkDaoImpl")
	private ICourseContributorLinkDao courseContributorLinkDao;

	
	public IDaoSupport getDaoSupport() {
		return courseContributorLinkDao;
	}


	@Override
	public CourseContributorLinkValidCommond toCommond(IBaseEntity baseEntity){				
		// Wraps the entity in its valid command; the cast expects a CourseContributorLink.
		CourseContributorLinkValidCommond courseContributorLinkValidCommond = new CourseContributorLinkValidCommond((CourseContributorLink)baseEntity);
		return courseContributorLinkValidCommond;
	}


	@Override
	public String getCourseContributor(String courseId) {
		String rtnString="";
		// A null or empty course ID skips the query and yields an empty string.
		if (PropertyUtil.objectNotEmpty(courseId)){
			CourseContributorLinkQueryCommond courseContributorLinkQueryCommond =new CourseContributorLinkQueryCommond();
			courseContributorLinkQueryCommond.setSearchCourseId(courseId);
			List<CourseContributorLinkValidCommond> list = (List<CourseContributorLinkValidCommond>) findAllList(courseContributorLinkQueryCommond);
			if (PropertyUtil.objectNotEmpty(list)){
				for (CourseContributorLinkValidCommond commond : list){
					// Each name is prefixed with a comma, so names "A" and "B" build ",A,B".
					rtnString=rtnString+","+commond.getContributorName();
				}
			}
		}
		// Drops the leading comma, turning ",A,B" into "A,B"; an empty result is returned
		// unchanged.
		rtnString="".equals(rtnString)?rtnString:rtnString.substring(1);
		return rtnString;
	}


	@Override
	public void deleteCourseContributor(String courseId, String[] contributorIds) {
		// Does nothing unless both a non-empty course ID and at least one contributor ID are
		// given.
		if (courseId!=null && !"".equals(courseId)){
			if (PropertyUtil.objectNotEmpty(contributorIds)){
				String delHql="delete CourseContributorLink t where t.course.courseId=:courseId and t.contributor.contributorId in (:contributorId)";
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("courseId", courseId);
				// The contributor ID array is the value bound to the in (:contributorId) list
				// parameter.
				params.put("contributorId", contributorIds);
				getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL, delHql, params);
			}
		}
	}
	
}
