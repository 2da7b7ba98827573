/*
 * Marks a placeholder tile as pending while its comparison intent is handled, then clears the mark
 * and republishes the UI state.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType

internal suspend fun RecurringTransactionsViewModel.loadPlaceholderTile(tile: FeaturePromotionType) {
    val viewModel = this
    viewModel.pendingContractFlow.value = tile
    try {
        val comparisonType = viewModel.toComparisonType(tile)
        viewModel.comparisonIntentHandler.handleComparisonIntent(
            comparisonType,
            "RecurringTransactionsViewModel",
            "placeholder",
        )
    } finally {
        viewModel.pendingContractFlow.value = null
        viewModel.dataManager.update(viewModel.uiState)
    }
}
