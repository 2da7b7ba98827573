/*
 * Renders the investments toggle from the UI state's showStickyButton flag and sends its action to
 * the listener's onLoadMore.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.documentcenter.composables.MyInvestmentsToggle
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.InvestmentOfferingMyInvestmentsUiState
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener

@Composable
internal fun MyInvestmentsBodyContent(
    state: State<InvestmentOfferingMyInvestmentsUiState>,
    viewModel: MyInvestmentsListener
) {
    // Reading state.value here makes this composable recompose when the flag changes.
    MyInvestmentsToggle(
        state.value.showStickyButton,
        viewModel::onLoadMore
    )
}
