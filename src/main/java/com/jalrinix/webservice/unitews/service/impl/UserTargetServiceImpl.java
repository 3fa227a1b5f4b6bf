/*
 * Answers user learning-target requests through the IUniteService execute entry point, which
 * routes by method name to one of two handlers. findTargetList reads a JSON query, loads the
 * user's target links and returns that same query object as JSON, with the copied targets as its
 * result list. getUserTargetByYear reads XML parameters and takes the first target found for the
 * user and year. It turns that target's rule conditions into a score and a play length in an XML
 * reply. The three injected services are the only shared state, and the handlers need no
 * particular call order.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 获取用户学习目标
 *
 */
@Service("com.jalrinix.webservice.unitews.service.impl.UserTargetServiceImpl")
public class UserTargetServiceImpl implements IUniteService {
	/**
	 * 用户目标关联service
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;
	
	/**
	 * 目标service
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
	private IOlTargetService targetService;

	/**
	 * Rule condition DAO, used only by getUserTargetByYear to read the conditions attached to a
	 * target.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
	private IRuleConditionDao  ruleConditionDao;
	
	/**
	 * Any method name other than the two handled, including null, falls through to findTargetList,
	 * so an unknown name still gets a target list rather than an error.
	 */
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		if ("findUserTargetList".equals(methodName)) {
			return findTargetList(paramStr);
		}
		else if ("getUserTargetByYear".equals(methodName)) {
			return getUserTargetByYear(paramStr);
		}
		//根据方法名称去相应的实现方法中
		return findTargetList(paramStr);
	}
	
	/**
	 * Each element of the link list is cast to UserTargetLinkValidCommond, so findList must return
	 * that type. Each link's OlTarget goes through BeanUtils.copyProperties with a new OlTarget,
	 * and that new object is what lands in the result list. With an empty or null list,
	 * setResultList is never called, and the query is serialized as it stands.
	 */
	public String findTargetList(String paramStr) {
		//根据构造传递过来的参数字符串创建构造对象
		UserTargetLinkQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, UserTargetLinkQueryCommond.class); 
		List<?> list = userTargetLinkService.findList(queryCommond);
		List<OlTarget> targetList = new ArrayList<OlTarget>();
		if(PropertyUtil.objectNotEmpty(list)) {
			for(int i = 0; i < list.size(); i ++) {
				UserTargetLinkValidCommond userTarget = (UserTargetLinkValidCommond)list.get(i);
				OlTarget target = userTarget.getTarget();
				OlTarget newTarget = new OlTarget();
	        	BeanUtils.copyProperties(target, newTarget);
	        	targetList.add(newTarget);
			}
			queryCommond.setResultList(targetList);
		}
		return JsonMapperUtils.beanToJson(queryCommond);
	}
	
	/**
	 * Needs both searchYear and userId; if either is empty, or no target or matching condition is
	 * found, the reply is built from an empty map. Only the first QueryBean is used. A _PLAY value
	 * is divided by 60 and rounded half up to two places: 95 gives 1.5833 and then "1.58", while
	 * 90 gives "1.5". A later condition with the same behavior code overwrites an earlier one in
	 * the map.
	 */
	public String getUserTargetByYear(String paramStr) throws Exception {
		Map<String,String>  map = XmlParseUtils.parseParaXml(paramStr);
		Map<String ,Object> rtnMap = new HashMap<String, Object>();
		String year = map.get("searchYear");
		String userId = map.get("userId");
		if(PropertyUtil.objectNotEmpty(year)&&PropertyUtil.objectNotEmpty(userId)){
	  		OlTargetQueryCommond queryCommond = new OlTargetQueryCommond();
			queryCommond.setSearchUserId(userId);
			queryCommond.setSearchYear(year);
			List<QueryBean> list = targetService.findTargetByYear(queryCommond);
			if(PropertyUtil.objectNotEmpty(list)){
				QueryBean queryBean = list.get(0);
				String targetId = queryBean.getTargetId();
				RuleConditionQueryCommond ruleQueryCommond= new RuleConditionQueryCommond();
				ruleQueryCommond.setSearchRuleEntityId(targetId);
				ruleQueryCommond.setSearchEntityType(RuleEntity.TARGET_RULE);
				List<RuleConditionValidCommond> conditionList=  ruleConditionDao.findRuleConditionByEntityId(ruleQueryCommond);
				if(PropertyUtil.objectNotEmpty(conditionList)){
					for(RuleConditionValidCommond commond:conditionList){
						String behaviorCode=commond.getBehaviorCode();
						if((RuleEntity.TARGET_RULE+"_SCORE").equals(behaviorCode)){//最低学习成绩
							rtnMap.put("score",commond.getValue()+"");
						}else if((RuleEntity.TARGET_RULE+"_PLAY").equals(behaviorCode)){//继续教育时长
							BigDecimal bd= new BigDecimal(commond.getValue().doubleValue() / 60.0);
							double h_2 = bd.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
							rtnMap.put("playLength", h_2+"");
						}
					}
				}
			}
		}
		return XmlParseUtils.getInputParamStr(rtnMap);
	}
}
