package com.jalrinix.commons.ftp.log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志信息输出静态方法
 */
public class Logger {
    
    /**
     * A single shared SimpleDateFormat is used by every caller, and SimpleDateFormat is not
     * thread-safe, so every use of it is synchronized on the formatter.
     */
    private static SimpleDateFormat dateFormater = new SimpleDateFormat("HH:mm:ss");

    private static String formatNow() {
        synchronized (dateFormater) {
            return dateFormater.format(new Date());
        }
    }

    /**
     * 打印日志类不允许实例化对象
     */
    private Logger() {
    }

    /**
     * 信息输出级别
     */
    public static int logLevel = 1;

    /**
     * 打印调试信息
     * 
     * @param msg String
     */
    public static void printDebug(final String msg) {

        // Levels are cumulative: 1 prints errors only, 2 adds info, 3 adds debug; 0 or below
        // prints nothing.
        if (logLevel >= 3) {
            printMessage(formatNow() + " [DEUBG] " + msg);
        }

    }

    /**
     * 打印提示信息
     * 
     * @param msg String
     */
    public static void printInfo(final String msg) {

        if (logLevel >= 2) {
            printMessage(formatNow() + " [INFO] " + msg);
        }

    }

    /**
     * 打印错误信息
     * 
     * @param msg String
     */
    public static void printError(final String msg) {

        if (logLevel >= 1) {
            printMessage(formatNow() + " [ERROR] " + msg);
        }

    }

    /**
     * 输出信息
     * 
     * @param msg String
     */
    public static void printMessage(final String msg) {
        //直接在控制台打印
        System.out.println(msg);
    }

}
