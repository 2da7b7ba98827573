/*
 * Sends the picked category for the transaction and leaves the screen, keeping savingState true
 * while this runs.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.popBackStackTo

class SaveCategoryChangeJob(private val viewModel: CategoryChangeViewModel) {
    suspend operator fun invoke() {
        viewModel._savingStateFlow.value = true
        try {
            // With no transactionId nothing is sent; if the update throws, the exception is only
            // logged and the screen stays open.
            viewModel.transactionId?.let {
                viewModel.recategorizeTransactionUseCase.updateCategory(it, viewModel.searchQueryFlow.value)
                popBackStackTo(viewModel.navigationDelegate)
            }
        } catch (e: Exception) {
            viewModel.logInfo("SubCategoryChangeViewModel changing of analysis data failed")
        } finally {
            viewModel._savingStateFlow.value = false
        }
    }
}
