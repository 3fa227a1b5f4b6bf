/*
 * JAXB mapping for the saveOrUpdateResponse element in the service namespace. It is empty because
 * saveOrUpdate returns void, so a reply says nothing about whether anything was saved.
 */
package com.jalrinix.ol.module.comment.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "saveOrUpdateResponse", namespace = "http://webservice.service.comment.module.ol.jalrinix.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveOrUpdateResponse", namespace = "http://webservice.service.comment.module.ol.jalrinix.com/")
public class SaveOrUpdateResponse {

   
}
