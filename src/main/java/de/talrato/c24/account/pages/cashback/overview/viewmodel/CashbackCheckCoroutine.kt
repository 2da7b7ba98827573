package de.talrato.c24.account.pages.cashback.overview.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

class CashbackCheckCoroutine(
    private val viewModel: CashbackOverviewViewModel
) {

    suspend operator fun invoke() {
        // hideErrorView gets a fresh value only when refresh returns true; false leaves it
        // unchanged.
        if (viewModel.requestCashbackOverviewDataUseCase.refresh()) {
            viewModel.viewState.hideErrorView = ConsumableValue(Unit)
        }
    }
}
