/**
 * Places every JAXB type in this package in the service's XML namespace.
 */
@XmlSchema(namespace = "http://impl.server.examwebservice.webservice.jalrinix.com/")
package com.jalrinix.webservice.examwebservice.server.impl;

import javax.xml.bind.annotation.XmlSchema;
