/*
 * Wraps an AICC course package archive, counting its entries by extension on construction and
 * parsing every course in it on request. A course is the set of files sharing a base name with an
 * .au file. getAiccCourseSuits walks the .au names recorded by doValidate and, for each, parses
 * the five companion files with the parser chosen by the configured file coding. Without a
 * successful validation in the constructor, which is where the .au name list is filled, parsing
 * yields an empty list.
 */
package com.jalrinix.ol.module.courseware.importcourse.aicc;

import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.exception.AiccStreamParseException;
import com.jalrinix.ol.module.exception.BusinessLogicException;
import com.jalrinix.ol.module.util.ZipResource;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AICC课程包专用压缩包对象
 * 
 */
public class AiccZipResource extends ZipResource {

	/**
	 * 该压缩包文件中au文件数
	 */
	private int AUEntryCount = 0;

	/**
	 * 该压缩包文件中des文件数
	 */
	private int DESEntryCount = 0;

	/**
	 * 该压缩包文件中crs文件数
	 */
	private int CRSEntryCount = 0;
	/**
	 * 该压缩包文件中cst文件数
	 */
	private int CSTEntryCount = 0;

	/**
	 * 该压缩包文件中ort文件数
	 */
	private int ORTEntryCount = 0;
	/**
	 * 该压缩包文件实际AICC课程包数目
	 */
	private int aiccCourseNum = 0;

	/**
	 * 课程任务书名
	 */
	private List AUEntryName = null;

	/**
	 * 构造参数,zipFile为AICC压缩包资源源文件
	 * 
	 * @param zipFile
	 * @throws Exception
	 */
	public AiccZipResource(File zipFile) throws Exception {
		super(zipFile);
		// Counting and validation run only when the archive has entries; otherwise every count
		// stays 0 and AUEntryName stays null.
		if (PropertyUtil.objectNotEmpty(getEntriesName())) {
			this.AUEntryCount = getEntriesName(".au").size();
			this.DESEntryCount = getEntriesName(".des").size();
			this.CRSEntryCount = getEntriesName(".crs").size();
			this.CSTEntryCount = getEntriesName(".cst").size();
			this.ORTEntryCount = getEntriesName(".ort").size();
			doValidate();
		}
	}

	/**
	 * @return the aUEntryName
	 */
	public List getAUEntryName() {
		return AUEntryName;
	}

	/**
	 * @return the aUEntryCount
	 */
	public int getAUEntryCount() {
		return AUEntryCount;
	}

	/**
	 * @return the dESEntryCount
	 */
	public int getDESEntryCount() {
		return DESEntryCount;
	}

	/**
	 * @return the cRSEntryCount
	 */
	public int getCRSEntryCount() {
		return CRSEntryCount;
	}

	/**
	 * @return the cSTEntryCount
	 */
	public int getCSTEntryCount() {
		return CSTEntryCount;
	}

	/**
	 * @return the oRTEntryCount
	 */
	public int getORTEntryCount() {
		return ORTEntryCount;
	}

	/**
	 * @return the aiccCourseNum
	 */
	public int getAiccCourseNum() {
		return aiccCourseNum;
	}

	/**
	 * 完成文件解析,返回解析的课程实体列表
	 * 
	 * @return 解析的课程实体列表
	 */
	public List getAiccCourseSuits() {
		try {
			List resultList = new ArrayList();
			// One map per .au entry, in the order getEntriesName returned them.
			for (int i = 0; AUEntryName != null && i < AUEntryName.size(); i++) {
				String auName = (String) AUEntryName.get(i);
				Map map = makeAiccCourseMap(auName);
				resultList.add(map);
			}
			return resultList;
		} catch (AiccStreamParseException e) {
			// Any parse failure discards the maps already built and yields null, not a partial
			// list.
			e.printStackTrace();
			return null;
		}
	}

	private Map makeAiccCourseMap(String auName) throws AiccStreamParseException {

		// The base name is the text before the first ".au", e.g. "lesson1.au" gives "lesson1.des",
		// "lesson1.crs", "lesson1.cst" and "lesson1.ort".
		int index = auName.indexOf(".au");
		String theSameName = auName.substring(0, index);
		String desName = theSameName + ".des";
		String crsName = theSameName + ".crs";
		String cstName = theSameName + ".cst";
		String ortName = theSameName + ".ort";

		Map map = new HashMap();
		// Files are decoded as UTF-8 only when Constants.FILE_CODING equals Constants.UTF_8;
		// otherwise AiccDataStreamParser is used with the same extensions.
		if (com.jalrinix.ol.module.Constants.FILE_CODING
				.equals(Constants.UTF_8)) {
			// Each result list is stored under its extension; the ".ort" value may be null when
			// that content is empty.
			map.put(".au", AiccDataStreamParserUTF8.doParse(
					getContentByName(auName), ".au"));
			map.put(".des", AiccDataStreamParserUTF8.doParse(
					getContentByName(desName), ".des"));
			map.put(".crs", AiccDataStreamParserUTF8.doParse(
					getContentByName(crsName), ".crs"));
			map.put(".cst", AiccDataStreamParserUTF8.doParse(
					getContentByName(cstName), ".cst"));
			map.put(".ort", AiccDataStreamParserUTF8.doParse(
					getContentByName(ortName), ".ort"));
		} else {
			map.put(".au", AiccDataStreamParser.doParse(
					getContentByName(auName), ".au"));
			map.put(".des", AiccDataStreamParser.doParse(
					getContentByName(desName), ".des"));
			map.put(".crs", AiccDataStreamParser.doParse(
					getContentByName(crsName), ".crs"));
			map.put(".cst", AiccDataStreamParser.doParse(
					getContentByName(cstName), ".cst"));
			map.put(".ort", AiccDataStreamParser.doParse(
					getContentByName(ortName), ".ort"));
		}

		return map;
	}

	private void doValidate() throws BusinessLogicException {
		// The .ort count does not take part in the check; when the four counts differ,
		// aiccCourseNum stays 0 and AUEntryName stays null.
		if (AUEntryCount == DESEntryCount && AUEntryCount == CRSEntryCount
				&& AUEntryCount == CSTEntryCount) {
			aiccCourseNum = AUEntryCount;
			AUEntryName = getEntriesName(".au");
		}
	}

}
