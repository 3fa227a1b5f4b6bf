package com.jalrinix.commons.ftp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IFtpService {

	/**
	 * 连接远程服务器
	 * @param host
	 * @param port
	 * @param account
	 * @param password
	 * @return
	 */
	public StateCode connect(String host, int port, String account, String password);

	/**
	 * 连接远程服务器
	 * @param host
	 * @param port
	 * @param user
	 */
	public StateCode connect(String host, int port, FtpUser user);
	
	/**
	 * 连接远程服务器
	 * @param config
	 */
	public StateCode connect(FtpServerConfig config);
	
	/**
	 * 返回是否处于连接状态
	 * @return
	 */
	public boolean isConnected();
	
	/**
	 * 断开服务器连接
	 * @return
	 */
	public StateCode disconnect();
	
	/**
	 * 获取远程服务器当前目录下的文件列表
	 * @param pathName
	 * @return
	 */
	public FtpFile[] getFiles(String pathName);
	
	/**
	 * 上传文件、目录
	 * @param fileArray 待上传的文件集合
	 * @param targetPath 上传到服务器的目标目录
	 * @param overwrite
	 * @return
	 */
	public StateCode uploadFiles(File[] fileArray, String targetPath,boolean overwrite) throws Exception;
	
	/**
	 * 上传单个文件
	 * @param file
	 * @param targetPath
	 * @throws Exception
	 */
	public void uploadFile(File file, String targetPath,boolean overwrite) throws Exception;
	
	/**
	 * 获取文件流数据
	 * @param pathName
	 * @param targetStream
	 * @throws IOException 
	 */
	public void getFileStream(String pathName,OutputStream targetStream) throws IOException;
	
	public InputStream getFileStream(String pathName) throws IOException;
	
	/**
	 * 删除远程文件或目录
	 * @param file
	 * @param depth true:递归删除所有子文件
	 */
	public void deleteFile(FtpFile file, boolean depth);
	
	/**
	 * 生成目录（若父级目录不存在，则自动产生）
	 * @param path
	 */
	public void createDirectory(String path);
	
	/**
	 * 设置文件过滤器,通常用来在文件上传前对待上传文件执行验证
	 * @param uploadFileFilter
	 */
	public void setFileFilter(UploadFileFilter uploadFileFilter);
	
}
