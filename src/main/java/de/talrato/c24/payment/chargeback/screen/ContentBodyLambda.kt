package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ContentBodyLambda (
    private val viewModel: ChargebackScreenListener,
    private val uiState: State<DocumentContext>
) : @Composable () -> Unit {
    /**
     * Reads uiState.value on every call, so enabled, loading and text follow the latest state.
     */
    @Composable
    override fun invoke() {
        StickyButton(
            enabled = uiState.value.isButtonEnabled,
            loading = uiState.value.isButtonLoading,
            text = uiState.value.stickyButtonText,
            onClick = NextButtonReference(viewModel),
        )
    }
}
