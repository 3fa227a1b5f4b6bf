/*
 * Counts the regular files reachable from the given entries, descending into directories
 * recursively. The array overload starts a running count at zero and threads it through the
 * two-argument overload, which adds one for each non-directory entry and returns the new total.
 */
package com.jalrinix.commons.ftp.utils;

import java.io.File;

/** 
 * <p>说明文档：
 * <br>统计文件个数，目录会递归统计其下所有文件
 */
public class FileUtils {    
    /**
     * 获取某目录下所有文件夹下面所有文件个数之和
     * @param file  记载目录信息
     */
    public static int getFileNumber(File[] file) {
      int count = 0;
      for(File fileTemp : file){ 
        // For example, one file plus a directory holding two files gives 3.
        count = getFileNumber(fileTemp , count);
      }  
      return count;
    }
    
    /**
     * 描述: 获取文件夹下所有文件个数
     * @param file
     * @return
     *
     */
    public static int getFileNumber(File file, int count) { 
        if (file.isDirectory() == true) {
          File[] listFiles = file.listFiles();
          // 目录不可读时listFiles返回null
          if (listFiles == null) {
            return count;
          }
          for (File subFile : listFiles) {
            count = getFileNumber(subFile, count);
          }
          return count;
        } else {
          count++; 
          return count;
        }
    } 
}
