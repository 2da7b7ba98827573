package de.talrato.c24.payment.gpayverification.screen;

import android.app.Activity;

import kotlin.Metadata;

@Metadata
public interface GpayVerificationScreenCallbacks {
    void dismiss();

    void openSettings(Activity activity);

    void openVerification(Activity activity);

    /** The back button closes the verification like its close action. */
    default void onBackPress() {
        dismiss();
    }
}
