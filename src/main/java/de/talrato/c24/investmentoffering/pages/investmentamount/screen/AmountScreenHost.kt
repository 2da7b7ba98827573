/*
 * Bridges a StateFlow of amount ui state and the actions object to InvestmentAmountScreen,
 * imported under the alias InvestmentAmountChangeScreen, and passes the modifier through
 * unchanged. The flow itself is handed over, not a collected value.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.talrato.c24.documentcenter.composables.InvestmentAmountScreen as InvestmentAmountChangeScreen
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountChangeScreenUiState

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun AmountScreenHost(
    amountState: StateFlow<InvestmentAmountChangeScreenUiState>,
    useCase: InvestmentAmountActions,
    modifier: Modifier = Modifier,
) {
    InvestmentAmountChangeScreen(
        uiState = amountState,
        callback = useCase,
        modifier = modifier,
    )
}
