/*
 * Maps the months and three flags to one loading state, checked in a fixed priority order.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity
import de.talrato.c24.base.enums.LoadingState

class ResolveViewStateLambda(
) : suspend (List<InterestCenterEntity>, Boolean, Boolean, Boolean) -> LoadingState {
    override suspend operator fun invoke(
        months: List<InterestCenterEntity>,
        showSkeleton: Boolean,
        hasError: Boolean,
        hasNetworkError: Boolean
    ): LoadingState {
        // Error beats NetworkError, and both beat data: months with hasNetworkError still give
        // NetworkError.
        return when {
            hasError -> {
                LoadingState.Error
            }
            hasNetworkError -> {
                LoadingState.NetworkError
            }
            // Any months override showSkeleton; Skeleton needs an empty list and no error,
            // otherwise None.
            months.isNotEmpty() -> {
                LoadingState.None
            }
            showSkeleton -> {
                LoadingState.Skeleton
            }
            else -> {
                LoadingState.None
            }
        }
    }
}
