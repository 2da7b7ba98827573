// Stand-in for the video-ident SDK's log helper: writes to the Android log.
package de.valvidex.sdk.util;

import android.util.Log;

public class Util_Log {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
