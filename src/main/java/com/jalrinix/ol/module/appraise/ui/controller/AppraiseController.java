/*
 * Spring MVC endpoints under /module/appraise that let the logged-in user rate a course or that
 * course's teachers. Each handler reads the User stored in the session under
 * SessionConstant.USER_INFO and copies its id onto the command. It then calls IAppraiseService and
 * forwards to a JSP under /portal/project/appraise. Teacher flows first call preAppraise with only
 * a course id to get the contributor list, then query scores. A havaValueSate of "1" selects the
 * read-only preview page and anything else the rating form. After an appraisal is added, the
 * handler forwards to a course or teacher view with the target id restored.
 */
package com.jalrinix.ol.module.appraise.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.utils.utils.PropertyUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 课程评论
 *
 */
@Controller("appraiseController")
@RequestMapping(AppraiseController.MODULE_PATH)
public class AppraiseController extends AbstractBaseController<AppraiseValidCommond, AppraiseQueryCommond> {

    public static final String MODULE_PATH = "/module/appraise";

    /**
     * Injected by bean name, so the qualifier string must match the name under which the service
     * implementation is registered.
     */
    @Autowired
    @Qualifier("com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
    private IAppraiseService appraiseService;

    /**
     * Overrides the base controller's hook with the injected appraise service.
     */
    @Override
    public IBaseService getService() {
        return appraiseService;
    }

    @Override
    public String getModulePath() {
        return MODULE_PATH;
    }
    
    /**
     * 
    *@Title: preAppraise
    *@Description: 课程评论预处理
    *@param vCommond
    *@param request
    *@param response
    *@param resultState
    *@throws Exception
     */
    @RequestMapping("/preAppraise")
    public String  preAppraise(@ModelAttribute("result") AppraiseValidCommond vCommond,HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception{
    	// Passes the bound command to the service; as findContributorAppraise shows, the returned
    	// command holds the course's contributors.
    	vCommond=appraiseService.preAppraise(vCommond);    	
        return "forward:/portal/project/appraise/courseCommentFrame.jsp";
    }
    
    /**
     * @Title: findContributorAppraise
     * @Description: 老师评分查询
     * @param qCommond
     * @param request
     * @param response
     * @param resultState
     * @throws Exception
     */
    @RequestMapping("/findContributorAppraise")
    public String  findContributorAppraise(@ModelAttribute("resultList") AppraiseQueryCommond qCommond,HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception{
    	// Assumes a logged-in user in the session. The user id always comes from here and
    	// overrides any searchUserId posted with the request.
    	User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO); 
    	qCommond.setSearchUserId(user.getUserId());
    	AppraiseValidCommond vCommond=new AppraiseValidCommond();
    	// searchTargetId is treated as the course id, which preAppraise turns into the course's
    	// contributor list.
    	vCommond.setCourseId(qCommond.getSearchTargetId());
    	vCommond=appraiseService.preAppraise(vCommond);
    	qCommond.setContributorList(vCommond.getContributorList());
    	// The returned command's havaValueSate decides the page: "1" leads to the teacher preview
    	// and any other value to the rating form.
    	qCommond=appraiseService.findContributorAppraise(qCommond);
    	if(qCommond.getHavaValueSate().equals("1")){		
    		//跳转到老师预览
            return "forward:/portal/project/appraise/viewTeacherStarRating.jsp";
    	}else{
    		//老师未评分，，跳转评分页面
            return "forward:/portal/project/appraise/teacherStarRating.jsp";
    	}  
    }
    
    /**
     * 
    *@Title: findAppraise
    *@Description: 判断评论用户是否已经评过分 
    *@param qCommond
    *@param request
    *@param response
    *@param resultState
    *@throws Exception
     */
    @RequestMapping("/findAppraise")
    public String  findAppraise(@ModelAttribute("result") AppraiseQueryCommond qCommond,HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception{
    	User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO);
    	// Captured before the service calls because qCommond is replaced by the service's return
    	// value, and the routing below uses this saved type.
    	Integer type = qCommond.getSearchCommontType();
    	qCommond.setSearchUserId(user.getUserId());
    	// Teacher type means one score lookup per contributor of the course. Each pass points the
    	// same command at one contributor and replaces it with what getScoreByUserId returns. The
    	// havaValueSate checked below is therefore whatever the last contributor's lookup left.
    	if(qCommond.getSearchCommontType()==Appraise.TEACHER_TYPE){
    		AppraiseValidCommond vCommond=new AppraiseValidCommond();
        	vCommond.setCourseId(qCommond.getSearchTargetId());
        	vCommond=appraiseService.preAppraise(vCommond);
        	for (Contributor contributor : vCommond.getContributorList()) {
				qCommond.setContributorId(contributor.getContributorId());
				qCommond.setSearchSourceId(contributor.getContributorId());
				qCommond.setContributorName(contributor.getName());
				qCommond=appraiseService.getScoreByUserId(qCommond);
        	}
    	}else{
    		// Course type and any other type get a single lookup using the bound search fields.
    		qCommond=appraiseService.getScoreByUserId(qCommond);
    	}
    	
    	
    	// Any type other than COURSE_TYPE, including teacher, takes the teacher pages.
    	if(type == Appraise.COURSE_TYPE){  //判断是否为为课程或老师评论
    		if(qCommond.getHavaValueSate().equals("1")){		
        		//跳转到课程评分预览
                return "forward:/portal/project/appraise/resourceAssessmentGrade.jsp";
        	}else{
        		//课程未评分，跳转评分页面
                return "forward:/portal/project/appraise/resourceAssess.jsp";
        	}
    	}else{
    		// Putting the constant first in equals makes a null state count as not yet scored.
    		if("1".equals(qCommond.getHavaValueSate())){		
        		//跳转到老师预览
                return "forward:/portal/project/appraise/viewTeacherStarRating.jsp";
        	}else{
        		//老师未评分，，跳转评分页面
                return "forward:/portal/project/appraise/teacherStarRating.jsp";
        	}
    	}
    	
    }
    
    /**
     * 
    *@Title: addAppraise
    *@Description: 添加课程资源评论
    *@param vCommond
    *@param request
    *@param response
    *@param resultState
    *@throws Exception
     */
    @RequestMapping("/addAppraise")
    public String  addAppraise(@ModelAttribute("result") AppraiseValidCommond vCommond,HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception{
    	// For course appraisals the source id carries the course id. It is kept here so it can be
    	// written back as targetId for toViewCourse.jsp.
    	String courseId=vCommond.getSourceId();
    	
    	String se=(String) request.getSession().getAttribute("springmvc.TOKEN");
    	
    	String re=request.getParameter("springmvc.TOKEN");
    	
    	// Logs only whether each token is present; nothing below reads either value.
    	System.out.println("session-------"+(se != null));
    	System.out.println("request-------"+(re != null));
    	
    	User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO);
    	vCommond.setuId(user.getUserId());
    	// Nothing is saved when no source id is posted, but the page still forwards.
    	if(PropertyUtil.objectNotEmpty(vCommond.getSourceId())){
    		appraiseService.addAppraise(vCommond);
    	}
    	vCommond.setTargetId(courseId);
        return "forward:/portal/project/appraise/toViewCourse.jsp";
    }
    
    @RequestMapping("/addTeacherAppraise")
    public String  addTeacherAppraise(@ModelAttribute("result") AppraiseValidCommond vCommond,HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception{
    	// Saved before the service call and written back afterwards, so toViewTeacher.jsp receives
    	// the posted target id whatever the service did to that field.
    	String courseId=vCommond.getTargetId();
    	User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO);
    	vCommond.setuId(user.getUserId());
    	// Unlike addAppraise, no source-id check guards this call.
    	appraiseService.addTeacherAppraise(vCommond);
    	vCommond.setTargetId(courseId);
        return "forward:/portal/project/appraise/toViewTeacher.jsp";
    }

}
