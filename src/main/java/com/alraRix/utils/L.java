/*
 * Routes log messages: i and d drop them, and only e writes, at error level, under logTag.
 */
package com.alraRix.utils;

import android.util.Log;

public class L {
    public static String logTag = "aa";

    public static void i(String msg) {
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
        Log.e(logTag, msg);
    }
}
