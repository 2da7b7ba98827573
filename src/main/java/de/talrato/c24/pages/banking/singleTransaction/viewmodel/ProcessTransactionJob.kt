/*
 * Refreshes the current transaction through updateTransactionUseCase, then re-fetches the category
 * analysis and the general analysis data. It returns at once when no transaction details are
 * loaded. isLoading is raised before the request and cleared on success or on
 * BaseResponseException, with a view-state refresh each time.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue

class ProcessTransactionJob(
    private val viewModel: SingleTransactionViewModel,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() {
        val currentTransaction = viewModel.transactionDetails ?: return

        viewModel.isLoading = true
        viewModel.refreshViewState()

        try {
            viewModel.updateTransactionUseCase.updateTransaction(
                bookingId = viewModel.transactionId,
                objectId = null,
                isValid = forceRefresh,
                transactionType = viewModel.type
            )
            // Loading ends before the analysis fetches, so they run without the loading state; a
            // BaseResponseException from them is caught by the same handler and also posts the
            // general error.
            viewModel.isLoading = false
            viewModel.refreshViewState()
            viewModel.category?.categoryId?.let {
                viewModel.subCategoryDetailsRepository.fetchAnalysisByKey(it)
            }
            viewModel.analysisRepository.fetchAnalysisData()
        } catch (exc: BaseResponseException) {
            viewModel.isLoading = false
            viewModel.refreshViewState()
            viewModel.errorLiveData.setValueOnMainThread(
                ConsumableValue(de.c24.bankapp.R.string.general_error)
            )
        }
    }
}
