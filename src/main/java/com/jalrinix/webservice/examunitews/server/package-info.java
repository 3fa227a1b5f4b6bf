/**
 * Places every JAXB type in this package in the service's XML namespace.
 */
@XmlSchema(namespace = "http://server.examunitews.webservice.jalrinix.com/")
package com.jalrinix.webservice.examunitews.server;

import javax.xml.bind.annotation.XmlSchema;
