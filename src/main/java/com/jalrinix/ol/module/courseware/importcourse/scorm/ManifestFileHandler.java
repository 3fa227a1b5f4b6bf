package com.jalrinix.ol.module.courseware.importcourse.scorm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.adl.parsers.dom.ADLItem;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads a SCORM imsmanifest.xml into the items the import walks: the default organization (or the
 * first) as level 1, then its items depth first, a top item at level 2 and each nesting one level
 * deeper. An item's launch location and SCORM type (sco or asset) come from the resource it
 * refers to; items without a resource only group others.
 */
public class ManifestFileHandler {

	private InputSource source;
	/** Course name when the organization has no title. */
	private String manifestName;
	private String courseName;
	private String message;
	private Vector items = new Vector();
	private int scoNum;

	public ManifestFileHandler(InputSource source, String manifestName) {
		this.source = source;
		this.manifestName = manifestName;
	}

	/**
	 * Parses the manifest. False when it is not well-formed XML; a manifest without an
	 * organization gives true with a message.
	 */
	public boolean processManifest() {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// A DOCTYPE is not fetched: the manifest is read offline.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			root = factory.newDocumentBuilder().parse(source).getDocumentElement();
		} catch (Exception e) {
			return false;
		}
		Map<String, Element> resources = new HashMap<String, Element>();
		for (Element r : children(child(root, "resources"), "resource")) {
			resources.put(r.getAttribute("identifier"), r);
		}
		Element org = null;
		Element orgs = child(root, "organizations");
		for (Element o : children(orgs, "organization")) {
			if (org == null || o.getAttribute("identifier").equals(orgs.getAttribute("default"))) {
				org = o;
			}
		}
		if (org == null) {
			message = "imsmanifest.xml中没有课程组织(organization)";
			return true;
		}
		courseName = text(child(org, "title"));
		if (courseName == null || courseName.length() == 0) {
			courseName = manifestName;
		}
		ADLItem course = new ADLItem();
		course.setIdentifier(org.getAttribute("identifier"));
		course.setTitle(courseName);
		course.setLevel(1);
		items.add(course);
		addItems(org, 2, resources);
		return true;
	}

	private void addItems(Element parent, int level, Map<String, Element> resources) {
		for (Element e : children(parent, "item")) {
			ADLItem item = new ADLItem();
			item.setIdentifier(e.getAttribute("identifier"));
			item.setTitle(text(child(e, "title")));
			item.setLevel(level);
			item.setParameterString(e.getAttribute("parameters"));
			item.setPrerequisites(text(child(e, "prerequisites")));
			item.setMaxTimeAllowed(text(child(e, "maxtimeallowed")));
			item.setTimeLimitAction(text(child(e, "timelimitaction")));
			item.setDataFromLMS(text(child(e, "datafromlms")));
			Element r = resources.get(e.getAttribute("identifierref"));
			if (r != null) {
				item.setLaunchLocation(r.getAttribute("href"));
				// adlcp:scormtype in SCORM 1.2, adlcp:scormType in SCORM 2004
				NamedNodeMap attrs = r.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++) {
					if ("scormtype".equalsIgnoreCase(attrs.item(i).getLocalName())) {
						item.setScormType(attrs.item(i).getNodeValue());
					}
				}
				if ("sco".equalsIgnoreCase(item.getScormType())) {
					scoNum++;
				}
			}
			items.add(item);
			addItems(e, level + 1, resources);
		}
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName())) {
				list.add((Element) n);
			}
		}
		return list;
	}

	private static Element child(Element parent, String name) {
		List<Element> list = children(parent, name);
		return list.isEmpty() ? null : list.get(0);
	}

	private static String text(Element e) {
		return e == null ? null : e.getTextContent().trim();
	}

	public String getCourseName() {
		return courseName;
	}

	/**
	 * Null when the manifest could be read into items.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * ADLItem objects in manifest order, the organization first.
	 */
	public Vector getItems() {
		return items;
	}

	public int getScoNum() {
		return scoNum;
	}
}
