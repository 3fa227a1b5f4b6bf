/*
 * Serves the course-group management requests under MODULE_PATH, building on the generic base
 * controller, which calls the onBefore/onAfter hooks here around its save, update and list
 * operations and reaches the group service through getService. Saves and updates are rejected when
 * the group code repeats. Updates keep the stored publish state, creation date and department, and
 * a save also links the posted courseIds to the new group. The list hooks turn a department id
 * into a tree-path search and fill in each row's course count from the link service. The other
 * endpoints handle course selection, publishing, name and membership checks by writing into the
 * shared ResultState or the query command's result list.
 */
package com.jalrinix.ol.module.coursegroup.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.service.IDepartmentService;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 课程组管理 控制层
 */
@Controller("courseGroupController")
@RequestMapping("/module/coursegroup")
public class CourseGroupController extends AbstractBaseController<CourseGroupValidCommond, CourseGroupQueryCommond>{
	
	/**
	 * Returned by getModulePath; it matches the class-level request mapping.
	 */
	public final static String MODULE_PATH = "/module/coursegroup";
	
	/**
	 * Returned by getService, so the base controller's generic operations run against course
	 * groups.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
	private ICourseGroupService courseGroupService; 
	
	/**
	 * Used for course counts, membership checks and the batch linking after a save.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	/**
	 * Used only by onBeforeFindList to resolve a department id to its tree path.
	 */
	@Autowired
    @Qualifier("com.jalrinix.module.department.service.impl.DepartmentServiceImpl")
	private IDepartmentService departmentService;
	
	@Override
	protected boolean onBeforeSave(CourseGroupValidCommond commond, HttpServletRequest request,
			ResultState resultState) {
		// A new group always starts with the current time and the unpublished state, whatever the
		// request posted.
		commond.setCreateDate(new Date());
		commond.setPublishState(CourseGroup.PUBLISHSTATE_NONPUBLISH);
		// A null exclude id checks the code against every existing group; returning false stops
		// the save with state 200 and the duplicate-code message.
		boolean codeNotRepeated = this.courseGroupService.checkRepeatCode(commond.getGroupCode(), null);
		if(codeNotRepeated){
			return true; 
		}else {
			resultState.setMessage("课程组编码不能重复");
			resultState.setState(200);  
			return false;
		}
	}
	
	
	@Override
	protected boolean onBeforeUpdate(CourseGroupValidCommond commond, HttpServletRequest request,
			ResultState resultState) {
		
		//保留原有的发布状态、创建时间和部门信息
		CourseGroupValidCommond oldCommond = (CourseGroupValidCommond) this.courseGroupService.find(commond.getCourseGroupId());
		// Values from the stored group overwrite the posted ones, so an edit form cannot change
		// publish state, creation date or department; if no stored group is found the posted
		// values stay.
		if(PropertyUtil.objectNotEmpty(oldCommond)){
			commond.setPublishState(oldCommond.getPublishState());
			commond.setCreateDate(oldCommond.getCreateDate());
			commond.setDepId(oldCommond.getDepId());
			commond.setDeptName(oldCommond.getDeptName());
		}
		// Passing the group's own id lets it keep its current code while still rejecting a code
		// held by another group.
		boolean codeNotRepeated = this.courseGroupService.checkRepeatCode(commond.getGroupCode(), commond.getCourseGroupId());
		if(codeNotRepeated){
			return true; 
		}else {
			resultState.setMessage("课程组编码不能重复");
			resultState.setState(200);  
			return false;
		}
	}
	@Override  
	protected void onAfterSave(CourseGroupValidCommond commond, HttpServletRequest request, ResultState resultState) {
		// Runs after the save and uses the group id the command holds at that point; when no
		// courseIds are posted, no link is written.
		String[] courseIds = request.getParameterValues("courseIds");
		if(PropertyUtil.objectNotEmpty(courseIds)){
			this.courseGroupLinkService.saveCourseGroupLinkInBatch(commond.getCourseGroupId(), courseIds);
		}
	}
	/**
	 * 用于列表查询之后设置好课程总数
	 * @param resultList
	 * @param queryCommond
	 * @param request
	 */
	@Override
	protected void onAfterFindList(List<?> resultList, CourseGroupQueryCommond queryCommond, HttpServletRequest request) {
		// Each row gets its own count query, so a page of 3 groups makes 3 calls, each setting
		// that group's courseNum; a null list is skipped, and the long count is narrowed to int.
		for (int i = 0; resultList != null && i < resultList.size(); i++) {
			CourseGroupValidCommond commond  = (CourseGroupValidCommond)resultList.get(i);
			CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
			courseGroupLinkQueryCommond.setSearchCourseGroupId(commond.getCourseGroupId());
			long count = this.courseGroupLinkService.count(courseGroupLinkQueryCommond);
			commond.setCourseNum((int)count);
		}
	}
	
	/**
	 * 获取未被选择的课程组列表
	 */
	@RequestMapping(value="getNoChooseCourseGroupList")
	public String getNoChooseCourseGroupList(@ModelAttribute(value="resultList")CourseGroupQueryCommond queryCommond, HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)throws Exception{
		// existedIds and courseId are passed to the service unchanged as its exclusion inputs.
		String[] existedIds = request.getParameterValues("existedIds");
		String courseId = request.getParameter("courseId");
		// Calling the same hooks as the standard list applies the same department tree-path filter
		// and per-row course counts as the normal list view.
		onBeforeFindList(queryCommond, request);
		List<?> list = courseGroupService.getNoChooseCourseGroupList(queryCommond, courseId, existedIds);
		onAfterFindList(list, queryCommond, request);
		queryCommond.setResultList(list);
		return "";
	}
	
	/**
	 * 选课程
	 */
	@RequestMapping(value="selectCourse")
	public String selectCourse(HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState)throws Exception{
		String[] courseIds = request.getParameterValues("courseIds");
		String[] courseGroupIds = request.getParameterValues("courseGroupIds");
		// Both id arrays must be present; otherwise nothing is linked, and state 200 with a
		// failure message is returned.
		if(PropertyUtil.objectNotEmpty(courseGroupIds)&&PropertyUtil.objectNotEmpty(courseIds)){
			courseGroupService.selectCourse(courseGroupIds, courseIds);
		}else{
			resultState.setMessage("选课失败");
			resultState.setState(200);
		}
		return "";
	}
	
	/**
	 * 更新发布状态
	 */
	@RequestMapping(value="updatePublishState")
	public String  updatePublishState(HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState)throws Exception{
		String publishState = request.getParameter("publishState");
		String[] courseGroupIds = request.getParameterValues("courseGroupIds");
		// When either input is missing, the request does nothing and leaves resultState untouched,
		// unlike selectCourse.
		if(PropertyUtil.objectNotEmpty(courseGroupIds)&&PropertyUtil.objectNotEmpty(publishState)){
			courseGroupService.updatePublishState(courseGroupIds, publishState);
		}
		return "";
	}
	
	@RequestMapping(value="isCourseGroupNameRepeated")
	public String isCourseGroupNameRepeated(@ModelAttribute(value="result")CourseGroupValidCommond commond,HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState)throws Exception{
		// The whole bound command goes to the service; a repeat sets state 200 with a message, and
		// a free name sets 100.
		boolean isCourseGroupNameRepeated = courseGroupService.isCourseGroupNameRepeated(commond);
		if(isCourseGroupNameRepeated){
			resultState.setMessage("课程组名称重复");
			resultState.setState(200);
		}else{
			resultState.setState(100);
		}
		return "";
	}
	
	/**
	 * 判断课程组是否包含选中的课程
	 */
	@RequestMapping(value="isContainCourse")
	public String isContainCourse(HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState)throws Exception{
		// Reads a single group id from the courseGroupIds parameter; the checks run in order,
		// group first and then courses, and the first missing one sets state 200.
		String courseGroupId = request.getParameter("courseGroupIds");
		String[] courseIds = request.getParameterValues("courseIds");
		if(!PropertyUtil.objectNotEmpty(courseGroupId)){
			resultState.setState(200);
			resultState.setMessage("请选择课程组");
		}else if(!PropertyUtil.objectNotEmpty(courseIds)){
			resultState.setState(200);
			resultState.setMessage("请选择要添加的课程");
		}else{
			CourseGroupLinkQueryCommond queryCommond = new CourseGroupLinkQueryCommond();
			queryCommond.setSearchCourseGroupId(courseGroupId);
			queryCommond.setSearchCourseIds(courseIds);
			// The count covers links between this group and any of the given courses, so one
			// overlap rejects the whole selection; state 100 is set only when there are none.
			long count = courseGroupLinkService.count(queryCommond);
			if(count != 0){
				resultState.setState(200);
				resultState.setMessage("选择的课程中包含已添加的课程，请重新选择");
			}else{
				resultState.setState(100);
			}
		}
		return "";
	}
	
	
	@Override
	public IBaseService getService() {
		return this.courseGroupService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	protected void onBeforeFindList(CourseGroupQueryCommond queryCommond, HttpServletRequest request) {
		// Sub-department search is always switched on before any department lookup.
		queryCommond.setSearchSubDept(Constants.YES);
		try {
			// A given department id is swapped for that department's tree path and then cleared,
			// so only the path criterion reaches the query; an unknown id is left as it was, and
			// any lookup exception is rethrown unchecked, failing the list request.
			if(queryCommond.getSearchDeptId()!=null){
				Department department = departmentService.getDepartmentByID(queryCommond.getSearchDeptId());
				if(department!=null){
					queryCommond.setSearchDepTreepath(department.getTreepath());
					queryCommond.setSearchDeptId(null);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("根据部门id获取部门对象异常："+e);
		}
	}
	
	@RequestMapping(value="getCourseGroupListInScope")
	public String getCourseGroupListInScope(@ModelAttribute(value="resultList")CourseGroupQueryCommond queryCommond, HttpServletRequest request)throws Exception{
		// The scope department comes from the session, so results cover that scope and its
		// sub-departments and only published groups; the list hooks are not called here, so rows
		// carry no course count.
		Department currentDept = (Department) request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);
		queryCommond.setSearchDepTreepath(currentDept.getTreepath());
		queryCommond.setSearchSubDept(Constants.YES);
		queryCommond.setSearchPublishState(CourseGroup.PUBLISHSTATE_PUBLISHED);
		List<?> list = courseGroupService.findAllList(queryCommond);
		queryCommond.setResultList(list);
		return "";
	}
	
	@RequestMapping(value="getCourseTotalDesc")
	public String getCourseTotalDesc(HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState)throws Exception {
		String courseGroupId = request.getParameter("id");
		String type = request.getParameter("type");
		// id and type go to the service unchecked, and the returned description travels back as
		// the resultState message.
		String desc = this.courseGroupService.getCourseTotalDesc(courseGroupId,type);
		resultState.setMessage(desc);
		return "";
	}
	
	
	
}
