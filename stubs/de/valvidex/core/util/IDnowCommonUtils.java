// Stand-in for the video-ident SDK's UI helpers that its buttons use: dp to pixels, background tint; the client's button style from the vendor's server is not loaded.
package de.valvidex.core.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.core.view.ViewCompat;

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
}
