/*
 * Refreshes the cashback overview data and, on success, signals the view to hide its error view;
 * it implements the suspend CoroutineScope function type so a launch block can run it.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.lifecycle.ConsumableValue

class CashbackCheckCoroutine(
    private val viewModel: CashbackOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: CashbackOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)


    suspend operator fun invoke() {
        // refresh() gives a nullable result, so only an explicit true counts; false or null leaves
        // hideErrorView as it was.
        if (viewModel.requestCashbackOverviewDataUseCase.refresh() == true) {
            viewModel.viewState.hideErrorView = ConsumableValue(Unit)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
