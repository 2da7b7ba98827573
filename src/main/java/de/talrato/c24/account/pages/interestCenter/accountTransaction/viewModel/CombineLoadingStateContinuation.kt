/*
 * Derives one LoadingState from the separate loading, error and data flags. As a side effect, it
 * also sets the view model's showLoading flag.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.talrato.c24.base.enums.LoadingState

class CombineLoadingStateContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        data: List<Any>,
        loading: Boolean,
        hasError: Boolean,
        hasNetworkError: Boolean,
        isRefreshing: Boolean
    ): LoadingState {
        val initData = data
        val initIsLoading = loading
        val initHasError = hasError
        val initHasNetworkError = hasNetworkError
        val hasData = initData.isNotEmpty()
        // This is true only when a load that is not a refresh runs over data already present. For
        // example, loading with an empty list gives false here and Skeleton below. Errors take
        // priority over data, and data takes priority over loading.
        viewModel.showLoading.value = initIsLoading && !isRefreshing && hasData
        return when {
            initHasError -> LoadingState.Error
            initHasNetworkError -> LoadingState.NetworkError
            hasData -> LoadingState.None
            initIsLoading -> LoadingState.Skeleton
            else -> LoadingState.None
        }
    }
}
