/*
 * Shows the loading flag while handing the add-contract comparison request to the ViewModel's
 * comparison handler.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.viewmodel

import de.talrato.c24.base.data.comparison.data.ComparisonType

class AddContractPlaceholderLoader(private val viewModel: AddContractBottomSheetViewModel) {

    suspend fun load() {
        try {
            viewModel.loading.value = true
            viewModel.comparisonIntentHandler.handleComparisonIntent(
                ComparisonType.AddContract, "AddContractBottomSheetViewModel",
                "placeholder"
            )
        } finally {
            // Runs even if the call throws or the coroutine is cancelled, so loading is reset on
            // every exit path.
            viewModel.loading.value = false
        }
    }
}
