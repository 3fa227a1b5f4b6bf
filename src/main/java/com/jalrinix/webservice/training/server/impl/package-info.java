/**
 * Places the JAXB types of this package in the service namespace.
 */
@XmlSchema(namespace = "http://server.common.webservice.jalrinix.com/")
package com.jalrinix.webservice.training.server.impl;

import javax.xml.bind.annotation.XmlSchema;
