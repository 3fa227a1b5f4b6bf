/*
 * Service contract for contributor types, which adds single-field updates and a duplicate-code
 * check to the operations inherited from IBaseService.
 */
package com.jalrinix.ol.module.contributortype.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeQueryCommond;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeValidCommond;

import java.util.List;

/**
 * 贡献者类型
 */
public interface IContributorTypeService extends IBaseService {

    public void addContributorType(ContributorTypeValidCommond contributorTypeValidCommond);

    /**
     * The ids to remove travel inside a query command rather than as a plain array.
     */
    public void deleteContributorTypeByIds(ContributorTypeQueryCommond contributorTypeQueryCommond);

    public void updateContributorTypeById(ContributorTypeValidCommond contributorTypeValidCommond);

    public List<ContributorTypeValidCommond> listContributorType();

    /**
     * 修改指定字段
     * 
     * @param commond
     * @param property
     * @return 是否已更新
     */
    public boolean updateProperty(ContributorTypeValidCommond commond, String property);
    
    //检验编码是否重复
  	public boolean isCodeRepeated(ContributorTypeValidCommond commond);
}
