/*
 * Stores and reads appraisals. On the write path, addTeacherAppraise cuts flat option-code and
 * score arrays into equal blocks with splitAry, one block per lecturer, and hands each block to
 * addAppraise, which stores one Appraise per option. On the read path, getScoreByUserId and
 * findContributorAppraise return stored results and set the state "1". When nothing is stored they
 * build a blank option list from cached base data and set the state "2". preAppraise fills a
 * commond with the course's contributors whose type code is "CR810".
 */
package com.jalrinix.ol.module.appraise.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.ol.module.appraise.dao.IAppraiseDao;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.domain.AppraiseContributorBean;
import com.jalrinix.ol.module.appraise.domain.AppraiseQueryBean;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.contributor.service.IContributorService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
public class AppraiseServiceImpl extends AbstractBaseService implements IAppraiseService {

	/**
	 * Used by the direct queries here and also returned from getDaoSupport to the base class.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.appraise.dao.impl.AppraiseDaoImpl")
	private IAppraiseDao appraiseDao;
	
	/**
	 * Supplies cached base-data lists keyed by category code, which are used to build the blank
	 * option templates.
	 */
	@Resource(name="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	
	/**
	 * Loads each contributor linked to a course in preAppraise.
	 */
	@Resource(name="com.jalrinix.module.contributor.service.impl.ContributorServiceImpl")
	private IContributorService contributorService;
	
	/**
	 * Finds the course-to-contributor links for a course id.
	 */
	@Autowired
    @Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
    private ICourseContributorLinkService courseContributorLinkService;
	
	public IDaoSupport getDaoSupport() {
		return appraiseDao;
	}
	@Override
	public AppraiseValidCommond toCommond(IBaseEntity entity) {
		return new AppraiseValidCommond((Appraise)entity);
	}
	
	@Override
	public Map<String, Double> getAvgScoreByTypeCode(AppraiseQueryCommond qCommond)throws Exception {
		// Yields one average per source id; if a source id repeats, the later row overwrites the
		// earlier one. A null or empty list gives an empty map.
		List<AppraiseQueryBean>list = appraiseDao.getAvgScoreByTypeCode(qCommond);
		Map<String, Double> result = new HashMap<String,Double>();
		// Locale.ROOT keeps '.' as the decimal separator, so Double.valueOf can parse the text
		// back under any default locale. The default HALF_EVEN rounding turns 4.26 into 4.3 and
		// 4.25 into 4.2.
		DecimalFormat df = new DecimalFormat("######0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(list != null && list.size()>0){
			for(int i=0;i<list.size();i++){
				AppraiseQueryBean aqb = list.get(i);
				result.put(aqb.getSourceId(), Double.valueOf(df.format(aqb.getScoreAvg())));
			}
		}
		return result;
	}

	@Override
	public AppraiseQueryCommond getScoreByUserId(AppraiseQueryCommond qCommond)
			throws Exception {
		List<AppraiseQueryBean> list = appraiseDao.getScoreByUserId(qCommond);
		if(list != null && list.size()>0){
			// "1" tells callers that resultList holds stored scores and not a blank template.
			qCommond.setHavaValueSate("1");
		}else{
			list = new ArrayList<AppraiseQueryBean>();
			List<BaseData> baseDataList = new ArrayList<BaseData>();
			// The course type takes the "kjbzpj" option list; every other type takes "zjrbzpj".
			if(qCommond.getSearchCommontType() == Appraise.COURSE_TYPE)
				baseDataList = baseDataCacheUtil.getBaseDataList().get("kjbzpj");
			else
				baseDataList = baseDataCacheUtil.getBaseDataList().get("zjrbzpj");
			// A category missing from the cache gives null here, which leaves an empty result list
			// that is still flagged "2".
			if(baseDataList!=null && baseDataList.size() > 0){
				for(int i=0;i<baseDataList.size();i++){
					BaseData bd = baseDataList.get(i);
					AppraiseQueryBean bean = new AppraiseQueryBean();
					bean.setOptionCode(bd.getDataCode());
					bean.setOptionName(bd.getDataName());
					list.add(bean);
				}
			}
			qCommond.setHavaValueSate("2");
		}
		qCommond.setResultList(list);
		return qCommond;
	}
	
	/**
	 * Cuts the array into consecutive chunks of subSize, and the last chunk may be shorter: 7
	 * elements with subSize 3 give count 3 and chunks of 3, 3 and 1. Each chunk is built as an
	 * Object[], so callers must copy the elements out and cannot cast a chunk to a typed array. A
	 * subSize of 0 throws ArithmeticException at the modulo.
	 */
	private static Object[] splitAry(Object[] ary, int subSize){   
	         int count = ary.length % subSize == 0 ? ary.length / subSize: ary.length / subSize + 1;  
	          
	         List<List<Object>> subAryList = new ArrayList<List<Object>>();   
	                   
	         for(int i = 0; i < count; i++){   
	        	 int index = i * subSize;  
	        	 List<Object> list = new ArrayList<Object>();   
	        	 int j = 0;
	        	 while(j < subSize && index < ary.length){   
	        		 list.add(ary[index++]);   
	        		 j++;   
	        	 }
	        	 subAryList.add(list);   
	         }   
	           
	         Object[] subAry = new Object[subAryList.size()];   
	           
	         for(int i = 0; i < subAryList.size(); i++){   
	        	 List<Object> subList = subAryList.get(i);   
	        	 Object[] subAryItem = new Object[subList.size()];   
	              for(int j = 0; j < subList.size(); j++){   
	                  subAryItem[j] = subList.get(j);   
	              }   
	              subAry[i] = subAryItem;   
	         }   
	           
	         return subAry;   	
	   }   

	@Override
	public void addTeacherAppraise(AppraiseValidCommond vCommond) throws Exception {
		String[] codes = vCommond.getCommontOptionCode();
		Double[] scores = vCommond.getCommontScores();
		
		String[] teacherId = vCommond.getContributorIds();
		int teacherNumber = teacherId.length;
		int optionNumber = codes.length;
		// Integer division sets the block size. With 6 codes and 2 lecturers it is 3, so lecturer
		// 0 gets indexes 0–2 and lecturer 1 gets 3–5. The options must therefore be grouped per
		// lecturer in contributorIds order. Zero lecturers, or fewer codes than lecturers (block
		// size 0), throw ArithmeticException.
		int number = optionNumber / teacherNumber;
		Object[] teacherCodes = splitAry(codes, number);
		// Scores are split with the same block size, so each code stays paired with the score at
		// its index.
		Object[] teacherScores = splitAry(scores, number);
		
		for(int i=0;i<teacherNumber;i++){
			AppraiseValidCommond commond = new AppraiseValidCommond();
			commond.setuId(vCommond.getuId());
			commond.setCommontType(vCommond.getCommontType());
			commond.setTargetId(vCommond.getTargetId());
			commond.setSourceId(teacherId[i]);
			
			// The chunk is an Object[], and casting it to Double[] would fail, so each element is
			// cast and copied one by one.
			Object[] objectScore = (Object[])teacherScores[i];
			Double[]  score = new Double[objectScore.length];
			for(int j=0;j<objectScore.length;j++){
				score[j] = (Double)objectScore[j];
			}
			commond.setCommontScores(score);
			
			Object[] objectCode = (Object[])teacherCodes[i];
			String[]  code = new String[objectCode.length];
			for(int j=0;j<objectCode.length;j++){
				code[j] = (String)objectCode[j];
			}
			commond.setCommontOptionCode(code);
			// Each lecturer is saved as a separate source, sharing the user, type and target of
			// the incoming commond.
			addAppraise(commond);
		}
		
	}
	@Override
	public void addAppraise(AppraiseValidCommond vCommond) throws Exception {
		// Writes one row per option code. The scores are read at the same index, so a scores array
		// shorter than the codes throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<vCommond.getCommontOptionCode().length;i++){
			Appraise ap = new Appraise();
			ap.setCommontType(vCommond.getCommontType());
			// A BaseData carrying only the code is enough to reference the option.
			BaseData bd = new BaseData();
			bd.setDataCode(vCommond.getCommontOptionCode()[i]);
			ap.setCommontOption(bd);
			ap.setCommontSource(vCommond.getSourceId());
			ap.setCommontTarget(vCommond.getTargetId());
			ap.setCommontScore(vCommond.getCommontScores()[i]);
			ap.setUserid(vCommond.getuId());
			appraiseDao.addAppraise(ap);
		}
	}
	
	@Override
	public AppraiseValidCommond preAppraise(AppraiseValidCommond vCommond) throws Exception{
		// Gets every contributor link for the course, loads each contributor, and keeps only those
		// whose type code is "CR810". The result replaces the commond's contributor list.
		CourseContributorLinkQueryCommond cclQueryCommond = new CourseContributorLinkQueryCommond();
		cclQueryCommond.setSearchCourseId(vCommond.getCourseId());
		List<CourseContributorLinkValidCommond> list = courseContributorLinkService.findAllList(cclQueryCommond);
		List<Contributor> contributorList = new ArrayList<Contributor>();
		for(CourseContributorLinkValidCommond commond : list){
			ContributorValidCommond contributorValidCommond = (ContributorValidCommond) contributorService.find(commond.getContributorId());
			Contributor contributor = (Contributor) contributorValidCommond.toEntity();
			if(contributor.getContributorType().getContributorTypeCode().equals("CR810")){
				contributorList.add(contributor);
			}
		}
		vCommond.setContributorList(contributorList);
		return vCommond;
	}
	
	/**
	 * Returns the argument unchanged and has no other effect.
	 */
	public AppraiseQueryCommond getContributorAppraise(AppraiseQueryCommond qCommond) throws Exception{
		return qCommond;
	}

	@Override
	public AppraiseQueryCommond findContributorAppraise(AppraiseQueryCommond qCommond) throws Exception {
		// Collects the ids of the contributors already set on the query; an empty contributor list
		// gives a zero-length array.
		String[] ids = new String[qCommond.getContributorList().size()];
		int i=0;
		for(Contributor contributor : qCommond.getContributorList()){
			ids[i] = contributor.getContributorId();
			i++;
		}
		List<AppraiseValidCommond> list = new ArrayList<AppraiseValidCommond>();
		// The query is restricted to these ids and run through the inherited findAllList only when
		// PropertyUtil.objectNotEmpty accepts the array. Otherwise the list stays empty and the
		// template branch runs.
		if(PropertyUtil.objectNotEmpty(ids)){
			qCommond.setContributorIds(ids);
			list = (List<AppraiseValidCommond>) findAllList(qCommond);
		}
		//数据不为空
		if(PropertyUtil.objectNotEmpty(list)){
			qCommond.setHavaValueSate("1");
			// Every contributor is seeded first, so a contributor with no appraisals still appears
			// with an empty list. Appraisals whose source is not a listed contributor are dropped,
			// and duplicate contributor ids collapse into one key.
			Map<String,List<AppraiseValidCommond>> mapId = new HashMap<String,List<AppraiseValidCommond>>();
			Map<String,String> mapName = new HashMap<String,String>();
			for(Contributor contributor : qCommond.getContributorList()){
				mapId.put(contributor.getContributorId(), new ArrayList<AppraiseValidCommond>());
				mapName.put(contributor.getContributorId(), contributor.getName());
			}
			for(AppraiseValidCommond commond : list){
				if(mapId.containsKey(commond.getCommontSource())){
					// Each row is rebuilt from its entity so the option's display name can be
					// attached.
					Appraise appraise = (Appraise) commond.toEntity();
					AppraiseValidCommond appraiseValidCommond = new AppraiseValidCommond(appraise);
					appraiseValidCommond.setOptionName(appraise.getCommontOption().getDataName());
					mapId.get(commond.getCommontSource()).add(appraiseValidCommond);
				}
			}
			
			// The beans follow HashMap key order, not the order of the contributor list.
			List<AppraiseContributorBean> beanList = new ArrayList<AppraiseContributorBean>();
			Set<String> set = mapId.keySet();
			Iterator<String> iterator = set.iterator();
			while(iterator.hasNext()){
				String contributorId = iterator.next();
				AppraiseContributorBean bean = new AppraiseContributorBean();
				bean.setContributorId(contributorId);
				bean.setContributorName(mapName.get(contributorId));
				bean.setAppraises(mapId.get(contributorId));
				beanList.add(bean);
			}
			qCommond.setResultList(beanList);
		}
		//数据信息为空
		else{
			// This branch fills resultList with AppraiseQueryBean items, while the "1" branch uses
			// AppraiseContributorBean, so callers must check the state before reading the list.
			// The template is the same "zjrbzpj" lecturer option list used by getScoreByUserId.
			qCommond.setHavaValueSate("2");
			List<AppraiseQueryBean> queryList = new ArrayList<AppraiseQueryBean>();
			List<BaseData> baseDataList = new ArrayList<BaseData>();
			baseDataList = baseDataCacheUtil.getBaseDataList().get("zjrbzpj");
			if(baseDataList!=null && baseDataList.size() > 0){
				for(int j=0;j<baseDataList.size();j++){
					BaseData bd = baseDataList.get(j);
					AppraiseQueryBean bean = new AppraiseQueryBean();
					bean.setOptionCode(bd.getDataCode());
					bean.setOptionName(bd.getDataName());
					queryList.add(bean);
				}
			}
			qCommond.setResultList(queryList);
		}
		return qCommond;
	}
	
	@Override
	public double findTeacherAvg(AppraiseQueryCommond qCommond) throws Exception{
		// Delegates directly to the DAO, with no rounding applied, unlike getAvgScoreByTypeCode.
		return appraiseDao.findTeacherAvg(qCommond);
	}
}
