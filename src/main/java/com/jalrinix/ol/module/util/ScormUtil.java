/*
 * Wraps SCORM manifest content in an InputStream. The content comes either from a file, which is
 * read fully into memory first, or from a given byte array. In both cases errors are printed and
 * then rethrown to the caller.
 */
package com.jalrinix.ol.module.util;

import com.jalrinix.ol.module.exception.base.BaseException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class ScormUtil {
	public static InputStream getManifestFile(File xmlFile) throws Exception{
		InputStream input = null;
		InputStream tmpStream = null;
		byte[] xmlbyte = null;
		try {
			input = new FileInputStream(xmlFile);
			// The array size is taken from the file length at this moment, and a single read call
			// fills it.
			int size = (int) xmlFile.length();
			xmlbyte = new byte[size];
			input.read(xmlbyte);
			if(xmlbyte == null){
				throw new BaseException("File is null");
			}
			tmpStream = new ByteArrayInputStream(xmlbyte);
			return tmpStream;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			if(tmpStream != null){
				// Closing a ByteArrayInputStream has no effect, so the stream returned from the
				// try block is still readable after this close.
				tmpStream.close();
			}
			if(input != null){
				input.close();
			}
		}
	}
	public static InputStream getManifestByte(byte[] xmlbyte) throws Exception{
		InputStream tmpStream = null;
		try {
			// A null array raises BaseException, which the catch below prints and rethrows.
			if(xmlbyte == null){
				throw new BaseException("File is null");
			}
			tmpStream = new ByteArrayInputStream(xmlbyte);
			return tmpStream;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			if(tmpStream != null){
				tmpStream.close();
			}
		}
	}
}
