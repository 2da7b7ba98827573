/*
 * Holds the excluded-transactions screen state as one immutable value that the view model swaps
 * out by copying.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import java.util.Date

/**
 * Until onCreate fills it, the filter spans now to now with no account ids.
 */
data class ExcludedTransactionsScreenUiState(
    val timeSpanTitle: String? = null,
    val networkState: NetworkState = NetworkState.None,
    val isDiscreetModeEnabled: Boolean = false,
    val analysisFilter: AnalysisFilter = AnalysisFilter(TimeSpan(Date(), Date(), TimeSpanType.CUSTOM), emptyList(), emptyList()),
)
