/*
 * Declares the comment DAO's two bulk updates: publish state with its approver, and top order
 * number.
 */
package com.jalrinix.ol.module.comment.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface ICommentDao extends IDaoSupport{
    public void updatePublishState(String[] ids,String approvalUserID,Integer publishState);
    public void updateTopOrderNum(String[] ids,Integer topOrderNum);
}
