// Stand-in for the MPP SDK's internal class Logger2: writes the SDK's messages and errors to logcat.
package com.sybetra.mpp;

import android.util.Log;

final class Logger2 {

    private Logger2() {
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logError(String tag, int errorCode, String format, Object... args) {
        Log.e(tag, errorCode + ": " + String.format(format, args));
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
