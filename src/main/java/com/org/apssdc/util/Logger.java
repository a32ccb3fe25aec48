package com.org.apssdc.util;

import android.util.Log;

import com.org.apssdc.BuildConfig;

/**
 * Writes to the Android log only when BuildConfig.ENABLE_LOGS is set, so release builds log
 * nothing (some logged URLs carry credentials).
 */
public final class Logger {
    private static final String TAG = "APSSDC";

    private Logger() {
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (BuildConfig.ENABLE_LOGS) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (BuildConfig.ENABLE_LOGS) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, Throwable throwable) {
        if (BuildConfig.ENABLE_LOGS) {
            Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
