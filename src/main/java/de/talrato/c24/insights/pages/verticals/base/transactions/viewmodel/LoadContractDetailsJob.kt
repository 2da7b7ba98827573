/*
 * Opens a comparison for the current vertical while signalling busy state through retryEvents:
 * true before the work, false after it.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel

import de.talrato.c24.base.data.comparison.data.ComparisonType
import kotlinx.coroutines.CoroutineScope

class LoadContractDetailsJob(
    private val viewModel: FinancialCategoryTransactionsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retryEvents.emit(true)

        // Only CREDIT_FINANCING and INVESTMENT map to a comparison type; any other value, null
        // included, skips the handler.
        try {
            when (viewModel.screenTracking) {
                CategoryGroup.CREDIT_FINANCING -> ComparisonType.Kredite1
                CategoryGroup.INVESTMENT -> ComparisonType.Money
                else -> null
            }?.let { viewModel.comparisonIntentHandler.handleComparisonIntent(it, "VerticalTransactionViewModel", "contract_details") }
        } finally {
            viewModel.retryEvents.emit(false)
        }
    }
}
