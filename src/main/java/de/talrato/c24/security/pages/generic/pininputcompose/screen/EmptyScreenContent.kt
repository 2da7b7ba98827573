package de.talrato.c24.security.pages.generic.pininputcompose.screen

import androidx.compose.runtime.Composable

/**
 * Composable content that renders nothing.
 */
internal object EmptyScreenContent {
    /**
     * Fits any slot that needs composable content but should draw nothing; it adds no layout
     * nodes.
     */
    @Composable
    operator fun invoke() {
    }
}
