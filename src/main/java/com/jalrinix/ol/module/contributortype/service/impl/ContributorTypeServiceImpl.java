/*
 * Spring service for contributor types built on AbstractBaseService, which reaches its DAO through
 * getDaoSupport and turns loaded entities into commands through toCommond. Generic find, update
 * and count come from the base class. This class adds reordering of one record, single-column HQL
 * updates and a duplicate-code check. The controller calls isCodeRepeated before saves, updates
 * and code edits, and calls updateProperty only after making the same property checks itself.
 */
package com.jalrinix.ol.module.contributortype.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.contributortype.dao.IContributorTypeDao;
import com.jalrinix.ol.module.contributortype.domain.ContributorType;
import com.jalrinix.ol.module.contributortype.service.IContributorTypeService;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeQueryCommond;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 贡献者类型
 */
@Service("com.jalrinix.module.contributortype.service.impl.ContributorTypeServiceImpl")
public class ContributorTypeServiceImpl extends AbstractBaseService
        implements
            IContributorTypeService {
    /**
     * The bean name must match the DAO's registered name exactly, or injection fails at startup.
     */
    @Resource(name = "com.jalrinix.module.contributortype.dao.impl.ContributorTypeDaoImpl")
    private IContributorTypeDao contributorTypeDao;

    public IDaoSupport getDaoSupport() {
        return contributorTypeDao;
    }
    
    /**
     * The cast assumes every entity the base class passes in is a ContributorType, and the command
     * wraps that instance without copying it.
     */
    public ContributorTypeValidCommond toCommond(IBaseEntity domain) {
        return new ContributorTypeValidCommond(( ContributorType ) domain);
    }

    @Override
    public void addContributorType(
            ContributorTypeValidCommond contributorTypeValidCommond) {
    }

    @Override
    public void deleteContributorTypeByIds(
            ContributorTypeQueryCommond contributorTypeQueryCommond) {
    }

    @Override
    public void updateContributorTypeById(
            ContributorTypeValidCommond contributorTypeValidCommond) {
    }

    @Override
    public List<ContributorTypeValidCommond> listContributorType() {
        return null;
    }

    /**
     * 排序
     * 
     * @param ids
     * @param orderNum
     */
    public void updateOrder(String ids, int orderNum) {
        // ids is handed whole to find as one key. Nothing happens when it is empty or when no
        // record is found.
        if (PropertyUtil.objectNotEmpty(ids)) {
            ContributorTypeValidCommond contributorTypeValidCommond = (ContributorTypeValidCommond) this
                    .find(ids);
            if (PropertyUtil.objectNotEmpty(contributorTypeValidCommond)) {
                // Only this record's sort changes, and the other rows are not renumbered.
                contributorTypeValidCommond.setSort(orderNum);
                this.update(contributorTypeValidCommond);
            }
        }
    }

    @Override
    public boolean updateProperty(ContributorTypeValidCommond commond,
            String property) {
        // Both the command and its id must be non-empty. Otherwise the method returns false
        // without touching the database.
        if (PropertyUtil.objectNotEmpty(commond)
                && PropertyUtil.objectNotEmpty(commond
                        .getContributorTypeId())) {
            
            Object propertyValue = null;//值
            String updateHql = "";
            boolean isUpdate = false;
            
            // Matching ignores case, and property is then reset to its exact camel-case spelling
            // so the HQL names a real entity property. For example, "SORT" with sort 3 yields
            // "update ContributorType t set t.sort=:PROPERTY ..." with PROPERTY=3.
            if("contributorTypeName".equalsIgnoreCase(property)
            		&& PropertyUtil.objectNotEmpty(commond
            				.getContributorTypeName())){
            	isUpdate = true;
            	propertyValue = commond.getContributorTypeName();
            	property = "contributorTypeName";
            }
            
            if("contributorTypeCode".equalsIgnoreCase(property)
            		&& PropertyUtil.objectNotEmpty(commond
            				.getContributorTypeCode())){
            	isUpdate = true;
            	propertyValue = commond.getContributorTypeCode();
            	property = "contributorTypeCode";
            }
            
            if("sort".equalsIgnoreCase(property)
            		&& PropertyUtil.objectNotEmpty(commond.getSort())){
            	isUpdate = true;
            	propertyValue = commond.getSort();
            	property = "sort";
            }
            
            
            // Only the three fixed names can reach the concatenated HQL, because any other
            // property leaves isUpdate false.
            if(isUpdate){
            	updateHql = "update ContributorType t set t."+property+"=:PROPERTY where t.contributorTypeId=:contributorTypeId";
            	
            	Map<String, Object> params = new HashMap<String, Object>();
				params.put("contributorTypeId", commond.getContributorTypeId());
				params.put("PROPERTY", propertyValue);
				
				getDaoSupport().executeUpdate(IDaoSupport.QueryStringType.HQL,
						updateHql, params);
				
				// True is returned once the update is issued, since the executeUpdate result is
				// not checked to see whether a row matched.
				return true;
            }else{
            	return false;
            }
        }
        return false;
    }

    @Override
	public boolean isCodeRepeated(ContributorTypeValidCommond commond) {
    	// A null command or an empty code leaves nothing to compare, and that case is reported as
    	// not repeated.
    	if(commond != null && PropertyUtil.objectNotEmpty(commond
				.getContributorTypeCode())){
    		
    		ContributorTypeQueryCommond queryCommond = new ContributorTypeQueryCommond();
    		// When an id is present the record is being edited, so that id goes into
    		// searchNotInTypeId next to the code. Without an id only the code is set.
    		if(PropertyUtil.objectNotEmpty(commond
    				.getContributorTypeId())){
    			queryCommond.setSearchNotInTypeId(new String[]{commond.getContributorTypeId()});
    			queryCommond.setSearchCode(commond.getContributorTypeCode());
    			
    		}else{
    			queryCommond.setSearchCode(commond.getContributorTypeCode());
    		}
    		
			// Any non-zero count, not just one, means the code is reported as taken.
			long count = count(queryCommond);
			if (count == 0) {
				return false;
			} else {
				return true;
			}
    	}
    	return false;
	}
}
