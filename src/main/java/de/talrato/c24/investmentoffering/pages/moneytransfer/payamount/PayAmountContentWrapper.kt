/*
 * Forwards the state flow, actions and modifier unchanged to MoneyTransferPayAmountScreen, adding
 * no layout or logic of its own.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.filters.MoneyTransferPayAmountScreen
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PayAmountContentWrapper(
    state: StateFlow<PayAmountChangeUiState>,
    presenter: MoneyTransferPayAmountActions,
    modifier: Modifier,
) {
    MoneyTransferPayAmountScreen(state, presenter, modifier)
}
