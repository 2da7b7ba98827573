// Stand-in for the video-ident SDK's UI helpers: only the check mark and the proceed button background that built files set.
package de.valvidex.sdk.util;

import android.view.View;
import android.widget.ImageView;

import de.valvidex.sdk.R;

public class Util_UtilUI {
    /**
     * Shows a ticked or an empty check box in the image view.
     */
    public static void setCheckMark(ImageView imageView, boolean checked) {
        imageView.setImageResource(checked ? R.drawable.btn_checkbox_checked_mtrl : R.drawable.btn_checkbox_unchecked_mtrl);
    }

    /**
     * Gives the button the SDK's primary button background (pressed and not pressed).
     */
    public static void setProceedButtonBackgroundSelector(View button) {
        button.setBackgroundResource(R.drawable.idnow_button_primary_selector);
    }
}
