/*
 * Course-package sub-table service. On save, it asks the course site's web service to process the
 * uploaded package at the given location, then advances the upload-state flag on the source
 * resource's row. The flag records whether course files, video files or both have arrived.
 * updateUploadState writes it through the injected DAO, and isUploadComplete reads it back through
 * the inherited find.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.module.webservice.courseware.HandleCoursewareService;
import com.jalrinix.module.webservice.courseware.HandleCoursewareServiceService;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.dao.IResCoursewareDao;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;
import com.jalrinix.ol.module.courseware.service.IResCoursewareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResCoursewareValidCommond;
import com.jalrinix.utils.utils.DynamicGetUrl;

import java.net.URL;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareServiceImpl")
@AuditModule( value = "课件信息")
public class ResCoursewareServiceImpl extends AbstractBaseService implements
		IResCoursewareService {
	
	@Resource(name ="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	/**
	 * Spring injects a proxy that resolves to the current thread's request, so the web-service
	 * lookup must run inside request handling.
	 */
	@Autowired
	private HttpServletRequest request;
	
	/**
	 * Builds a new client on every call. The URL is the SysPara_CourseURL value, resolved against
	 * the request, followed by "/webservice/handleCoursewareService?wsdl". A malformed result
	 * throws from the URL constructor.
	 */
	public HandleCoursewareService getHandleCoursewareService() throws Exception{
		URL url = new URL(DynamicGetUrl.getUrl(this.systemParameterService.getSystemParameter("SysPara_CourseURL"),request)+"/webservice/handleCoursewareService?wsdl");  
        HandleCoursewareService port = new HandleCoursewareServiceService(url).getHandleCoursewareServicePort();
        return port;
	}
	@Autowired
	@Qualifier( "com.jalrinix.ol.module.courseware.dao.impl.ResCoursewareDaoImpl")
	private IResCoursewareDao resCoursewareDao;

	@Override
	public IDaoSupport getDaoSupport() {
		// Also the DAO that updateUploadState writes through.
		return resCoursewareDao;
	}
	
	@Override
	public ResCoursewareValidCommond toCommond(IBaseEntity entity) {
		// Casts without checking, so an entity of another type throws ClassCastException.
		return new ResCoursewareValidCommond( (ResCoursewareEntity)entity );
	}
	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {		
		// A connection failure is rethrown as RuntimeException before any state is read or
		// written.
		HandleCoursewareService handleCoursewareService = null;
		try {
			handleCoursewareService = this.getHandleCoursewareService();
		} catch (Exception e) {
			throw new RuntimeException("课件站webservice连接失败"+e);
		}
		// The package is processed before the flag changes, so an exception here leaves the stored
		// state untouched.
		handleCoursewareService.handleCourseware(courseWareValidCommond.getLocation());
		// The state is read from the source resource id, not the new resource id, and every update
		// below targets that same id.
		ResCoursewareValidCommond resCoursewareValidCommond = (ResCoursewareValidCommond) this.find(courseWareValidCommond.getFromResourceId());
		// A video-course upload adds the video part and any other upload adds the course part,
		// while ALL stays ALL. For example, VIDEO followed by a non-video upload gives ALL. A null
		// state fails every equals and takes the final else.
		if(Course.VIDEO_COURSE.equals(courseWareValidCommond.getCourseWareType())){ //上传的课件为视课产品时
			//判断视频文件是否已上传
			if(ResCoursewareEntity.UPLOAD_STATE_COURSE.equals(resCoursewareValidCommond.getUploadState())){ //如果前面上传了课程文件
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_ALL);//修改状态为课程和视频上传完毕
			}else if(ResCoursewareEntity.UPLOAD_STATE_VIDEO.equals(resCoursewareValidCommond.getUploadState())){ //如果前面上传了视频文件
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_VIDEO); //状态保持为视频上传完毕
			}else if(ResCoursewareEntity.UPLOAD_STATE_ALL.equals(resCoursewareValidCommond.getUploadState())){ //如果前面已经上传了全部文件
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_ALL);//将状态设置为全部上传完毕
			}else{ //如果前面没有上传文件
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_VIDEO);//将状态设置为视频上传完毕
			}
		}else{//其他课件类型时
			if(ResCoursewareEntity.UPLOAD_STATE_COURSE.equals(resCoursewareValidCommond.getUploadState())){ //如果前面上传了课程文件
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_COURSE);//修改状态为课程文件上传完毕
			}else if(ResCoursewareEntity.UPLOAD_STATE_VIDEO.equals(resCoursewareValidCommond.getUploadState())){ //如果前面上传了视频文件
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_ALL); //修改状态为课程和视频上传完毕
			}else if(ResCoursewareEntity.UPLOAD_STATE_ALL.equals(resCoursewareValidCommond.getUploadState())){
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_ALL);//如果前面已经上传了全部文件，将状态设置为全部上传完毕
			}else{
				this.updateUploadState(courseWareValidCommond.getFromResourceId(), ResCoursewareEntity.UPLOAD_STATE_COURSE);//如果前面没有上传文件
			}
		}
	}
	
	/**
	 * 根据传过来的uploadState来修改ResCourseware表的UPLOAD_STATE字段
	 * @param resourceID
	 * @param uploadState
	 */
	@Override
	public void updateUploadState(String resourceID, Integer uploadState){
		// Writes the given value as is, without checking the current state.
		resCoursewareDao.updateUploadState(resourceID, uploadState);
	}
	
	/**
	 * 获取资源的上传状态
	 * 
	 * @param resourceID
	 * @return uploadState的值，不存在返回null
	 */
	@Override
	public Integer isUploadComplete(String resourceID){
		// Returns the raw state rather than a yes/no answer, and null when no row exists for the
		// id.
		ResCoursewareValidCommond resCourseware = (ResCoursewareValidCommond) this.find(resourceID);
		if(resCourseware!=null){
			return resCourseware.getUploadState();
		}
		return null;
	}

}
