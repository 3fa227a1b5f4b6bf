/*
 * Exposes two SOAP operations that import a course package. Each copies the matching properties of
 * the incoming CourseImportWrap onto a new CourseWareValidCommond, puts the package bytes on it as
 * an in-memory multipart file, and passes the command to the injected courseware service. The
 * command the service returns is copied onto a fresh CourseImportWrap, so only properties with
 * matching names and compatible types cross in either direction.
 */
package com.jalrinix.webservice.courseimport;

import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.webservice.courseimport.bean.CourseImportWrap;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.springframework.beans.BeanUtils;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

@WebService
public class CourseImportWebService {
	
	/** 课件服务类 **/
	@Resource(name = "com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	
	/**
	 * Both operations hand the package bytes to the service as the upload pages do, and answer
	 * with what the service worked out (scoList, message, the stored file's path).
	 */
	public CourseImportWrap resolveAiccCourse(@WebParam(name = "courseImportWrap") CourseImportWrap courseImportWrap) throws Exception{
		CourseWareValidCommond commond =new CourseWareValidCommond();
		BeanUtils.copyProperties(courseImportWrap, commond);
		// Set after the property copy, so the upload built from the bytes is what the service
		// receives for this property.
		commond.setAiccZip(toUpload("aiccZip", courseImportWrap.getAiccZip()));
		return toWrap(courseWareService.resolveAiccCourse(commond));
	}
	
	public CourseImportWrap resolveScormCourse(@WebParam(name = "courseImportWrap") CourseImportWrap courseImportWrap) throws IOException{
		CourseWareValidCommond commond =new CourseWareValidCommond();
		BeanUtils.copyProperties(courseImportWrap, commond);
		commond.setScormXml(toUpload("scormXml", courseImportWrap.getScormXml()));
		return toWrap(courseWareService.resolveScormCourse(commond));
	}
	
	/**
	 * 报文中的文件字节作为上传文件，服务如同页面上传一样把它存到命令的上传路径下
	 */
	private static CommonsMultipartFile toUpload(String field, byte[] bytes) throws IOException{
		// A missing payload gives the service a null file rather than an empty one.
		if(bytes==null){
			return null;
		}
		// The size threshold equals the payload length, so writing exactly that many bytes never
		// exceeds it and the content stays in memory. For example, a 2048-byte zip gets a
		// threshold of 2048. The field name doubles as the file name.
		DiskFileItem item = new DiskFileItem(field, null, false, field, bytes.length, null);
		OutputStream os = item.getOutputStream();
		try {
			os.write(bytes);
		} finally {
			// Closed before wrapping so the item holds the whole content when CommonsMultipartFile
			// reads it.
			os.close();
		}
		return new CommonsMultipartFile(item);
	}
	
	/**
	 * 服务解析的结果
	 */
	private static CourseImportWrap toWrap(CourseWareValidCommond commond){
		CourseImportWrap result = new CourseImportWrap();
		BeanUtils.copyProperties(commond, result);
		return result;
	}
}
