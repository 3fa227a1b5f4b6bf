/*
 * Spring MVC controller under /module/comment that handles management requests for discussion-area
 * comments by delegating each one to the injected comment service. Handlers that record who acted
 * read the logged-in User from the session attribute SessionConstant.USER_INFO, so a user must
 * already be in the session. Each handler sets resultState to 100 only after the service call
 * returns and then returns an empty view name. If the service throws, the exception propagates and
 * the state is never set.
 */
package com.jalrinix.ol.module.comment.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.comment.service.ICommentService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;
import com.jalrinix.utils.BeanUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/** 
 * @description 讨论区管理Controoler
 */
@Controller("commentController")
@RequestMapping(CommentController.MODULE_PATH)
public class CommentController extends AbstractBaseController<CommentValidCommond, CommentQueryCommond> {

	/**
	 * Used both as the class-level request mapping and as the value returned by getModulePath, so
	 * the two always agree.
	 */
	public static final String MODULE_PATH = "/module/comment";

	/**
	 * Bound by qualifier to the bean named after the service implementation class, so that bean
	 * name must stay in step with the implementation's registration.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl")
	private ICommentService commentService;
	
	@Override
	public IBaseService getService() {
		return commentService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}

	
	@Override
	public String getPageBasePath() {
		// Pages are resolved from this portal path, which is separate from the request path
		// MODULE_PATH.
		return "/portal/project/module/comment";
	}
	/**
	 * @description 发布讨论区
	 * @methodName updatePublishState
	 * @param publishState 发布状态
	 * @param request
	 * @param response
	 */
	@RequestMapping("/updatePublishState")
	public String updatePublishState(@RequestParam("publishState") Integer publishState,HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Read straight from the raw request, so the array holds every "ids" value sent, or is
		// null when none was sent, and is passed to the service unchanged.
		String[] ids = request.getParameterValues("ids");
		// With no User in the session this cast yields null and the next line's getUserId() throws
		// a NullPointerException.
		User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
		commentService.updatePublishState(ids,user.getUserId(),publishState);
		resultState.setState(100);
		return "";
	}

	@Override
	@RequestMapping("/saveOrUpdate")
	public String save(@ModelAttribute("result") CommentValidCommond commond, BindingResult bindingResult, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
		commentService.saveOrUpdate(commond,user.getUserId());
		resultState.setState(100);
		return "";
	}
	
	/**
	 * @description 修改顶置排序号
	 * @methodName updateTopOrderNum
	 * @param ids 讨论区ID数组
	 * @param topOrderNum 顶置排序号
	 * @param request
	 * @param resultState 提示消息
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/updateTopOrderNum")
	public String updateTopOrderNum(@RequestParam("ids") String[] ids,@RequestParam("topOrderNum") Integer topOrderNum,HttpServletRequest request,  @ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Unlike updatePublishState, ids here is a required binding, so a request without "ids"
		// fails before this method runs.
		commentService.updateTopOrderNum(ids,topOrderNum);
		resultState.setState(100);
		return "";
	}
	/**
	 * @description 回复讨论区预处理
	 * @methodName preReplyComment
	 * @param commond
	 * @param request
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/preReplyComment")
	public String preReplyComment(@ModelAttribute("result") CommentValidCommond commond,HttpServletRequest request, @ModelAttribute("resultState") ResultState resultState)throws Exception {
		// Looks up comments whose reply ID is this comment's ID, with the search-without-admin
		// flag cleared.
		CommentQueryCommond queryCommond =new CommentQueryCommond();
		queryCommond.setSearchReplyID(commond.getCommentID());
		queryCommond.setSearchWithOutAdmin(false);
		List<CommentValidCommond> list =commentService.findAllList(queryCommond);
		CommentValidCommond validCommond = new CommentValidCommond();
		// Only the first match is used; BeanUtils.copyProperties then copies properties between it
		// and the bound command.
		if(null!=list&&list.size()>0){
			validCommond = list.get(0);
			BeanUtils.copyProperties(validCommond, commond);
		}else{
			// With no existing reply, the command is turned into a fresh reply: commentID "c1"
			// becomes replyID "c1", and commentID is cleared to null.
			commond.setReplyID(commond.getCommentID());
			commond.setCommentID(null);
		}
		resultState.setState(100);
		return "";
	}
}
