/*
 * Stores the combined LoadingState in the view model's sortOption value, overwriting the previous
 * state on every call.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.talrato.c24.base.enums.LoadingState

class SetLoadingStateContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        loadingState: LoadingState
    ) {
        viewModel.sortOption.value = loadingState
    }
}
