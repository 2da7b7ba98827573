/*
 * Holds two flags that publishUiState needs to be true before building items.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

data class DataLoadingState(
    var overviewDataLoaded: Boolean = false,
    var monthlyPointsLoaded: Boolean = false
)
