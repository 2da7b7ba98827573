// Stand-in for the video-ident SDK's external logging: the vendor's log server is not rebuilt, an event is written to the Android log only; nothing is sent.
package de.valvidex.sdk.util;

import android.content.Context;

public class IDnowExternalLog {
    private static final String LOGTAG = "IDNOW_EXTERNAL_LOG";

    public static void logExternally(Context context, String message, String eventType) {
        Util_Log.i(LOGTAG, eventType + ": " + message);
    }
}
