/*
 * Click listener that forwards every click to the held activity's onBackPressed; the overlay uses
 * it as the default back-button action.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.app.Activity;
import android.view.View;

public final class BackPressListener implements View.OnClickListener {

    public final Activity activity;

    public BackPressListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.onBackPressed();
    }
}
