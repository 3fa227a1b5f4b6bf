/*
 * Exposes comment operations as a SOAP web service that trades JSON strings. Each method looks up
 * the comment service bean by name, turns its JSON or comma-separated input into command objects
 * and hands them to that service. findList fills a query from the caller, runs it and returns the
 * same query serialized with its results attached, while find builds its own COURSE query for one
 * ID and returns only the first match. Blank input returns before any bean lookup.
 */
package com.jalrinix.ol.module.comment.service.webservice;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.comment.service.ICommentService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class CommentWebService {
	
	@WebMethod
	public void saveOrUpdate(String commentJson, String userID) {
		// Blank JSON is ignored without error, and the caller gets no sign of it because the
		// method returns nothing.
		if (commentJson==null || "".equals(commentJson)) {
			return;
		}
		
		ICommentService commentService = (ICommentService) SpringBeanUtil.getBean("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl");

		CommentValidCommond comment = JsonMapperUtils.jsonToBean(commentJson, CommentValidCommond.class);
		// A parse that yields null is likewise dropped silently.
		if (null != comment) {
			commentService.saveOrUpdate(comment, userID);
		}
	}

	@WebMethod
	public String findList(String queryJson) {
		if (queryJson==null || "".equals(queryJson)) {
			return null;
		}
		
		ICommentService commentService = (ICommentService) SpringBeanUtil.getBean("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl");

		CommentQueryCommond queryCommond = JsonMapperUtils.jsonToBean(queryJson, CommentQueryCommond.class);
		if (null == queryCommond) {
			return null;
		}
		//默认查询
		if (queryCommond.getSearchTypeCode() == null || "".equals(queryCommond.getSearchTypeCode())) {
			// With no type code given, the query is limited to COURSE, the same value that find
			// always uses.
			queryCommond.setSearchTypeCode("COURSE");
		}
		
		List<?> commentList = commentService.findCommentList(queryCommond);
		// The results ride back inside the query command itself, so the reply also echoes every
		// filter the caller sent.
		queryCommond.setResultList(commentList);
		String queryCommondJson = JsonMapperUtils.beanToJson(queryCommond);
		
		return queryCommondJson;
	}
	
	@WebMethod
	public void deleteByID(String ids) {
		if (ids==null || "".equals(ids)) {
			return;
		}
		
		ICommentService commentService = (ICommentService) SpringBeanUtil.getBean("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl");

		//批量删除
		String[] idArr = ids.split(",");
		// Splitting "a,b" gives two IDs. String.split drops trailing empty pieces but keeps inner
		// ones, so "a,,b" passes an empty ID through.
		commentService.delete(idArr);
	}
	
	@WebMethod
	public String find(String id) {
		if (id==null || "".equals(id)) {
			return  "";
		}
		
		ICommentService commentService = (ICommentService) SpringBeanUtil.getBean("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl");
		
		CommentQueryCommond queryCommond = new CommentQueryCommond();
		queryCommond.setSearchTypeCode("COURSE");
		queryCommond.setSearchID(id);
		List<?> commentList = commentService.findCommentList(queryCommond);

		// Unlike findList, a miss here returns an empty string rather than null.
		if (commentList != null && commentList.size()>0) {
			return JsonMapperUtils.beanToJson(commentList.get(0));
		} else {
			return  "";
		}
		
	}

}
