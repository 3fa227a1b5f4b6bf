/*
 * Collects the three sections of an AICC .crs course file and merges them into one
 * AiccCsSysInfoEntity. The parser reads each bracketed section into a key/value map and passes it
 * to the setData method of Course, CourseBehavior or CourseDescription. All three are created
 * empty together with this object, and convertToPO combines them. Fields of a section that was
 * never supplied stay null.
 */
package com.jalrinix.ol.module.courseware.domain.aicc;

import java.util.Map;

public class CRSData {
	/**
	 * These inner instances are created eagerly, so the parser can call setData on them without
	 * null checks and convertToPO can read them even when a section is missing.
	 */
	private Course course = new Course();
	private CourseBehavior courseBehavior = new CourseBehavior();
	private CourseDescription courseDes = new CourseDescription();
	
	
	/**
	 * Getter
	 */
	public Course getCourse() {
		return course;
	}

	public CourseBehavior getCourseBehavior() {
		return courseBehavior;
	}

	public CourseDescription getCourseDes() {
		return courseDes;
	}
	
	/**
	 * 将CRSData对象转化为AiccCsSysInfoEntity对象
	 * @return
	 */
	public AiccCsSysInfoEntity convertToPO()
	{
		AiccCsSysInfoEntity ainfo = new AiccCsSysInfoEntity();
		ainfo.setCourseCreator(this.getCourse().getCourseCreator());
		ainfo.setCourseId(this.getCourse().getCourseID());
		ainfo.setCourseSystem(this.getCourse().getCourseSystem());
		ainfo.setCourseTitle(this.getCourse().getCourseTitle());
		// Level and version pass through as strings; only the count fields and max_normal are
		// parsed.
		ainfo.setAicclevel(this.getCourse().getLevel());
		// new Integer(String) parses the text, so each count field must hold an integer; a null
		// value from a missing key throws NumberFormatException.
		ainfo.setMaxFieldsCst(new Integer(this.getCourse().getMaxFieldsCST()));
		ainfo.setMaxFieldsOrt(new Integer(this.getCourse().getMaxFieldsORT()));
		ainfo.setTotalAus(new Integer(this.getCourse().getTotalAus()));
		ainfo.setTotalBlocks(new Integer(this.getCourse().getTotalBlocks()));
		ainfo.setTotalObjectives(new Integer(this.getCourse().getTotalObjectives()));
		ainfo.setVersion(this.getCourse().getVersion());
		ainfo.setMaxNormal(new Integer(this.getCourseBehavior().getMaxNormal()));
		ainfo.setCourseDescription(this.getCourseDes().getCourseDescription());
		ainfo.setDuration(this.getCourseDes().getDuration());
		return ainfo;
	}
	
	public class Course
	{
		private String courseCreator;
		private String courseSystem;
		private String courseID;
		private String courseTitle;
		private String level;
		private String maxFieldsCST;
		private String maxFieldsORT;
		private String totalAus;
		private String totalBlocks;
		private String totalObjectives;
		private String version;
		
		/**
		 * 转为对象
		 * @param crsMap
		 */
		public void setData(Map crsMap)
		{
			// Keys are looked up in lowercase to match the parser, which trims and lowercases each
			// key and trims each value before storing them.
			this.courseCreator = (String) crsMap.get("course_creator");
			this.courseSystem = (String) crsMap.get("course_system");
			this.courseID = (String) crsMap.get("course_id");
			this.courseTitle = (String) crsMap.get("course_title");
			this.level = (String) crsMap.get("level");
			this.maxFieldsCST = (String) crsMap.get("max_fields_cst");
			this.maxFieldsORT = (String) crsMap.get("max_fields_ort");
			this.totalAus = (String) crsMap.get("total_aus");
			this.totalBlocks = (String) crsMap.get("total_blocks");
			this.totalObjectives = (String) crsMap.get("total_objectives");
			this.version = (String) crsMap.get("version");
		}

		/**
		 * Getter
		 */
		public String getCourseCreator() {
			return courseCreator;
		}

		public String getCourseID() {
			return courseID;
		}

		public String getCourseSystem() {
			return courseSystem;
		}

		public String getCourseTitle() {
			return courseTitle;
		}

		public String getLevel() {
			return level;
		}

		public String getMaxFieldsCST() {
			return maxFieldsCST;
		}

		public String getMaxFieldsORT() {
			return maxFieldsORT;
		}

		public String getTotalAus() {
			return totalAus;
		}

		public String getTotalBlocks() {
			return totalBlocks;
		}

		public String getTotalObjectives() {
			return totalObjectives;
		}

		public String getVersion() {
			return version;
		}
	}
	
	public class CourseBehavior
	{
		private String maxNormal;
		
		public void setData(Map CosBehaviorMap)
		{
			// Only max_normal is read from the behavior section; any other keys in the map are
			// ignored.
			this.maxNormal = (String) CosBehaviorMap.get("max_normal");
		}

		public String getMaxNormal() {
			return maxNormal;
		}
	}
	
	public class CourseDescription
	{
		private String courseDescription;	//课程描述
		private String duration;
		
		
		public void setData(Map CosDesMap)
		{
			// The parser sends every section other than course and course_behavior here. Each
			// later call replaces both fields, so a later section that lacks a key sets that field
			// back to null.
			this.courseDescription = (String) CosDesMap.get("coursedescription");
			this.duration = (String) CosDesMap.get("duration");
		}

		public String getCourseDescription() {
			return courseDescription;
		}

		public String getDuration() {
			return duration;
		}
	}
}
