/*
 * Shows ErrorState as a lazy list item whose retry action calls the listener's onErrorCardPressed.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

class ErrorCardItemLambda (
    private val viewModel: ChargebackScreenListener
) : @Composable (LazyItemScope?) -> Unit {
    /**
     * The item scope p1 is unused.
     */
    @Composable
    override fun invoke(p1: LazyItemScope?) {
        // A new ErrorCardReference is created on every call.
        ErrorState(onRetry = ErrorCardReference(viewModel))
    }
}
