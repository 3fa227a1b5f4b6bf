/**
 * Places the JAXB-mapped types of this package, such as User, in this XML namespace.
 */
@XmlSchema(namespace = "http://impl.server.syndeptuser.webservice.jalrinix.com/")
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.xml.bind.annotation.XmlSchema;
