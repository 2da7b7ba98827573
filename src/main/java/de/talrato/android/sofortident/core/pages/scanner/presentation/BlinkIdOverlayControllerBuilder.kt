package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.app.Activity
import android.os.BaseBundle

import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.fragment.overlay.blinkid.m
import com.microblink.blinkid.uisettings.b
import com.microblink.blinkid.view.recognition.k

object BlinkIdOverlayControllerBuilder {

    fun build(activity: Activity, recognizerBundle: RecognizerBundle, scanResultListener: k): m {
        val settings = b(recognizerBundle)
        // Both UI settings flags are switched off before the overlay is created
        val bundle: BaseBundle = settings.a
        bundle.putBoolean(b.w, false)
        bundle.putBoolean(b.v, false)
        // The controller is built only after both flags are written, so it is created from the
        // changed settings.
        return settings.b(scanResultListener)
    }
}
