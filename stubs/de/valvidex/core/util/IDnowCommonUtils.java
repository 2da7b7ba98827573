// Stand-in for the video-ident SDK's UI helpers that its buttons and texts use: dp to pixels, background tint, fonts; the client's button style from the vendor's server is not loaded.
package de.valvidex.core.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import de.valvidex.core.store.FontCache;

public class IDnowCommonUtils {

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 gives 5 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Would apply the client's button style that the vendor's server sends; without it the button keeps the look
     * its own init gave it.
     */
    public static void applyButtonStyle(Context context, Button button) {
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    /**
     * Gives the view the SDK's font of that name (e.g. "regular", "medium"), if the font is cached or bundled;
     * else the view keeps its font.
     */
    public static void applyFont(Context context, TextView view, String fontName) {
        Typeface typeface = FontCache.loadTypeface(context, fontName);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * The client's text styles come from the vendor's server, which is not rebuilt; of a style only its font is
     * applied.
     */
    public static void applyTextStyle(Context context, TextView view, String style) {
        applyFont(context, view, style);
    }
}
