/*
 * Defines the comment service: bulk publish-state and top-order updates, saving a comment with
 * defaults taken from the submitting user, and listing top-level comments, each with an attached
 * reply.
 */
package com.jalrinix.ol.module.comment.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;

import java.util.List;

public interface ICommentService extends IBaseService{
    public void updatePublishState(String[] ids,String approvalUserID,Integer publishState);
    public void updateTopOrderNum(String[] ids,Integer topOrderNum);
    public void saveOrUpdate(CommentValidCommond courseValidCommond,String userID);
    public List<CommentValidCommond> findCommentList(CommentQueryCommond queryCommond);
}
