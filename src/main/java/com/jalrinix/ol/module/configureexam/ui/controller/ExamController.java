/*
 * Handles a multipart upload of .xls question files for one course resource. It checks the
 * resource ID first and then walks every uploaded file. The bytes of each non-empty .xls file go
 * to the exam service, while the other files add a reason to a running message. The outcome is
 * then folded into resultState as 100 for a clean import, or 200 together with the combined
 * message text.
 */
package com.jalrinix.ol.module.configureexam.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.springext.security.casclient.bo.CasUser;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.configureexam.service.IExamService;
import com.jalrinix.ol.module.configureexam.ui.commond.ExamQueryCommond;
import com.jalrinix.ol.module.configureexam.ui.commond.ExamValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

@Controller("examContorller")
@RequestMapping(ExamController.MODULE_PATH)
public class ExamController extends
		AbstractBaseController<ExamValidCommond, ExamQueryCommond> {
	public static final String MODULE_PATH = "/module/configexam";

	@Resource(name = "com.jalrinix.ol.module.configureexam.service.impl.ExamServiceImpl")
	private IExamService examService;

	@Override
	public IBaseService getService() {
		// The import handler calls examService directly instead of going through getService.
		return null;
	}

	@RequestMapping("/importQuestionsResource")
	public String importQuestionsResource(@ModelAttribute("resultList") ExamValidCommond examValidCommond,
			HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {

		// The session user is needed only when a file reaches the service, where user.getUserID()
		// is called.
		CasUser user=(CasUser)request.getSession().getAttribute(SessionConstant.USER_INFO);
		// Becomes true as soon as any file's bytes have been sent to the service.
		boolean flg = false;
		List<String> list = new ArrayList<String>();
		String searchCourseResourceID = request.getParameter("searchCourseResourceID");
		
		if (PropertyUtil.objectNotEmpty(searchCourseResourceID)) {
			String msg = "";
			// This cast requires a multipart request; a plain request throws a ClassCastException
			// here.
			MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
			Map<String, MultipartFile> fileMap = multipartRequest.getFileMap();
			// Every uploaded file is processed; the result list and message collect the outcome of
			// all files handled.
			for (MultipartFile mf : fileMap.values()) {
				// The cast needs the Commons multipart resolver, because the FileItem is reached
				// only through CommonsMultipartFile.
				CommonsMultipartFile cmf = (CommonsMultipartFile) mf;
				FileItem item = cmf.getFileItem();
				if (!item.isFormField()) { // 如果是文件上传项
					String name = item.getName();
					if (name != null && !name.trim().equals("")) {
						int dotIndex = name.lastIndexOf(".");
						// The extension is taken from the last dot and compared case-sensitively:
						// "a.b.xls" gives ".xls" and is accepted, while "q.XLS", ".xlsx" and a
						// name with no dot are all rejected.
						String fileType = dotIndex >= 0 ? name.substring(dotIndex) : "";
						if (".xls".equals(fileType)) { // 上传文件格式为.xls
							byte[] bytes = mf.getBytes();
							if (bytes.length != 0) { // 文件有内容
								List<String> result = examService.importQuestion(bytes, searchCourseResourceID, user.getUserID());
								if (result != null) {
									list.addAll(result);
								}
								flg = true;
							} else {
								// Messages are joined with "\r\n" only between entries, so the
								// first message has no leading separator.
								msg += ("".equals(msg) ? "" : "\r\n") + "导入失败！\r\n未找到待上传文件！";
							}
						} else {
							msg += ("".equals(msg) ? "" : "\r\n") + "导入失败！\r\n上传格式错误！只能上传后缀为.xls的文件";
						}
					} else {
						msg += ("".equals(msg) ? "" : "\r\n") + "导入失败！\r\n上传文件为空！";
					}
				}
			}
			if (flg) {
				// Once anything has been imported, any returned strings or per-file errors make
				// the result 200. For example, a message m plus one returned string s yields m +
				// "\r\n" + s + "\r\n".
				if ((list != null && list.size() > 0) || !"".equals(msg)) {
					String error = "".equals(msg) ? "" : msg + "\r\n";
					for (String string : list) {
						error += string +"\r\n";
					}
					resultState.setMessage(error);
					resultState.setState(200);
				} else {
					resultState.setMessage("导入成功");
					resultState.setState(100);
				}
			} else {
				resultState.setState(200);
				// Nothing was imported and no per-file reason was recorded, for example when the
				// request has no file parts, so a generic failure message is shown.
				if ("".equals(msg)) {
					resultState.setMessage("导入失败！");
				} else {
					resultState.setMessage(msg);
				}
			}
		} else {
			resultState.setMessage("导入失败！\r\n课件资源ID为空！");
			resultState.setState(200);
		}


		return "";
	}

}
