/*
 * Converts an HTML string to a Spanned, returning null for null or empty input. It picks the
 * conversion call based on the device's API level.
 */
package de.talrato.c24.commonui.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public final class HtmlUtils {
    public static final HtmlUtils INSTANCE = new HtmlUtils();

    private HtmlUtils() {
    }

    public static Spanned fromHtml(String str) {
        // Delegates to the two-argument form with the shared instance.
        return fromHtml(INSTANCE, str);
    }

    public static Spanned fromHtml(HtmlUtils htmlUtils, String str) {
        // Throws a NullPointerException if htmlUtils is null; the instance is otherwise unused.
        htmlUtils.getClass();
        Spanned spanned = null;
        // Both null and "" return null rather than an empty Spanned, so callers must handle null.
        if (str == null || str.length() == 0) {
            return null;
        }
        // From API 24 it uses HtmlCompat with flags 0. Earlier versions use the three-argument
        // Html.fromHtml. Both pass no image getter and no tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = HtmlCompat.fromHtml(str, 0, null, null);
        } else {
            spanned = Html.fromHtml(str, null, null);
        }
        return spanned;
    }
}
