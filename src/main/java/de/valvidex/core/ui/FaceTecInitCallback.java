/*
 * Completion callback for FaceTec SDK initialization: on success it records an analytics event and
 * enables the main screen's primary button on the UI thread.
 */
package de.valvidex.core.ui;

import com.facetec.sdk.FaceTecSDK;

import de.valvidex.core.util.AnalyticsHelper;

public class FaceTecInitCallback extends FaceTecSDK.InitializeCallback {

    public final IDnowActivity activity;

    public FaceTecInitCallback(IDnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(boolean initialized) {
        // A failed initialization leaves the button as it was.
        if (initialized) {
            // FaceTec SDK is ready
            AnalyticsHelper.recordEvent2("Video_selfie initialized");
            activity.runOnUiThread(new ButtonEnabler(activity));
        }
    }
}
