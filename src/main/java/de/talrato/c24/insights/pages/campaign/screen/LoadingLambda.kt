/*
 * Composable function object with no inputs that draws LoadingPlaceholder when invoked.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable

internal class LoadingLambda() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingPlaceholder()
    }
}
