package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialListener

/**
 * The interstitial's primary button in the toolbar's button slot.
 */
@Composable
fun InterstitialNextButton(callback: InterstitialListener) {
    InterstitialButtonContent(callback)()
}
