/*
 * Immutable state for the interstitial screen; the button loading flag defaults to off.
 */
package de.talrato.c24.insights.pages.interstitial.viewmodel

data class InterstitialUiState(
    val title: String,
    val description: String,
    val isButtonLoading: Boolean = false
)
