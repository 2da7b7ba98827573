/*
 * Picks one loading state by priority: loading beats a network error, which beats a general error.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import de.talrato.c24.base.enums.LoadingState

internal fun mapToLoadingState(
    isLoading: Boolean,
    hasError: Boolean,
    hasNetworkError: Boolean,
): LoadingState = when {
    // For example, loading true with a network error still gives Skeleton.
    isLoading -> LoadingState.Skeleton
    hasNetworkError -> LoadingState.NetworkError
    hasError -> LoadingState.Error
    else -> LoadingState.None
}
