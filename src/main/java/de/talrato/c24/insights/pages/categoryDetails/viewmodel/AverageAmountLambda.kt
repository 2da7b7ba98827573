/*
 * Writes the given nullable string into the UI state's cashFlowSum and leaves the other fields
 * unchanged.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import kotlinx.coroutines.flow.update

private fun averageAmountLambda(
    cashFlowSum: String?,
    viewModel: CategoryDetailsViewModel,
) {
    viewModel.uiState.update { it.copy(cashFlowSum = cashFlowSum) }
}
