/*
 * JAXB request wrapper for the isCommentCondition call. Marshalling writes an isCommentCondition
 * root element in the commentcondition namespace with one courseCommentBean child, and
 * unmarshalling fills that child back into the field.
 */
package com.jalrinix.webservice.commentcondition.jaxws;

import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isCommentCondition", namespace = "http://commentcondition.webservice.jalrinix.com/")
@XmlRootElement(name = "isCommentCondition", namespace = "http://commentcondition.webservice.jalrinix.com/")
public class IsCommentCondition {

    /**
     * The empty namespace makes this child element unqualified, so it is written without the
     * operation namespace even though its parent element has one.
     */
    @XmlElement(name = "courseCommentBean", namespace = "")
    private com.jalrinix.webservice.commentcondition.bean.CourseCommentBean courseCommentBean;

    public com.jalrinix.webservice.commentcondition.bean.CourseCommentBean getCourseCommentBean() {
        return this.courseCommentBean;
    }

    public void setCourseCommentBean(com.jalrinix.webservice.commentcondition.bean.CourseCommentBean courseCommentBean) {
        this.courseCommentBean = courseCommentBean;
    }

}
