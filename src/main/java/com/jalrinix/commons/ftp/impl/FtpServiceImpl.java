/*
 * Implements IFtpService over one commons-net FTPClient that every method shares, so connection
 * state, transfer mode and working directory carry over from one call to the next. connect must
 * succeed before files are listed, moved or deleted. Remote path names are re-encoded from GBK
 * into the local character set before being sent, and listed names are converted back. Uploads
 * walk local directories recursively and skip files the optional filter rejects. They create
 * missing remote directories and finish a partly stored remote file by appending the rest.
 */
package com.jalrinix.commons.ftp.impl;

import com.jalrinix.commons.ftp.FtpFile;
import com.jalrinix.commons.ftp.FtpServerConfig;
import com.jalrinix.commons.ftp.FtpUser;
import com.jalrinix.commons.ftp.IFtpService;
import com.jalrinix.commons.ftp.ParameterConstant;
import com.jalrinix.commons.ftp.StateCode;
import com.jalrinix.commons.ftp.UploadFileFilter;
import com.jalrinix.commons.ftp.log.Logger;
import com.jalrinix.commons.ftp.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

/**
 * org.apache.commons.net.ftp.FTPClient 功能实现类
 */
public class FtpServiceImpl implements IFtpService {
	
	public static final String PATH_SEPARATOR = "/";
	
	/**
	 * The single client every method uses. Its passive mode, file type and working directory
	 * persist between calls.
	 */
	private final FTPClient client = new FTPClient();

	private UploadFileFilter uploadFileFilter;
	
	/**
	 * Local side of the name re-encoding: the FTP_ENCODE system property if set, else ISO8859-1.
	 */
	private String encode;
	
	/**
	 * ftp服务器端编码,默认采用GBK
	 */
	private String ftpEncode = "GBK";

	public FtpServiceImpl() {
		String encodeProperty = System.getProperty("FTP_ENCODE");
		this.encode = encodeProperty == null ? ParameterConstant.DEFAULT_ENCODE : encodeProperty;
	}

	@Override
	public StateCode connect(String host, int port, String account, String password) {
		// Failing to reach the host returns SERVER_CONNECTION_EXCEPTION. A refused login returns
		// INCORRECT_ACCOUNT. An IOException during login returns CONNECT_EXCEPTION.
		try {
			client.connect(host, port);
		} catch (Exception e) {
			Logger.printError("连接失败：" + host + ":" + port);
			e.printStackTrace();
			return StateCode.SERVER_CONNECTION_EXCEPTION;
		}
		try {
			if (client.login(account, password)) {
				Logger.printInfo("连接成功并登录成功：" + account);
				return StateCode.SUCCESS;
			} else {
				Logger.printError("连接成功但登录失败：" + account);
				return StateCode.INCORRECT_ACCOUNT;
			}
		} catch (IOException e) {
			e.printStackTrace();
			Logger.printError("登录失败，发生连接IO错误：" + host + ":" + port);
			return StateCode.CONNECT_EXCEPTION;
		}
	}

	@Override
	public StateCode connect(String host, int port, FtpUser user) {
		return connect(host, port, user.getUserName(), user.getPassword());
	}

	@Override
	public boolean isConnected() {
		return client.isConnected();
	}

	@Override
	public StateCode disconnect() {
		try {
			client.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
			return StateCode.DISCONNECT_EXCEPTION;
		}
		return StateCode.SUCCESS;
	}

	@Override
	public FtpFile[] getFiles(String pathName) {
		List<FtpFile> ftpFileList = new ArrayList<FtpFile>();
		try {
			// The GBK bytes are read back as characters of the local charset. With ISO8859-1 each
			// byte becomes one character, so a client writing ISO-8859-1 puts the GBK bytes on the
			// wire.
			String name = new String(pathName.getBytes(this.ftpEncode),this.encode);
			FTPFile[] listFiles = this.client.listFiles(name);
			// Listing a file answers the file itself, listing a directory answers its children.
			boolean listedFile = listFiles.length == 1 && listFiles[0].isFile() && FilenameUtils.getName(name).equals(FilenameUtils.getName(listFiles[0].getName()));
			// The "." and ".." entries some servers list are skipped.
			for (int i = 0; i < listFiles.length; i++) {
				if (listFiles[i].getName().equals(".") || listFiles[i].getName().equals("..")) {
					continue;
				}
				FtpFile ftpFile = new FtpFile(listFiles[i]);
				// When a single matching file was answered, the path is the parent of pathName:
				// "/a/b.txt" gives "/a/". Otherwise the path is pathName itself.
				ftpFile.setPath(listedFile ? FilenameUtils.getFullPath(pathName) : pathName);
				// Each name is cut to its last segment and converted back from local-charset
				// characters to GBK text.
				ftpFile.setName(new String(FilenameUtils.getName(ftpFile.getName()).getBytes(this.encode),this.ftpEncode));
				ftpFileList.add(ftpFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("获取远程文件列表异常：" + pathName);
		}
		return ftpFileList.toArray(new FtpFile[0]);
	}

	@Override
	public StateCode uploadFiles(File[] fileArray, String targetPath,boolean overwrite) {
		FileUtils.getFileNumber(fileArray);
		try {
			// Any exception from the walk stops the remaining files and returns UPLOAD_EXCEPTION.
			// This includes the RuntimeExceptions thrown by uploadFile. Files already stored stay
			// on the server.
			uploadRecursionFiles(fileArray, targetPath,overwrite);
		} catch (Exception e) {
			Logger.printError("文件上传过程中发生错误");
			e.printStackTrace();
			return StateCode.UPLOAD_EXCEPTION;
		}
		return StateCode.SUCCESS;
	}

	private void uploadRecursionFiles(File[] fileArray, String targetPath,boolean overwrite)
			throws Exception {
		for (File file : fileArray) {
			File localFile = file;
			if (localFile.isDirectory()) {
				targetPath = targetPath == null ? "" : targetPath;
				// Example: target "up" and local directory "docs" give the sub-target "up/docs".
				String subTargetPath = targetPath.endsWith(PATH_SEPARATOR) ? targetPath : targetPath + PATH_SEPARATOR;
				uploadRecursionFiles(localFile.listFiles(), subTargetPath + localFile.getName(),overwrite);
			} else {
				uploadFile(localFile, targetPath,overwrite);
			}
		}
	}

	@Override
	public void uploadFile(File file, String targetPath,boolean overwrite) throws Exception {
		if (!checkFile(file)) {
			Logger.printInfo("文件验证未通过，跳过该文件上传：" + file.getName());
			return;
		}
		targetPath = targetPath == null ? "" : targetPath;
		targetPath = targetPath.endsWith(PATH_SEPARATOR) ? targetPath : targetPath + PATH_SEPARATOR;
		String localFileName = FilenameUtils.getName(file.getName());
		// Example: "up/docs" becomes "up/docs/", then "/up/docs/". With file "a.txt" the remote
		// name is "/up/docs/a.txt". A target of "/up" also yields "/up/", so exactly one leading
		// separator remains.
		targetPath = PATH_SEPARATOR + FilenameUtils.getPath(targetPath);
		String remoteFileName = targetPath + localFileName;
		try {
			// IOException here is only printed, and the upload continues with whatever mode the
			// client is in.
			this.client.enterLocalPassiveMode();
			this.client.setFileType(FTPClient.BINARY_FILE_TYPE);
			this.client.setBufferSize(1024 * 10);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		Logger.printInfo("准备上传文件：" + remoteFileName);
		// A non-empty listing means a file already exists under this name, and the resume path is
		// taken instead of a fresh store.
		FtpFile[] files = getFiles(remoteFileName);
		Logger.printDebug("准备上传“" + remoteFileName + "”，调用回调函数：" + ParameterConstant.JAVA_SCRIPT_UPLOAD_PRE_FILE_BEFORE);
		if (files.length > 0) {//远程已存在同名文件,执行续传
			uploadFile(file, files[0]);
		} else {
			// Parent directories are created first so storeFile has somewhere to write.
			createDirectory(targetPath);
			try {
				InputStream fileInutStream = new FileInputStream(file);
				boolean success = this.client.storeFile(new String(remoteFileName.getBytes(this.ftpEncode),this.encode), fileInutStream);
				fileInutStream.close();
				if (success) {//上传成功
					Logger.printInfo("上传文件成功：" + remoteFileName);
					Logger.printDebug("上传“" + remoteFileName + "”成功，调用回调函数：" + ParameterConstant.JAVA_SCRIPT_UPLOAD_PRE_FILE_AFTER);
				}else{//上传失败
					Logger.printInfo("上传文件失败：" + remoteFileName);
					// A false result from storeFile becomes a RuntimeException, which uploadFiles
					// turns into UPLOAD_EXCEPTION.
					throw new RuntimeException("文件上传失败：" + remoteFileName);
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException("文件上传时发生异常：" + remoteFileName);
			}
		}
	}

	private boolean checkFile(File file) {
		if (uploadFileFilter == null) {
			return true;
		}
		return uploadFileFilter.accept(file);
	}

	/**
	 * Resumes only when the local file is longer. Example: local 1000 bytes, remote 600: skip 600
	 * and append 400. An equal or longer remote file counts as already uploaded, and nothing is
	 * sent.
	 */
	public void uploadFile(File localFile, FtpFile remoteFile) {
		
		long localFileLength = localFile.length();
		long remoteFileLength = remoteFile.getSize();
		
		if (localFileLength > remoteFileLength) {
			Logger.printInfo("远程存在未上传完成的文件（" + remoteFile.getFullName() + "）," + "尝试进行续传");
			FileInputStream fileInputStream;
			try {
				fileInputStream = new FileInputStream(localFile);
				fileInputStream.skip(remoteFileLength);
				boolean success = this.client.appendFile(new String(remoteFile.getFullName().getBytes(this.ftpEncode),this.encode), fileInputStream);
				Logger.printDebug("加载已存文件（" + remoteFile.getFullName() + "）：" + success);
				fileInputStream.close();
				if (!success) {
					throw new RuntimeException("文件续传失败：" + remoteFile.getFullName());
				}
				Logger.printDebug("上传“" + remoteFile.getFullName() + "”成功，调用回调函数：" + ParameterConstant.JAVA_SCRIPT_UPLOAD_PRE_FILE_AFTER);
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException("文件续传时发生异常：" + remoteFile.getFullName());
			}
		} else {
			Logger.printInfo("文件已经存在：" + remoteFile.getFullName() + "，跳过该文件");
			Logger.printDebug("上传“" + remoteFile.getFullName() + "”成功，调用回调函数：" + ParameterConstant.JAVA_SCRIPT_UPLOAD_PRE_FILE_AFTER);
		}

	}
	
	@Override
	public void getFileStream(String pathName,OutputStream targetStream) throws IOException{
		// Passive mode and binary type are set on every call, so bytes arrive without line-ending
		// conversion.
		this.client.enterLocalPassiveMode();
		this.client.setFileType(FTPClient.BINARY_FILE_TYPE);
		this.client.retrieveFile(new String(pathName.getBytes(this.ftpEncode),this.encode), targetStream);
	}
	
	@Override
	public InputStream getFileStream(String pathName) throws IOException{
		this.client.enterLocalPassiveMode();
		this.client.setFileType(FTPClient.BINARY_FILE_TYPE);
		// Under FTPClient's contract, completePendingCommand must be called after the returned
		// stream is read and closed, before the client runs another command.
		return this.client.retrieveFileStream(new String(pathName.getBytes(this.ftpEncode),this.encode));
	}

	@Override
	public void deleteFile(FtpFile file, boolean depth) {
		// A directory is emptied first. Subdirectories are recursed into only when depth is true;
		// with depth false they go to client.deleteFile like plain files. The directory itself is
		// removed last. Boolean results from the client are ignored, and only IOExceptions raise
		// errors.
		if (file.isDirectory()) {
			FtpFile[] files = getFiles(file.getFullName());
			for (FtpFile ftpFile : files) {
				if (ftpFile.isDirectory() && depth) {
					deleteFile(ftpFile, depth);
				} else {
					try {
						this.client.deleteFile(new String(ftpFile.getFullName().getBytes(this.ftpEncode),this.encode));
					} catch (IOException e) {
						e.printStackTrace();
						throw new RuntimeException("删除远程文件异常：" + ftpFile.getFullName());
					}
				}
			}
			try {
				this.client.removeDirectory(new String(file.getFullName().getBytes(this.ftpEncode),this.encode));
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException("删除远程目录异常：" + file.getFullName());
			}
		} else {
			try {
				this.client.deleteFile(new String(file.getFullName().getBytes(this.ftpEncode),this.encode));
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException("删除远程文件异常：" + file.getFullName());
			}
		}
	}

	@Override
	public void createDirectory(String path) {
		// A non-empty listing means the path exists. An existing empty directory lists nothing, so
		// it falls through, and makeDirectory then reports failure, which is only logged.
		FtpFile[] existDirs = getFiles(path);
		if (existDirs.length > 0) {
			Logger.printDebug("文件目录已存在：" + path);
			return;
		}
		// Each segment is made relative to the current working directory and then entered.
		// Starting at root, "/a/b" makes "a" and then "b" inside it. Empty segments, such as the
		// leading one, are skipped.
		String[] dirs = path.split(PATH_SEPARATOR);
		if (dirs.length > 1) {
			Logger.printDebug("尝试创建文件目录：" + path);
		}
		try {
			for (String dir : dirs) {
				if (!dir.equals("")) {
					String encodeDir = new String(dir.getBytes(this.ftpEncode),this.encode);
					boolean success = this.client.makeDirectory(encodeDir);
					String msg = "目录创建成功：" + dir;
					if (!success) {
						msg = "目录创建失败：" + dir + "（可能目录已经存在）";
					}
					Logger.printDebug(msg);
					this.client.changeWorkingDirectory(encodeDir);
				}
			}
			// The working directory is reset to root, so the next call's segment walk starts from
			// root again.
			this.client.changeWorkingDirectory(PATH_SEPARATOR);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("创建路径异常：" + path);
		}
	}

	@Override
	public void setFileFilter(UploadFileFilter uploadFileFilter) {
		this.uploadFileFilter = uploadFileFilter;
	}

	@Override
	public StateCode connect(FtpServerConfig config) {
		// Delegates through the FtpUser overload, so config and its user must be non-null.
		return connect(config.getHost(),config.getPort(),config.getUser());
	}
}
