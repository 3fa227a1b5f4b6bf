/**
 * Sets the default XML namespace for this package's JAXB classes to match the service namespace.
 */
@XmlSchema(namespace = "http://server.studentcourse.webservice.jalrinix.com/")
package com.jalrinix.webservice.studentcourse.server.impl;

import javax.xml.bind.annotation.XmlSchema;
