/*
 * Signals a failure to parse an AICC stream; its four constructors pass an optional message and
 * cause straight to ApplicationRootException.
 */
package com.jalrinix.ol.module.exception;

import com.jalrinix.ol.module.exception.base.ApplicationRootException;

/** 
 * 描述： <p>  AICC流解析异常  </p>
*/
public class AiccStreamParseException extends ApplicationRootException {
	public AiccStreamParseException(){
		super();
	}
	
	public AiccStreamParseException(String msg){
		super(msg);
	}
	
	public AiccStreamParseException(Throwable throwable){
		super(throwable);
	}
	
	public AiccStreamParseException(String msg,Throwable throwable){
		super(msg,throwable);
	}
}
