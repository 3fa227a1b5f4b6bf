/*
 * Loads an entire zip archive into memory when the object is built. A first pass with ZipFile
 * records each entry name, its declared size and the entry count, directories included. A second
 * pass with ZipInputStream reads the bytes of every entry that is not a directory into the
 * contents map. After construction all lookups are served from these in-memory maps, and the file
 * is not opened again.
 */
package com.jalrinix.ol.module.util;

import com.jalrinix.utils.utils.PropertyUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipResource
{
	
	/**
	 * Entry name to ZipEntry.getSize(), which is -1 when the archive does not record a size.
	 */
	private Map sizes = new HashMap();
	private Map contents = new HashMap();
	/**
	 * Counts all entries, directories included. It is never reset, so every further call to init
	 * adds to it.
	 */
	private int count = 0;
	/**
	 * Built from the keys of sizes, so the order follows the HashMap rather than the archive, and
	 * directory names are included.
	 */
	private List entryFullNames= null;

	private File zipFile;
	
	public ZipResource(File anZipFile) throws Exception
	
	{
		
		zipFile = anZipFile;
		
		// The constructor runs both reading passes straight away, so a missing or corrupt file
		// fails here.
		init();
	}
	
	public void init() throws Exception{
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		ZipInputStream zis = null;
		ZipFile zf = null;
		try{
			zf = new ZipFile(zipFile);
			Enumeration e = zf.entries();
			while (e.hasMoreElements())
			{
				ZipEntry ze = (ZipEntry) e.nextElement();
				// The long size is cast to int, so sizes above Integer.MAX_VALUE do not fit.
				sizes.put(ze.getName(), new Integer((int) ze.getSize()));
				count++;
			}
			entryFullNames = new ArrayList(sizes.keySet());
		}catch(Exception e){
			throw e;
		}finally{
			if(PropertyUtil.objectNotEmpty(zf)){
				zf.close();
			}
		}
		try{
			fis = new FileInputStream(zipFile);
			bis = new BufferedInputStream(fis);
			zis = new ZipInputStream(bis);
			ZipEntry ze = null;
			// Directories are skipped, so they have names but no content.
			while ((ze = zis.getNextEntry()) != null)
			{
				if (ze.isDirectory())
				{
					continue;
				}
				
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int chunk = 0;
				while ((chunk = zis.read(buffer, 0, buffer.length)) != -1)
				{
					out.write(buffer, 0, chunk);
				}
				contents.put(ze.getName(), out.toByteArray());
			}
		}catch(Exception e){
			throw e;
		}finally{
			if(PropertyUtil.objectNotEmpty(zis)){
				zis.close();
			}
			if(PropertyUtil.objectNotEmpty(bis)){
				bis.close();
			}
			if(PropertyUtil.objectNotEmpty(fis)){
				fis.close();
			}
		}
	


	}

	public int getEntriesCount()
	{
		return count;
	}
	
	public List getEntriesName()
	{
		return entryFullNames;
	}

	public List getEntriesName(String postfixName)
	{
		List resultList = new ArrayList();
		for (int i = 0; i < entryFullNames.size(); i++)
		{
			String entryName = (String)entryFullNames.get(i);
			// The name must end with the postfix, which must start after index 0. For example, ".xml"
			// matches "doc/a.xml" at index 5, but an entry whose name is only the postfix is not returned.
			if(entryName.endsWith(postfixName) && entryName.length() > postfixName.length()){
				resultList.add(entryName);
			}
		}
		return resultList;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller affect later lookups. Unknown
	 * names and directories give null.
	 */
	public byte[] getContentByName(String entryName)
	{
		Object obj = contents.get(entryName);
		if (obj != null)
		{
			return (byte[])obj;
		}
		else
		{
			return null;
		}

	}
	
	// 返回名称以指定后缀结尾的条目,每个元素为 条目名 -> 内容 的Map
	public List getEntriesWithSamePostfix(String postfixName){
		// Keeps only the matching names that have content, which drops directories. Each result is
		// its own single-entry map from entry name to bytes.
		List resultList = new ArrayList();

		List entryNames = getEntriesName(postfixName);

		for (int i = 0; i < entryNames.size(); i++)
		{
			String entryName = (String)entryNames.get(i);
			if(contents.containsKey(entryName)){
				Map map = new HashMap();
				map.put(entryName, contents.get(entryName));
				resultList.add(map);
			}
		}
		
		return resultList;
	}
	
}
