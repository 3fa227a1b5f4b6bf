/**
 * Puts every JAXB type in this package into the department-sync service's XML namespace.
 */
@XmlSchema(namespace = "http://impl.server.wssyndept.webservice.jalrinix.com/")
package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.annotation.XmlSchema;
