/*
 * A parameterless composable slot that renders ShimmerPlaceholder; the companion holds one shared
 * instance for all callers.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.Composable

class EmptyComposableLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShimmerPlaceholder()
    }

    companion object {
        val instance = EmptyComposableLambda()
    }
}
