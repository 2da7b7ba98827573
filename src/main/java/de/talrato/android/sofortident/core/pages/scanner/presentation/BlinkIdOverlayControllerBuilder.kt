/*
 * Builds the BlinkID scanning overlay. The recognizer bundle is wrapped in BlinkIdUISettings, and
 * the introduction dialog and onboarding info are turned off. The resulting controller then
 * reports scan events to the given listener. Each call creates fresh settings, so controllers
 * share no settings object.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.app.Activity

import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.fragment.overlay.blinkid.BlinkIdOverlayController
import com.microblink.blinkid.uisettings.BlinkIdUISettings
import com.microblink.blinkid.view.recognition.ScanEventListener

object BlinkIdOverlayControllerBuilder {

    fun build(activity: Activity, recognizerBundle: RecognizerBundle, scanResultListener: ScanEventListener): BlinkIdOverlayController {
        val settings = BlinkIdUISettings(recognizerBundle)
        // Both UI settings flags are switched off before the overlay is created
        settings.setShowIntroductionDialog(false)
        settings.setShowOnboardingInfo(false)
        return settings.createOverlayController(scanResultListener)
    }
}
