/*
 * Delegates both rankings to the injected DAO. The course ranking is post-processed to fold
 * several lecturer rows of one course into a single bean; the user ranking is returned as the DAO
 * gives it.
 */
package com.jalrinix.ol.module.courserank.service.impl;

import com.jalrinix.ol.module.courserank.bean.CourseRankQueryBean;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.courserank.bean.UserCourseStudyResultBean;
import com.jalrinix.ol.module.courserank.dao.ICourseRankDao;
import com.jalrinix.ol.module.courserank.service.ICourseRankService;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courserank.service.impl.CourseRankServiceImpl")
public class CourseRankServiceImpl implements ICourseRankService{

	@Autowired
	@Qualifier("com.jalrinix.ol.module.courserank.dao.impl.CourseRankDaoImpl")
	private ICourseRankDao courseRankDao;
	
	@Override
	public List<CourseRankResultBean> findSelectCourseRankList(CourseRankQueryBean queryBean) {
		// 查询sql和方法
		List<CourseRankResultBean> list = this.courseRankDao.findSelectCourseRankList(queryBean);
		//老师为一对多关系，要进行数据转换
		Map<String,CourseRankResultBean> courseRankMap = new LinkedHashMap<String,CourseRankResultBean>();
		if(PropertyUtil.objectNotEmpty(list))
		{
			for (CourseRankResultBean bean : list) {
				String courseId = bean.getCourseId();
				if(!courseRankMap.containsKey(courseId))
				{
					courseRankMap.put(courseId, bean);
				}
				else
				{
					// The first bean seen for a course is kept, and its teacher fields grow with
					// ';'. Rows (A,X) then (A,Y) leave A with teacherName "X;Y" and matching ids.
					CourseRankResultBean oldBean = courseRankMap.get(courseId);
					oldBean.setTeacherName(oldBean.getTeacherName()+";"+bean.getTeacherName());
					oldBean.setTeacherId(oldBean.getTeacherId()+";"+bean.getTeacherId());
					courseRankMap.put(courseId, oldBean);
				}
			}
			// The DAO's list is emptied and refilled in place, so it must be mutable; when the
			// emptiness check fails, the list is returned as it came.
			list.clear();
			list.addAll(courseRankMap.values());
		}
		return list;
	}

	@Override
	public List<UserCourseStudyResultBean> findUserCourseStudyRankList(CourseRankQueryBean queryBean) {
		// 查询sql和方法        
		List<UserCourseStudyResultBean> list = this.courseRankDao.findUserCourseStudyRankList(queryBean);
		return list;
	}

}
