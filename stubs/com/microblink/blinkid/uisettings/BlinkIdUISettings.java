package com.microblink.blinkid.uisettings;

import androidx.annotation.NonNull;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.fragment.overlay.blinkid.BlinkIdOverlayController;
import com.microblink.blinkid.view.recognition.ScanEventListener;

/**
 * Stand-in for the ID-scanning SDK's BlinkIdUISettings (no registry serves the SDK): it holds the recognizers and
 * the two switches that the app sets, and creates the overlay controller stand-in, which has no introduction dialog
 * or onboarding to show.
 * <p>
 * The settings of the SDK's document-scan overlay: which recognizers run, and whether an introduction dialog and the
 * onboarding help are shown.
 */
public class BlinkIdUISettings {

    public final RecognizerBundle recognizerBundle;

    public boolean showIntroductionDialog = true;

    public boolean showOnboardingInfo = true;

    public BlinkIdUISettings(@NonNull RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setShowIntroductionDialog(boolean show) {
        this.showIntroductionDialog = show;
    }

    public void setShowOnboardingInfo(boolean show) {
        this.showOnboardingInfo = show;
    }

    /** The overlay for a scan screen, which tells the listener how the scan ends. */
    @NonNull
    public BlinkIdOverlayController createOverlayController(@NonNull ScanEventListener listener) {
        return new BlinkIdOverlayController(recognizerBundle, listener);
    }
}
