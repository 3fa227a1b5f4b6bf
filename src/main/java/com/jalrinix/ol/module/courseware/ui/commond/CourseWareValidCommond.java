/*
 * Binds form and request fields onto a CourseWare entity for courseware save and validation. Most
 * getters and setters read and write the wrapped entity directly, so toEntity hands back the same
 * object that binding filled in. A second group of values (uploaded AICC and SCORM files, their
 * paths, SCO list and map, manifest handler, message, course id, types and paths) is kept only on
 * this command and is not copied into the entity by this class. getEntityID and the @NotBlank
 * getResourceId both read the entity's resource id. setTerminal substitutes CourseWare.TERMINAL_OL
 * when given a value that PropertyUtil.objectNotEmpty rejects.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.importcourse.scorm.ManifestFileHandler;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.sql.rowset.serial.SerialException;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

public class CourseWareValidCommond implements ICommond {

	/**
	 * Backing entity that every delegating accessor reads and writes; it is never reassigned after
	 * construction, and if the second constructor is given null, each delegating getter or setter
	 * throws NullPointerException.
	 */
	private CourseWare courseWare;
	
	/**
	 * Starts from a fresh entity so a binder can call setters straight away.
	 */
	public CourseWareValidCommond() {
		courseWare = new CourseWare();
	}

	/**
	 * Shares the caller's entity instead of copying it, so setter calls here change that object
	 * and changes made to it elsewhere show through the getters.
	 */
	public CourseWareValidCommond(CourseWare courseWare) {
		this.courseWare = courseWare;
	}

	/**
	 * Returns the same resource id as getResourceId, taken from the wrapped entity.
	 */
	public Serializable getEntityID() {
		return this.courseWare.getResourceId();
	}

	/**
	 * Returns the wrapped instance itself, so it carries every value set through this command's
	 * delegating setters.
	 */
	public IBaseEntity toEntity() {
		return this.courseWare;
	}

	/**
	 * A bean validator rejects the command when the resource id is null, empty or only whitespace.
	 */
	@NotBlank
	public String getResourceId() {
		return this.courseWare.getResourceId();
	}

	public void setResourceId(String resourceId) {
		this.courseWare.setResourceId(resourceId);
	}
	
	public String getSyscode() {
		return this.courseWare.getSyscode();
	}

	public void setSyscode(String syscode) {
		this.courseWare.setSyscode(syscode);
	}
	
	public String getTitle() {
		return this.courseWare.getTitle();
	}

	public void setTitle(String title) {
		this.courseWare.setTitle(title);
	}

	public String getLanguage() {
		return this.courseWare.getLanguage();
	}

	public void setLanguage(String language) {
		this.courseWare.setLanguage(language);
	}
	
	public String getDescription() {
		return this.courseWare.getDescription();
		
	}

	/**
	 * Declares the checked SerialException and SQLException, so code calling this setter directly
	 * must catch or declare them.
	 */
	public void setDescription(String description) throws SerialException, SQLException {
		this.courseWare.setDescription(description);
	}
	
	public String getKeywords() {
		return this.courseWare.getKeywords();
	}

	public void setKeywords(String keywords) {
		this.courseWare.setKeywords(keywords);
	}
	
	public String getFormat() {
		return this.courseWare.getFormat();
	}

	public void setFormat(String format) {
		this.courseWare.setFormat(format);
	}
	
	public String getLocation(){
		return this.courseWare.getLocation();
		
	}
	public void setLocation(String location){
		this.courseWare.setLocation(location);
	}
	
	public Integer getLearningTime(){
		return this.courseWare.getLearningTime();
	}
	public void setLearningTime(Integer learningTime){
		this.courseWare.setLearningTime(learningTime);
	}
	
	public Integer getResourceSize(){
		return this.courseWare.getResourceSize();
	}
	
	public void setResourceSize(Integer resourceSize){
		this.courseWare.setResourceSize(resourceSize);
	}
	
	public Integer getSeqNum(){
		return this.courseWare.getSeqNum();
	}
	
	public void setSeqNum(Integer seqNum){
		this.courseWare.setSeqNum(seqNum);
	}
	
	public String getPinYin(){
		return this.courseWare.getPinYin();
	}
	
	public void setPinYin(String pinYin){
		this.courseWare.setPinYin(pinYin);
	}
	
	public String getEnglish(){
		return this.courseWare.getEnglish();
	}
	public void setEnglish(String english){
		this.courseWare.setEnglish(english);
	}
	
	public String getResourceType(){
		return this.courseWare.getResourceType();
	}
	
	public void setResourceType(String resourceType){
		this.courseWare.setResourceType(resourceType);
	}
	
	public String getProvider(){
		return this.courseWare.getProvider();
	}
	
	public void setProvider(String provider){
		this.courseWare.setProvider(provider);
	}
	
	public String getResourceOrgId(){
		return this.courseWare.getResourceOrgId();
	}
	
	public void setResourceOrgId(String resourceOrgId){
		this.courseWare.setResourceOrgId(resourceOrgId);
	}
	
	public Integer getPublishStatus(){
		return this.courseWare.getPublishStatus();
	}
	
	public void setPublishStatus(Integer publishStatus){
		this.courseWare.setPublishStatus(publishStatus);
	}
	
	public String getOrigin(){
		return this.courseWare.getOrigin();
	}
	
	public void setOrigin(String origin){
		this.courseWare.setOrigin(origin);
	}
	
	public String getSubTitle(){
		return this.courseWare.getSubTitle();
	}
	
	public void setSubTitle(String subTitle){
		this.courseWare.setSubTitle(subTitle);
	}
	
	public String getShoulderTitle(){
		return this.courseWare.getShoulderTitle();
	}
	
	public void setShoulderTitle(String shoulderTitle){
		this.courseWare.setShoulderTitle(shoulderTitle);
	}
	
	public String getDetailedText(){
		return this.courseWare.getDetailedText();
	}
	
	public void setDetailedText(String detailedText){
		this.courseWare.setDetailedText(detailedText);
	}
	
	public String getCode(){
		return this.courseWare.getCode();
	}
	
	public void setCode(String code){
		this.courseWare.setCode(code);
	}
	
	public String getFromResourceId(){
		return this.courseWare.getFromResourceId();
	}
	
	public void setFromResourceId(String fromResourceId){
		this.courseWare.setFromResourceId(fromResourceId);
	}
	
	public Date getCreateDate(){
		return this.courseWare.getCreateDate();
	}
	
	public void setCreateDate(Date createDate){
		this.courseWare.setCreateDate(createDate);
	}
	
	/**
	 * Uploaded AICC archive kept only on the command; the entity does not receive it through this
	 * class.
	 */
	private CommonsMultipartFile aiccZip;
	
	public CommonsMultipartFile getAiccZip(){
		return aiccZip;
	}
	
	public void setAiccZip(CommonsMultipartFile aiccZip){
		this.aiccZip=aiccZip;
	}
	
	public String getResSubType(){
		return this.courseWare.getResSubType();
	}
	
	public void setResSubType(String resSubType){
		this.courseWare.setResSubType(resSubType);
	}
	/**
	 * Raw list with no element type, so callers must cast whatever they read from it.
	 */
	private List aiccList;
	public List getAiccList() {
		return aiccList;
	}

	public void setAiccList(List aiccList) {
		this.aiccList = aiccList;
	}
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	private String courseId;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	/**
	 * Uploaded SCORM manifest file, held on the command like aiccZip.
	 */
	private CommonsMultipartFile scormXml;
	
	public CommonsMultipartFile getScormXml(){
		return scormXml;
	}
	
	public void setScormXml(CommonsMultipartFile scormXml){
		this.scormXml=scormXml;
	}
	/**
	 * Manifest handler carried with the command for the caller to use; this class only stores it.
	 */
	private ManifestFileHandler fileHandler;

	public ManifestFileHandler getFileHandler() {
		return fileHandler;
	}

	public void setFileHandler(ManifestFileHandler fileHandler) {
		this.fileHandler = fileHandler;
	}
	private String scoList;

	public String getScoList() {
		return scoList;
	}

	public void setScoList(String scoList) {
		this.scoList = scoList;
	}
	
	public String getAiccZipPath() {
		return aiccZipPath;
	}

	public void setAiccZipPath(String aiccZipPath) {
		this.aiccZipPath = aiccZipPath;
	}


	public String getScormXmlPath() {
		return scormXmlPath;
	}

	public void setScormXmlPath(String scormXmlPath) {
		this.scormXmlPath = scormXmlPath;
	}
	/**
	 * Path strings kept beside the uploaded files; this class does not derive them from aiccZip or
	 * scormXml.
	 */
	private String aiccZipPath;
	private String scormXmlPath;
	private Integer scoType;

	public Integer getScoType() {
		return scoType;
	}

	public void setScoType(Integer scoType) {
		this.scoType = scoType;
	}

	/**
	 * Delegates to the entity, unlike getScoType, which returns a separate field held only on the
	 * command, so the two values can differ.
	 */
	public Integer getScormScoType(){
		return this.courseWare.getScormScoType();
	}

	public void setScormScoType(Integer scormScoType){
		this.courseWare.setScormScoType(scormScoType);
	}
	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	/**
	 * LinkedHashMap keeps the order in which entries were put, so iterating it returns the SCOs in
	 * insertion order.
	 */
	private LinkedHashMap<String,String> scoMap;

	public LinkedHashMap<String,String> getScoMap() {
		return scoMap;
	}

	public void setScoMap(LinkedHashMap<String,String> scoMap) {
		this.scoMap = scoMap;
	}
	private Integer courseWareType;

	public Integer getCourseWareType() {
		return courseWareType;
	}

	public void setCourseWareType(Integer courseWareType) {
		this.courseWareType = courseWareType;
	}
	private String filePath;
	
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public Integer getTerminal(){
		return this.courseWare.getTerminal();
	}
	
	/**
	 * Arguments that pass PropertyUtil.objectNotEmpty are stored as given. Any other argument is
	 * replaced by CourseWare.TERMINAL_OL, so the entity never receives the rejected value. Until
	 * this setter runs, getTerminal returns whatever the entity already holds.
	 */
	public void setTerminal(Integer terminal){
		if(PropertyUtil.objectNotEmpty(terminal)){
			this.courseWare.setTerminal(terminal);
		}else{
			this.courseWare.setTerminal(CourseWare.TERMINAL_OL);
		}
	}
}
