/*
 * Derives the screen's loading state from the data and the flags. As a side effect it turns on
 * discreet mode only while loading with data present and shouldBurIn false. An error takes
 * priority over a network error, and existing data takes priority over the skeleton, so a reload
 * keeps showing the data.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity
import de.talrato.c24.base.enums.LoadingState

class ComputeLoadingStateCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (InterestCenterMonthEntity?, Boolean, Boolean, Boolean, Boolean) -> LoadingState {
    override suspend operator fun invoke(
        monthData: InterestCenterMonthEntity?,
        isLoading: Boolean,
        hasError: Boolean,
        hasNetworkError: Boolean,
        shouldBurIn: Boolean
    ): LoadingState {
        viewModel.isDiscreetMode.value = isLoading && !shouldBurIn && monthData != null
        return when {
            hasError -> LoadingState.Error
            hasNetworkError -> LoadingState.NetworkError
            monthData != null -> LoadingState.None
            isLoading -> LoadingState.Skeleton
            else -> LoadingState.None
        }
    }
}
