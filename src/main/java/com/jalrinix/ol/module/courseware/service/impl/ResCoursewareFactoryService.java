/*
 * Routes courseware resources to the sub-table service for their resource subtype and handles the
 * FTP side of those resources. saveSubResource and deleteSubRes dispatch on the subtype codes that
 * getResService maps to the seven injected services. Deletion also looks up each resource's
 * location and empties that directory on an FTP server opened by buildFTPService. buildFTPService
 * reads host, port and credentials from system parameters through getFtpServerConfig.
 * getFtpUploadParam separately computes the upload target directory and expected file extension
 * for a resource that is based on an existing one.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.commons.ftp.FtpFile;
import com.jalrinix.commons.ftp.FtpServerConfig;
import com.jalrinix.commons.ftp.FtpUser;
import com.jalrinix.commons.ftp.IFtpService;
import com.jalrinix.commons.ftp.StateCode;
import com.jalrinix.commons.ftp.impl.FtpServiceImpl;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.docpreview.impl.DocPreviewService;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.service.IBaseResourseService;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.service.IResAnimationService;
import com.jalrinix.ol.module.courseware.service.IResAudioService;
import com.jalrinix.ol.module.courseware.service.IResCoursewareService;
import com.jalrinix.ol.module.courseware.service.IResDocumentService;
import com.jalrinix.ol.module.courseware.service.IResImgService;
import com.jalrinix.ol.module.courseware.service.IResTextService;
import com.jalrinix.ol.module.courseware.service.IResVideoService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService")
public class ResCoursewareFactoryService {

	/**
	 * Main-table service: supplies the resource list for deletion and the source record for upload
	 * paths.
	 */
	@Resource(name ="com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	
	/**
	 * Cached dictionary entries, read here only for the "<subtype>_Ext" file extension lookup.
	 */
	@Resource(name ="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResDocumentServiceImpl")
	private IResDocumentService resDocumentService;
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResCoursewareServiceImpl")
	private IResCoursewareService resCoursewareService;
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResVideoServiceImpl")
	private IResVideoService 	  resVideoService;
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResImgServiceImpl")
	private IResImgService 		  resImgService;
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResAnimationServiceImpl")
	private IResAnimationService  resAnimationService;
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResTextServiceImpl")
	private IResTextService 	  resTextService;
	@Resource(name ="com.jalrinix.ol.module.courseware.service.impl.ResAudioServiceImpl")
	private IResAudioService 	  resAudioService;
	
	@Resource(name ="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService	systemParameterService;
	
	/**
	 * Used only after a GT007 save, to request SWF preview generation for the stored file.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.docpreview.impl.DocPreviewService")
	private DocPreviewService docPreviewService;
	
	/**
	 * 保存资源子表信息
	 * @param resSubType 资源子表类型. 参考 数据字典中 RESOURCE_TYPE 记录
	 * @param courseWareValidCommond 从主表中提取必要的字段生成的指令对象
	 */
	public void saveSubResource( String resSubType,CourseWareValidCommond courseWareValidCommond ){
		// Null for an unmapped subtype; then no sub-row is saved and the message below stays
		// SUCCESS.
		IBaseResourseService resourseService = getResService( resSubType );
		// Set before any work, so callers read SUCCESS unless the preview step overwrites it. A
		// swallowed exception or an unrecognised failure message also leaves it as SUCCESS.
		courseWareValidCommond.setMessage("SUCCESS");
		if( resourseService != null ){
			resourseService.saveSubResource( courseWareValidCommond );
			if("GT007".equals(resSubType)){
				try {
					// Preview generation runs only after the document sub-row has been saved,
					// using the resource's location and id.
					String message = docPreviewService.getDocPreviewWebService().generateSWF(courseWareValidCommond.getLocation(), courseWareValidCommond.getResourceId());
					if(!"SUCCESS".equals(message)){
						// Only these two message prefixes become user-facing text; any other
						// non-SUCCESS result is only printed.
						if(message.startsWith("SWF convert")){
							courseWareValidCommond.setMessage("上传文件转换swf格式异常，生成预览文件失败");
						}else if(message.startsWith("course file not found")){
							courseWareValidCommond.setMessage("上传文件未找到");
						}
						System.out.println(message);
					}
				} catch (Exception e) {
					System.out.println("生成预览文件失败"+e);
				}
			}
		}
	}
	
	/**
	 * 根据资源类型获取对应子表实体Entity服务， 用于级联操作资源子表情况
	 * @param resSubType 资源类型，参考 数据字典 RESOURCE_TYPE 子类型项
	 * @return
	 */
	public IBaseResourseService getResService( String resSubType ){
		// Plain string comparison, so null or unknown codes fall through to null, and callers must
		// handle a null service. GT004 and GT003 map to the video and audio services, the same two
		// codes that buildFTPService sends to the media FTP server.
		if( "GT007".equals( resSubType ) ){
			return resDocumentService;
		}else if( "GT006".equals( resSubType ) ){
			return resCoursewareService;
		}else if( "GT004".equals( resSubType ) ){
			return resVideoService;
		}else if( "GT002".equals( resSubType ) ){
			return resImgService;
		}else if( "GT005".equals( resSubType ) ){
			return resAnimationService;
		}else if( "GT001".equals( resSubType ) ){
			return resTextService;
		}else if( "GT003".equals( resSubType ) ){
			return resAudioService;
		}
		return null;
	} 
	
	
	
	/**
	 * 删除子表数据
	 * @param ids id值集合
	 */
	public void deleteSubRes( String[] ids ){
		// Main records are queried by the same ids before the sub-table deletes; they supply each
		// resource's location and subtype.
		CourseWareQueryCommond queryCommond = new CourseWareQueryCommond();
		queryCommond.setSearchResourceIds(ids);
		List<CourseWareValidCommond> courseWareList = this.courseWareService.findAllList(queryCommond);
		
		// Every sub-table delete runs with the full id list, whatever subtype each id actually
		// has.
		resDocumentService.delete(ids);
		resCoursewareService.delete(ids);
		resVideoService.delete(ids);
		resImgService.delete(ids);
		resAnimationService.delete(ids);
		resTextService.delete(ids);
		resAudioService.delete(ids);
	
		IFtpService ftpService = null;
		String ftpSubType = null;
		// A connection is opened for the first record's subtype and reopened whenever a record
		// belongs to the other server, so each location is listed on its own server.
		// With an empty list, ftpService stays null and this loop does not run.
		try {
			for(CourseWareValidCommond courseWare:courseWareList){
				if( ftpService == null || isMediaSubType( ftpSubType ) != isMediaSubType( courseWare.getResSubType() ) ){
					if( ftpService != null && ftpService.isConnected() ){
						ftpService.disconnect();
					}
					ftpService = buildFTPService( courseWare.getResSubType() );
					ftpSubType = courseWare.getResSubType();
				}
				FtpFile[] files = ftpService.getFiles( courseWare.getLocation() );
				for( FtpFile file:files ){
					// The directory's "." and ".." entries are skipped, so only the location's own
					// contents are deleted.
					if( !file.getName().equals(".") && !file.getName().equals("..") ){
						ftpService.deleteFile(file, true);
					}
				}
			}
		} finally {
			// The null check covers the empty-list case, where no connection was ever opened.
			if( ftpService != null && ftpService.isConnected() ){
				ftpService.disconnect();
			}
		}
	}
	
	private boolean isMediaSubType( String resSubType ){
		return "GT004".equals(resSubType) || "GT003".equals(resSubType);
	}
	
	/**
	 * 根据上传文件后连接相应FTP
	 * @param resSubType
	 * @return
	 */
	private IFtpService buildFTPService( String resSubType ){
		// A new connection is made on every call, and the caller owns it and must disconnect it.
		IFtpService ftpService = new FtpServiceImpl();
		StateCode connect = StateCode.NOT_CONNECTED;
		FtpServerConfig ftpServerConfig = null;
		// GT004 and GT003 use the media server settings; every other code, including null, uses
		// the course server settings.
		if( "GT004".equals(resSubType) || "GT003".equals(resSubType) ){
			ftpServerConfig = getMediaFtpServerConfig();
			connect = ftpService.connect( ftpServerConfig );
		}else{
			ftpServerConfig = getCourseFtpServerConfig();
			connect = ftpService.connect( ftpServerConfig );
		}
		// Any state other than SUCCESS throws, with host, port and user name in the message, so
		// callers never receive an unconnected service.
		if( connect != StateCode.SUCCESS ){
			throw new RuntimeException("FTP server connect exception!"+ftpServerConfig.getHost()+":"+ftpServerConfig.getPort()+",user:"+ftpServerConfig.getUser().getUserName());
		}
		return ftpService;
	}
	
	/**
	 * Parameter keys are the prefix plus a suffix, e.g. "SysPara_MediaFtpServerConfig" + "Host"
	 * gives "SysPara_MediaFtpServerConfigHost".
	 */
	private FtpServerConfig getFtpServerConfig( String configPrefix ){
		String host = systemParameterService.getSystemParameter( configPrefix+"Host" );
		String port = systemParameterService.getSystemParameter( configPrefix+"Port" );
		String userName = systemParameterService.getSystemParameter( configPrefix+"Username" );
		String password = systemParameterService.getSystemParameter( configPrefix+"Password" );
		FtpServerConfig ftpServerConfig = new FtpServerConfig();
		ftpServerConfig.setHost( host );
		// A missing or empty port defaults to 21. A non-numeric value makes parseInt throw
		// NumberFormatException.
		if( port == null || "".equals(port) ){
			port = "21";
		}
		ftpServerConfig.setPort( Integer.parseInt( port ));
		FtpUser ftpUser = new FtpUser();
		ftpUser.setUserName(userName);
		ftpUser.setPassword(password);
		ftpServerConfig.setUser(ftpUser);
		return ftpServerConfig;
	}
	
	/**
	 * 获取FTP 上传所必要的参数
	 * @param fromResourceId 要上传的资源文件原主表ID，该值不为空时，使用上传位置与原资源文件相同
	 * @param courseType 根据类型判断上传文件所放的目录
	 * @param resSubType 根据文件类型判断存放到资源目录还是文件目录
	 * @param resourceType 与 resSubType 一并决定所处的存放文件位置
	 * @return
	 * @throws Exception 
	 */
	public Map<String, String> getFtpUploadParam(String fromResourceId, Integer courseType, String resSubType, String resourceType) throws Exception{
		Map<String, String> param = new HashMap<String, String>();
		// A null or empty source id returns an empty map, with neither targetPath nor
		// fileExtension.
		if( fromResourceId == null || "".equals( fromResourceId) ) return param;
		CourseWareValidCommond courseWare = (CourseWareValidCommond) this.courseWareService.find( fromResourceId );
		
		if( courseWare == null ){
			throw new RuntimeException( "资源参数丢失 fromResourceId" );
		}
		String targetPath = "";
		String extPath = "";
		// KJ adds "/file", GJWXZL adds "/doc", and any other resource type adds no suffix.
		if("KJ".equals(resourceType)){
			extPath = "/file";
		}else if("GJWXZL".equals(resourceType)){
			extPath = "/doc";
		}
		
		String formatCode = courseWare.getCode();
		if( formatCode != null ){
			// replace removes every backslash, not just the leading one: a code of \A\B becomes
			// "AB", then "/AB" below.
			if( formatCode.startsWith("\\") ){
				formatCode = formatCode.replace("\\", "");
			}
			if( !formatCode.startsWith("/") ){
				formatCode = "/"+formatCode;
			}
			
			// Example: code "C01", AICC course, resourceType KJ gives "/aicc/C01/file".
			if( Course.AICC_COURSE.equals(courseType) ){
				targetPath = "/aicc"+formatCode+extPath;
			}else if( Course.SCORM_COURSE.equals( courseType )){
				targetPath = "/scorm"+formatCode+extPath;
			}else if( Course.VIDEO_COURSE.equals( courseType) ){
				// Matching is against the uppercase prefixes: code "SCORM01" becomes "/SCORM01"
				// and then "/scorm/SCORM01", with no extPath. A code matching neither prefix
				// leaves targetPath empty.
				if( "GT006".equals(resSubType) ){ //上传课件 与 已存在的 Scorm or Aicc 课程关联
					if(formatCode.startsWith(("/scorm").toUpperCase())){
						targetPath = "/scorm"+formatCode;
					}else if(formatCode.startsWith(("/aicc").toUpperCase())){
						targetPath = "/aicc"+formatCode;
					}
				}else{
					// Video, mobile and mobilemin paths keep only the "/doc" suffix, so KJ's
					// "/file" is dropped here.
					targetPath = "/video"+formatCode+("/doc".equals( extPath ) ? extPath : "");
				}
			}else if( Course.DOCUMENT_COURSE.equals( courseType) ){
				targetPath = "/document"+formatCode+extPath;
			}else if( Course.FLASH_COURSE.equals( courseType) ){
				targetPath = "/flash"+formatCode+extPath;
			}else if( Course.MOBILE_COURSE.equals( courseType) ){
				targetPath = "/mobile"+formatCode+("/doc".equals( extPath ) ? extPath : "");
			}else if( Course.MOBILE_MINCOURSE.equals( courseType) ){
				targetPath = "/mobilemin"+formatCode+("/doc".equals( extPath ) ? extPath : "");
			}
		}
		// targetPath is always put, and stays empty when the code is null or the course type
		// matches no branch.
		param.put("targetPath", targetPath);
		Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
		// Dictionary key example: "GT004_Ext". When there is no entry, fileExtension is left out
		// of the map.
		BaseData extNameBaseData = baseDataMap.get( resSubType+"_Ext");
		if( extNameBaseData != null ){
			param.put("fileExtension", extNameBaseData.getDataName());
		}
		return param;
	}
	
	/**
	 * 获取媒体库FTP服务器配置
	 * @return
	 */
	public FtpServerConfig getMediaFtpServerConfig(){
		// Reads the parameters under the SysPara_MediaFtpServerConfig prefix, which
		// buildFTPService uses for GT004 and GT003.
		return getFtpServerConfig( "SysPara_MediaFtpServerConfig" );
	}
	
	/**
	 * 获取课件资源库FTP服务器配置
	 * @return
	 */
	public FtpServerConfig getCourseFtpServerConfig(){
		// Reads the parameters under the SysPara_CourseFtpServerConfig prefix, which
		// buildFTPService uses for all other subtypes.
		return getFtpServerConfig( "SysPara_CourseFtpServerConfig" );
	}
}
