/*
 * JAXB wrapper for the reply of the saveUserCourse operation, in the usercourse service namespace.
 * Because access is by field, _return is written straight out as an unqualified element named
 * return, and the accessors below do not affect the XML form.
 */
package com.jalrinix.webservice.usercourse.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(

name = "saveUserCourseResponse",

namespace = "http://usercourse.webservice.jalrinix.com/"

)

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(

name = "saveUserCourseResponse",

namespace = "http://usercourse.webservice.jalrinix.com/"

)
public class SaveUserCourseResponse {

@XmlElement(

name = "return",

namespace = ""

)

private java.lang.String _return;



/**

 * 

 * @return

 *     returns String

 */

public java.lang.String getReturn() {

    return this._return;

}



/**

 * 

 * @param _return

 *     the value for the _return property

 */

public void setReturn(java.lang.String _return) {

    this._return = _return;

}

}
