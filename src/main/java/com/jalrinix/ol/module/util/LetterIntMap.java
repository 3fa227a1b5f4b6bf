/*
 * Lazily created singleton holding a fixed map from the Integer values 1 to 26 to the letters "A"
 * to "Z". It builds ordered letter lists such as option labels.
 */
package com.jalrinix.ol.module.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>单例工具类：序号 1-26 与字母 A-Z 的对应关系</p>
 */
public class LetterIntMap {
	
	private Map map;

	/**
	 * Created on the first call to getInstance and shared by every later caller.
	 */
	private static LetterIntMap instance=null;

	private LetterIntMap() {
		map = new HashMap();
		map.put(new Integer(1), "A");
		map.put(new Integer(2), "B");
		map.put(new Integer(3), "C");
		map.put(new Integer(4), "D");
		map.put(new Integer(5), "E");
		map.put(new Integer(6), "F");
		map.put(new Integer(7), "G");
		map.put(new Integer(8), "H");
		map.put(new Integer(9), "I");
		map.put(new Integer(10), "J");
		map.put(new Integer(11), "K");
		map.put(new Integer(12), "L");
		map.put(new Integer(13), "M");
		map.put(new Integer(14), "N");
		map.put(new Integer(15), "O");
		map.put(new Integer(16), "P");
		map.put(new Integer(17), "Q");
		map.put(new Integer(18), "R");
		map.put(new Integer(19), "S");
		map.put(new Integer(20), "T");
		map.put(new Integer(21), "U");
		map.put(new Integer(22), "V");
		map.put(new Integer(23), "W");
		map.put(new Integer(24), "X");
		map.put(new Integer(25), "Y");
		map.put(new Integer(26), "Z");
	}
	public static LetterIntMap getInstance(){
		if(instance==null){
			instance = new LetterIntMap();
		}
		return instance;
	}

	/**
	 * Returns the internal map itself, so any change a caller makes is seen by every user of the
	 * singleton.
	 */
	public Map getMap() {
		return map;
	}
	
	/**<p>概述: 返回一个字母序集合,长度为size
	 * @param size
	 * @return
	 */
	public List getOrdinalLetters(int size){
		// For size 3 this gives [A, B, C], and size 0 gives an empty list. Positions past 26 have
		// no key and add null, and a negative size makes the ArrayList constructor throw
		// IllegalArgumentException.
		List list = new ArrayList(size);
		for(int i=1;i<=size;i++){
			list.add((this.map).get(new Integer(i)));
		}
		return list;
	}
}
