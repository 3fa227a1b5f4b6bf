/*
 * Drives one department sync round. findDeptByDeptIDs pulls departments from the remote service,
 * looks their ids up locally in chunks of 900, and sorts them into existing and missing lists
 * inside a SynDeptCondition. batchOpUser then inserts the missing departments and updates the
 * existing ones. addSynDeptSystemForUUM passes the condition back to the remote service. The local
 * department DAO only reads, and the sync DAO only writes.
 */
package com.jalrinix.ol.module.syndept.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.department.dao.IDepartmentDao;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.dao.ISynDepartmentDao;
import com.jalrinix.ol.module.syndept.domain.SynDepartment;
import com.jalrinix.ol.module.syndept.service.ISynDepartmentService;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;
import com.jalrinix.webservice.wssyndept.client.SynDeptWebService;
import com.jalrinix.webservice.wssyndept.server.impl.SynDeptConditionWrap;
import com.jalrinix.webservice.wssyndept.server.impl.WebServiceDepartment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.syndept.service.impl.SynDepartmentServiceImpl")
public class SynDepartmentServiceImpl extends AbstractBaseService implements ISynDepartmentService{

	@Resource(name="com.jalrinix.module.department.dao.impl.DepartmentDaoImpl")
	private IDepartmentDao deptDao;
	
	@Resource(name="com.jalrinix.ol.module.syndept.dao.impl.SynDepartmentDaoImpl")
	private ISynDepartmentDao synDepartmentDao;
	
	@Resource(name="com.jalrinix.webservice.wssyndept.client.synDeptWebService")
	private SynDeptWebService synDeptWebService;
	
	public IDaoSupport getDaoSupport() {
		return null;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		return null;
	}

	/**
	 * Returns an empty condition with all lists null when the remote reply has no departments.
	 */
	@Override
	public SynDeptCondition findDeptByDeptIDs(SynDeptQueryCommond commond)throws Exception {
		SynDeptConditionWrap conWrap = synDeptWebService.getSynDeptFromUUM(commond);
		SynDeptCondition synDeptCond = new SynDeptCondition();
		List<WebServiceDepartment> allDeplist = conWrap.getDeptList();
		List<Department> deptList = new ArrayList<Department>();
		if(allDeplist != null && allDeplist.size()>0){
			// Ids are looked up at most 900 per call, so 1900 remote departments mean three
			// lookups of 900, 900 and 100.
			List splitList = splitList(allDeplist);
			for(int z=0;z<splitList.size();z++){
				List templist = (List)splitList.get(z);
				String[] idArray = new String[templist.size()];
				for(int i=0;i<templist.size();i++){
					WebServiceDepartment wsDept = (WebServiceDepartment)templist.get(i);
					idArray[i] = wsDept.getDeptID()+"";
				}
				deptList.addAll(deptDao.getDepartmentListByIDArray(idArray));
			}
			List<WebServiceDepartment> wsDeptlist = new ArrayList<WebServiceDepartment>();
			List<WebServiceDepartment> wsDeptlist1 = new ArrayList<WebServiceDepartment>();
			if(deptList != null && deptList.size() > 0){
				for(int i=0; i<allDeplist.size(); i++){
					// c counts local departments that differ from this remote one; reaching
					// deptList.size() means there is no local match, so the department goes to the
					// missing list.
					int c = 0;
					WebServiceDepartment wsDept = allDeplist.get(i);
					for(int j=0; j<deptList.size(); j++){
						Department hdept = deptList.get(j);
						// The remote id is turned into text because it is compared with the local
						// id by String equality.
						if((wsDept.getDeptID()+"").equals(hdept.getDeptID())){
							wsDeptlist1.add(wsDept);
						}else{
							c ++;
							if(c == deptList.size()){
								wsDeptlist.add(wsDept);
							}
						}
					}
				}
			}else{
				// With no local match at all, every remote department is missing and will be
				// inserted.
				wsDeptlist.addAll(allDeplist);
			}
			List<SynDepartment> noHasDeptList = wsDeptToDept(wsDeptlist);
			List<SynDepartment> hasDeptList = wsDeptToDept(wsDeptlist1);
			synDeptCond.setHasDeptList(hasDeptList);
			synDeptCond.setNoHasDepList(noHasDeptList);	
			synDeptCond.setWsSynDept(conWrap.getSynDeptList());
		}
		return synDeptCond;
	}
	
	/**
	 * Copies matching bean properties from each remote department onto a new SynDepartment,
	 * skipping lastOperateTime and the two custom fields; null or empty input yields an empty
	 * list.
	 */
	public List<SynDepartment> wsDeptToDept(List<WebServiceDepartment> wsDpetList){
		List<SynDepartment> depList = new ArrayList<SynDepartment>();
		if(wsDpetList != null && wsDpetList.size()>0){
			for(int i=0;i<wsDpetList.size();i++){
				SynDepartment dept = new SynDepartment();
				WebServiceDepartment wsDept = wsDpetList.get(i);
				BeanUtils.copyProperties(wsDept, dept, new String[]{"lastOperateTime","customfield9","customfield10"});
				depList.add(dept);
			}
		}
		return depList;
	}

	/**
	 * Insert runs before update and each commits separately, so inserted rows stay if the update
	 * then throws; exceptions propagate rather than becoming false.
	 */
	@Override
	public boolean batchOpUser(SynDeptCondition condition)throws Exception {
		boolean addSucc = synDepartmentDao.addSynDepartment(condition.getNoHasDepList());
		boolean upSucc = synDepartmentDao.updateSynDepartment(condition.getHasDeptList());
		if(addSucc&&upSucc){
			return true;
		}else{
			return false;
		}
	}
	
	/*
	 * 将信息同步任务信息同步到同步系统配置中间库中
	 */
	@Override
	public boolean addSynDeptSystemForUUM(SynDeptCondition deptCondition)throws Exception {
		return synDeptWebService.addSynDeptSystemForUUM(deptCondition);  
	}
	
	/**
	 * Cuts the list into consecutive subList views of 900 items: 1800 items give two full chunks,
	 * 1900 give a third chunk of 100, and an empty list gives none. The views share the source
	 * list, so the source must not change structurally while they are in use.
	 */
	public List<List> splitList(List list){
		List<List> lastList = new ArrayList<List>();
		int size = list.size()%900;
		if(size == 0){
			size = list.size()/900;
		}else{
			size = list.size()/900+1;
		}
		for(int i=0;i<size;i++){
			if(i == size-1){
				lastList.add(list.subList(i*900, i*900+(list.size()-i*900)));
			}else{
				lastList.add(list.subList(i*900, i*900+900));
			}
		}
		return lastList;
	}
	
	public static void main(String[] args) {
		List list = new ArrayList();
		List list2 = new ArrayList();
		List list1 = new ArrayList();
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(4);
		list2.add(2);
		list2.add(3);
		list2.add(6);
		list2.add(7);
		list2.retainAll(list);
		for(int i=0;i<list2.size();i++){
			System.out.println(list2.get(i)); 
		}		
	}
	
	private static void add(int i){
		
	}
}
