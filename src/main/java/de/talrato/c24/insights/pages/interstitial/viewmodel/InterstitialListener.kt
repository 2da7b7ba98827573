package de.talrato.c24.insights.pages.interstitial.viewmodel

/**
 * The actions of the interstitial screen: its button goes on to the partner, close leaves.
 */
interface InterstitialListener {
    fun onCtaClicked()

    fun onCloseClicked()

    fun closeClicked() = onCloseClicked()
}
