package com.jalrinix.core.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IPageQueryCommond;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.token.IToken;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.util.UrlPathHelper;

/**
 * Base of the module controllers: generic list, find, add, update and delete endpoints on
 * {@link #getService()}, with hooks for subclasses. Handlers talk through the model attributes
 * "result" (V), "resultList" (Q, rows in its resultList) and "resultState"; a view name of ""
 * renders the model as JSON, other names are JSP paths. A non-null resultState.toPage replaces the
 * default view.
 */
public abstract class AbstractBaseController<V extends ICommond, Q extends IPageQueryCommond> {

	private static final UrlPathHelper URL_PATH_HELPER = new UrlPathHelper();

	@Autowired
	private IToken token;

	public abstract IBaseService getService();

	/** The module's path; by default the controller's class level request mapping. */
	public String getModulePath() {
		return mappedPath();
	}

	/** Folder of the module's JSPs. */
	public String getPageBasePath() {
		return "/portal/project" + getModulePath();
	}

	/** Context-relative path this controller is mapped to, for forwards (e.g. "/module/course"). */
	protected String getModulePath(HttpServletRequest request) {
		String path = mappedPath() != null ? mappedPath() : getModulePath();
		return path.startsWith("/") ? path : "/" + path;
	}

	/** Extension of the current request (".do"), so a forward keeps the same kind of request. */
	protected String getRequestType(HttpServletRequest request) {
		String extension = StringUtils.getFilenameExtension(URL_PATH_HELPER.getPathWithinApplication(request));
		return extension == null ? "" : "." + extension;
	}

	@RequestMapping("/findList")
	public String findList(@ModelAttribute("resultList") Q queryCommond, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		onBeforeFindList(queryCommond, request);
		List<?> resultList = getService().findList(queryCommond);
		onAfterFindList(resultList, queryCommond, request);
		queryCommond.setResultList(resultList);
		resultState.setState(100);
		return view(resultState, getPageBasePath() + "/list");
	}

	/** Loads the record of commond's id into commond. */
	@RequestMapping("/find")
	public String find(@ModelAttribute("result") V commond, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		ICommond found = getService().find(commond.getEntityID());
		if (found == null) {
			resultState.setState(200);
			resultState.setMessage("记录不存在");
		} else {
			BeanUtils.copyProperties(found, commond);
			resultState.setState(100);
		}
		return view(resultState, getPageBasePath() + "/view");
	}

	/** Opens the add form; issues the token that the submission is checked against. */
	@RequestMapping("/preSave")
	public String preSave(@ModelAttribute("result") V commond, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		token.saveToken(request);
		resultState.setState(100);
		return view(resultState, getPageBasePath() + "/add");
	}

	@RequestMapping("/save")
	public String save(@ModelAttribute("result") V commond, BindingResult bindingResult, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		if (bindingResult.hasErrors()) {
			resultState.setState(200);
			resultState.setMessage("数据格式不正确");
			return view(resultState, "");
		}
		if (!onBeforeSave(commond, request, resultState)) {
			return view(resultState, "");
		}
		// A form opened by preSave carries its token; a save spends it, so a repost is refused.
		if (request.getParameter(IToken.TOKEN_KEY) != null && !token.isTokenValid(request, true)) {
			resultState.setState(200);
			resultState.setMessage("不可以重复提交");
			return view(resultState, "");
		}
		getService().save(commond);
		resultState.setState(100);
		onAfterSave(commond, request, resultState);
		return view(resultState, "forward:" + getModulePath(request) + "/findList" + getRequestType(request));
	}

	/** Opens the edit form with the record of commond's id. */
	@RequestMapping("/preUpdate")
	public String preUpdate(@ModelAttribute("result") V commond, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		find(commond, request, response, resultState);
		return view(resultState, getPageBasePath() + "/edit");
	}

	@RequestMapping("/update")
	public String update(@ModelAttribute("result") V commond, BindingResult bindingResult, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		if (bindingResult.hasErrors()) {
			resultState.setState(200);
			resultState.setMessage("数据格式不正确");
			return view(resultState, "");
		}
		if (!onBeforeUpdate(commond, request, resultState)) {
			return view(resultState, "");
		}
		getService().update(commond);
		resultState.setState(100);
		onAfterUpdate(commond, request, resultState);
		return view(resultState, "forward:" + getModulePath(request) + "/findList" + getRequestType(request));
	}

	/** Deletes the records whose ids come in the request parameter "ids". */
	@RequestMapping("/deleteByID")
	public String delete(HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		String[] ids = request.getParameterValues("ids");
		if (!onBeforeDelete(ids, request, resultState)) {
			return view(resultState, "");
		}
		getService().delete(ids);
		resultState.setState(100);
		return view(resultState, "forward:" + getModulePath(request) + "/findList" + getRequestType(request));
	}

	/** Returning false (after setting state 200 and a message) stops the save. */
	protected boolean onBeforeSave(V commond, HttpServletRequest request, ResultState resultState) {
		return true;
	}

	/** Runs after the save; commond then carries the generated id. */
	protected void onAfterSave(V commond, HttpServletRequest request, ResultState resultState) {
	}

	/** Returning false (after setting state 200 and a message) stops the update. */
	protected boolean onBeforeUpdate(V commond, HttpServletRequest request, ResultState resultState) {
		return true;
	}

	protected void onAfterUpdate(V commond, HttpServletRequest request, ResultState resultState) {
	}

	/** Returning false (after setting state 200 and a message) stops the delete. */
	protected boolean onBeforeDelete(String[] ids, HttpServletRequest request, ResultState resultState) {
		return true;
	}

	protected void onBeforeFindList(Q queryCommond, HttpServletRequest request) {
	}

	protected void onAfterFindList(List<?> resultList, Q queryCommond, HttpServletRequest request) {
	}

	private String mappedPath() {
		RequestMapping mapping = AnnotatedElementUtils.findMergedAnnotation(getClass(), RequestMapping.class);
		return mapping == null || mapping.path().length == 0 ? null : mapping.path()[0];
	}

	private String view(ResultState resultState, String defaultView) {
		return resultState.getToPage() != null ? resultState.getToPage() : defaultView;
	}
}
