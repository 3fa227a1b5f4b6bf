/*
 * Converts between bytes and Base64 text using the java.util.Base64 MIME encoder and decoder. toChangeStr also
 * accepts input in which '$' stands for the '=' padding character and returns the decoded bytes as
 * a string in the platform default charset.
 */
package com.jalrinix.ol.module.util;

import com.jalrinix.utils.utils.PropertyUtil;

import java.util.Base64;

public class Base64Util {
	/**
	 * 
	* @Title: decryptBASE64 
	* @Description: 采用BASE64解密
	* @param key
	* @return
	* @throws Exception 
	 */
	public static byte[] decryptBASE64(String key) throws Exception {
		return Base64.getMimeDecoder().decode(key);
	}

	/**
	 * 
	* @Title: encryptBASE64 
	* @Description: 采用BASE64加密
	* @param key
	* @return
	* @throws Exception 
	 */
    public static String encryptBASE64(byte[] key) throws Exception{
		return Base64.getMimeEncoder().encodeToString(key);
	}
    
    
    public static void main(String[] args) throws Exception {
    	// Demo that encodes a sample id string, prints it, decodes it back and prints the result
    	// of toChangeStr.
    	String data = encryptBASE64("4028806b4887561d01488759669372".getBytes());
        System.out.println("加密前：" + data);
        byte[] byteArray = decryptBASE64(data);
        System.out.println("解密后：" + new String(byteArray));
        
        System.out.println(toChangeStr("5LmS5LmS5LmT5LmT"));
	}
    
    public static String toChangeStr(String str) throws Exception{
    	String retStr = "";
    	// Null or empty input returns "" without decoding anything.
    	if(PropertyUtil.objectNotEmpty(str)){
	    	// Turns every '$' back into '=' so that padded Base64 that was carried with '$'
	    	// decodes correctly.
	    	String newStr = str.replace("$", "=");
	    	Base64Util  b = new Base64Util();
	    	byte[] byteArray = b.decryptBASE64(newStr);
	        retStr =  new String(byteArray);
    	}
    	return retStr;
    }
}
