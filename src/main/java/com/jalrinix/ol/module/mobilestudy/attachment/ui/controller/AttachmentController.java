/*
 * Serves a stored attachment as an image download. If the resolved upload config asks for it,
 * requests are rejected unless their Referer starts with the request's scheme and host. Otherwise
 * the attachment record is loaded by ID, its download count is optionally incremented and saved,
 * and its content is streamed to the response. The config is looked up by request URI, falls back
 * to the service-wide config and then to a built-in default, and is fetched again for each check.
 */
package com.jalrinix.ol.module.mobilestudy.attachment.ui.controller;

import com.jalrinix.components.attachment.service.IAttachmentService;
import com.jalrinix.components.attachment.service.UploadConfig;
import com.jalrinix.components.attachment.ui.commond.AttachmentCommond;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
  * @Description: 附件资源相关功能Controller
 */
 @Controller("com.jalrinix.module.mobilestudy.attachment.ui.controller.AttachmentController")
@RequestMapping(value = "/module/attachment")
public class AttachmentController{
	 @Autowired
	 @Qualifier("attachmentService")
	 private IAttachmentService attachmentService;
	 
	 /**
	  * 
		 * @Description: 下载图片文件
		 * @param commond 页面接受过来的对象
		 * @param request
		 * @param response
		 * @return void
	 */
	    @RequestMapping(value = "/downloadimage")
	    public void downloadimage(AttachmentCommond commond,HttpServletRequest request,HttpServletResponse response) {
	    	 //get referer information
	        String referer = request.getHeader("Referer");
	        //build protocol://host to compare with the referer
	        //request.getServerName()  获取主机名
	        String serverAddr = request.getScheme();
	        int position = serverAddr.indexOf("/");
	        serverAddr =  (position != -1 ? serverAddr.substring(0, position) : serverAddr);
	        serverAddr += "://" + request.getServerName();
	        
	        if(getUploadConfig(request).isCheckReferer()) {
	            if(referer == null || !referer.toLowerCase().startsWith(serverAddr.toLowerCase())) {
	                try {
						response.getWriter().write("download error.Please download attachments properly.");
					} catch (IOException e) {
						e.printStackTrace();
					}
	                return;
	            }
	        }
	        //获取要下载的文件的编号 
	        String primaryKey = commond.getAttachmentID();
	        if(primaryKey != null && "".equals(primaryKey)){
            }
	        AttachmentCommond attachmentManageForm =
                (AttachmentCommond)this.getAttachmentService().find(commond.getAttachmentID());
	        //如果需要统计的话
	        if(getUploadConfig(request).getNeedStatistics()) {
	          // A null count is treated as zero, so the first counted download stores 1.
	          if (attachmentManageForm.getDownloadNumber() == null){
	              attachmentManageForm.setDownloadNumber(0);
	          }
	          //下载次数合计
	          attachmentManageForm.setDownloadNumber(
	              attachmentManageForm.getDownloadNumber() + 1);
	          //数据库中同时下载次数+1
	          attachmentService.update(attachmentManageForm); 
	        }
	        String primevalFileName = attachmentManageForm.getPrimevalFileName();
	        try {
	          response.setContentType("image/jpeg");
	          // The name is encoded as GB2312 bytes and re-read as ISO-8859-1, so the header
	          // carries those raw bytes unchanged. The content type is image/jpeg for every file.
	          response.addHeader("Content-Disposition",
	              "filename=" + new String(primevalFileName.getBytes("GB2312"),"ISO-8859-1"));
	          //查找此指定文件所在服务器的位置并通过一个流传送给客户端
	          this.getAttachmentService().getStorage().getAttachmentContent(
	              attachmentManageForm, response.getOutputStream());
	          
	        } catch (IOException ex) {
	          // I/O failures are rethrown unchecked, with the original file name in the message.
	          throw new RuntimeException("download File Failed :" + primevalFileName, ex);
	        }
	    }
	    
	    /**
	     * Resolves the config for this request's URI, then the service default, and finally a
	     * local "Default" config: any extension, a size limit of 524800000 bytes and statistics
	     * off, with the referer check left at UploadConfig's own default.
	     */
	    protected UploadConfig getUploadConfig(HttpServletRequest request) {
	        String uri= request.getRequestURI();
	        UploadConfig uploadConfig = getAttachmentService().getUploadConfig(uri) ;
	        if(uploadConfig == null ) {
	            uploadConfig = getAttachmentService().getUploadConfig();
	            if(uploadConfig == null ) {
	                uploadConfig = new UploadConfig();
	                uploadConfig.setConfigCode("Default");
	                uploadConfig.setFileExtension(new String[] {"*"});
	                uploadConfig.setSizeMax(524800000L);
	                uploadConfig.setNeedStatistics(false);
	            }
	        }
	        return uploadConfig ;
	    }
	   
	    /**
	     * Every service call in this controller goes through this getter, so a subclass override
	     * would change them all.
	     */
	    protected IAttachmentService getAttachmentService() {
	        return attachmentService;
	      }

	    
}
