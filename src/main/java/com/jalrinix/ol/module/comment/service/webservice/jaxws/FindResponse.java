/*
 * JAXB mapping for the findResponse element, carrying the single-comment JSON produced by find in
 * CommentWebService.
 */
package com.jalrinix.ol.module.comment.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "findResponse", namespace = "http://webservice.service.comment.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findResponse", namespace = "http://webservice.service.comment.module.ol.jalrinix.com/")
public class FindResponse {

    /**
     * Written as an unqualified element named return; the underscore only avoids the Java keyword.
     * A miss from find arrives here as an empty string rather than as a missing element.
     */
    @XmlElement(name = "return", namespace = "")
    private java.lang.String _return;

    public java.lang.String getReturn() {
        return this._return;
    }

    public void setReturn(java.lang.String _return) {
        this._return = _return;
    }
    
}
