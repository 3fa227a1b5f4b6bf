/*
 * JAXB request wrapper for the generateSWF operation; fields are bound directly and written as
 * filePath, then courseID, following the declared propOrder.
 */
package com.jalrinix.module.docpreview.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateSWF", propOrder = {
    "filePath",
    "courseID"
})
public class GenerateSWF {

    protected String filePath;
    protected String courseID;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String value) {
        this.filePath = value;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String value) {
        this.courseID = value;
    }

}
