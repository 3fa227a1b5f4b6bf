/**
 * Puts the JAXB-bound classes of this package in the courseware service namespace.
 */
@XmlSchema(namespace = "http://courseware.webservice.module.jalrinix.com/")
package com.jalrinix.module.webservice.courseware;

import javax.xml.bind.annotation.XmlSchema;
