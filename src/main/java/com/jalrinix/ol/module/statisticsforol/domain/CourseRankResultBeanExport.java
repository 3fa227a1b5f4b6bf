/*
 * Wraps a list of course rank beans as an ExportObject, so ranking results can be handed to the
 * Excel export utility, for example inside an ExportSheet.
 */
package com.jalrinix.ol.module.statisticsforol.domain;

import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.List;

/**
 * 
 * 课程排行Excel导出对象
 *
 */
public class CourseRankResultBeanExport  implements ExportObject{

    private List<CourseRankResultBean> list;

    public List<CourseRankResultBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * the export.
     */
    public void setList(List<CourseRankResultBean> list) {
        this.list = list;
    }
}
