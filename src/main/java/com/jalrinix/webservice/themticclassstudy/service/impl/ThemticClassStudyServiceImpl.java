/*
 * Implements the study queries by delegating to the shell-info DAO. For class hours it fetches
 * rows for all requested classes in one DAO call. It then copies each matching row's hours,
 * limited to one decimal place, back onto the caller's own beans and returns the caller's list.
 */
package com.jalrinix.webservice.themticclassstudy.service.impl;

import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.util.MathUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.service.IThemticClassStudyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * 专题班级课程学习信息         
 */
@Service("com.jalrinix.webservice.themticclassstudy.service.impl.ThemticClassStudyServiceImpl")
public class ThemticClassStudyServiceImpl implements IThemticClassStudyService {
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
	private IShellInfoDao shellInfoDao;
	
	@Override
	public List<ThemticClassStudyQueryBean> getThemticClassStudyList(List<ThemticClassStudyQueryBean> queryList) throws Exception {
		// When objectNotEmpty reports the input empty, the DAO is skipped and the input list is
		// returned unchanged.
		if(PropertyUtil.objectNotEmpty(queryList)){
			List<ThemticClassStudyQueryBean> list = shellInfoDao.getThemticClassStudyList(queryList);
			// If the DAO finds nothing, every query keeps its incoming study hours.
			if(PropertyUtil.objectNotEmpty(list)){
				for(ThemticClassStudyQueryBean bean:queryList){
					buildThemticClassStudyHours(bean,list);
				}
			}
		}
		return queryList;
	}

	/**
	 * Scans for the first DAO row with the same class ID, so n queries against m rows cost up to n
	 * times m comparisons. A query with no matching row keeps its original hours.
	 */
	private void buildThemticClassStudyHours(ThemticClassStudyQueryBean bean,List<ThemticClassStudyQueryBean> list){
		for(ThemticClassStudyQueryBean queryBean:list){
			if(bean.getClassId().equals(queryBean.getClassId())){
				// A scale of 1 limits the hours to one decimal place before they are copied onto
				// the caller's bean.
				double hours = MathUtils.setDoubleScale(queryBean.getStudyHours(), 1);
				bean.setStudyHours(hours);
				break;
			}
		}
	}

	@Override
	public ClassUserCourseStudyQueryBean getClassUserCourseStudyInfo(ClassUserCourseStudyQueryBean queryBean) throws Exception {
		// Passed straight through; any shaping of the result happens in the DAO.
		return shellInfoDao.getClassUserCourseStudyInfo(queryBean);
	}
	

}
