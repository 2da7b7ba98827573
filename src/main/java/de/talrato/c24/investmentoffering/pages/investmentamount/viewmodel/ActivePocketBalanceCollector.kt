/*
 * Feeds pocket lists into the view model's ui state as a formatted available-balance text. Only
 * the first pocket flagged as an interest pocket is used. If the list is empty or has no such
 * pocket, the state is left untouched, so the previous balance text stays shown.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.pockets.data.PocketEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ActivePocketBalanceCollector(
    private val viewModel: InvestmentAmountViewModel
) : FlowCollector<List<PocketEntity>> {
    override suspend fun emit(value: List<PocketEntity>) {
        value.firstOrNull { it.isInterestPocket }?.let { interestPocket ->
            viewModel.uiState.update {
                it.copy(
                    availableBalance = viewModel.textProvider.getFormattedString(
                        de.c24.bankapp.R.string.investment_offering_creation_change_amount_balance,
                        formatAmountOrFallback(viewModel.app, interestPocket.availableBalance, false)
                    )
                )
            }
        }
    }
}
