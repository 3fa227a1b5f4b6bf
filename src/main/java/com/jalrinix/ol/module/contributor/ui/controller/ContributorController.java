/*
 * HTTP controller for contributors built on the shared base controller, which it supplies with the
 * contributor service and the module path. Before a delete it refuses ids that still have course
 * links, and before a save it refuses a name already in use. Each refusal writes a message and
 * state 200 into the ResultState and returns false, so the base operation does not run. Listing
 * requests that carry existedIds or a courseId go to the service's getNoChooseList so already
 * chosen contributors are left out, and all other listing requests fall back to the inherited
 * findList.
 */
package com.jalrinix.ol.module.contributor.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.contributor.service.IContributorService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorQueryCommond;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;
import com.jalrinix.ol.module.contributortype.service.IContributorTypeService;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：贡献者Controller
 */
@Controller("contributorController")
@RequestMapping(value = "/module/contributor")
public class ContributorController extends AbstractBaseController<ContributorValidCommond ,ContributorQueryCommond  > {

   public static final String MODULE_PATH =  "/module/contributor" ;
	
	@Resource(name="com.jalrinix.module.contributor.service.impl.ContributorServiceImpl")
	private IContributorService contributorService;
	@Autowired
	@Qualifier("com.jalrinix.module.contributortype.service.impl.ContributorTypeServiceImpl")
	private IContributorTypeService contributorTypeService;
	
	@Override
	protected boolean onBeforeDelete(String[] ids, HttpServletRequest request,
			ResultState resultState) {
		// A null or empty id array skips the link check and goes straight to the base hook.
		if(PropertyUtil.objectNotEmpty(ids)){
    		int courseCount = contributorService.countCourseInContributor(ids);
    		// Deletion is refused if any of the given contributors is linked to a course.
    		// countCourseInContributor returns the link count, which is zero only when no link
    		// exists.
    		if(courseCount > 0 ){
    			resultState.setMessage("该贡献者包含课程信息，不能删除");
    			resultState.setState(200);
    			return false;
    		}
    	}
		return super.onBeforeDelete(ids, request, resultState);
	}
	   
	@Override
	protected boolean onBeforeSave(ContributorValidCommond commond,
			HttpServletRequest request, ResultState resultState) {
		ContributorQueryCommond querycommond = new ContributorQueryCommond();
		querycommond.setSearchContributorName(commond.getName());
		querycommond.setEqualQuery(true);
		// Counts contributors with an equal name; any nonzero count blocks the save, e.g. saving
		// "Team A" while one contributor is already named "Team A" gives count 1 and returns
		// false.
		long count = contributorService.count(querycommond);
		if(count !=0 ){
			resultState.setState(200);
			resultState.setMessage("贡献者名称重复，请重新添加");
			return false;
		}

		return super.onBeforeSave(commond, request, resultState);
	}
   
    @Override
    @RequestMapping("/findList")
    public String findList(@ModelAttribute("resultList") ContributorQueryCommond commond, HttpServletRequest request,
            HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception  {
    	String isPageLimit = request.getParameter("isPageLimit");
    	if(isPageLimit == null || "".equals(isPageLimit)){
    		// Without an isPageLimit parameter, the limit is set to -1 before querying; any
    		// non-empty value leaves the bound limit as it is.
    		commond.setLimit(-1);
    	}
    	String[] existedIds = request.getParameterValues("existedIds");
    	String courseId = request.getParameter("courseId");
    	// Either parameter alone switches to the exclusion query; the result list is then set on
    	// the command directly instead of through the inherited findList.
    	if(PropertyUtil.objectNotEmpty(existedIds) || PropertyUtil.objectNotEmpty(courseId)){
    		List<?> result = contributorService.getNoChooseList(commond,courseId,existedIds);
    		commond.setResultList(result);
    	}else{
    		super.findList(commond,request,response,resultState);
    	}
        // Returns an empty string in both branches; the results travel on the command bound as the
        // resultList model attribute.
        return "";
    }
    
    @RequestMapping("getNoChooseList")
    public String getNoChooseList(@ModelAttribute("resultList") ContributorQueryCommond commond, HttpServletRequest request,
            HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception  {
    	String[] existedIds = request.getParameterValues("existedIds");
    	String courseId = request.getParameter("courseId");
    	// Unlike findList, this always goes through getNoChooseList and leaves the bound page
    	// limit untouched.
    	List<?> result = contributorService.getNoChooseList(commond,courseId,existedIds);
    	commond.setResultList(result);
    	return "";
    }
	 
	public IBaseService getService() {
	     return contributorService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	 
}
