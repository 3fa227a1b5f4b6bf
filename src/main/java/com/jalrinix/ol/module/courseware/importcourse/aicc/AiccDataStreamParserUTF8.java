/*
 * Turns the bytes of one AICC course file into a list of entity objects, choosing the format by
 * the extension passed to doParse. The .au and .des files are read as comma-separated tables whose
 * first line names the columns. The .cst and .ort files are tables whose header is skipped and
 * whose rows become a block and its members. A .crs file is read as bracketed sections of
 * key=value lines, collected into a single CRSData. All text is decoded as UTF-8 and empty lines
 * are skipped; the AU, CRS and CST parsers keep their readers in the two static fields and release
 * them through cleanResource.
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

/** 
 * AICC课程流格式解析器 
 *  
 */
public class AiccDataStreamParserUTF8 {

    /**
     * Shared by parseToAUData, parseToCRSData and parseToCSTData: each assigns a new stream here,
     * and cleanResource closes and clears it once parsing has finished.
     */
    private static ByteArrayInputStream stream = null;

    /**
     * The UTF-8 reader over stream, assigned and cleared together with it.
     */
    private static BufferedReader wrappedStream = null;

    /**
     * 输入一个课程的文件流以及流的类型， 解析后返回一个解析好的课程实体列表
     * 
     * @param dataStream
     *            课程文件流
     * @param type
     *            流的类型
     * @return 返回一个课程实体的列表
     */
    public static List doParse(byte[] dataStream, String type)
            throws AiccStreamParseException {

        // The extension is compared ignoring case, so ".AU" and ".au" take the same path; anything
        // other than the five known extensions ends in the exception at the bottom.
        if (type.equalsIgnoreCase(".au")) {
            return parseToAUData(dataStream);
        } else if (type.equalsIgnoreCase(".crs")) {
            return parseToCRSData(dataStream);
        } else if (type.equalsIgnoreCase(".cst")) {
            return parseToCSTData(dataStream);
        } else if (type.equalsIgnoreCase(".des")) {
            return parseToDESData(dataStream);
        } else if (type.equalsIgnoreCase(".ort")) {
            // Only the .ort type gets an emptiness check: when PropertyUtil.objectNotEmpty rejects
            // the bytes the result is null rather than an empty list, so callers must expect null
            // for this type.
            if (PropertyUtil.objectNotEmpty(dataStream)) {
                return parseToORTData(dataStream);
            } else {
                return null;
            }
        } else {
            // The message text comes from the Message bundle under the given key.
            throw new AiccStreamParseException(Message.getString("AICC.FileType.Error"));
        }
    }

    /**
     * Reads a header line of quoted column names, then maps every later non-empty line to an
     * AUData keyed by those names.
     */
    private static synchronized List parseToAUData(byte[] auDataStream)
            throws AiccStreamParseException {

        try {
            stream = new ByteArrayInputStream(auDataStream);

            wrappedStream = new BufferedReader(new InputStreamReader(
                    stream, "UTF-8"));

            List resultList = new ArrayList();
            // ready() is false for an empty byte array, in which case the empty list is returned.
            if (wrappedStream.ready()) {
                // 读取第一行
                String theFirstLine = wrappedStream.readLine();
                // 处理第一行
                List noDealkeys = StringUtil.splitReturnList(theFirstLine, "\",\"");
                // Lower-casing the header names makes the map keys the same whatever case the file
                // uses, e.g. "System_ID" becomes "system_id".
                List keys = new ArrayList();
                for (int k = 0; k < noDealkeys.size(); k++) {
                    String eachKey = (String) noDealkeys.get(k);
                    keys.add(eachKey.toLowerCase());
                }

                // 完成该文件的读取循环
                String valueLine = null;
                while ((valueLine = wrappedStream.readLine()) != null) {
                    // 排除行尾的为空行的行
                    if (valueLine.equalsIgnoreCase("")) {
                        continue;
                    } else {

                        Map tempMap = new HashMap();
                        List values = StringUtil.spitWithQuotationMark(valueLine,
                                ",");

                        // Values are paired with keys by position: a line with more fields than
                        // the header loses the extras, and one with fewer fields leaves the
                        // missing columns out of the map.
                        for (int i = 0; i < keys.size() && i < values.size(); i++) {
                            tempMap.put(keys.get(i), values.get(i));
                        }
                        resultList.add(new AUData(tempMap));
                    }
                }
            }
            // Closing here relies on the static fields still holding the readers opened at the top
            // of this method.
            cleanResource();
            return resultList;
        } catch (IOException e) {
            System.out.println("--------->" + e);
            // The IOException is kept as the cause of the parse exception.
            throw new AiccStreamParseException(Message.getString("AICC.InputAUDataStream.ParseError"), e);
        }

    }

    /**
     * Reads an INI-style file: a line containing '[' starts a new section, and the key=value lines
     * that follow fill that section's map, which is handed to the matching part of one CRSData
     * once the next header, or the end of input, is reached.
     */
    private static synchronized List parseToCRSData(byte[] crsDataStream)
            throws AiccStreamParseException {
        try {
            stream = new ByteArrayInputStream(crsDataStream);

            wrappedStream = new BufferedReader(new InputStreamReader(stream,
                    "UTF-8"));

            List resultList = new ArrayList();

            CRSData crsData = new CRSData();

            if (wrappedStream.ready()) {
                String valueLine = null;
                Map tempMap = new HashMap();
                String key = null;
                String nextkey = null;
                while ((valueLine = wrappedStream.readLine()) != null) {
                    // 排除行尾的为空行的行
                    if (valueLine.equalsIgnoreCase("")) {
                        continue;
                    } else if (valueLine.indexOf("[") > -1) {
                        // The section being closed is the one named by the previous header, so key
                        // takes the old nextkey before nextkey is overwritten.
                        key = nextkey;
                        String regEx = "(\\[)|(\\])";
                        // Brackets are removed, then every character other than a letter or
                        // underscore, e.g. "[Course_Behavior] " becomes "Course_Behavior" and
                        // "[Course Description]" becomes "CourseDescription".
                        nextkey = valueLine.replaceAll(regEx, "");
                        regEx = "[^a-zA-Z_]";
                        nextkey = nextkey.replaceAll(regEx, "");

                        // key is null at the first header, so the first header stores
                        // nothing.
                        if (tempMap != null) {
                            String tmpString = null;
                            if (PropertyUtil.objectNotEmpty(key)) {
                                tmpString = key.toLowerCase();
                            }
                            System.out.println("--------" + tmpString);
                            if (PropertyUtil.objectNotEmpty(tmpString)) {
                                // Section names are matched after lower-casing; any name other
                                // than course and course_behavior, including the description
                                // section, goes to getCourseDes.
                                if (tmpString.equals("course")) {
                                    crsData.getCourse().setData(tempMap);
                                } else if (tmpString.equals("course_behavior")) {
                                    crsData.getCourseBehavior().setData(
                                            tempMap);
                                } else {
                                    crsData.getCourseDes().setData(tempMap);
                                }
                            }
                        }
                        // A fresh map per section keeps later keys out of the section already
                        // stored.
                        tempMap = new HashMap();
                        continue;
                    } else {
                        // Splits on '=', e.g. "Course_ID = C01" gives key "course_id" and value
                        // "C01" after trimming; a pair with an empty side is dropped.
                        List lineList = StringUtil.spit(valueLine, "=");
                        if (lineList.size() == 2) {
                            if (PropertyUtil.objectNotEmpty(lineList.get(0)) && PropertyUtil.objectNotEmpty(lineList.get(1))) {
                                tempMap.put(
                                        ((String) lineList.get(0)).trim()
                                                .toLowerCase(),
                                        ((String) lineList.get(1)).trim());
                            }
                        } else if (lineList.size() == 1
                                && PropertyUtil.objectNotEmpty(lineList.get(0))) {
                            // A line without '=' is kept as a key with a null value.
                            tempMap.put(
                                    ((String) lineList.get(0)).trim()
                                            .toLowerCase(), null);
                        }
                    }
                }

                // The loop stores a section only when another header follows, so the last section
                // is stored here under the last header's name; equalsIgnoreCase gives the same
                // match as the lower-casing inside the loop.
                key = nextkey;
                if (key == null) {
                    throw new AiccStreamParseException(Message.getString("AICC.InputCRSDataStream.ParseError"));
                }
                if (key.equalsIgnoreCase("course")) {
                    crsData.getCourse().setData(tempMap);
                } else if (key.equalsIgnoreCase("course_behavior")) {
                    crsData.getCourseBehavior().setData(tempMap);
                } else {
                    crsData.getCourseDes().setData(tempMap);
                }
            }

            // The list always holds exactly one CRSData, even when no section was filled.
            resultList.add(crsData);
            cleanResource();
            return resultList;
        } catch (IOException e) {
            System.out.println("--------->" + e);
            throw new AiccStreamParseException(Message.getString("AICC.InputCRSDataStream.ParseError"), e);
        }
    }

    /**
     * Skips the header line and turns each remaining non-empty line into a CSTData whose "block"
     * is the first field and whose "members" are all other fields.
     */
    private static synchronized List parseToCSTData(byte[] cstDataStream)
            throws AiccStreamParseException {

        try {
            stream = new ByteArrayInputStream(cstDataStream);

            wrappedStream = new BufferedReader(new InputStreamReader(stream,
                    "UTF-8"));

            List resultList = new ArrayList();
            if (wrappedStream.ready()) {
                // 读取第一行
                wrappedStream.readLine();

                // 完成该文件的读取循环
                String valueLine = null;
                while ((valueLine = wrappedStream.readLine()) != null) {
                    // 排除行尾的为空行的行
                    if (valueLine.equalsIgnoreCase("")) {
                        continue;
                    } else {
                        Map tempMap = new HashMap();
                        List values = StringUtil.spitWithQuotationMark(valueLine,
                                ",");
                        int size = values.size();
                        tempMap.put("block", values.get(0));
                        // subList(1, size) is a view of the split list, e.g. fields
                        // ["root","a1","a2"] give block "root" and members ["a1","a2"]; a
                        // single-field line gives empty members.
                        tempMap.put("members",values.subList(1, size));
                        
                        resultList.add(new CSTData(tempMap));
                    }
                }
            }
            cleanResource();
            return resultList;
        } catch (IOException e) {
            throw new AiccStreamParseException(Message.getString("AICC.InputCSTDataStream.ParseError"), e);
        }
    }

    /**
     * Uses its own local stream and reader, which hide the static fields of the same names, so it
     * closes them directly instead of calling cleanResource.
     */
    private static List parseToDESData(byte[] desDataStream)
            throws AiccStreamParseException {

        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(
                    desDataStream);

            BufferedReader wrappedStream = new BufferedReader(
                    new InputStreamReader(stream, "UTF-8"));

            List resultList = new ArrayList();
            if (wrappedStream.ready()) {
                // 读取第一行
                String theFirstLine = wrappedStream.readLine();
                // 处理第一行
                List noDealkeys = StringUtil.splitReturnList(theFirstLine, "\",\"");
                List keys = new ArrayList();
                for (int k = 0; k < noDealkeys.size(); k++) {
                    String eachKey = (String) noDealkeys.get(k);
                    keys.add(eachKey.toLowerCase());
                }

                // 完成该文件的读取循环
                String valueLine = null;
                while ((valueLine = wrappedStream.readLine()) != null) {
                    // 排除行尾的为空行的行
                    if (valueLine.equalsIgnoreCase("")) {
                        continue;
                    } else {

                        Map tempMap = new HashMap();
                        List values = StringUtil.spitWithQuotationMark(valueLine,
                                ",");

                        for (int i = 0; i < keys.size(); i++) {
                            // The first three columns take one value each; from the fourth column
                            // on, each column gets its own field joined with every later field,
                            // with commas, e.g. keys [a,b,c,d,e] and values [1,2,3,x,y]
                            // give d = "x,y" and e = "y".
                            if (i < 3) {
                                tempMap.put(keys.get(i), values.get(i));
                            } else {
                                StringBuffer sb = new StringBuffer();
                                for (int j = i; j < values.size(); j++) {
                                    if (j > i)
                                        sb.append(",");
                                    sb.append(values.get(j));
                                }
                                tempMap.put(keys.get(i), sb.toString());
                            }

                        }

                        resultList.add(new DESData(tempMap));
                    }
                }
            }
            wrappedStream.close();
            stream.close();

            return resultList;
        } catch (IOException e) {
            throw new AiccStreamParseException(Message.getString("AICC.InputDESDataStream.ParseError"), e);
        }

    }

    /**
     * Same row layout as parseToCSTData but producing ORTData; doParse calls it only after the
     * bytes passed the emptiness check.
     */
    private static List parseToORTData(byte[] ortDataStream)
            throws AiccStreamParseException {

        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(
                    ortDataStream);

            BufferedReader wrappedStream = new BufferedReader(
                    new InputStreamReader(stream, "UTF-8"));

            List resultList = new ArrayList();
            if (wrappedStream.ready()) {
                // 读取第一行
                wrappedStream.readLine();

                // 完成该文件的读取循环
                String valueLine = null;
                while ((valueLine = wrappedStream.readLine()) != null) {
                    // 排除行尾的为空行的行
                    if (valueLine.equalsIgnoreCase("")) {
                        continue;
                    } else {

                        Map tempMap = new HashMap();
                        List values = StringUtil.spitWithQuotationMark(valueLine,
                                ",");
                        int size = values.size();
                        tempMap.put("block", values.get(0));
                        tempMap.put("members", values.subList(1, size));
                        resultList.add(new ORTData(tempMap));
                    }
                }
            }
            // These are the local reader and stream, so the static fields are left untouched.
            wrappedStream.close();
            stream.close();

            return resultList;
        } catch (IOException e) {
            throw new AiccStreamParseException(Message.getString("AICC.InputORTDataStream.ParseError"), e);
        }

    }

    /**
     * Closes the reader before the byte stream, then clears both static fields; it must follow a
     * parser that has just assigned both.
     */
    private static void cleanResource() throws IOException {
        wrappedStream.close();
        stream.close();
        wrappedStream = null;
        stream = null;
    }
}
