/*
 * Bundles a state flow, the screen callbacks and a modifier so that calling Content renders
 * PayOutAccountSelectionScreen with all three. The flow is passed on without being collected here.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.PayOutAccountSelectionScreen
import kotlinx.coroutines.flow.StateFlow

class PayoutScreenSlot(
    private val state: StateFlow<InvestmentOfferingPayOutOverviewUiState>,
    private val callbacks: PayOutOverviewScreenActions,
    private val modifier: Modifier
) {

    @Composable
    fun Content() {
        PayOutAccountSelectionScreen(state, callbacks, modifier)
    }
}
