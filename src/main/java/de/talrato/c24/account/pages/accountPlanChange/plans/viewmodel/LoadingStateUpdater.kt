/*
 * Turns a loading state and a skeleton flag into the selection screen's visibility state and
 * writes it to the view model's uiState. Before that, it emits a toggle on the shared data.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.base.enums.LoadingState

internal class LoadingStateUpdater(
    private val viewModel: AccountPlanChangePlansViewModel2,
    private val application: Application,
) {
    suspend operator fun invoke(
        screenType: LoadingState,
        isSkeletonRequested: Boolean,
    ) {
        // The toggle is true only for Skeleton with the flag set; IsLoading with the flag set, for
        // example, emits false.
        val isSkeleton = isSkeletonRequested && screenType == LoadingState.Skeleton
        viewModel.accountPlanSharedData.emitToggle(isSkeleton)
        viewModel.uiState.value = when (screenType) {
            // Both loading states invert the flag for the skeleton. With the flag set, the
            // spinner, tabs and pager show and the skeleton hides; without it, only the skeleton
            // shows.
            LoadingState.Skeleton, LoadingState.IsLoading -> AccountPlanChangeSelectionLoadingState(
                loadingIsVisible = isSkeletonRequested,
                isTabLayoutVisible = isSkeletonRequested,
                isViewPagerVisible = isSkeletonRequested,
                isSkeletonVisible = !isSkeletonRequested,
            )

            // Error and NetworkError differ only in their strings. With the flag set, the small
            // tile shows beside the tabs and pager; without it, only the big tile shows.
            LoadingState.Error -> AccountPlanChangeSelectionLoadingState(
                loadingIsVisible = false,
                isTabLayoutVisible = isSkeletonRequested,
                isViewPagerVisible = isSkeletonRequested,
                isSkeletonVisible = false,
                isErrorTileVisible = isSkeletonRequested,
                isBigErrorTileVisible = !isSkeletonRequested,
                errorTileTitle = application.getString(R.string.error_tile_title),
                errorTileSubtitle = application.getString(R.string.error_tile_detail),
            )

            LoadingState.NetworkError -> AccountPlanChangeSelectionLoadingState(
                loadingIsVisible = false,
                isTabLayoutVisible = isSkeletonRequested,
                isViewPagerVisible = isSkeletonRequested,
                isSkeletonVisible = false,
                isErrorTileVisible = isSkeletonRequested,
                isBigErrorTileVisible = !isSkeletonRequested,
                errorTileTitle = application.getString(R.string.generic_network_error_title),
                errorTileSubtitle = application.getString(R.string.generic_error_subtitle),
            )

            // None shows the tabs and pager whatever the flag is, and hides every loading and
            // error element.
            LoadingState.None -> AccountPlanChangeSelectionLoadingState(
                loadingIsVisible = false,
                isTabLayoutVisible = true,
                isViewPagerVisible = true,
                isSkeletonVisible = false,
            )
        }
    }
}
