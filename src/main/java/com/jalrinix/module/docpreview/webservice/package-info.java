/**
 * Puts every JAXB-mapped type in this package in the service namespace.
 */
@XmlSchema(namespace = "http://webservice.docpreview.module.jalrinix.com/")
package com.jalrinix.module.docpreview.webservice;

import javax.xml.bind.annotation.XmlSchema;
