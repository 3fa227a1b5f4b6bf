/*
 * Helpers for very large IN lists. findList splits the parameters into chunks of maxNum() and
 * merges the results of the caller's per-chunk query. getOracleSQLIn builds an OR-joined SQL
 * condition with at most 1000 quoted values in each IN clause.
 */
package com.jalrinix.ol.module.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * <b>功能说明：</b> 用于辅助查询,例如解决了SQL In (...) 出现了数量超过1000以上的问题（超过会报错）
 * </p>
 */
public class QueryUtils {
	
	/**
	 * @return
	 * @description: 按照sql支持的最大长度切割分段执行查询
	 */
	public static List<?> findList(IQueryInParams queryInParams,String[] params){
		
		List<Object> resultList = new ArrayList<Object>();
		if(params==null||params.length==0){
			// Null or empty params return an empty list without calling the query.
			return resultList;
		}
		List<String> paramList=Arrays.asList(params);
		int inMax=queryInParams.maxNum();
		// With 2000 params and inMax 999, idgroup is 2, and the loop covers the ranges [0,999),
		// [999,1998) and [1998,2000). A maxNum of 0 throws ArithmeticException here.
		int idgroup=paramList.size()/inMax;
		int startIndex=0;
		int endIndex=inMax;
		for(int i=0;i<=idgroup;i++){
			if(endIndex>paramList.size()){
				endIndex=paramList.size();
			}
			//以此类推 每inMax长度的bid为一组进行查询
			String[] paramArr=paramList.subList(startIndex, endIndex).toArray(new String[0]);
			// When the size is an exact multiple, for example 1998 with inMax 999, the last pass
			// starts at 1998 with an empty slice, and it stops here instead of running a query
			// with no values.
			if(paramArr.length==0){
				break;
			}
			List<Object> list=queryInParams.findList(paramArr);
			resultList.addAll(list);
			
			startIndex+=inMax;
			endIndex+=inMax;
		}
		
		return resultList;
	}
	
	public static String getOracleSQLIn(List<?> ids,int count,String field){
		// Capped at 1000 values per clause. A count of 0 or less fails with ArithmeticException in
		// the modulo below.
		count=Math.min(count, 1000);
		int length=ids.size();
		// Ceiling of length/count: 2500 ids with count 1000 give 3 clauses, covering ids 0-999,
		// 1000-1999 and 2000-2499.
		int size=length%count==0?length/count:length/count+1;
		int fromIndex=0,toIndex=0;
		StringBuilder sb=new StringBuilder();
		for(int i=0;i<size;i++){
			fromIndex=i*count;
			toIndex=Math.min(fromIndex+count, length);
			// 单引号转义,防止拼接的值破坏SQL字符串
			List<?> subIds = ids.subList(fromIndex, toIndex);
			List<String> escapedIds = new ArrayList<String>(subIds.size());
			for(Object id : subIds){
				// A null id becomes an empty quoted value ''.
				escapedIds.add(id==null?"":String.valueOf(id).replace("'", "''"));
			}
			String fields= StringUtils.defaultIfEmpty(StringUtils.join( escapedIds.toArray(), "','"), "");
			if(i!=0){
				sb.append(" or ");
			}
			// The field text is appended unchanged, so a result looks like "f in ('a','b') or f in
			// ('c')".
			sb.append(field).append(" in (").append("'").append(fields).append("')");
		}
		// An empty id list runs no iterations, so the result falls back to an IN clause that holds
		// a single empty string.
		return StringUtils.defaultIfEmpty(sb.toString(), field+" in ('')");
	}
	
}
