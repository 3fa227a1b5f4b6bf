package com.jalrinix.relay.aicc.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>文件名称: ReqData.java</p>
 * <p>文件描述: AICC 请求数据解释类</p> 
 */
public class ReqData {

    /** Core Data 属性分量. */
    private Core core;

    /** Core Lesson Data 属性分量. */
    private CoreLesson coreLesson;

    /** Core Vendor Data 属性分量. 非必须 */
    private CoreVendor coreVendor;

    /** Objective Status Data 属性分量. */
    private ObjectiveStatus objStatus;

    /**
     * 请求数据实例化
     * 
     * @param aiccDataStr
     *            AICC启动LAUNCH后返回的数据结构
     */
    public ReqData(String aiccDataStr) {
        // 调用内部方法
        parseAiccData(aiccDataStr.trim());

    }

    /**
     * 进行请求数据分析
     * 
     * 
     * @param aiccDataStr
     *            AICC启动LAUNCH后返回的数据结构
     */
    private void parseAiccData(String aiccDataStr) {
        // 将"["符号转换成&为统一分割原则
        String tempStr = aiccDataStr.replace('[', '&');
        // 进行分割
        String[] splittedStr = tempStr.split("&");
        // 对分割的节点数据进行遍历
        for (int i = 0; i < splittedStr.length; i++) {
            // 取得遍历的本节点数据
            String currStr = splittedStr[i];
            // 空节点不进行处理
            if (currStr.equals("")) {
                // Splitting on "&" after replacing "[" leaves an empty leading token when the data
                // starts with a group header, so empties are skipped.
                continue;
            }
            // 取得数据节点的标识位置
            int groupKeyIndex = currStr.indexOf(']');
            if (groupKeyIndex < 0) {
                continue;
            }
            // 取得节点数据的标识
            String groupKey = currStr.substring(0, groupKeyIndex).trim();
            // 取得数据的实际内容
            String content = currStr.substring(groupKeyIndex + 1, currStr
                    .length()).trim();

            // 进行标识判断，生成相应的AICC节点对象
            if (groupKey.equalsIgnoreCase("Core")) {
                // A later group with the same key replaces the earlier one; only the last
                // occurrence of each group is kept.
                core = makeCoreData(content);
            } else if (groupKey.equalsIgnoreCase("Core_Lesson")) {
                coreLesson = makeCoreLessonData(content);
            } else if (groupKey.equalsIgnoreCase("Core_Vendor")) {
                coreVendor = makeCoreVendorData(content);
            } else if (groupKey.equalsIgnoreCase("Objectives_Status")) {
                objStatus = makeObjStatusData(content);
            }
        }
    }

    /**
     * 生成Core节点对象
     * 
     * @param coreContent
     *            Core节点数据
     * @return
     */
    private Core makeCoreData(String coreContent) {
        // 创建一个空的Core 对象
        Core core = new Core(false);
        // 将内容按照回车换行格式进行分割
        String[] contents = coreContent.split("\r\n");

        // 遍历分割后的结果数据
        for (int i = 0; i < contents.length; i++) {
            // 取得本行的内容
            String currLine = contents[i];
            // 将内容按照"="就行分割为Key=value的格式
            String[] keyValue = currLine.split("=", 2);
            // 设置参数值
            String key = keyValue[0];
            // A line without "=" or with nothing after it yields an empty value rather than null.
            String value = "";
            // 如果分割后为空",则不设置Value
            if (keyValue.length > 1) {
                // Everything after the first "=" is kept as the value.
                value = keyValue[1];
            }

            // 判断键值格式，分别设置到属性中
            if (key.equalsIgnoreCase("Lesson_Status")) {
                core.setLessonStatus(value);
            } else if (key.equalsIgnoreCase("Lesson_Location")) {
                core.setLessonLocation(value);
            } else if (key.equalsIgnoreCase("score")) {
                core.setScore(value);
            } else if (key.equalsIgnoreCase("Time")) {
                // Only the Time key is written as the time; other keys are ignored.
                core.setTime(value);
            }
        }
        // 返回创建的Core对象
        return core;
    }

    /**
     * 生成CoreLesson节点对象
     * 
     * @param coreLessonContent
     *            CoreLesson节点数据
     * @return
     */
    private CoreLesson makeCoreLessonData(String coreLessonContent) {
        // 创建一个CoreLesson对象
        CoreLesson coreLesson = new CoreLesson();
        // 设置其CoreLesson对象的数据
        coreLesson.setValue(coreLessonContent);
        // 返回CoreLesson对象
        return coreLesson;
    }

    /**
     * 生成ObjectiveStatus节点对象
     * 
     * @param objStatusContent
     *            ObjectiveStatus节点数据
     * @return
     */
    private ObjectiveStatus makeObjStatusData(String objStatusContent) {
        // 将内容按照回车换行格式进行分割
        String[] contents = objStatusContent.split("\r\n");

        // 创建一个J_ID 数据
        Map jIdMap = new HashMap();
        // 创建一个J_Score 数据
        Map jScoreMap = new HashMap();
        // 创建一个J_Status 数据
        Map jStatusMap = new HashMap();

        // 遍历分割后的结果数据
        for (int i = 0; i < contents.length; i++) {
            // 取得本行的内容并去除前后的空格
            String currLine = contents[i].trim();
            // 将内容按照"="就行分割为Key=value的格式
            String[] keyValue = currLine.split("=", 2);
            // 取得键的名称
            String key = keyValue[0].toLowerCase();
            // 如果分割后不为空",则设置key/value
            if (keyValue.length > 1) {
                // Lines without "=" are skipped entirely, so such an objective key never reaches
                // any map; a key followed by "=" and nothing else is kept with an empty value.
                String value = keyValue[1];

                String subKey = null;
                // 取得子节点的名称
                int dotIndex = key.indexOf(".");
                // With no dot, indexOf returns -1 and the whole key becomes the sub key, e.g.
                // "j_status" maps to "j_status".
                subKey = key.substring(dotIndex + 1, key.length());

                // 判断键名，分别将数据设置到对应的Map对象中
                if (key.indexOf("j_id.") >= 0) {
                    // Keys are lower-cased first, so "J_ID.1" and "j_id.1" share the sub key "1";
                    // a duplicate overwrites the earlier value.
                    jIdMap.put(subKey, value);
                } else if (key.indexOf("j_score.") >= 0) {
                    jScoreMap.put(subKey, value);
                } else {
                    // Any key not containing "j_id." or "j_score." lands in the status map, not
                    // only "j_status." keys.
                    jStatusMap.put(subKey, value);
                }
            }
        }
        // 根据取得的结果数据创建一个ObjectiveStatus 数据组
        return new ObjectiveStatus(jIdMap, jScoreMap, jStatusMap);
    }

    /**
     * 生成CoreVendor节点对象
     * 
     * @param coreVendorContent
     *            CoreVendor节点数据
     * @return
     */
    private CoreVendor makeCoreVendorData(String coreVendorContent) {
        // 创建一个CoreVendor对象
        CoreVendor coreVendor = new CoreVendor();
        // 设置其CoreVendor对象的数据
        coreVendor.setValue(coreVendorContent);
        // 返回CoreVendor对象
        return coreVendor;
    }

    /**
     * Null if no Core group was present in the parsed data.
     */
    public Core getCore() {
        return core;
    }

    public CoreLesson getCoreLesson() {
        return coreLesson;
    }

    public CoreVendor getCoreVendor() {
        return coreVendor;
    }

    public ObjectiveStatus getObjStatus() {
        return objStatus;
    }

    /**
     * 打印输出对象
     */
    @Override
    public String toString() {
        // A missing Core, Core_Lesson or Objectives_Status group is printed as "null".
        StringBuffer sb = new StringBuffer();
        sb.append(this.core);
        sb.append(this.coreLesson);
        if (this.coreVendor != null) {
            sb.append(this.coreVendor.toString());
        }
        sb.append(this.objStatus);
        return sb.toString();
    }
}
