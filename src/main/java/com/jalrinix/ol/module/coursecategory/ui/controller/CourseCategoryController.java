/*
 * Serves the course category endpoints under MODULE_PATH. Save and update run through the base
 * controller, which calls the hooks here. The before hooks reject a duplicate category code with
 * state 200 and fill in server-side values. The after hooks call updateTreePath. Status changes
 * and deletes first count active child categories, then courses, and refuse the request if either
 * count is non-zero. Every handler reports through resultState (100 for success, 200 for refusal
 * or failure) and returns an empty view name.
 */
package com.jalrinix.ol.module.coursecategory.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 课程分类ctrl
 **/
@Controller("courseCategoryController")
@RequestMapping(value = CourseCategoryController.MODULE_PATH)
public class CourseCategoryController  extends AbstractBaseController<CourseCategoryValidCommond, CourseCategoryQueryCommond> {
    /**
     * Used both in the class-level RequestMapping and by getModulePath, so both always agree.
     */
    public static final String MODULE_PATH = "/module/coursecategory";

    /**
     * The qualifier must match the name under which the service implementation bean is registered,
     * or injection fails.
     */
    @Autowired
    @Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
    private ICourseCategoryService courseCategoryService;

    public IBaseService getService() {
        return courseCategoryService;
    }

    /**
     * 保存前处理，验证分类编码是否重复
     */
    @Override
    protected boolean onBeforeSave(CourseCategoryValidCommond commond, HttpServletRequest request, ResultState resultState) {
        String fixType = request.getParameter("fixType");//固定分类类型
        // The duplicate check runs before the subSystem branch. For subSystem saves it therefore
        // checks the code the client submitted, not the generated code that replaces it.
        if(courseCategoryService.isCategoryCodeRepeat(commond)){
            resultState.setMessage("分类编码重复");
            resultState.setState(200);
            return false;
        }
        //如果是子系统，使用当前登录平台编码并自动生成分类编码
        if("subSystem".equals(fixType)){
            // Reads the platform code from the session. If the attribute is absent, the system
            // code becomes null.
            String currentPlatFormCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
            commond.setSystemCode(currentPlatFormCode);
            commond.setType(CourseCategory.TYPE_TREE_NODE);
            // The code is generated from the parent id as submitted, because the "-2" default is
            // only applied further down.
            commond.setCode(courseCategoryService.getAutoCourseCategoryCode(commond.getParentId()));
        }
        // The server sets the create date and active state on every save, overwriting any values
        // the client sent.
        commond.setCreatDate(new Date());
        commond.setActiveState(CourseCategory.ACTIVESTATE_ACTIVE);
        // A missing or empty parent id becomes "-2", so a saved category never has an empty
        // parent.
        if(!PropertyUtil.objectNotEmpty(commond.getParentId())){
            commond.setParentId("-2");
        }

        // Returning false above stops the save; otherwise the base hook decides.
        return super.onBeforeSave(commond, request, resultState);
    }

    /**
     * 保存后更新treepath等其他信息
     */
    @Override
    protected void onAfterSave(CourseCategoryValidCommond commond, HttpServletRequest request, ResultState resultState) {
        // Runs after the base save, so the tree path is computed from the category as just stored.
        courseCategoryService.updateTreePath(commond);
        super.onAfterSave(commond, request, resultState);
    }

    /**
     * 更新前处理，验证分类编码是否重复
     */
    @Override
    protected boolean onBeforeUpdate(CourseCategoryValidCommond commond, HttpServletRequest request, ResultState resultState) {
        // Restores the stored create date, because the submitted form does not carry it. Without
        // an id, createDate stays null and is written as null.
        Date createDate = null;
        if(PropertyUtil.objectNotEmpty(commond) && PropertyUtil.objectNotEmpty(commond.getCourseCategoryId())){
            CourseCategoryValidCommond oldCommond = (CourseCategoryValidCommond) courseCategoryService.find(commond.getCourseCategoryId());
            createDate = oldCommond.getCreatDate();
        }
        commond.setCreatDate(createDate);
        // The code check runs after the create date is restored, and a duplicate stops the update.
        if(courseCategoryService.isCategoryCodeRepeat(commond)){
            resultState.setMessage("分类编码重复");
            resultState.setState(200);
            return false;
        }
        return super.onBeforeUpdate(commond, request, resultState);
    }

    /**
     * 更新后更新treepath等其他信息
     */
    @Override
    protected void onAfterUpdate(CourseCategoryValidCommond commond, HttpServletRequest request, ResultState resultState) {
        courseCategoryService.updateTreePath(commond);
        super.onAfterUpdate(commond, request, resultState);
    }

    /**
     * 更新状态
     */
    @RequestMapping(value="updateStatus")
    public String updateStatus(HttpServletRequest request, @ModelAttribute(value ="resultState") ResultState resultState){
        // ids is multi-valued, one value per selected category. If ids or activeState is missing,
        // nothing runs and resultState is left untouched.
        String[] ids = request.getParameterValues("ids");
        String activiteState = request.getParameter("activeState");
        if(PropertyUtil.objectNotEmpty(ids) && PropertyUtil.objectNotEmpty(activiteState)){
            //如果选中的分类下还有分类活动状态的分类则不允许操作
            CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
            queryCommond.setSearchParentIds(ids);
            queryCommond.setSearchActiveState(String.valueOf(CourseCategory.ACTIVESTATE_ACTIVE));
            // Any active child blocks the change in either direction. For example, invalidating a
            // category with one active child gives a count of 1, and the request is refused with
            // state 200.
            long cateCount = courseCategoryService.count(queryCommond);
            if(cateCount!=0){
                resultState.setMessage("选择的分类下包含活动中的子分类，请先作废或启用子分类");
                resultState.setState(200);
                return "";
            }
            //如果有作废操作
            if(CourseCategory.ACTIVESTATE_INVALID.equals(Integer.parseInt(activiteState))){
                //如果该分类中有资源，则不允许操作
                queryCommond = new CourseCategoryQueryCommond();
                // The course check applies only when invalidating. activeState is parsed outside
                // the try block, so a non-numeric value throws out of this method instead of being
                // reported.
                queryCommond.setSearchIds(ids);
                int count = courseCategoryService.findCourseCount(queryCommond);
                if(count != 0){
                    resultState.setMessage("该分类下包含资源信息，不能作废");
                    resultState.setState(200);
                    return "";
                }
            }
            try{
                // Any exception from the service is caught and reported with state 200 and its
                // message; success sets state 100.
                courseCategoryService.updateStatus(ids, Integer.parseInt(activiteState));
                resultState.setMessage("更新成功");
                resultState.setState(100);
            }catch (Exception e) {
                resultState.setMessage("更新失败："+e.getMessage());
                resultState.setState(200);
            }
        }
        return "";
    }

    /**
     * 更新排序
     */
    @RequestMapping(value="updateOrder")
    public String updateOrder(HttpServletRequest request, @ModelAttribute(value ="resultState") ResultState resultState){
        String courseCategoryId = request.getParameter("courseCategoryId");
        String orderNum = request.getParameter("orderNum");
        if(PropertyUtil.objectNotEmpty(courseCategoryId) && PropertyUtil.objectNotEmpty(orderNum)){
            try{
                // Here the parse happens inside the try block, so a non-numeric orderNum is
                // reported as a failure with state 200.
                courseCategoryService.updateOrder(courseCategoryId, Integer.parseInt(orderNum));
                resultState.setMessage("更新成功");
                resultState.setState(100);
            }catch (Exception e) {
                resultState.setMessage("更新失败："+e.getMessage());
                resultState.setState(200);
            }
        }
        return "";
    }




    @Override
    @RequestMapping(value="deleteByID")
    public String delete(HttpServletRequest request,
                         HttpServletResponse response, @ModelAttribute(value = "resultState") ResultState resultState) throws Exception {
        // Unlike updateStatus, ids is passed straight into both counts without an emptiness check.
        String[] ids = request.getParameterValues("ids");
        //如果选中的分类下还有活动中的子分类则不允许操作
        CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
        queryCommond.setSearchParentIds(ids);
        queryCommond.setSearchActiveState(String.valueOf(CourseCategory.ACTIVESTATE_ACTIVE));
        // The same active-children rule as in updateStatus. It runs first, so a category with both
        // active children and courses gets the child message.
        long cateCount = courseCategoryService.count(queryCommond);
        if(cateCount!=0){
            resultState.setMessage("选择的分类下包含活动中的子分类，请先删除或作废子分类");
            resultState.setState(200);
            return "";
        }
        //如果该分类中有资源，则不允许删除
        queryCommond = new CourseCategoryQueryCommond();
        queryCommond.setSearchIds(ids);
        int count = courseCategoryService.findCourseCount(queryCommond);
        String result = "";
        if(count != 0){
            resultState.setMessage("该分类下包含资源信息，不能删除");
            resultState.setState(200);
        }else{
            // This is the only path that reaches the base delete, and its return value becomes the
            // view name. A refusal returns an empty string.
            result = super.delete(request, response, resultState);
        }
        return result;
    }

    /**
     * 获取当前登录平台标识
     */
    @RequestMapping(value="getCurrentPlatformCode")
    public String getCurrentPlatformCode(HttpServletRequest request, @ModelAttribute(value ="resultState") ResultState resultState){
        // Returns the platform code in the message field; the message is null if the session holds
        // no code.
        String sysCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
        resultState.setMessage(sysCode);
        return "";
    }

    /**
     * 获取资源宣发信息
     */
    @RequestMapping(value="getCourseTotalDesc")
    public String getCourseTotalDesc(HttpServletRequest request, @ModelAttribute(value ="resultState") ResultState resultState) throws Exception{
        // The id parameter is passed as the course group id, and type is forwarded unchanged.
        String courseGroupId = request.getParameter("id");
        String type = request.getParameter("type");
        String desc = courseCategoryService.getCourseTotalDesc(courseGroupId, type);
        resultState.setMessage(desc);
        return "";
    }

    public String getModulePath() {
        return MODULE_PATH;
    }
}
