/*
 * Parses the text files of an AICC course package, given as raw bytes, into data objects. doParse
 * picks a parser by file extension. The .au and .des files are comma-separated tables with a
 * header row of column names. The .cst and .ort files are tables whose first line is dropped and
 * whose rows are a block followed by its members, and .crs is a file of bracketed sections. The
 * .au, .crs and .cst parsers share the static stream fields and release them through
 * cleanResource, while .des and .ort use local streams; bytes are decoded with the platform
 * default charset.
 */
package com.jalrinix.ol.module.courseware.importcourse.aicc;

import com.jalrinix.ol.module.courseware.domain.aicc.AUData;
import com.jalrinix.ol.module.courseware.domain.aicc.CRSData;
import com.jalrinix.ol.module.courseware.domain.aicc.CSTData;
import com.jalrinix.ol.module.courseware.domain.aicc.DESData;
import com.jalrinix.ol.module.courseware.domain.aicc.ORTData;
import com.jalrinix.ol.module.exception.AiccStreamParseException;
import com.jalrinix.ol.module.message.Message;
import com.jalrinix.ol.module.util.StringUtil;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiccDataStreamParser{

	/**
	 * These fields are static, so every call of parseToAUData, parseToCRSData or parseToCSTData
	 * reassigns the same pair for the whole class until cleanResource closes them and sets them to
	 * null.
	 */
	private static ByteArrayInputStream stream = null;		//字节输入流
	private static BufferedReader wrappedStream = null;		//缓冲流，提高对流的效率
	
	/**
	 * 负责根据各种数据类型标记，选择解析方式。
	 * @param dataStream
	 * @param type
	 * @return
	 * @throws AiccStreamParseException
	 */
	@SuppressWarnings("rawtypes")
	public static List doParse(byte[] dataStream,String type) throws AiccStreamParseException {
		// The type is the file extension with its leading dot, matched ignoring case, so ".AU" and
		// ".au" both reach the AU parser. Each branch returns a raw List of that file's data
		// objects.
		if(type.equalsIgnoreCase(".au"))
		{
			return parseToAUData(dataStream);
		}
		else if(type.equalsIgnoreCase(".crs"))
		{
			return parseToCRSData(dataStream);
		}
		else if(type.equalsIgnoreCase(".cst"))
		{
			return parseToCSTData(dataStream);
		}
		else if(type.equalsIgnoreCase(".des"))
		{
			return parseToDESData(dataStream);
		}
		else if(type.equalsIgnoreCase(".ort"))
		{
			return parseToORTData(dataStream);
		}
		else
		{
			throw new AiccStreamParseException(Message.getString("AICC.FileType.Error"));		//根据该exception信息进行具体提示
		}
	}

	/**
	 * 解析.au数据流，首行为字段名
	 */
	@SuppressWarnings({"rawtypes" })
	private static synchronized List parseToAUData(byte[] auDataStream) throws AiccStreamParseException {
		stream = new java.io.ByteArrayInputStream(auDataStream);
		wrappedStream = new BufferedReader(new InputStreamReader(stream)); // 提高对流的读取效率
		List resultList = new ArrayList();
		String valueLine ="";
		try {
			// For an empty byte array ready() is false, so nothing is read and an empty list is
			// returned.
			if (wrappedStream.ready()) {
				String theFirstLine = wrappedStream.readLine();
				// Header names are lowercased so that AUData can look them up by fixed lowercase
				// keys, whatever capitalization the file uses.
				List noDealkeys = StringUtil.spitWithQuotationMark(theFirstLine,",");
				List keys = new ArrayList();
				for (int k = 0; k < noDealkeys.size(); k++)
				{
					String eachKey = (String)noDealkeys.get(k);
					keys.add(eachKey.toLowerCase());

				}
				while ((valueLine = wrappedStream.readLine()) != null)
				{
					if(valueLine.equalsIgnoreCase(""))
						continue;
					Map tempMap = new HashMap();
					int i = 0;
					List values = StringUtil.spitWithQuotationMark(valueLine,",");
					// Values are paired with keys by position. Values past the last header are
					// dropped, and a row with fewer values leaves the missing columns out of
					// the map.
					for(i=0;i<keys.size() && i<values.size();i++)
					{
						tempMap.put(keys.get(i), values.get(i));
					}
					resultList.add(new AUData(tempMap));
				}
			}
			cleanResource();
			return resultList;
		} catch (IOException e) {
			throw new AiccStreamParseException(Message.getString("AICC.InputAUDataStream.ParseError"), e);
		}
	}


	@SuppressWarnings({"rawtypes" })
	private static synchronized List parseToCRSData(byte[] crsDataStream) throws AiccStreamParseException {
		stream = new java.io.ByteArrayInputStream(crsDataStream);
		wrappedStream = new BufferedReader(new InputStreamReader(stream)); // 提高对流的读取效率
		List resultList = new ArrayList();
		CRSData crsData = new CRSData();

		String valueLine = "";
		try {
			if (wrappedStream.ready()) {
				Map tempMap = new HashMap();
				String key = null;
				String nextkey = null;

				while ((valueLine = wrappedStream.readLine()) != null) {
					if (valueLine.equalsIgnoreCase("")) {
						continue;
					}

					// A line containing "[" is a section header, and its name is taken by dropping
					// the first and last characters, so "[Course]" gives "Course". The map
					// collected so far belongs to the previous header, now held in key, and is
					// passed to that section before a new map is started.
					if (valueLine.indexOf("[") > -1) {
						key = nextkey;
						nextkey = valueLine.substring(1, valueLine.length()-1);
						if (tempMap != null
								&& PropertyUtil.objectNotEmpty(key)) {
							if (key.equalsIgnoreCase("course")) {
								crsData.getCourse().setData(tempMap);
							} else if (key.equalsIgnoreCase("course_behavior")) {
								crsData.getCourseBehavior().setData(tempMap);
							} else {
								// 默认是课程描述
								crsData.getCourseDes().setData(tempMap);
							}
						} else {
							// At the first header there is no earlier section, so only a fresh map
							// is created; key/value lines are collected only after this point.
							tempMap = new HashMap();
							continue;
						}
						tempMap = new HashMap();
					} else {
						// Other lines are key=value pairs, kept only when both parts are
						// non-empty. The key is trimmed and lowercased and the value trimmed, so "
						// Course_ID = C01" is stored as course_id mapped to C01.
						List lineList = StringUtil.spit(valueLine, "=");
						if (PropertyUtil.objectNotEmpty(lineList.get(0))
								&& PropertyUtil.objectNotEmpty(lineList.get(1))) {
							tempMap.put(((String) lineList.get(0)).trim()
									.toLowerCase(), ((String) lineList.get(1))
									.trim());
						}
					}
				}
				// The last section has no following header to pass it on, so it is stored here
				// after the loop.
				key = nextkey;
				if (PropertyUtil.objectNotEmpty(key))
				{
					if (key.equalsIgnoreCase("course"))
					{
						crsData.getCourse().setData(tempMap);
					}
					else if (key.equalsIgnoreCase("course_behavior"))
					{
						crsData.getCourseBehavior().setData(tempMap);
					}
					else
					{
						crsData.getCourseDes().setData(tempMap);
					}
				}
			}
			// The result always holds exactly one CRSData, even for empty input, in which case all
			// its fields are null.
			resultList.add(crsData);
			cleanResource();
			return resultList;
		} catch (IOException e) {
			throw new AiccStreamParseException(Message.getString("AICC.InputCRSDataStream.ParseError"),
					e);
		}
	}

	@SuppressWarnings({"rawtypes"})
	private static synchronized List parseToCSTData(byte[] cstDataStream) throws AiccStreamParseException {
		stream = new java.io.ByteArrayInputStream(cstDataStream);
		wrappedStream = new BufferedReader(new InputStreamReader(stream)); // 提高对流的读取效率
		List resultList = new ArrayList();
		String valueLine ="";
		try {
			if (wrappedStream.ready()) {
				wrappedStream.readLine();// 略过标记行
				while ((valueLine = wrappedStream.readLine()) != null)
				{
					if(valueLine.equalsIgnoreCase(""))
						continue;
					Map tempMap = new HashMap();
					List values = StringUtil.spitWithQuotationMark(valueLine,",");
					int size = values.size();
					// The first value is the block ID and the rest are its members; subList gives
					// a view backed by values. A row split into [B1, A1, A2] yields block B1 with
					// members [A1, A2].
					tempMap.put("block", values.get(0));
					tempMap.put("members", values.subList(1, size));
					resultList.add(new CSTData(tempMap));
				}
			}
			cleanResource();
			return resultList;
		} catch (IOException e) {
			throw new AiccStreamParseException(Message.getString("AICC.InputCSTDataStream.ParseError"), e);
		}
	}

	@SuppressWarnings("rawtypes")
	private static List parseToDESData(byte[] desDataStream) throws AiccStreamParseException {
		ByteArrayInputStream stream = new java.io.ByteArrayInputStream(
				desDataStream);
		BufferedReader wrappedStream = new BufferedReader(
				new InputStreamReader(stream)); // 提高对流的读取效率
		List resultList = new ArrayList();
		String valueLine = "";
		try {
			if (wrappedStream.ready()) {
				String theFirstLine = wrappedStream.readLine();
				List noDealkeys = StringUtil.spitWithQuotationMark(theFirstLine,",");
				List keys = new ArrayList();
				for (int k = 0; k < noDealkeys.size(); k++)
				{
					String eachKey = (String)noDealkeys.get(k);
					keys.add(eachKey.toLowerCase());
				}
				while ((valueLine = wrappedStream.readLine()) != null)
				{
					if(valueLine.equalsIgnoreCase(""))
						continue;
					Map tempMap = new HashMap();
					int i = 0;
					List values = StringUtil.spitWithQuotationMark(valueLine,",");
					for(i=0;i<keys.size();i++)
					{
						// From the fourth key on, each key gets every remaining part joined with
						// commas. With four keys and parts [S1, D1, T1, ab, cd], the fourth
						// key gets "ab,cd", so commas that split the text are restored.
						if(i < 3)
						{
							tempMap.put(keys.get(i), values.get(i));
						}
						else//从第4个元素起，把其后被分割的各部分重新拼接为该字段的值
						{
							StringBuffer sb = new StringBuffer();
							for(int j=i;j<values.size();j++)
							{
								if(j > i)
									sb.append(",");
								sb.append(values.get(j));
							}
							tempMap.put(keys.get(i), sb.toString());
						}
					}
					resultList.add(new DESData(tempMap));
				}
			}
			// These locals shadow the static fields, so this method closes its own streams
			// directly instead of calling cleanResource.
			wrappedStream.close();
			stream.close();
			return resultList;
		} catch (IOException e) {
			throw new AiccStreamParseException(Message.getString("AICC.InputDESDataStream.ParseError"), e);
		}
	}

	@SuppressWarnings("rawtypes")
	private static List parseToORTData(byte[] ortDataStream) throws AiccStreamParseException {
		ByteArrayInputStream stream = new java.io.ByteArrayInputStream(
				ortDataStream);
		BufferedReader wrappedStream = new BufferedReader(
				new InputStreamReader(stream)); // 提高对流的读取效率
		List resultList = new ArrayList();
		String valueLine = "";
		try {
			if (wrappedStream.ready()) {
				wrappedStream.readLine();// 略过标记行
				while ((valueLine = wrappedStream.readLine()) != null) {
					if(valueLine.equalsIgnoreCase(""))
						continue;
					Map tempMap = new HashMap();
					List values = StringUtil.spitWithQuotationMark(valueLine,",");
					int size = values.size();
					tempMap.put("block", values.get(0));
					tempMap.put("members", values.subList(1, size));
					resultList.add(new ORTData(tempMap));
				}
			}
			wrappedStream.close();
			stream.close();
			return resultList;
		} catch (IOException e) {
			throw new AiccStreamParseException(Message.getString("AICC.InputORTDataStream.ParseError"), e);
		}
	}
	
	/**
	 * 清理流资源
	 */
	private static void cleanResource() throws IOException
	{
		// Closes the reader and the byte stream, then clears both static fields. It is called at
		// the end of the try block in the three parsers that use the static fields.
		wrappedStream.close();
		stream.close();
		stream = null;
		wrappedStream = null;
	}
	
}
