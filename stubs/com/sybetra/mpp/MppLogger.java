// Stand-in for the MPP SDK's internal class MppLogger: writes the SDK's log lines to logcat.
package com.sybetra.mpp;

import android.util.Log;

final class MppLogger {

    private MppLogger() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void log(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
