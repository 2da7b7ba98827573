package com.microblink.blinkid.fragment.overlay.components.onboarding;

import android.content.Context;

/**
 * Controller for onboarding screen view.
 */
public interface OnboardingController {

    /**
     * Set listener for onboarding events.
     *
     * @param listener
     *              listener instance
     */
    void setListener(OnboardingEvent listener);

    /**
     * Set the duration for which onboarding screens
     * will be shown to the user.
     *
     * @param durationMillis
     *              how long should the onboarding screens be displayed (in milliseconds)
     */
    void setDuration(long durationMillis);

    /**
     * Attach the onboarding screen to given context.
     *
     * @param context
     *              context to which the onboarding controller will be attached
     */
    void attach(Context context);

    /**
     * Start onboarding screen visualization.
     */
    void show();
}
