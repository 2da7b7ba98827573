package com.microblink.blinkid.util;

import android.util.Log;

/**
 * The SDK's log: each message is tagged with the simple class name of the object that logs it, and each "{}" in
 * the message is replaced by the next argument, in order.
 */
public final class Logger2 {
    private static final String TAG_PREFIX = "BlinkID/";

    private Logger2() {
    }

    public static void log(Object source, String message, Object... args) {
        Log.i(tag(source), format(message, args));
    }

    public static void logDebug(Object source, String message, Object... args) {
        Log.d(tag(source), format(message, args));
    }

    public static void logInfo(Object source, String message, Object... args) {
        Log.i(tag(source), format(message, args));
    }

    public static void warn(Object source, String message, Object... args) {
        Log.w(tag(source), format(message, args));
    }

    public static void error(Object source, Throwable throwable, String message, Object... args) {
        Log.e(tag(source), format(message, args), throwable);
    }

    public static void logError(Object source, Throwable throwable, String message, Object... args) {
        Log.e(tag(source), format(message, args), throwable);
    }

    private static String tag(Object source) {
        return TAG_PREFIX + (source == null ? "null" : source.getClass().getSimpleName());
    }

    /**
     * Replaces the placeholders one by one; placeholders without an argument stay as they are.
     */
    static String format(String message, Object[] args) {
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int argIndex = 0;
        int at;
        while (argIndex < args.length && (at = message.indexOf("{}", from)) >= 0) {
            sb.append(message, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }
}
