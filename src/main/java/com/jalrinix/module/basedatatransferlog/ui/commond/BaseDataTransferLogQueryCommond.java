/*
 * Carries the paging criteria inherited from BasePageQueryCommond plus two filters for the log
 * finders: an array of log ids and a storage name.
 */
package com.jalrinix.module.basedatatransferlog.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 数据同步日志模块查询Command对象
 */
public class BaseDataTransferLogQueryCommond extends BasePageQueryCommond  implements IQueryCommond{
	private String[]					searchLogids;
	private String storageName;

	public BaseDataTransferLogQueryCommond(){
	}

	public String[] getSearchLogids() {
		return searchLogids;
	}

	/**
	 * Stores the caller's array itself, so later changes to that array show through the getter.
	 */
	public void setSearchLogids(String[] searchLogids) {
		this.searchLogids = searchLogids;
	}

	public String getStorageName() {
		return storageName;
	}

	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}
}
