package de.talrato.c24.insights.pages.budgets.overview.viewmodel

import de.talrato.c24.base.enums.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * sortingState stays IsLoading until the fetch returns, then becomes None on success or Error on
 * failure.
 */
internal fun BudgetOverviewViewModel.updateLoadingState(forceRefresh: Boolean): suspend CoroutineScope.() -> Unit = {
    sortingFlow.value = NetworkState.IsLoading

    val isApiCallSuccessful = requestBudgetsOverviewUseCase.repository.refreshBudgets(forceRefresh)
    sortingFlow.value = if (isApiCallSuccessful) {
        NetworkState.None
    } else {
        NetworkState.Error
    }
}

/** The loading state update as the job the view model launches. */
internal class LoadingStateUpdater(
    private val viewModel: BudgetOverviewViewModel,
    private val forceRefresh: Boolean,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A pull's spinner (isErrorFlow) shows while the forced reload runs and stops once it is done.
        viewModel._error.value = forceRefresh
        viewModel.updateLoadingState(forceRefresh).invoke(scope)
        viewModel._error.value = false
    }
}
