/*
 * JAXB response wrapper for isCommentCondition: the reply element carries one CourseCommentBean in
 * a child element named return, read and written straight from the field.
 */
package com.jalrinix.webservice.commentcondition.jaxws;

import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isCommentConditionResponse", namespace = "http://commentcondition.webservice.jalrinix.com/")
@XmlRootElement(name = "isCommentConditionResponse", namespace = "http://commentcondition.webservice.jalrinix.com/")
public class IsCommentConditionResponse {

    /**
     * The field is named _return because return is a Java keyword; this annotation maps it back to
     * the element name return, left unqualified by the empty namespace.
     */
    @XmlElement(name = "return", namespace = "")
    private com.jalrinix.webservice.commentcondition.bean.CourseCommentBean _return;

    public com.jalrinix.webservice.commentcondition.bean.CourseCommentBean getReturn() {
        return this._return;
    }

    public void setReturn(com.jalrinix.webservice.commentcondition.bean.CourseCommentBean _return) {
        this._return = _return;
    }

}
