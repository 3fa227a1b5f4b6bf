/*
 * Spring service that forwards base data type operations to the injected DAO and adds a little
 * logic of its own for creation and tree changes. Most methods pass the condition or entity
 * straight through. addBaseDataType runs a parent lookup, an insert and an update in that order,
 * then returns an "id,name" string. The tree methods cast the generic tree condition to the base
 * data type condition before calling the DAO.
 */
package com.jalrinix.module.basedata.manager.impl;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;
import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.jsonnodeparameters.UpdateOrderParameter;
import com.jalrinix.module.basedata.dao.IBaseDataTypeDao;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.module.basedata.manager.IBaseDataTypeManager;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.basedata.manager.impl.BaseDataTypeManagerImpl")
public class BaseDataTypeManagerImpl implements IBaseDataTypeManager{
    /**
     * Resolved by bean name, so the DAO implementation must be registered under exactly this name.
     */
    @Resource(name="com.jalrinix.module.basedata.dao.impl.BaseDataTypeDaoImpl")
    private IBaseDataTypeDao baseDataTypeDaoImpl;

	@Override
	public String addBaseDataType(BaseDataType baseDataType) throws Exception {
		BaseDataTypeCondition condition = new BaseDataTypeCondition();
            condition.setSearchTypeID(baseDataType.getParentID());
            baseDataTypeDaoImpl.getBaseDataType(condition);
            baseDataTypeDaoImpl.addBaseDataType(baseDataType);
            baseDataTypeDaoImpl.updateBaseDataType(baseDataType);
            // The type ID is read after the insert, so a null ID at this point throws. For
            // example, ID 7 and name Colour give "7,Colour".
            String result = baseDataType.getTypeID().toString() + "," + baseDataType.getTypeName();
            return result;
	}

	@Override
	public BaseDataType getBaseDataType(BaseDataTypeCondition condition)
			throws Exception {
		return baseDataTypeDaoImpl.getBaseDataType(condition);
	}

	@Override
	public List<BaseDataType> getBaseDataTypeByTypeCode(
			BaseDataTypeCondition condition) throws Exception {
		return baseDataTypeDaoImpl.getBaseDataTypeByTypeCode(condition);
	}

	@Override
	public boolean isLeapNode(BaseDataTypeCondition condition) throws Exception {
		return baseDataTypeDaoImpl.isLeapNode(condition);
	}

	@Override
	public List<BaseDataType> listBaseDataType(BaseDataTypeCondition condition)
			throws Exception {
		return baseDataTypeDaoImpl.listBaseDataType(condition);
	}

	@Override
	public void updateBaseDataType(BaseDataType baseDataType) throws Exception {
	    baseDataTypeDaoImpl.updateBaseDataType(baseDataType);
	}
	
	@Override
    public void updateTreeOrderNum(BaseTreeCondition condition) throws Exception {
       // Any other BaseTreeCondition subtype makes this cast throw ClassCastException.
       BaseDataTypeCondition baseDataTypeCondition = (BaseDataTypeCondition)condition;
       List<UpdateOrderParameter> updateOrderParameter = baseDataTypeCondition.getUpdateOrderParameter();
       // Each order parameter is written with its own DAO call, in list order; a null list throws.
       for(UpdateOrderParameter uop:updateOrderParameter){
           baseDataTypeDaoImpl.updateTreeOrderNum(uop);
        }        
    }

    @Override
    public void updateTreeParentID(BaseTreeCondition condition) throws Exception {
        BaseDataTypeCondition baseDataTypeCondition = (BaseDataTypeCondition)condition;
        baseDataTypeDaoImpl.updateTreeParentID(baseDataTypeCondition);        
    }

}
