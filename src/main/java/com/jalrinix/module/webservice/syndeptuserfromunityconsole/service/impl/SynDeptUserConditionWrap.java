/*
 * Carries the data exchanged by every sync call. The same type is both the argument and the result
 * of all four service operations, holding lists of departments, users and department-user links
 * plus a synchronisation timestamp. JAXB reads and writes the fields directly, in the propOrder
 * sequence. The list getters create an empty list on first use and return that live list, so
 * callers fill the wrap by adding to it. The setters may replace a list outright.
 */
package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Title: SynDeptUserConditionWrap
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "synDeptUserConditionWrap", propOrder = {
    "deptList",
    "deptUserLink",
    "synTime",
    "synUserList"
})
public class SynDeptUserConditionWrap {

    // nillable lets a null entry inside the list travel as an explicit nil element instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<Department> deptList;
    @XmlElement(nillable = true)
    protected List<DepartmentUser> deptUserLink;
    // Mapped to xsd:dateTime, so the calendar's date, time and any timezone offset it holds are
    // written as one value.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar synTime;
    @XmlElement(nillable = true)
    protected List<User> synUserList;

    /**
     * Gets the value of the deptList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeptList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Department }
     * 
     * 
     */
    public List<Department> getDeptList() {
        // Because of this lazy creation, getDeptList() never returns null, even after
        // setDeptList(null) or when the message had no deptList elements.
        if (deptList == null) {
            deptList = new ArrayList<Department>();
        }
        return this.deptList;
    }

    /**
     * Gets the value of the deptUserLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeptUserLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DepartmentUser }
     * 
     * 
     */
    public List<DepartmentUser> getDeptUserLink() {
        // The list is created lazily in the same way; an empty list marshals to no deptUserLink
        // elements at all.
        if (deptUserLink == null) {
            deptUserLink = new ArrayList<DepartmentUser>();
        }
        return this.deptUserLink;
    }

    /**
     * 获取synTime属性的值。
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getSynTime() {
        return synTime;
    }

    /**
     * 设置synTime属性的值。
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setSynTime(XMLGregorianCalendar value) {
        this.synTime = value;
    }

    /**
     * Gets the value of the synUserList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynUserList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link User }
     * 
     * 
     */
    public List<User> getSynUserList() {
        // The list is created lazily here too, so callers can add users without checking for null.
        if (synUserList == null) {
            synUserList = new ArrayList<User>();
        }
        return this.synUserList;
    }

	// Stores the given reference itself, so later edits to the passed list show up in this object.
	// Passing null resets the field until the next getDeptList() creates a new empty list.
	public void setDeptList(List<Department> deptList) {
		this.deptList = deptList;
	}

	public void setDeptUserLink(List<DepartmentUser> deptUserLink) {
		this.deptUserLink = deptUserLink;
	}

	// This setter has the same rules as setDeptList: the reference is shared, and null is replaced
	// by an empty list on the next get.
	public void setSynUserList(List<User> synUserList) {
		this.synUserList = synUserList;
	}

}
