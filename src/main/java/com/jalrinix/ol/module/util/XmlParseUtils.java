/*
 * Builds XML text by concatenating strings from MessageFormat templates and reads XML back with
 * DOM4J and JDOM. Entities become XML through reflection on their get methods. Maps become one
 * element per entry, and an error message becomes a fixed wrapper element. parseXml fills new
 * instances of a named class through String setters. getInputParamStr and parseParaXml form a
 * matching pair over the <parameters><para><code/><value/></para></parameters> shape, so changing
 * the tags in one means changing the other.
 */
package com.jalrinix.ol.module.util;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.jdom.input.SAXBuilder;

public class XmlParseUtils {
	
	private static Log log = LogFactory.getLog(XmlParseUtils.class);
	/**
	 * Child element name that parseParaXml reads. It has to match the "<para>" literal written by
	 * getInputParamStr.
	 */
	private static final String PARAXML_CHILDRENPARAM = "para";
	/**
	 * {0} and {2} both receive the same tag name, and {1} receives the text between the tags.
	 */
	private static final String CHILD_NODE_TEMPLATE = "<{0}>{1}</{2}>";
	/**
	 * The child lines passed as {1} each begin with "\n", so the newline before the closing tag
	 * puts it on a line of its own.
	 */
	private static final String NODE_TEMPLATE = "<{0}>{1}\n</{2}>";
	private static final String ERROR_TEMPLATE = "<otms_ol_exception>{0}</otms_ol_exception>";
	
	/**
	 * Error type keys that createErrorXml compares without regard to case. Each key selects the
	 * fixed message content declared below it.
	 */
	public static final String ERRORTYPE_PASSWORD = "error_passowrd";
	public static final String ERRORTYPE_EXCEPTION = "error_exception";
	
	public static final String ERRORTYPE_PASSWORD_CONTENT = "Your password is Illegal!";
	public static final String ERRORTYPE_EXCEPTION_CONTENT = "Your request occur exception,please try again or direct contact the administrator!";
	
	/**<p>概述: 创建xml</p>
	 * @param dataList
	 * @return
	 * @throws Exception 
	 */
	public static String createXmlForEntity(List<?> dataList) throws Exception{
		// Each element is serialized by the single-object overload, and its inner part is spliced
		// into one shared wrapper. The slice removes the leading "<xml>" and the trailing
		// "\n</xml>", so a null element, serialized as "<xml>\n</xml>", adds nothing.
		String paramXml = "<xml>";
		try{
			if(null != dataList && 0 != dataList.size()){
				for (Object obj : dataList) {
					String entityXml = createXmlForEntity(obj);
					paramXml += entityXml.substring("<xml>".length(),entityXml.length()-"\n</xml>".length());
				}
			}
		}catch(Exception e){
			// Any failure is logged with its cause and replaced by a generic exception, so callers
			// see only this message.
			log.error(" Parameter illegal",e);
	    	throw new Exception("paraxml: Parameter illegal");
		}
		paramXml = paramXml+"\n</xml>";
		return paramXml;
	}
	
	/**<p>概述: 创建xml</p>
	 * @param object
	 * @return
	 * @throws Exception 
	 */
	public static String createXmlForEntity(Object object) throws Exception{
		// The root tag is the class's simple name. Only methods declared on that class itself are
		// considered, not inherited ones. Every method whose name starts with "get" is invoked
		// with no arguments, and a get method that takes parameters ends in the generic exception
		// below. Element order follows getDeclaredMethods, which the JDK does not fix.
		String paramXml = "<xml>";
		try{
			String elements = "";
			if(object!=null){
				// 获取根节点
				String rooName = object.getClass().getSimpleName();
				Method[] methods = object.getClass().getDeclaredMethods();
				for (Method method : methods) {
					String methodName = method.getName();
					String attrName = "";
					String getValue = "";
					if(null!=methodName&&methodName.startsWith("get")){
						// The element name is the method name after "get", passed through
						// StringUtil.toLowerCaseFirstCharacter.
						attrName = StringUtil.toLowerCaseFirstCharacter(methodName.substring("get".length()));
						Object attrObj = method.invoke(object);
						// A null return value becomes an empty element.
						getValue = attrObj==null?"":escapeXml(String.valueOf(attrObj));
					}
					// Methods that are not getters leave attrName as "", so they add no element.
					if(null!=attrName&!"".equals(attrName))
						elements = elements+"\n"+MessageFormat.format(CHILD_NODE_TEMPLATE, attrName,getValue,attrName)  ;
				}
				// A null object skips this block, so the result is just "<xml>\n</xml>".
				paramXml = paramXml+"\n"+MessageFormat.format(NODE_TEMPLATE, rooName,elements,rooName)  ;
			}
		}catch(Exception e){
			log.error(" Parameter illegal",e);
	    	throw new Exception("paraxml: Parameter illegal");
		}
		paramXml = paramXml+"\n</xml>";
		return paramXml;
	}
	
	/**<p>概述: 创建xml</p>
	 * @param dataList
	 * @param parseRoot
	 * @return
	 * @throws Exception 
	 */
	public static String createXml(List<Map<String,Object>> dataList,String parseRoot) throws Exception{
		// Each map in the list becomes one parseRoot element with one child per entry, in the
		// map's iteration order. For example, [{id=1}] with root "row" gives
		// "<xml>\n<row>\n<id>1</id>\n</row>\n</xml>". A null or empty root or list yields only the
		// wrapper.
		String paramXml = "<xml>";
		try{
			if(parseRoot!=null&&!"".equals(parseRoot)&&null != dataList && 0 != dataList.size()){
				for (Map<String, Object> map : dataList) {
					String elements = "";
					// A null or empty map still emits an empty parseRoot element, so the element
					// count always equals the list size.
					if(null != map && !map.isEmpty()){
						Set<Map.Entry<String,Object>> dataSet = map.entrySet();
						Iterator it = dataSet.iterator();
						while(it.hasNext()){
							Map.Entry entry = (Map.Entry)it.next();
							// Keys are cast to String, so a non-String key fails with
							// ClassCastException. That exception is rethrown as is, not wrapped
							// like in the entity builders.
							String key = (String) entry.getKey();
							String value = "";
							// Null and "" values both produce an empty element.
							if(entry.getValue() != null && !"".equals(entry.getValue())){
								value = escapeXml(entry.getValue().toString());
							}else{
								value = "";
							}
							elements = elements+"\n"+MessageFormat.format(CHILD_NODE_TEMPLATE, key,value,key)  ;
						}
					}
					paramXml = paramXml+"\n"+MessageFormat.format(NODE_TEMPLATE, parseRoot,elements,parseRoot)  ;
				}
			}
		}catch(Exception e){
			log.error(" Parameter illegal",e);
	    	throw e;
		}
		paramXml = paramXml+"\n</xml>";
		return paramXml;
	}
	
	/**<p>概述: 创建xml</p>
	 * @param dataMap
	 * @param parseRoot
	 * @return
	 * @throws Exception 
	 */
	public static String createXml(Map<String,Object> dataMap,String parseRoot) throws Exception{
		// Same output as the list version for a single map. An empty or null map with a valid root
		// gives "<xml>\n<root>\n</root>\n</xml>".
		String paramXml = "<xml>";
		try{
			if(parseRoot!=null&&!"".equals(parseRoot)){
				String elements = "";
				if(null != dataMap && !dataMap.isEmpty()){
					Set<Map.Entry<String,Object>> dataSet = dataMap.entrySet();
					Iterator it = dataSet.iterator();
					while(it.hasNext()){
						Map.Entry entry = (Map.Entry)it.next();
						String key = (String) entry.getKey();
						String value = "";
						if(entry.getValue() != null && !"".equals(entry.getValue())){
							value = escapeXml(entry.getValue().toString());
						}else{
							value = "";
						}
						elements = elements+"\n"+MessageFormat.format(CHILD_NODE_TEMPLATE, key,value,key)  ;
					}
				}
				paramXml = paramXml+"\n"+MessageFormat.format(NODE_TEMPLATE, parseRoot,elements,parseRoot)  ;
			}
		}catch(Exception e){
			log.error(" Parameter illegal",e);
	    	throw e;
		}
		paramXml = paramXml+"\n</xml>";
		return paramXml;
	}
	
	/**<p>概述: 创建错误xml</p>
	 * @param errorInfo
	 * @param errorType
	 * @return
	 */
	public static final String createErrorXml(String errorInfo,String errorType){
		// A non-empty errorInfo wins over errorType. Otherwise the type picks a fixed message,
		// case-insensitively, so "ERROR_EXCEPTION" also matches. With no info and an unknown type
		// the result is just "<xml>\n</xml>".
		String paramXml = "<xml>";
		if(errorInfo!=null&&!"".equals(errorInfo)){
			paramXml = paramXml+"\n"+MessageFormat.format(ERROR_TEMPLATE, escapeXml(errorInfo))  ;
		}else if(ERRORTYPE_PASSWORD.equalsIgnoreCase(errorType)){
			paramXml = paramXml+"\n"+MessageFormat.format(ERROR_TEMPLATE, ERRORTYPE_PASSWORD_CONTENT)  ;
		}else if(ERRORTYPE_EXCEPTION.equalsIgnoreCase(errorType)){
			paramXml = paramXml+"\n"+MessageFormat.format(ERROR_TEMPLATE, ERRORTYPE_EXCEPTION_CONTENT)  ;
		}
		paramXml = paramXml+"\n</xml>";
		return paramXml;
	}
	
	
	/**<p>概述: 解析xml</p>
	 * @param xml
	 * @param entityName
	 * @return
	 * @throws Exception
	 */
	public static Object parseXml(String xml,String entityName) throws Exception{
		// The DOCTYPE feature is set before reading, so any input that declares a DOCTYPE fails to
		// parse. Each direct child of the root that has content becomes a new instance of
		// entityName, made through its no-argument constructor, and each grandchild calls a setter
		// with its text. For example, "<xml><A><id>1</id></A></xml>" gives one instance with
		// setId("1") called on it.
		Object returnObject = new Object();
		try{
			//使用DOM4JSAXReader读取XML文件  
			SAXReader saxReader = new SAXReader();
			saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Reader is = new StringReader(xml);
			Document document = saxReader.read(is);  
	        Element rootElement = document.getRootElement();
	        
	        Iterator<?> ite = rootElement.elementIterator();
	        List<Object> rtnObjectList = new ArrayList<Object>();
	        while (ite.hasNext()) {
	            Element ele = (Element) ite.next();
	            if(ele.hasContent()){
	            	// The class is looked up again for every element. An unknown name throws
	            	// ClassNotFoundException, which the outer catch logs and rethrows.
	            	Class<?> clazz = Class.forName(entityName);
	            	Object rtnObject =  clazz.newInstance();
	            	
	            	for (Iterator<?> eleIte = ele.elementIterator(); eleIte.hasNext();) {
	                    Element childEle = (Element) eleIte.next();
	                    String attrValue = childEle.getText();
	                    String attrName = childEle.getName();
	                    // The setter name is "set" followed by the tag name passed through
	                    // StringUtil.toUpperCaseFirstCharacter. Only setters taking a single
	                    // String match, so setters for other types are skipped with a warning.
	                    String methodName = "set"+StringUtil.toUpperCaseFirstCharacter(attrName);
	                    try{
	                    	clazz.getMethod(methodName, String.class).invoke(rtnObject, attrValue);
	                    }catch(Exception e){
	                    	//没有对应的set方法时只记录警告
	                    	log.warn("no this set method,method name:"+methodName+"!",e);
	                    }
	                }
	            	rtnObjectList.add(rtnObject);
	            }
	        }
	        // Exactly one parsed element is returned unwrapped. Zero or several give a List, so
	        // callers must check the type of the result.
	        if(rtnObjectList.size() == 1){
		        returnObject = rtnObjectList.get(0);
	        }else{
	        	returnObject = rtnObjectList;
	        }
		}catch(Exception e){
			log.error(" parseXml error,detail:",e);
			throw e;
		}
		return returnObject;
	}
		
	
	/**<p>概述: 组织输入参数,转化成xml</p>
	 * @param paraMap
	 * @return
	 */
	public static String getInputParamStr(Map<String,Object> paraMap) throws Exception{
		// Each map entry becomes a <para> holding <code> and <value>, in map iteration order. Null
		// and "" values become empty. A null or empty map gives "<parameters>\n</parameters>".
		String paramXml = "<parameters>";
		try{
	    	if(null!=paraMap&&!paraMap.isEmpty()){
	    		Set<Map.Entry<String,Object>> paraSet = paraMap.entrySet();
	    		Iterator it = paraSet.iterator();
	    		while(it.hasNext()){
	    			Map.Entry entry = (Map.Entry)it.next();
	    			String code = (String) entry.getKey();
	    			String value = "";
	    			if(entry.getValue() != null && !"".equals(entry.getValue())){
	    				value = entry.getValue().toString();
	    			}else{
	    				value = "";
	    			}
	    			// The paraXml entry carries an XML document as its value, so CDATA keeps it as
	    			// text that parseParaXml can read back with getChildText.
	    			if("paraXml".equals(code)){
	    				paramXml += "\n<para>\n<code>"
	    								+ code
	    								+ "</code>\n"
	    								+ "<value><![CDATA["
	    								+ (value == null? "" : value.replace("]]>", "]]]]><![CDATA[>"))
	    								+ "]]></value>\n"  //CDATA写入的标签是原语，而不会转义
	    							+ "</para>" ;
	    			}else{
	    				paramXml += "\n<para>\n<code>"
	    								+ code
	    								+ "</code>\n"
	    								+ "<value>"
	    								+ (value == null? "" : escapeXml(value))
	    								+ "</value>\n"
	    							+ "</para>" ;
	    			}
	    		}
	    	}
		}catch(Exception e){
			log.error(" Parameter illegal",e);
	    	throw new Exception("paraxml: Parameter illegal");
		}
		paramXml += "\n</parameters>";
		return paramXml;
	}
	
	/**<p>概述: 解析paraXml转成Map&lt;String,String&gt;</p>
	 * @param paraXml
	 * @return
	 * @throws Exception
	 */
	public static Map<String,String> parseParaXml(String paraXml) throws Exception{
    	Map<String,String> map = new HashMap<String,String>();
    	// Null, "", the literal text "null" and a pair of double quotes all count as no parameters
    	// and return an empty map without parsing.
    	if(paraXml!=null&&!"".equals(paraXml)&&!"null".equals(paraXml)&!"\"\"".equals(paraXml)){
    		SAXBuilder sb = new SAXBuilder();
    		sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    		try{
    			org.jdom.Document doc = sb.build(new StringReader(paraXml));
    			org.jdom.Element rootElement = doc.getRootElement();
    			// Only direct <para> children of the root are read. Other elements and deeper
    			// <para> elements are ignored.
    			List<org.jdom.Element> elementList = rootElement.getChildren(PARAXML_CHILDRENPARAM);
    			Iterator<org.jdom.Element> it = elementList.iterator();
    			while(it.hasNext()){
    				org.jdom.Element ele = it.next();
    				String code = ele.getChildText("code");
    				String value = ele.getChildText("value");
    				// A repeated code keeps the value that appears last in the document. A <para>
    				// without a <code> child stores its value under a null key.
    				map.put(code, value);
    			}
    		}catch(Exception e){
    			// Parse failures carry the full input text in the message, with the parser error
    			// kept as the cause.
    			throw new Exception("Parse paraxml error! the xml is:\n"+paraXml,e);
    		}
    	}
    	return map;
    }
	
	
	private static String escapeXml(String text){
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * Round-trip demo: builds a parameter envelope from three entries and parses it back into a
	 * map.
	 */
	public static void main(String[] args) throws Exception{
		Map<String,Object> paraMap = new HashMap<String,Object>();
		paraMap.put("categoryId", 1);
		paraMap.put("publishRange", 2);
		paraMap.put("aaa", 3);
		String str = XmlParseUtils.getInputParamStr(paraMap);
		System.out.println(str);
		System.out.println(XmlParseUtils.parseParaXml(str));
	}
}
