/*
 * Stands in for the ADL SCORM run-time classes (org.adl.*), which no package registry serves:
 * written for this program with only what it calls.
 */
package org.adl.datamodels;

/**
 * One element of the SCORM data model, holding its value as text.
 */
public class Element {

	private String value;

	public Element(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
