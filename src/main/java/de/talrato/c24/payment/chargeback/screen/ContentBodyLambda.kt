package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class ContentBodyLambda (
    private val viewModel: ChargebackScreenListener,
    private val uiState: State<DocumentContext>
) : Function2<Composer?, Int, Unit> {
    /**
     * Reads uiState.value on every call, so enabled, loading and text follow the latest state.
     * Flags are always 0.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        StickyButton(
            enabled = uiState.value.isButtonEnabled,
            loading = uiState.value.isButtonLoading,
            textRes = uiState.value.stickyButtonText,
            onClick = NextButtonReference(viewModel),
            p1,
            0,
        )
    }
}
