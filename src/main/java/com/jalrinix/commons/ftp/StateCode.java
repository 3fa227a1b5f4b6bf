package com.jalrinix.commons.ftp;

public enum StateCode {
	
	//操作成功
	SUCCESS,
	//服务器连接异常
	SERVER_CONNECTION_EXCEPTION,
	//连接失败
	CONNECT_EXCEPTION,
	//断开连接异常
	DISCONNECT_EXCEPTION,
	//未连接
	NOT_CONNECTED,
	//上传异常
	UPLOAD_EXCEPTION,
	//登录账号错误
	INCORRECT_ACCOUNT;
}
