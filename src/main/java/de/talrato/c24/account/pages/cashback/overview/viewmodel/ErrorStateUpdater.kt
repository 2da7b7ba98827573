/*
 * Builds the error shown on the cashback overview and stores it in the view state. It refreshes
 * transactions first, uses snackbar style when year data exists, and picks internet or general
 * error texts based on hasItems. Each variant retries through refreshData.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.delegates.error.ErrorData
import de.c24.bankapp.R

class ErrorStateUpdater(
    private val viewModel: CashbackOverviewViewModel,
    private val hasItems: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: CashbackOverviewViewModel, hasItems: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel, hasItems)

    suspend operator fun invoke() {
        val errorState = ErrorData()

        viewModel.cashbackRepository.refreshTransactions()
        val transactions = viewModel.cashbackOverviewState.cashbackYearList.orEmpty()
        // Example: three entries in cashbackYearList set preferSnackBar to true, while a null or
        // empty list keeps ErrorData's defaults.
        val newErrorState = if (transactions.isNotEmpty()) {
            errorState.copy(preferSnackBar = true)
        } else {
            errorState
        }

        val finalState = if (hasItems) {
            newErrorState.copy(
                title = R.string.internet_error_title,
                description = R.string.internet_error_content,
                onRetry = { viewModel.refreshData() }
            )
        } else {
            // Without hasItems, the description depends on preferSnackBar: general_error when year
            // data is present, error_content otherwise.
            newErrorState.copy(
                title = R.string.error_title,
                description = if (newErrorState.preferSnackBar) R.string.general_error else R.string.error_content,
                onRetry = { viewModel.refreshData() }
            )
        }

        viewModel.viewState.errorState = finalState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
