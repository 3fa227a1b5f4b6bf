/*
 * Serves the training-target screens under /module/oltarger. Most handlers bind an
 * OlTargetValidCommond or OlTargetQueryCommond as the "result" model attribute, call
 * IOlTargetService or IDepartmentTreeService, and report the outcome in the "resultState"
 * attribute, where state 100 goes with success messages and 200 with failures. Save, update and
 * state changes set 200 on a service exception and then rethrow it. The continuation handlers call
 * getTime, which picks its branch by intervalUnitStr. The department-tree and base-data handlers
 * write JSON straight to the response, optionally wrapped in a checked JSONP callback, and return
 * null.
 */
package com.jalrinix.ol.module.target.ui.controller;

import com.jalrinix.core.page.commond.JSONObject;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.commond.converter.IQueryCommondAttributeConverter;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentTreeCondition;
import com.jalrinix.module.department.service.IDepartmentTreeService;
import com.jalrinix.module.department.ui.commond.DepartmentTreeCommond;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

/**
 * The base controller is given olTargetService and MODULE_PATH through getService and
 * getModulePath below.
 */
@Controller("olTargerController")
@RequestMapping("/module/oltarger")
public class OlTargetController extends AbstractBaseController<OlTargetValidCommond, OlTargetQueryCommond> {
	/**
	 * 模块路径
	 */
	public static final String MODULE_PATH = "/module/oltarger";
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
	private IOlTargetService olTargetService;
	@Autowired
	@Qualifier("com.jalrinix.module.department.service.impl.DepartmentTreeServiceImpl")
	private IDepartmentTreeService departmentTreeService;// 部门树
	/**
	 * findAllOlTargers applies every converter in this list to the query command before it runs
	 * the search.
	 */
	@Autowired
	@Qualifier("attributeConverter")
	private ArrayList<IQueryCommondAttributeConverter> attributeConverter;
	/**
	 * Read by getBaseDList as a map from base-data type code to that type's list of entries.
	 */
	@Resource(name = "com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;

	@Override
	public IBaseService getService() {
		return olTargetService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}

	/**
	 * 功能：保存培训指标信息
	 */
	@RequestMapping("/saveOlTarget")
	public String saveOlTarger(@ModelAttribute("result") OlTargetValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Needs a logged-in user in the session under USER_INFO; a missing user fails here, before
		// the service is reached.
		User user = (User) request.getSession().getAttribute(
				SessionConstant.USER_INFO);
		// Only the ID is set on this Department. It carries createDepId into createDeptid for the
		// service.
		Department currentDept = new Department();
		currentDept.setDeptID(vCommond.getCreateDepId());
		vCommond.setUserid(user.getUserId());
		vCommond.setCreateDeptid(currentDept);
		try {
			olTargetService.saveOlTarget(vCommond);
			resultState.setState(100);
			resultState.setMessage("添加成功");
		} catch (Exception e) {
			resultState.setState(200);
			resultState.setMessage("添加失败");
			// The failure state is recorded first and the exception is then rethrown, so it still
			// reaches the framework.
			throw e;
		}
		return "";
	}
	@RequestMapping("/preUpdateOlTarger")
	public String preUpdateOlTarger(
			@ModelAttribute("result") OlTargetValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
		try {
			// find is inherited. The steps below read the fields of vCommond as find leaves them,
			// and a failure there stops the handler with state 200.
			find(vCommond, request, response, resultState);
		} catch (Exception e) {
			resultState.setState(200);
			resultState.setMessage("查询失败");
			e.printStackTrace();
			throw e;
		}
		// These string codes must be filled before getTime runs, because getTime branches on
		// intervalUnitStr ("year", "month" or "day").
		if(vCommond.getPeriodsUnit()!=null){
			vCommond.setPeriodsUnitStr(vCommond.getPeriodsUnit().getDataCode());
		}
		if(vCommond.getIntervalUnit()!=null){
			vCommond.setIntervalUnitStr(vCommond.getIntervalUnit().getDataCode());
		}
		// The next period is computed only when isHaveContinue is "1". getTime returns
		// "start,end", and the string is split here into the two dates.
		if(vCommond.getIsHaveContinue()!=null&&vCommond.getIsHaveContinue().equals("1")){
			String time =getTime(vCommond);
			String[] betime=time.split(",");
			String nbtime=betime[0];
			String netime=betime[1];
			Date d= DateUtil.getDateByString(nbtime, "yyyy-MM-dd");
			Date d1= DateUtil.getDateByString(vCommond.getEndDate(), "yyyy-MM-dd");
			// A next start earlier than this target's end date ends the handler with state 200. In
			// that case the name prefix below is not stripped and nbTime and neTime stay unset.
			if(d.getTime()<d1.getTime()){
				resultState.setState(200);
				resultState.setMessage("下一次运行开始时间不能小于本次指标的结束时间");
				return "";
			}
			vCommond.setNbTime(nbtime);
			vCommond.setNeTime(netime);
		}
		String targetName = vCommond.getTargetName();
		String year = vCommond.getYear();
		// If the name starts with the year, this strips that year prefix.
		if(targetName.startsWith(year)){
			// For example, year "2023" and name "2023Safety" leave "Safety"; a name without the
			// prefix is kept as is.
			targetName = targetName.substring(year.length(), targetName.length());
		}
		vCommond.setTargetName(targetName);
		resultState.setState(100);
		resultState.setMessage("查询成功");
		return "";
	}

	/**
	 * 功能：修改培训指标信息
	 */
	@RequestMapping("/updateOlTarger")
	public String updateOlTarger(@ModelAttribute("result") OlTargetValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		try {
			olTargetService.updateOlTarget(vCommond);
			resultState.setState(100);
			resultState.setMessage("修改成功");
		} catch (Exception e) {
			resultState.setState(200);
			resultState.setMessage("修改失败");
			e.printStackTrace();
			throw e;
		}
		return "";

	}
	
	/**
	 * 功能：设置指标状态
	 */
	@RequestMapping("/updateOlTargerState")
	public String updateOlTargerState(@ModelAttribute("result") OlTargetValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		try {
			// Uses the same 100/200 pattern as updateOlTarger, with the exception rethrown after
			// the state is set.
			olTargetService.updateOlTargerState(vCommond);
			resultState.setState(100);
			resultState.setMessage("修改成功");
		} catch (Exception e) {
			resultState.setState(200);
			resultState.setMessage("修改失败");
			e.printStackTrace();
			throw e;
		}
		return "";
	}

	@RequestMapping("/findDepartmentTree")
	@ResponseBody
	public String findDepartmentTree(DepartmentTreeCommond commond, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List<JsonTreeBean> result = new ArrayList<JsonTreeBean>();
		
		// 树第一次加载触发本方法的时候出发个查询条件，该条件中没有node属性
		if (!PropertyUtil.objectNotEmpty(commond.getNode()) || commond.getNode().equals("-2")) {
			// The root of the first load is the department stored under CURRENT_SCOPE in the
			// session. The node is set to its ID so that the copied condition asks for that
			// department's children.
			Department department = (com.jalrinix.module.department.domain.Department) request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);
			commond.setNode(department.getDeptID());

			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			// Spring's copyProperties copies from commond (the source) into condition (the target)
			// by matching property names.
			BeanUtils.copyProperties(commond, condition);
			condition.setFindLeapNode(true);
			List<JsonTreeBean> list = departmentTreeService.doProcess(condition);

			// The children fetched above are nested under a single root built from the scope
			// department, so the first response is a one-element list.
			JsonTreeBean rootBean = new JsonTreeBean();
			rootBean.setText(department.getDeptName());
			rootBean.setLeaf(false);
			rootBean.setId(department.getDeptID());
			rootBean.setChildren(list);
			rootBean.setState("close");
			rootBean.setExpandable(true);
			result.add(rootBean);
		} else {
			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			BeanUtils.copyProperties(commond, condition);
			// 类型树赋值 （类型树使用本属性来判定是否显示结束节点的）
			condition.setFindLeapNode(true);
			// When an existing node is expanded, the service's list is returned unchanged, without
			// a wrapping root.
			result = departmentTreeService.doProcess(condition);

		}

		// A callback that fails safeCallback's pattern counts as absent, and plain JSON is written
		// instead.
		String jsonpcallback = safeCallback(request.getParameter("callback"));
		// A null or empty result still writes "[]" or "callback([])", so the body is never empty.
		if (result != null && !result.isEmpty()) {
			if (PropertyUtil.objectNotEmpty(jsonpcallback)) {
				response.getOutputStream().write((jsonpcallback + "(" + JSONUtils.objToJson(result) + ")").getBytes("UTF-8"));
			} else
				response.getOutputStream().write((JSONUtils.objToJson(result)).getBytes("UTF-8"));
		} else {
			if (PropertyUtil.objectNotEmpty(jsonpcallback))
				response.getOutputStream().write((jsonpcallback + "([])").getBytes("UTF-8"));
			else
				response.getOutputStream().write(("[]").getBytes("UTF-8"));
		}
		// The body is already on the output stream, so nothing is returned for Spring to render.
		return null;
	}

	/**
	 * 根据查询条件查询培训指标列表
	 * 
	 * @param qCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 */
	@RequestMapping("/findAllOlTargers")
	public String findAllOlTargers(
			@ModelAttribute("result") OlTargetQueryCommond qCommond, 
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// 根据查询条件是否包含下级机构来设置查询的部门ID时还是部门的路径
		if (qCommond.getSearchIsChildDep() != null && !"".equals(qCommond.getSearchIsChildDep())) {
			// If the child-department flag is non-empty, the selected department's treepath is set
			// as searchTreePath. If the flag is empty, the command keeps only its bound
			// searchDepId.
			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			condition.setSearchDepID(qCommond.getSearchDepId());
			Department dept = departmentTreeService.getDepartment(condition);
			qCommond.setSearchTreePath(dept.getTreepath());
		} 
		// The converters run after the tree path is set and before the service query, each one
		// reading the request's parameter map.
		if (attributeConverter != null)parameterValueConvert(qCommond, request, attributeConverter);
		qCommond.setResultList(olTargetService.findAllOlTargets(qCommond));
		// Only state 100 is set here; no message goes with it.
		resultState.setState(100);
		return "";
	}

	/**
	 * 点击继续生成数据后的方法
	 */
	@RequestMapping("/getNextTargerTime")
	public String getNextTargerTime(
			@ModelAttribute("result") OlTargetValidCommond vCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
		// Runs the same continuation check as preUpdateOlTarger. Here, though, intervalUnitStr is
		// used as bound from the request, not derived from the unit's data code.
		String time =getTime(vCommond);
		String[] betime=time.split(",");
		String nbtime=betime[0];
		String netime=betime[1];
		Date d= DateUtil.getDateByString(nbtime, "yyyy-MM-dd");
		Date d1= DateUtil.getDateByString(vCommond.getEndDate(), "yyyy-MM-dd");
		if(d.getTime()<d1.getTime()){
			resultState.setState(200);
			resultState.setMessage("下一次运行开始时间不能小于本次指标的结束时间");
			return "";
		}
		vCommond.setNbTime(nbtime);
		vCommond.setNeTime(netime);
		resultState.setState(100);
		return "";
	}

	/**
	 * Builds "nextStart,nextEnd" as yyyy-MM-dd for the next period of a continued target. It
	 * returns null when either date fails to parse.
	 */
	private String getTime(OlTargetValidCommond vCommond) {
		String nbTime = "";// 继承开始时间
		String neTime = "";// 继承结束时间
		String startDateStr = vCommond.getStartDate();
		String endDateStr = vCommond.getEndDate();
		try {
			Date startDate = DateUtil.getDateByString(startDateStr,"yyyy-MM-dd");// 开始时间
			Date endDate = DateUtil.getDateByString(endDateStr, "yyyy-MM-dd");// 结束时间

			// Divides the millisecond gap by a day's length, adds 0.5 and truncates, which rounds
			// to the nearest whole day. A span crossing a 23- or 25-hour daylight-saving day
			// therefore still counts whole days. For example, 2023-01-01 to 2023-01-31 gives 30.
			long betweenDays = (long) ((endDate.getTime() - startDate.getTime()) / (1000.0 * 60 * 60 * 24) + 0.5);
			// 天数 endDate.getTime()-startDate.getTime()为相差毫秒数  1000 * 60 * 60 * 24 为每天的毫秒数  然后相除结果为相隔天数
			System.out.println(betweenDays);
			Calendar c = Calendar.getInstance();
			// A non-null rule other than 2 and the "rule 2 or null" branch differ only for
			// "month". Here the end date is shifted and moved to the end of its month; the other
			// branch adds betweenDays to the new start.
			if (vCommond.getContinueRule() != null && !vCommond.getContinueRule().equals(2)) {
				if ("year".equals(vCommond.getIntervalUnitStr())) {
					// 开始时间
					c.setTime(startDate);
					// Adding interval + 1 means interval 0 gives the very next year. For example,
					// a start of 2023-03-01 with interval 1 gives 2025-03-01. Calendar moves a 29
					// February start to 28 February in a non-leap year.
					c.add(Calendar.YEAR, vCommond.getContinueInterval() + 1);// 根据间隔+开始时间
					Date temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					nbTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
					// 结束时间
					c.setTime(temp_date);
					// The next end keeps the current length: the new start plus betweenDays.
					c.add(Calendar.DATE, Integer.parseInt(betweenDays + ""));// 加上相隔天数
					temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					neTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
				} else if ("month".equals(vCommond.getIntervalUnitStr())) {
					// 继承开始时间
					c.setTime(startDate);
					// The new start shifts the start date by interval + 1 months. For example,
					// 2023-01-01 with interval 0 gives 2023-02-01.
					c.add(Calendar.MONTH, vCommond.getContinueInterval() + 1);
					Date temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					nbTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
					// 继承结束时间
					c.setTime(endDate);
					// Calendar clamps to the target month's length, so 2023-01-31 plus one month
					// is 2023-02-28.
					c.add(Calendar.MONTH, vCommond.getContinueInterval() + 1);
					temp_date = c.getTime();

					// 结束时间不能置为结束时间月份的第一天，应该为结束时间月份的最后一天
					c.setTime(temp_date);
					// getActualMaximum gives the number of days in the shifted month. With start
					// 2023-01-01, end 2023-01-31 and interval 0, the period becomes 2023-02-01 to
					// 2023-02-28.
					int lastDay = c.getActualMaximum(Calendar.DATE);
					Date lastDate = c.getTime();
					// setDate changes only the Date copy returned by getTime, not the calendar c.
					lastDate.setDate(lastDay);
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					neTime = DateUtil.getDateString(lastDate, "yyyy-MM-dd");
				} else if ("day".equals(vCommond.getIntervalUnitStr())) {
					// 继承开始时间
					c.setTime(endDate);
					// The "day" unit counts from the current end, not the start. For example, end
					// 2023-01-31 with interval 2 gives a next start of 2023-02-03.
					c.add(Calendar.DATE, vCommond.getContinueInterval() + 1);
					Date temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					nbTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
					// 继承结束时间
					c.setTime(temp_date);
					c.add(Calendar.DATE, Integer.parseInt(betweenDays + ""));
					temp_date = c.getTime();
					neTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
				}

			} else {
				if ("year".equals(vCommond.getIntervalUnitStr())) {// 年指标
					// 继承开始时间
					c.setTime(startDate);
					c.add(Calendar.YEAR, vCommond.getContinueInterval() + 1);
					Date temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					nbTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");

					// 继承结束时间
					c.setTime(temp_date);
					c.add(Calendar.DATE, Integer.parseInt(betweenDays + ""));
					temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					neTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
				} else if ("month".equals(vCommond.getIntervalUnitStr())) {
					// 继承开始时间
					c.setTime(startDate);
					// In this branch the month case also adds betweenDays to the new start. For
					// example, start 2023-01-01, end 2023-01-31 and interval 0 give 2023-02-01 to
					// 2023-03-03.
					c.add(Calendar.MONTH, vCommond.getContinueInterval() + 1);
					Date temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					nbTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");

					// 继承结束时间
					c.setTime(temp_date);
					c.add(Calendar.DATE, Integer.parseInt(betweenDays + ""));
					temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					neTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
				} else if ("day".equals(vCommond.getIntervalUnitStr())) {
					// 继承开始时间
					c.setTime(endDate);
					c.add(Calendar.DATE, vCommond.getContinueInterval() + 1);
					Date temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					nbTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");

					// 继承结束时间 天数就是本指标的结束时间，多少天就是指标的结束时间
					c.setTime(temp_date);
					c.add(Calendar.DATE, Integer.parseInt(betweenDays + ""));
					temp_date = c.getTime();
					// 将时间转换为年月日的格式进行赋值已达到重置时，分秒的目的
					neTime = DateUtil.getDateString(temp_date, "yyyy-MM-dd");
				}
			}
			System.out.println(nbTime);
			System.out.println(neTime);
			return nbTime + "," + neTime;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Reached only after a ParseException on either input date.
		return null;
	}

	public static void main(String[] agrs) {
		OlTargetValidCommond vCommond = new OlTargetValidCommond();
		vCommond.setIntervalUnitStr("month");
		vCommond.setContinueInterval(4);
		vCommond.setContinueRule(1);
	}

	/**
	 * 转换相应的查询条件，使其能够转换为对应的数值可兼容
	 * 
	 * @param queryCommond
	 */
	private void parameterValueConvert(OlTargetQueryCommond queryCommond,
			HttpServletRequest request,
			List<IQueryCommondAttributeConverter> attributeConverter) {
		// The converters run in list order on the same command, so each later converter sees the
		// changes made by the earlier ones.
		for (IQueryCommondAttributeConverter queryCommondAttributeConverter : attributeConverter) {
			queryCommondAttributeConverter.convert(queryCommond,
					request.getParameterMap());
		}
	}

	/**
	 * JSONP回调函数名只允许标识符字符，否则视为未传
	 */
	private static String safeCallback(String callback) {
		// The pattern accepts names such as "cb_1" or "ns.cb": a letter, underscore or $ first,
		// then word characters, dots or $. Anything else, such as "a(b)", gives null. A null input
		// is returned as null.
		if (callback != null && !callback.matches("[A-Za-z_$][\\w.$]*")) {
			return null;
		}
		return callback;
	}

	/**
	 * 根据类型CODE获取BASE数据集合
	 * @param model
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "/getBaseListByTypeCode")
	public JSONObject getBaseDList(Model model, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String typeCode = request.getParameter("searchBaseTypeCode");
		JSONObject jsonResult = new JSONObject();
		// A missing searchBaseTypeCode gives success false with a message. An unknown code still
		// gives success true, with null data and no total count set.
		if (typeCode != null) {
			Map<String, List<BaseData>> baseDataMap = baseDataCacheUtil.getBaseDataList();
			List<BaseData> baseDataList = baseDataMap.get(typeCode);
			jsonResult.setData(baseDataList);
			if (baseDataList != null)
				jsonResult.setTotalCount(baseDataList.size());
			jsonResult.setSuccess(true);
		} else {
			jsonResult.setMsg("编码为空");
			jsonResult.setSuccess(false);
		}

		// Uses the same JSONP wrapping and callback check as findDepartmentTree.
		String jsonpcallback = safeCallback(request.getParameter("callback"));
		if (jsonResult != null) {
			if (PropertyUtil.objectNotEmpty(jsonpcallback)) {
				response.getOutputStream().write((jsonpcallback + "(" + JSONUtils.objToJson(jsonResult) + ")").getBytes("UTF-8"));
			} else
				response.getOutputStream().write((JSONUtils.objToJson(jsonResult)).getBytes("UTF-8"));
		} else {
			if (PropertyUtil.objectNotEmpty(jsonpcallback))
				response.getOutputStream().write((jsonpcallback + "([])").getBytes("UTF-8"));
			else
				response.getOutputStream().write(("[]").getBytes("UTF-8"));
		}
		return null;
	}

	/**
	 * 更新培训指标计划发布状态
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping(value = "/updatePublishStatus")
	public String updatePublishStatus(
			@ModelAttribute("result") OlTargetValidCommond vCommond, 
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Both ids and updateActiveState must be non-null and non-empty. Otherwise the state is
		// 200 and the service is not called.
		if(vCommond.getIds()!=null&&!"".equals(vCommond.getIds())&&
				vCommond.getUpdateActiveState()!=null&&!"".equals(vCommond.getUpdateActiveState())){
			olTargetService.updatePublishStatus(vCommond);
			resultState.setMessage("更新状态成功");
			resultState.setState(100);
		}
		else{
			resultState.setMessage("未找到指标ID或发布状态");
			resultState.setState(200);
		}
		return "";
	}
	
	/**
	 * 查询所有年份
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/findYear")
	public String findYear(@ModelAttribute("result") OlTargetQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The base-data list of type "YEAR" fills resultList, and resultState is left as bound.
		List<BaseData> years = olTargetService.baseDateList("YEAR");
		queryCommond.setResultList(years);
		return "";
	}
	
}
