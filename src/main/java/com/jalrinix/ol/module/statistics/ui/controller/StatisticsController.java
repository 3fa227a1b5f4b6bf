/*
 * Connects the statistics module to the base controller through three overridden hooks: the
 * injected statistics service, the module path and the page base path. It also declares one
 * request mapping for completed-assessment counts. Each hook returns a fixed value or the injected
 * bean, so none of them depends on request state.
 */
package com.jalrinix.ol.module.statistics.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.statistics.service.IStatisticsService;
import com.jalrinix.ol.module.statistics.ui.commond.StatisticsQueryCommond;
import com.jalrinix.ol.module.statistics.ui.commond.StatisticsValidCommond;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 统计信息Controller
 */
public class StatisticsController extends AbstractBaseController<StatisticsValidCommond, StatisticsQueryCommond> {

    /** 模块Path */
    public static final String MODULE_PATH = "/module/statistics";
    /**
     * The qualifier picks the bean whose name is exactly this string, which is the
     * implementation's fully qualified class name. That bean must be registered under this name,
     * or injection fails at startup.
     */
    @Autowired
    @Qualifier("com.jalrinix.ol.module.statistics.service.impl.StatisticsServiceImpl")
    private IStatisticsService statisticsService;
    /**
     * Returns the injected bean as the generic service type. It is null if called before Spring
     * has injected the field.
     */
    @Override
    public IBaseService getService() {
        return this.statisticsService;
    }

    @Override
    public String getModulePath() {
        return MODULE_PATH;
    }

    /**
     * Joins the portal prefix, the module path and the suffix Service: "/portal/project" +
     * "/module/statistics" + "Service" gives "/portal/project/module/statisticsService".
     */
    @Override
    public String getPageBasePath() {
        return "/portal/project" + MODULE_PATH + "Service";
    }

    //完成考试人数统计
    @RequestMapping(value = "/assessmentCompleted")
    public String assessmentCompleted(@ModelAttribute("resultList") StatisticsQueryCommond queryCommond, Model model,
                                      HttpServletRequest request, HttpServletResponse response,
                                      @ModelAttribute("resultState") ResultState resultState) {

        return "";
    }

}
