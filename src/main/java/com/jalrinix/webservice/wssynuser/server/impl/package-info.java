/**
 * Binds every JAXB type in this package to the service's target namespace.
 */
@XmlSchema(namespace = "http://impl.server.wssynuser.webservice.jalrinix.com/")
package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.annotation.XmlSchema;
