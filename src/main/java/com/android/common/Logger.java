/*
 * Writes info and error messages to logcat under the one tag Logger.
 */
package com.android.common;

import android.util.Log;

public class Logger {

    public static void log(String msg) {
        Log.i("Logger", msg);
    }

    public static void error(String msg) {
        Log.e("Logger", msg);
    }
}
