/*
 * Spring MVC controller under /module/contributortype that adds contributor-type rules to
 * AbstractBaseController through its onBefore hooks, plus an updateProperty endpoint for editing
 * one field. Each save, update and delete hook returns false after writing a rejection message and
 * state 200 into resultState; otherwise it defers to the base hook. Saves and updates are refused
 * when the code is already in use, deletes are refused while contributors still reference the
 * type, and lists are fetched with a limit of -1. updateProperty reports success with state 100.
 */
package com.jalrinix.ol.module.contributortype.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.contributor.service.IContributorService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorQueryCommond;
import com.jalrinix.ol.module.contributortype.service.IContributorTypeService;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeQueryCommond;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 贡献者类型
 */
@Controller("contributorTypeController")
@RequestMapping(value = "/module/contributortype")
public class ContributorTypeController
        extends
            AbstractBaseController<ContributorTypeValidCommond, ContributorTypeQueryCommond> {
    public static final String MODULE_PATH = "/module/contributortype";

    @Autowired
    @Qualifier("com.jalrinix.module.contributortype.service.impl.ContributorTypeServiceImpl")
    private IContributorTypeService contributorTypeService;
    /**
     * This field is used only to count the contributors of the given types before a delete.
     */
    @Autowired
    @Qualifier("com.jalrinix.module.contributor.service.impl.ContributorServiceImpl")
    private IContributorService contributorService;

    @Override
    protected boolean onBeforeSave(ContributorTypeValidCommond commond,
            HttpServletRequest request, ResultState resultState) {
    	// isCodeRepeated returns false for an empty code, so a save with no code passes this
    	// check.
    	if (contributorTypeService.isCodeRepeated(commond)) {
            resultState.setMessage("编码重复");
            resultState.setState(200);
            return false;
        }
        return super.onBeforeSave(commond, request, resultState);
    }

    @Override
    protected boolean onBeforeUpdate(ContributorTypeValidCommond commond,
            HttpServletRequest request, ResultState resultState) {
    	// On update the command carries its id, so that id is passed to the duplicate check
    	// through searchNotInTypeId.
    	if (contributorTypeService.isCodeRepeated(commond)) {
            resultState.setMessage("编码重复");
            resultState.setState(200);
            return false;
        }
        return super.onBeforeUpdate(commond, request, resultState);
    }

    @Override
    protected void onBeforeFindList(ContributorTypeQueryCommond queryCommond,
            HttpServletRequest request) {
        // 不分页
        queryCommond.setLimit(-1);
        // The limit is set before delegating, so the base hook already sees -1.
        super.onBeforeFindList(queryCommond, request);
    }

    @Override
    protected boolean onBeforeDelete(String[] ids, HttpServletRequest request,
            ResultState resultState) {
        // One count covers every id passed, so a single type that is still in use blocks the whole
        // batch. For example, deleting types A and B when only B has a contributor gives a count
        // of 1, and neither type is removed.
        if (PropertyUtil.objectNotEmpty(ids)) {
            ContributorQueryCommond contributorQueryCommond = new ContributorQueryCommond();
            contributorQueryCommond.setSearchContributorTypeIds(ids);
            long count = contributorService.count(contributorQueryCommond);
            if (count != 0) {
                resultState.setMessage("您所删除的贡献者分类下已添加了贡献者，无法执行删除操作");
                resultState.setState(200);
                return false;
            }
        }
        return super.onBeforeDelete(ids, request, resultState);
    }

    /**
     * 更新单个属性
     * 
     * @param commond
     * @param request
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateProperty")
    public String updateProperty(
            @ModelAttribute("result") ContributorTypeValidCommond commond,
            HttpServletRequest request,
            @ModelAttribute("resultState") ResultState resultState)
            throws Exception {
        // The field name comes from a separate request parameter, while its new value is bound
        // into commond from the request field of the same name.
        String property = request.getParameter("property");//要更新的字段
        if (PropertyUtil.objectNotEmpty(commond)
                && PropertyUtil.objectNotEmpty(property)) {
        	
        	boolean isUpdate = false;
        	
        	// These checks mirror those in the service's updateProperty, so a request that passes
        	// here is one the service will apply. A property that matches no field, or an empty
        	// value, ends in the failure branch.
        	if("contributorTypeName".equalsIgnoreCase(property)
            		&& PropertyUtil.objectNotEmpty(commond
            				.getContributorTypeName())){
        		isUpdate = true;
        	}
        	
        	if("contributorTypeCode".equalsIgnoreCase(property)
            		&& PropertyUtil.objectNotEmpty(commond
            				.getContributorTypeCode())){
        		// Only a code edit needs the duplicate check, and the bound id is passed along
        		// with the code.
        		if (contributorTypeService.isCodeRepeated(commond)) {
                    resultState.setMessage("编码重复");
                    resultState.setState(200);
                    // Returning early leaves state 200 and skips the update.
                    return "";
                }
        		isUpdate = true;
        	}
        	
        	if("sort".equalsIgnoreCase(property)
        			&& PropertyUtil.objectNotEmpty(commond.getSort())){
        		isUpdate = true;
        	}
        	
			if (isUpdate) {
				// The service's boolean result is ignored, so success is reported from this
				// method's own checks.
				contributorTypeService.updateProperty(commond, property);
				resultState.setMessage("更新成功");
				resultState.setState(100);
			} else {
				resultState.setMessage("更新失败，请联系管理员");
				resultState.setState(200);
			}
        }
        // The same empty string is returned on every path, so the outcome travels only in
        // resultState.
        return "";
    }

    /**
     * These two methods give the base controller this module's service and path.
     */
    public IBaseService getService() {
        return contributorTypeService;
    }

    public String getModulePath() {
        return MODULE_PATH;
    }
}
