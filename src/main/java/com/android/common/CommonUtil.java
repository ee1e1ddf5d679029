/*
 * Posts a runnable to the main looper's queue, so it runs later on the UI thread, even when called
 * from it.
 */
package com.android.common;

import android.os.Handler;
import android.os.Looper;

public class CommonUtil {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
