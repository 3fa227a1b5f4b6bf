/*
 * Manages course-ware resources and imports AICC and SCORM course packages. Plain resource changes
 * go through the base service backed by courseWareDao, and sub-type records go to
 * resourceFactoryService. Imports run in two steps that share one CourseWareValidCommond. A
 * resolve method writes the upload to disk, parses it, checks the course title against existing
 * course-ware, and sets either a message or the parsed data plus filePath. The matching import
 * method calls resolve again, saves the package rows under the command's course id and deletes the
 * temporary file; a non-empty message stops the import.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.courseware.dao.ICourseWareDao;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.aicc.AUData;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccAuSysInfoEntity;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccCsStructureEntity;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccCsSysInfoEntity;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccDesStructureEntity;
import com.jalrinix.ol.module.courseware.domain.aicc.CRSData;
import com.jalrinix.ol.module.courseware.domain.aicc.CSTData;
import com.jalrinix.ol.module.courseware.domain.aicc.DESData;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiIteminfoEntity;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiLaunchDataEntity;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentDataEntity;
import com.jalrinix.ol.module.courseware.importcourse.aicc.AiccZipResource;
import com.jalrinix.ol.module.courseware.importcourse.scorm.ManifestFileHandler;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.util.ScormUtil;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import javax.annotation.Resource;

import org.adl.datamodels.SCODataManager;
import org.adl.datamodels.cmi.CMILaunchData;
import org.adl.datamodels.cmi.CMIStudentData;
import org.adl.parsers.dom.ADLItem;
import org.apache.commons.io.IOUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.commons.CommonsMultipartFile;
import org.xml.sax.InputSource;

@Service("com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
public class CourseWareServiceImpl extends AbstractBaseService implements ICourseWareService {
	
	/**
	 * Backs the inherited base-service calls through getDaoSupport and also stores the AICC and
	 * SCORM rows built during import.
	 */
	@Resource(name="com.jalrinix.module.courseware.dao.impl.CourseWareDaoImpl")
	private ICourseWareDao courseWareDao;
	
	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	/**
	 * Supplies the FILEMIMETYPE list that getBaseCodeByText searches.
	 */
	@Resource(name="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")//引入缓存BaseData的工具类
	private BaseDataCacheUtil baseDataCacheUtil;
	
	/**
	 * Gets the sub-type and the command after the main save, and removes sub-records before the
	 * main rows are deleted.
	 */
	@Resource(name="com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService")
	private ResCoursewareFactoryService resourceFactoryService;
	
	/**
	 * Supplies the DAO that the inherited base-service methods run against.
	 */
	public IDaoSupport getDaoSupport() {
		return courseWareDao;
	}

	@Override
	public CourseWareValidCommond toCommond(IBaseEntity entity) {
		return new CourseWareValidCommond((CourseWare)entity);
	}
	
	/**
	 * The 36 characters getRandomString picks from: the 26 lowercase letters and the ten digits.
	 */
	private static final char allowCharactor[] = {
        'a','b','c','d','e','f','g','h','i','j','k',
        'l','m','n','o','p','q','r','s','t','u','v',
        'w','x','y','z','1','2','3','4','5','6','7','8','9','0'};
	
	@Override
	public void updateSeqNum(String resourceId, Integer seqNum) {
		courseWareDao.updateSeqNum(resourceId, seqNum);
		
	}

	@Override
	public void updateTitle(String resourceId, String title) {
		courseWareDao.updateTitle(resourceId,title);
		
	}
	
	@Override
	public Integer getNextSeqNum(String fromResourceId, String resourceType,String resSubType) {
		return courseWareDao.getNextSeqNum(fromResourceId, resourceType, resSubType);
	}

	@Override
	public void addCourseWare(CourseWareValidCommond validCommond)
			throws Exception {
		//设置默认的资源类型为课件
		if(!PropertyUtil.objectNotEmpty(validCommond.getResourceType()))
			validCommond.setResourceType("KJ");
		// Sub-type GT006 skips the sequence number, format conversion and main save, but the
		// sub-resource save below still runs for it.
		if(!"GT006".equals(validCommond.getResSubType())){
			// The sequence is numbered within the same parent resource, type and sub-type.
			Integer nextSeqNum = this.getNextSeqNum(validCommond.getFromResourceId(), validCommond.getResourceType(), validCommond.getResSubType());
			validCommond.setSeqNum(nextSeqNum);
			
			// The format arrives as display text and is stored as its base-data code; unknown text
			// becomes GF200.
			String fileTypeCode = getBaseCodeByText(validCommond.getFormat());//保存后缀
			validCommond.setFormat(fileTypeCode);
			super.save(validCommond);
		}
		// Runs after the save and is given the same command object the save used.
		resourceFactoryService.saveSubResource(validCommond.getResSubType(),validCommond);
	}
	
	@Override
	public void deleteCourseWareByIds(CourseWareQueryCommond queryCommond) {
	     String[] resourceIds = queryCommond.getSearchResourceIds();
	        // A null or empty id list does nothing; otherwise sub-resources are removed before the
	        // course-ware rows.
	        if (resourceIds != null && resourceIds.length > 0) {
	        	resourceFactoryService.deleteSubRes(resourceIds);
	        	super.delete(resourceIds);
	        }
		
	}
	
	@Override
	public void updateCourseWareById(CourseWareValidCommond validCommond) {}

	@Override
	public List<CourseWareValidCommond> listCourseWare(CourseWareQueryCommond queryCommond) {
		return null;
	}

	@Override
	public CourseWareValidCommond previewCourseWare(CourseWareQueryCommond queryCommond) {
		// A separate object is returned so the location rewrite below does not change the object
		// that find returned.
		CourseWareValidCommond courseWare = new CourseWareValidCommond();
		
		//获取系统配置的预览课件的Url地址
		String preViewCourseWareURL = systemParameterService.getSystemParameter("SysPara_PreViewCourseWareURL");
		
		//根据resourceId查询资源
		String resourceId = queryCommond.getSearchResourceId();
		
		CourseWareValidCommond courseWareValidCommond = (CourseWareValidCommond)super.find(resourceId);
		
		// All properties are copied, then only the location is changed: prefix P and stored
		// location a/index.html become P/a/index.html.
		BeanUtils.copyProperties(courseWareValidCommond, courseWare);
		// A forward slash joins the URL parts on every platform.
		courseWare.setLocation(preViewCourseWareURL + "/" + courseWareValidCommond.getLocation());
		return courseWare;
	}
	
	/**
	 * Writes the stream to aiccPath and replaces any file already there; the caller owns and
	 * closes the input stream, and the output is closed even when the copy fails. createNewFile
	 * throws IOException when the parent folder does not exist.
	 */
	public File InputStreamToFile(InputStream is, String aiccPath) throws IOException {
	       File file = new File(aiccPath);
	       if(file.isFile() && file.exists() ){
	            file.delete();
	        }
	       file.createNewFile();
	       OutputStream os = new FileOutputStream(file);
	       try {
	           IOUtils.copy(is, os);
	       } finally {
	           os.close();
	       }
	        return file;
	    } 
	
	/**
	 * Every character comes from allowCharactor. The remainder is taken before Math.abs, so the
	 * index is never negative.
	 */
	public static String getRandomString(int length){
        // Example: nextInt gives -7, -7 % 36 is -7, abs gives 7, and index 7 is 'h'.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < length; i++){
            int number = random.nextInt();
            sb.append(allowCharactor[Math.abs(number%allowCharactor.length)]);
        }
        return sb.toString();
	}
	/**
     * aicc文件解析
     */
	@Override
	public CourseWareValidCommond resolveAiccCourse(
			CourseWareValidCommond validCommond) throws Exception {
		String message = "";
		AiccZipResource azr=null;
		CommonsMultipartFile cmf = validCommond.getAiccZip();
		
        // A filePath set by an earlier resolve call is reused only when isUnderBase puts it inside
        // the folder given by aiccZipPath; any other path fails with an IOException.
        if(PropertyUtil.objectNotEmpty(validCommond.getFilePath())){
            if(!isUnderBase(validCommond.getAiccZipPath(), validCommond.getFilePath())){
                throw new IOException("文件路径无效");
            }
            validCommond.setAiccZipPath(validCommond.getFilePath());
        }else{
        	//新建保存AICC文件夹保存的路径，文件名
			Date date = new Date();
		    // The new name is the time in milliseconds, five random characters and aiccZip.zip; it
		    // is appended to aiccZipPath with no separator added, so aiccZipPath has to end with
		    // one.
		    String path = date.getTime()+getRandomString(5)+"aiccZip.zip";
		   
		    validCommond.setAiccZipPath(validCommond.getAiccZipPath() + path);
        }
		File file = null;
		// An uploaded zip is written to the chosen path; without an upload, the file already at
		// that path from an earlier resolve is read.
		if(PropertyUtil.objectNotEmpty(cmf)){
			InputStream in = cmf.getInputStream();
			try {
				file = this.InputStreamToFile(in, validCommond.getAiccZipPath());
			} finally {
				in.close();
			}
		}else{
			file = new File(validCommond.getAiccZipPath());
		}
		
		
		
		// A missing file or a zip without an AU entry only sets a message, and filePath is then
		// left as it was.
		if(!file.exists()){
			message = "ZIP文件不存在";
			validCommond.setMessage(message);
			
		}else{
			azr = new AiccZipResource(file);
			
			if(!PropertyUtil.objectNotEmpty(azr.getAUEntryName())){
				message = "ZIP中的文件不完整";
				validCommond.setMessage(message);
			}else{
		        Map map = null;
		        
		        // Each element is a map from extension (.au, .crs, .des, .cst) to parsed entries;
		        // here only the first .au and .crs entry of each suite are read.
		        List list = azr.getAiccCourseSuits();
		        validCommond.setAiccList(list);
		        for(int i=0;i<list.size();i++){
		        	map = (Map) list.get(i);
		        	List auList = (List) map.get(".au");
		        	List crsList = (List) map.get(".crs");
		        	AUData auData =(AUData)auList.get(0);
		        	CRSData crsData=(CRSData)crsList.get(0);
		        	//判断是否存重复的课件名称
		            CourseWareQueryCommond queryCommond = new CourseWareQueryCommond();
		            queryCommond.setSearchCourseName(crsData.getCourse().getCourseTitle());
			        List<CourseWareValidCommond> CourseWareList = (List<CourseWareValidCommond>) this.findAllList(queryCommond);
				    // Any course-ware whose name matches the course title sets the message. With
				    // several suites, a later suite's title, description and path overwrite an
				    // earlier one's, and a message once set stays set.
				    if (PropertyUtil.objectNotEmpty(CourseWareList)){
				         message = "课件名称已存在";
				         validCommond.setMessage(message);
				    }else{
				    	validCommond.setDescription(crsData.getCourseDes().getCourseDescription());
				    	validCommond.setTitle(crsData.getCourse().getCourseTitle());
				    	validCommond.setPath(auData.getFileName());
				    }
		        }
		        // Stored so the import step, or a later resolve, finds the same zip again.
		        validCommond.setFilePath(validCommond.getAiccZipPath());
			}
			
		}
		
		return validCommond;
	}
	
	/**
	 * 导入Aicc课程包
	 */
	@Override
    public CourseWareValidCommond importAiccCourse(CourseWareValidCommond validCommond)
        throws Exception {
		
		// Resolve runs again to rebuild aiccList and repeat the title check before anything is
		// saved.
		validCommond = this.resolveAiccCourse(validCommond);
		if(!PropertyUtil.objectNotEmpty(validCommond.getMessage())){
	        Map map = null;
		    
	        // For each suite, the AU, CRS, CST and DES entries become entities saved with the
	        // command's course id as foreign key; one CST entry can yield several structure rows.
	        for(int i=0;i<validCommond.getAiccList().size();i++){
	        	map = (Map) validCommond.getAiccList().get(i);
	        	List auList = (List) map.get(".au");
	            List desList = (List) map.get(".des");
	            List crsList = (List) map.get(".crs");
	            List cstList = (List) map.get(".cst");
	            for(int k=0;k<auList.size();k++){
	        	  AUData auData =(AUData)auList.get(k);
                  AiccAuSysInfoEntity au = auData.convertToPO();
                  au.setCourseId(validCommond.getCourseId());//把课程id赋给外键
                  courseWareDao.save(au);
                }
	            for(int k=0;k<crsList.size();k++){
	        	  CRSData crsData=(CRSData)crsList.get(k);
	        	  AiccCsSysInfoEntity crs = crsData.convertToPO();
                  crs.setCourseId(validCommond.getCourseId());//把课程id赋给外键
                  courseWareDao.save(crs);
                }
	            for(int k=0;k<cstList.size();k++){
	            	CSTData cstData = (CSTData)cstList.get(k);
                    List list = cstData.convertToPOList();
                    for(int j=0;j<list.size();j++){
                      AiccCsStructureEntity cst = (AiccCsStructureEntity)list.get(j);
                      cst.setCourseId(validCommond.getCourseId());//把课程id赋给外键
                      courseWareDao.save(cst);
                    }
                }
	            for(int k=0;k<desList.size();k++){
	            	DESData desData = (DESData)desList.get(k);
	                AiccDesStructureEntity des = desData.convertToPO();
	                des.setCourseId(validCommond.getCourseId());//把课程id赋给外键
	                courseWareDao.save(des);
	                
	            }
                    
	        	
	        }	    
	        
	        // The zip is removed only after a successful import; when a message is set it stays on
	        // disk.
	        File file = new File(validCommond.getAiccZipPath());
	        if(file.isFile() && file.exists() ){
	            file.delete();
	        }
		}
		return validCommond;
    }
	/**
	 * scorm文件解析
	 */
	@Override
	public CourseWareValidCommond resolveScormCourse(CourseWareValidCommond validCommond)
			throws IOException {
		CommonsMultipartFile cmf = validCommond.getScormXml();
		// Same rule as the AICC path: a reused filePath has to lie under the folder given by
		// scormXmlPath.
		if(PropertyUtil.objectNotEmpty(validCommond.getFilePath())){
			if(!isUnderBase(validCommond.getScormXmlPath(), validCommond.getFilePath())){
				throw new IOException("文件路径无效");
			}
			validCommond.setScormXmlPath(validCommond.getFilePath());
		}else{
			//新建保存Scorm文件夹保存的路径，文件名
			Date date = new Date();
		    // New name: time in milliseconds, five random characters and imsmanifest.xml, appended
		    // to scormXmlPath.
		    String path = date.getTime()+getRandomString(5)+"imsmanifest.xml";
		   
		    validCommond.setScormXmlPath(validCommond.getScormXmlPath() + path);
		}
		File file=null;
		String fileName ="";
		if(PropertyUtil.objectNotEmpty(cmf)){
			InputStream in = cmf.getInputStream();
			try {
				file = this.InputStreamToFile(in, validCommond.getScormXmlPath());
			} finally {
				in.close();
			}
			// The uploaded name, or the on-disk name when the file is reused, is passed to the
			// handler below.
			fileName = cmf.getOriginalFilename();
		}else{
			file = new File(validCommond.getScormXmlPath());
			fileName = file.getName();
		}
		
		if(PropertyUtil.objectNotEmpty(validCommond.getScormXmlPath())){
		    //获取当前XML文件
		    ManifestFileHandler  fileHandler = null;
		    String message="";
		    
		     try {
		        	// The last four characters of the name are cut, so imsmanifest.xml becomes
		        	// imsmanifest. A name shorter than four characters throws, and the catch below
		        	// turns that into the format message.
		        	fileHandler = new ManifestFileHandler(new InputSource(ScormUtil.getManifestFile(file)),fileName.substring(0,fileName.length()-4));
		        	// A false result from processManifest and any exception both give the same
		        	// format message, while a handler message is copied across as it is.
		        	if(fileHandler.processManifest()){
		        		if(fileHandler.getMessage()==null && !"".equals(fileHandler)){
		        			//判断是否存重复的课件名称
		                    CourseWareQueryCommond queryCommond = new CourseWareQueryCommond();
		                    queryCommond.setSearchCourseName(fileHandler.getCourseName());
					        List<CourseWareValidCommond> CourseWareList = (List<CourseWareValidCommond>) this.findAllList(queryCommond);
						    if (PropertyUtil.objectNotEmpty(CourseWareList)){
						         message = "课件名称已存在";
						         validCommond.setMessage(message);
						    }else{
						    	 
						    	validCommond.setFileHandler(fileHandler);
						    	validCommond.setTitle(fileHandler.getCourseName());
						    	ADLItem tempItem = new ADLItem();
						        Vector items;
						        items = fileHandler.getItems();
						        // More than one SCO marks the course as multi-SCO; otherwise it is
						        // single-SCO.
						        if ( fileHandler.getScoNum() > 1 ){
						            validCommond.setScoType(CourseWare.MultipleSco);
						        }
						        else{
						            validCommond.setScoType(CourseWare.SingleSco);
						        }
						     
						        StringBuffer scoList = new StringBuffer();
						        // Titles map to launch locations in manifest order, and scoList
						        // joins titles with newlines and no trailing one: items A and B
						        // give A, newline, B. Two items with the same title both appear in
						        // scoList, but scoMap keeps only the later launch location.
						        LinkedHashMap<String,String> scoMap = new LinkedHashMap<String,String>();
						        for ( int i = 0; i < items.size(); i++ ){
						           tempItem = (ADLItem)items.elementAt(i);
						           scoMap.put(tempItem.getTitle(), tempItem.getLaunchLocation());
						           scoList.append(tempItem.getTitle());
						           if(i!=items.size()-1)
						        	   scoList.append("\n");
						        }
						        validCommond.setScoList(scoList.toString());
						        validCommond.setScoMap(scoMap);
						    }
		        			
		        		}else{
		        			
		        			message = fileHandler.getMessage();
		        			validCommond.setMessage(message);
		        		}   		
		        	}else{
		        		message = "错误！请检查XML文件格式";
		        		validCommond.setMessage(message);
		        	} 
		        } catch (Exception ex) {
		            ex.printStackTrace();
		            validCommond.setMessage("错误！请检查XML文件格式");
		        }
			// Set even when a message was set, so a later call can reuse the saved manifest.
			validCommond.setFilePath(validCommond.getScormXmlPath());
		}
		return validCommond;
	}
	
    /**
     * 导入Scorm课程包
     */
	@Override
    public CourseWareValidCommond importScormCourse(CourseWareValidCommond validCommond)
        throws IOException {

		// Resolve runs again to rebuild the file handler and repeat the title check.
		validCommond = this.resolveScormCourse(validCommond);
		if(!PropertyUtil.objectNotEmpty(validCommond.getMessage())){
		    //入scorm表
		    ADLItem tempItem = new ADLItem();
		    ManifestFileHandler fileHandler = validCommond.getFileHandler();
		    Vector items = fileHandler.getItems();
		    	
		    // Each manifest item gets an item-info row whose sequence is its index, with mastery
		    // score fixed at 100.
		    for (int i = 0; i < items.size(); i++){
		         ScormCmiIteminfoEntity scormCmiItemInfo = new ScormCmiIteminfoEntity();
		         tempItem = (ADLItem)items.elementAt(i);
		         
		         scormCmiItemInfo.setCourseNumber(validCommond.getCourseId());
		         scormCmiItemInfo.setScormIdentifier(tempItem.getIdentifier());
		         scormCmiItemInfo.setType(tempItem.getScormType());
		         scormCmiItemInfo.setTitle(tempItem.getTitle());
		         scormCmiItemInfo.setLaunch(tempItem.getLaunchLocation());
		         scormCmiItemInfo.setParameterString((tempItem.getParameterString()));
		         scormCmiItemInfo.setDataFromLms(tempItem.getDataFromLMS());
		         scormCmiItemInfo.setPreRequisites(tempItem.getPrerequisites());
		         scormCmiItemInfo.setMasteryScore("100");
		         scormCmiItemInfo.setMaxtimeAllowed((tempItem.getMaxTimeAllowed()));
		         scormCmiItemInfo.setTimeLimitAction(tempItem.getTimeLimitAction());
		         scormCmiItemInfo.setSequence(new Integer(i));
		         scormCmiItemInfo.setTheLevel((tempItem.getLevel()));
		         courseWareDao.save(scormCmiItemInfo);
		    
		    // Each item gets launch and student data rows only if its type is sco or asset.
		    if ( tempItem.getScormType() != null && (tempItem.getScormType().equalsIgnoreCase("sco") || (tempItem.getScormType().equals("asset")) )){
		            //初始化数据
		    	    SCODataManager scoDataManager = new SCODataManager();
		    	    // The type test ignores case for sco but not for asset, so SCO qualifies and
		    	    // Asset does not. Only the launch data of the built manager is read here.
		    	    scoDataManager = this.initScoData("100",tempItem.getMaxTimeAllowed(),tempItem.getTimeLimitAction(),tempItem.getDataFromLMS());
		            
		            CMILaunchData cmiLaunchData = scoDataManager.getLaunchData();	
		            
		            ScormCmiLaunchDataEntity scormCmiLaunchData = new ScormCmiLaunchDataEntity();
		    		scormCmiLaunchData.setCourseNumber(validCommond.getCourseId());
		    		scormCmiLaunchData.setScoId(tempItem.getIdentifier());
		    		scormCmiLaunchData.setLaunchData(cmiLaunchData.getLaunchData().getValue());
		    		courseWareDao.save(scormCmiLaunchData);
		    		
		    		ScormCmiStudentDataEntity scormCmiStudentData = new ScormCmiStudentDataEntity();
		        	scormCmiStudentData.setCourseNumber(validCommond.getCourseId());      	    
		        	scormCmiStudentData.setScoId(tempItem.getIdentifier());
		        	scormCmiStudentData.setMasteryScore("100");
		        	scormCmiStudentData.setMaxTimeAllowed(tempItem.getMaxTimeAllowed());
		        	scormCmiStudentData.setTimeLimitAction(tempItem.getTimeLimitAction());
		        	courseWareDao.save(scormCmiStudentData);
		        	
		        } 
		    }
		    
		    
		    //删除临时文件
		    File file = new File(validCommond.getScormXmlPath());
	        // The manifest is removed only after a successful import.
	        if(file.isFile() && file.exists() ){
	            file.delete();
	        }

		}      
		return validCommond;
   }

	/**
	 * 初始化SCODataManager对象
	 */
	private SCODataManager initScoData(String masteryScore,String maxTimeAllowed,String timeLimitAction,String dataFromLms) {
		
		// Puts the mastery score, time limit and time-limit action into new student data and the
		// LMS data into new launch data, both held by a new manager.
		SCODataManager tempSCOData = new SCODataManager();

	   	CMIStudentData tempStudentData = new CMIStudentData();
        	
	   	tempStudentData.setMasteryScore(masteryScore);
	   	tempStudentData.setMaxTimeAllowed(maxTimeAllowed);
	   	tempStudentData.setTimeLimitAction(timeLimitAction);
	   	tempSCOData.setStudentData(tempStudentData);
	        
	   	CMILaunchData tempLaunchData = new CMILaunchData();       	
	   	tempLaunchData.setLaunchData(dataFromLms);
	   	tempSCOData.setLaunchData(tempLaunchData);

	   	return tempSCOData;
	}
	
	/**
	 * Returns true when path, once made canonical, lies inside base's folder. A base that ends in
	 * a separator or names an existing folder is used as it is; otherwise its parent is used. A
	 * null or empty base means the current folder.
	 */
	private static boolean isUnderBase(String base, String path) throws IOException {
		String basePath = (base == null || base.isEmpty()) ? "." : base;
		File baseFile = new File(basePath);
		boolean isDir = basePath.endsWith("/") || basePath.endsWith(File.separator) || baseFile.isDirectory();
		File baseDir = isDir ? baseFile : baseFile.getAbsoluteFile().getParentFile();
		if (baseDir == null) {
			return false;
		}
		String dir = baseDir.getCanonicalPath();
		// The added separator stops a sibling prefix from matching: with base /up/, /up/a.zip
		// passes but /upload/a.zip fails, and /up/../etc/x becomes /etc/x and fails.
		if (!dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}
		return new File(path).getCanonicalPath().startsWith(dir);
	}
	
	/**
	 * Looks up text among the cached FILEMIMETYPE entries by exact data name and returns that
	 * entry's data code; no list, no match or null text gives GF200.
	 */
	private String getBaseCodeByText(String text) throws Exception{
		Map<String,List<BaseData>> baseDataMap =  baseDataCacheUtil.getBaseDataList();//获取基础数据缓存后的基础数据Map
		List<BaseData> baseDataList =	baseDataMap.get("FILEMIMETYPE");//获取MIMETYPE类型数据
		if(baseDataList!=null)//如果集合不为空则匹配
			for(BaseData baseData:baseDataList){
				if(baseData.getDataName().equals(text)){//当匹配到对应的数据时返回dataCode
					return baseData.getDataCode();
				}
			}
		return "GF200";//如果没有相对应的类型则返回默认类型
	}
}
