/*
 * Spring MVC endpoints under /module/oltargetscopelink that list, add, remove and update the users
 * and classes linked to a course target. They also feed the department picker tree and the
 * duty-level code list. The list, add, delete and update handlers fill the bound "result" commond
 * and the "resultState" model attributes, with state 100 for success and 200 for failure. The tree
 * and code-list handlers instead write JSON, or JSONP when a valid callback name is given,
 * straight to the response stream. Every department-related path reads the current scope
 * department from the session under SessionConstant.CURRENT_SCOPE.
 */
package com.jalrinix.ol.module.targetscopelink.ui.controller;

import com.jalrinix.core.page.commond.JSONObject;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentTreeCondition;
import com.jalrinix.module.department.service.IDepartmentTreeService;
import com.jalrinix.module.department.ui.commond.DepartmentTreeCommond;
import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;
import com.jalrinix.ol.module.targetscopelink.domain.BaseDataQueryBean;
import com.jalrinix.ol.module.targetscopelink.domain.QueryClassUserBean;
import com.jalrinix.ol.module.targetscopelink.domain.TargetScopeLinkQueryBean;
import com.jalrinix.ol.module.targetscopelink.service.IOlTargetScopeLinkService;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkQueryCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkValidCommond;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("olTargetScopeLinkController")
@RequestMapping("/module/oltargetscopelink")
public class OlTargetScopeLinkController extends AbstractBaseController<OlTargetScopeLinkValidCommond,OlTargetScopeLinkQueryCommond> {
	
	/**
	 * Returned by getModulePath and matching the class-level request mapping.
	 */
	public static final String MODULE_PATH = "/module/oltargetscopelink";

	@Autowired
    @Qualifier("com.jalrinix.ol.module.targetscopelink.service.impl.OlTargetScopeLinkServiceImpl")
    private IOlTargetScopeLinkService olTargetScopeLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.module.department.service.impl.DepartmentTreeServiceImpl")
	private IDepartmentTreeService departmentTreeService;
	
	@Resource(name ="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
    private BaseDataCacheUtil baseDataCacheUtil;
	
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl")
	private ISystemParameterCacheService systemParameterCacheService;
    
    /**
     * Exposes the link service as this controller's service for the inherited base controller.
     */
    @Override
    public IBaseService getService() {
    	return olTargetScopeLinkService;
    }

    @Override
    public String getModulePath() {
        return MODULE_PATH;
    }
    
    /**
     * 获取课程目标任职的用户
     * @param qCommond
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("/getUserListByTargetId")
	public String getUserListByTargetId(
			@ModelAttribute("result") OlTargetScopeLinkQueryCommond qCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
		// Rows come back as TargetScopeLinkQueryBean and are stored on the commond, which is the
		// "result" model attribute. The state is set to 100 with no error check.
		List<TargetScopeLinkQueryBean> list = olTargetScopeLinkService.getUserListByTargetId(qCommond);
		qCommond.setResultList(list);
		resultState.setState(100);
		return "";
	}
    
    /**
     * 获取任选班级信息
     * @param qCommond
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("/getDeptListByTargetId")
   	public String getDeptListByTargetId(
   			@ModelAttribute("result") OlTargetScopeLinkQueryCommond qCommond,
   			HttpServletRequest request, HttpServletResponse response,
   			@ModelAttribute("resultState") ResultState resultState)
   			throws Exception {
       // Same flow as the user list, but the service returns linked classes instead.
       List<TargetScopeLinkQueryBean> list = olTargetScopeLinkService.getDeptListByTargetId(qCommond);
       qCommond.setResultList(list);
       resultState.setState(100);
       return "";
   	}
    
    /**
     * 查找未选择的的用户列表
     * @param qCommond
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("/findNoSelectedUserList")
   	public String findNoSelectedUserList(
   			@ModelAttribute("result") OlTargetScopeLinkQueryCommond qCommond,
   			HttpServletRequest request, HttpServletResponse response,
   			@ModelAttribute("resultState") ResultState resultState)
   			throws Exception {
   		// Guard for an absent selection. Without it, the department lookup below would run with no
   		// ID.
   		if(qCommond.getSearchDepId()==null||"".equals(qCommond.getSearchDepId())){
   			resultState.setState(200);
   			resultState.setMessage("部门ID为空");
   			return "";
   		}
   		DepartmentTreeCondition condition = new DepartmentTreeCondition();
   		condition.setSearchDepID(qCommond.getSearchDepId());
		// Looks up the selected department only to obtain its tree path, which defaults the search
		// to that subtree.
		Department dept = departmentTreeService.getDepartment(condition);
		qCommond.setSearchTreePath(dept.getTreepath());
		// Current scope department from the session. Its ID and parent ID decide which branch
		// below applies.
		Department department = (Department)request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);
		// Choosing the scope department sets searchCurrDeptId. Choosing its parent, which is the
		// synthetic tree root built in findDepartmentTree, sets searchCurrPardId to the scope
		// department's ID and narrows the tree path back to the scope department. Example: the
		// scope department is 10 with parent 1; selecting 1 gives currPardId=10 and treePath=dept
		// 10's path.
		if(qCommond.getSearchDepId()!=null&&department.getDeptID().equals(qCommond.getSearchDepId())){
   			qCommond.setSearchCurrDeptId(qCommond.getSearchDepId());
   		}else if(qCommond.getSearchDepId()!=null&&department.getParentID().equals(qCommond.getSearchDepId())){
			qCommond.setSearchCurrPardId(department.getDeptID());
			qCommond.setSearchTreePath(department.getTreepath());
		}
   		// The service receives the commond with the tree path and current-department fields
   		// already adjusted.
   		List<QueryClassUserBean> list = olTargetScopeLinkService.findNoSelectedUserList(qCommond);
		qCommond.setResultList(list);
		resultState.setState(100);
		return "";
   	}
    
	//添加课程目标关联实体（其余用户选择）
    @RequestMapping("/addEntityIntoTargetScope")
	public String addEntityIntoTargetScope(
			@ModelAttribute("result") OlTargetScopeLinkValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
		// The outcome depends solely on the service's Boolean result. It gives state 100 with
		// "添加成功" (added successfully), or state 200 with "添加失败" (add failed).
		Boolean state = olTargetScopeLinkService.addEntityIntoTargetScope(vCommond);
		if(state){
			resultState.setMessage("添加成功");
			resultState.setState(100);
		}else{
			resultState.setMessage("添加失败");
			resultState.setState(200);
		}
		return "";
    	
    }
    
    /**
	 * 逐级加载组织机构树
	 * @param commond
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/findDepartmentTree")
	@ResponseBody
	public String findDepartmentTree(DepartmentTreeCommond commond,HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Filled by one of the three branches below and then serialized. An empty list is written
		// as an empty JSON array.
		List<JsonTreeBean> result = new ArrayList<JsonTreeBean>();
		// A missing node or "-2" means the first load of the tree. In that case the response is a
		// single synthetic root instead of real children.
		if(!PropertyUtil.objectNotEmpty(commond.getNode())||commond.getNode().equals("-2")){
			Department department = (Department)request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);//当前部门
			commond.setNode(department.getDeptID());
			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			BeanUtils.copyProperties(commond, condition);
			condition.setFindLeapNode(true);
			// The root's ID is the scope department's parent ID. Expanding the root therefore
			// sends that parent ID back as the node, which the else branch recognises.
			JsonTreeBean rootBean = new JsonTreeBean();
			rootBean.setText("组织机构");
			rootBean.setLeaf(false);
			rootBean.setId(department.getParentID());
			rootBean.setState("close");
			rootBean.setExpandable(true);
			result.add(rootBean);
		}else{
			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			BeanUtils.copyProperties(commond, condition);
			Department department = (Department)request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);//当前部门
			// Expanding the synthetic root yields exactly one child, the session's scope
			// department. The user can then browse only that department's subtree.
			if(commond.getNode().equals(department.getParentID())){
				JsonTreeBean rootBean = new JsonTreeBean();
				rootBean.setText(department.getDeptName());
				rootBean.setLeaf(false);
				rootBean.setId(department.getDeptID());
				rootBean.setState("close");
				rootBean.setExpandable(true);
				result.add(rootBean);
			}else{
				// For any deeper node, children come from the department tree service with the
				// node and other commond properties copied into the condition.
				condition.setFindLeapNode(true);//条件中含有查询跨节点标志
				result = departmentTreeService.doProcess(condition);
			}
		}
		
		// Optional JSONP callback name read from the request.
		String jsonpcallback = request.getParameter("callback");
		//回调名只允许标识符字符，防止脚本注入
		if(PropertyUtil.objectNotEmpty(jsonpcallback)&&!jsonpcallback.matches("[\\w$.]+")){
			jsonpcallback = null;
		}
		// A null or empty result still produces valid output, either "[]" or "callback([])".
		if(result!=null&&!result.isEmpty()){
			if(PropertyUtil.objectNotEmpty(jsonpcallback)){
				response.getOutputStream().write((jsonpcallback+"("+JSONUtils.objToJson(result)+")").getBytes("UTF-8"));
			}else{
				response.getOutputStream().write(JSONUtils.objToJson(result).getBytes("UTF-8"));
			}
		}else{
			if(PropertyUtil.objectNotEmpty(jsonpcallback)){
				response.getOutputStream().write((jsonpcallback+"([])").getBytes("UTF-8"));
			}else{
				response.getOutputStream().write(("[]").getBytes("UTF-8"));
			}
		}
		// Returns null after writing the body itself, so the handler's return value contributes
		// nothing further.
		return null;
		
	}
	
	
	/**
	 * 根据编码查询系统基础代码数据
	 * @param model
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getBaseListByTypeCode")
	@ResponseBody
	public JSONObject  getBaseDList(Model model, HttpServletRequest request, HttpServletResponse response)throws Exception{
		 String typeCode ="";
		 //从系统配置参数中获取基础代码编码

		 String dutyCode  = systemParameterCacheService.getSystemParameter("SysPara_Duty_Level");
		 // Uses the code-list type from the SysPara_Duty_Level system parameter when it is set.
		 // Otherwise it falls back to the fixed code on the next branch.
		 if(PropertyUtil.objectNotEmpty(dutyCode)){
			 typeCode = dutyCode ;
		 }else{
			 typeCode="A0221";//默认
		 }
		 
		 // Comma-separated data codes to mark as selected, for example "D1,D3".
		 String levelCodes = request.getParameter("levelCodes"); //课程目标任职的职位ID，方便页面显示要选中的职位
		 
		 JSONObject jsonResult = new JSONObject();	
		 if(typeCode!=null){
			 //从缓存中取出
	         Map<String, List<BaseData>> baseDataMap = baseDataCacheUtil.getBaseDataList();
	         // Looks up the cached code list by type. A type missing from the cache gives null,
	         // and the loop guard below then yields an empty list.
	         List<BaseData> baseDataList = baseDataMap.get(typeCode);
	         List<BaseDataQueryBean> baseDQ = new ArrayList<BaseDataQueryBean>();
			 for(int i =0;baseDataList!=null&&i<baseDataList.size() ;i++ ){
				 BaseData basedata =  baseDataList.get(i);
				 BaseDataQueryBean qb =  new BaseDataQueryBean();
				 // Copies the cached BaseData properties into a fresh bean, so setting isSelect
				 // leaves the cached object unchanged.
				 BeanUtils.copyProperties(basedata, qb);
				 
				 //如果职位编码为空，则直接不选中该职位
				 if(PropertyUtil.objectNotEmpty(levelCodes)){
					 // isSelect is 1 when the code equals any listed code. It is 2 when the code
					 // differs from all of them, because z reaches ls.length only if every
					 // comparison failed. Example: with levelCodes "D1,D3", code D3 gets 2 after
					 // j=0 is skipped, then 1 at j=1. Code D2 reaches z=2 and gets 2.
					 String[] ls = levelCodes.split(",");
					 int z =0;//不匹配的职位编码个数
					 
					 for(int j=0;j<ls.length;j++){
						 if(basedata.getDataCode().equals(ls[j])){
							 qb.setIsSelect(1);//选中
						 }else{
							 z++;
							 if(z==ls.length){
								 qb.setIsSelect(2);
							 }
						 }
					 }
				 }else{
					 // No codes were requested, so every item is marked as not selected.
					 qb.setIsSelect(2);//不选中
				 }
				 baseDQ.add(qb);
			 }
			 jsonResult.setData(baseDQ);
			 // The total count is set only when the type exists in the cache, even though data is
			 // always set.
			 if(baseDataList!=null){
				 jsonResult.setTotalCount(baseDQ.size());
			 }
			 jsonResult.setSuccess(true);
		 }else{
			 jsonResult.setMsg("编码为空");
			 jsonResult.setSuccess(false);
		 }

		 // JSONP callback handling, following the same pattern as findDepartmentTree.
		 String jsonpcallback = request.getParameter("callback");
		 //回调名只允许标识符字符，防止脚本注入
		 if(PropertyUtil.objectNotEmpty(jsonpcallback)&&!jsonpcallback.matches("[\\w$.]+")){
			 jsonpcallback = null;
		 }
			if(jsonResult!=null ){
				if(PropertyUtil.objectNotEmpty(jsonpcallback)){
					response.getOutputStream().write((jsonpcallback+"("+JSONUtils.objToJson(jsonResult)+")").getBytes("UTF-8"));
				}else{
					response.getOutputStream().write(JSONUtils.objToJson(jsonResult).getBytes("UTF-8"));
				}
			}else{
				if(PropertyUtil.objectNotEmpty(jsonpcallback)){
					response.getOutputStream().write((jsonpcallback+"([])").getBytes("UTF-8"));
				}else{
					response.getOutputStream().write(("[]").getBytes("UTF-8"));
				}
			}
			return null;
	    }
	
	
	  /**
     * 查找未选择的的部门列表
     * @param qCommond
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("/findNoSelectedDeptList")
   	public String findNoSelectedDeptList(
   			@ModelAttribute("result") OlTargetScopeLinkQueryCommond qCommond,
   			HttpServletRequest request, HttpServletResponse response,
   			@ModelAttribute("resultState") ResultState resultState)
   			throws Exception {
   		if(qCommond.getSearchDepId()==null||"".equals(qCommond.getSearchDepId())){
   			resultState.setState(200);
   			resultState.setMessage("部门ID为空");
   			return "";
   		}
   		DepartmentTreeCondition condition = new DepartmentTreeCondition();
   		condition.setSearchDepID(qCommond.getSearchDepId());
		Department dept = departmentTreeService.getDepartment(condition);
		// Same selection logic as findNoSelectedUserList. The selected department's tree path is
		// set first, then overridden when the parent of the session scope department was chosen.
		Department department = (Department)request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);
		  qCommond.setSearchTreePath(dept.getTreepath());
   		if(qCommond.getSearchDepId()!=null&&department.getDeptID().equals(qCommond.getSearchDepId())){
   			qCommond.setSearchCurrDeptId(qCommond.getSearchDepId());
   		}else if(qCommond.getSearchDepId()!=null&&department.getParentID().equals(qCommond.getSearchDepId())){
			qCommond.setSearchCurrPardId(department.getDeptID());
			qCommond.setSearchTreePath(department.getTreepath());
		}
   		// Unselected departments come back as QueryClassUserBean rows.
   		List<QueryClassUserBean> list = olTargetScopeLinkService.findNoSelectedDeptList(qCommond);
		qCommond.setResultList(list);
		resultState.setState(100);
		return "";
   	}
   
    
    /**
     * 删除课程目标范围关联
     * @param vCommond
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("/deleteEntityFromTargetScope")
	public String deleteTargetScopeLink(
			@ModelAttribute("result") OlTargetScopeLinkValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
    	// An absent or empty ID array skips the service and reports state 200 with "未传入删除对象" (no
    	// object to delete was passed). Otherwise success is reported after the service call
    	// returns.
    	if(vCommond.getSearchLinkIds()!=null&&vCommond.getSearchLinkIds().length>0){
    		olTargetScopeLinkService.deleteTargetScopeLink(vCommond);
    		resultState.setMessage("删除成功");
			resultState.setState(100);
		}else{
			resultState.setMessage("未传入删除对象");
			resultState.setState(200);
		}
		return "";
    	
    }
    
    
    /**
     * 更改任职目标设置
     * @param vCommond
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("/updateTargerScopeDuty")
	public String updateTargerScopeDuty(
			@ModelAttribute("result") OlTargetScopeLinkValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
    	// Requires a single non-blank link ID. The message and state do not depend on the service
    	// call beyond it returning normally.
    	if(vCommond.getSearchLinkId()!=null&&!"".equals(vCommond.getSearchLinkId())){
    		olTargetScopeLinkService.updateTargerScopeDuty(vCommond);
    		resultState.setMessage("修改成功");
			resultState.setState(100);
		}else{
			resultState.setMessage("未传入修改对象");
			resultState.setState(200);
		}
		return "";
    	
    }

}
