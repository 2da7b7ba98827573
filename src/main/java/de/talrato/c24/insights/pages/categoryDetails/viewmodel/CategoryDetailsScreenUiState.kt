/*
 * Holds the immutable UI state of the category details screen. The view model replaces it through
 * copy calls. Every field has a default, so an empty instance can exist before any data is loaded.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.AnalysisTransactionDirection
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryTransactionsEntryPoint
import java.util.Date

/**
 * The defaults for startDate, endDate and timeSpan come from the current time when each instance
 * is built. Until they are replaced, the span starts and ends at the same moment.
 */
data class CategoryDetailsScreenUiState(
    val categoryId: Int = 0,
    val toolbarTitle: String? = null,
    val timeSpanTitle: String? = null,
    val last30DaysAmount: String? = null,
    val averageAmount: String? = null,
    val cashFlowSum: String? = null,
    val internalIds: List<String> = emptyList(),
    val externalIds: List<String> = emptyList(),
    val networkState: NetworkState = NetworkState.None,
    val isDiscreetModeEnabled: Boolean = false,
    val categoryName: String? = "",
    val startDate: String = Date().toString(),
    val endDate: String = Date().toString(),
    val timeSpan: TimeSpan = TimeSpan(Date(), Date(), TimeSpanType.CUSTOM),
    val direction: AnalysisTransactionDirection = AnalysisTransactionDirection.Outgoing,
    val entryPoint: CategoryTransactionsEntryPoint = CategoryTransactionsEntryPoint.PieChartCategory
)
