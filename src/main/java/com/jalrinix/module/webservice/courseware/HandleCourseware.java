package com.jalrinix.module.webservice.courseware;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * handleCourseware 请求的包装类
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "handleCourseware", propOrder = {
    "arg0"
})
public class HandleCourseware {

    protected String arg0;

    /**
     * 获取arg0参数
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArg0() {
        return arg0;
    }

    /**
     * 设置arg0参数
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArg0(String value) {
        this.arg0 = value;
    }

}
