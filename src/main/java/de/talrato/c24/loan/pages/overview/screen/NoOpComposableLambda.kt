/*
 * Composable singleton whose empty body adds nothing to the UI.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable

// NoOpComposableLambda
internal object NoOpComposableLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {}
}
