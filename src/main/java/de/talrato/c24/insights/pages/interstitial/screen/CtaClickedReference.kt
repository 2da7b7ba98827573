/*
 * Wraps an InterstitialListener as a plain no-argument callback; each call forwards to
 * onCtaClicked.
 */
package de.talrato.c24.insights.pages.interstitial.screen

import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialListener

/**
 * Bound reference to [InterstitialListener.onCtaClicked].
 */
class CtaClickedReference(
    private val listener: InterstitialListener
) : () -> Unit {

    override fun invoke() {
        listener.onCtaClicked()
    }
}
