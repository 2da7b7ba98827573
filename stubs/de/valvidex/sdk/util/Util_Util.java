// Stand-in for the video-ident SDK's general helpers: hiding the soft keyboard and clearing the app's data, which built
// files call.
package de.valvidex.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Util_Util {
    /**
     * Hides the keyboard from the activity's focused view, if there is one.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Deletes the app's stored data: every file and folder of its data directory but the native libraries.
     */
    public static void clearApplicationData(Context context) {
        java.io.File dataDir = context.getFilesDir().getParentFile();
        java.io.File[] children = dataDir == null ? null : dataDir.listFiles();
        if (children == null) {
            return;
        }
        for (java.io.File child : children) {
            if (!child.getName().equals("lib")) {
                deleteRecursively(child);
            }
        }
    }

    private static void deleteRecursively(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
