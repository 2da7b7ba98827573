package com.microblink.blinkid.fragment.overlay.blinkid.document;

import android.app.Activity;
import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * Listener on the back button; forwards clicks to the activity's back handling.
     *
     * @param activity parent activity
     */
    public BackButtonListener(
            final Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so the activity's own back handling decides what happens.
        activity.onBackPressed();
    }
}
