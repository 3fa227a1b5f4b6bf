/*
 * Serves the course category library tree over SOAP. After checking the platform code, it fetches
 * the tree nodes from the category service bean, walks them with buildSubBean to mark childless
 * nodes as open leaves, and returns them in a ResultInfo. Errors thrown by the service or by the
 * walk are caught and reported as STATE_FAIL with the exception message.
 */
package com.jalrinix.webservice.wscourse.coursecategory.server;

import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.wscourse.coursecategory.domain.ResultInfo;
import com.jalrinix.webservice.wscourse.coursecategory.service.ICourseCategoryService;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * 课程类库树webservice对外接口
 */
@WebService
public class CourseCategoryWebservice {
	private static Log log = LogFactory.getLog(CourseCategoryWebservice.class);

	/**
	 * 查询课程类库树节点
	 * @param platformCode 平台标识，由调用方传入
	 * @param isShowNullCategory 是否显示空类别
	 * @return 课程类库树节点查询结果
	 */
	@WebMethod
	public ResultInfo findCourseCategoryLibTreeNodeList(
			@WebParam(name = "platformCode") String platformCode,
			@WebParam(name = "isShowNullCategory") Integer isShowNullCategory) {
		ResultInfo resultInfo = new ResultInfo();
		if(platformCode ==null || "".equals(platformCode)){
			resultInfo.setIsSuccess(ResultInfo.STATE_FAIL);
			resultInfo.setFailReason("平台标识为空");
		}else{
			ICourseCategoryService courseCategoryService = (ICourseCategoryService)SpringBeanUtil.getBean("com.jalrinix.webservice.wscourse.coursecategory.service.impl.CourseCategoryServiceImpl");
			// If the lookup yields null, the result is returned without its success flag being set
			// here.
			if(courseCategoryService!=null){
				try {
					List<JsonTreeBean> list = courseCategoryService
							.findCourseCategoryLibTreeNodeList(platformCode,isShowNullCategory);
					buildSubBean(list);
					resultInfo.setTreeNodeList(list);
					resultInfo.setIsSuccess(ResultInfo.STATE_SUCCESS);
				} catch (Exception e) {
					resultInfo.setIsSuccess(ResultInfo.STATE_FAIL);
					resultInfo.setFailReason("课程库树节点查询失败。"+ e.getMessage());
					log.error("课程库树节点查询失败。", e);
				}
			}
		}
		return resultInfo;
	}

	/**
	 * Recurses into each node whose children are non-empty and marks every other node as an open
	 * leaf, changing the beans in place. For a root A with children B and C, where neither has
	 * children, B and C become leaves and A is left unchanged.
	 */
	public void buildSubBean(List<JsonTreeBean> list) {
		for (JsonTreeBean bean : list) {
			if (PropertyUtil.objectNotEmpty(bean.getChildren())) {
				buildSubBean(bean.getChildren());
			} else {
				bean.setLeaf(true);
				bean.setState("open");// 末端叶子节点状态设为open

			}
		}
	}
}
