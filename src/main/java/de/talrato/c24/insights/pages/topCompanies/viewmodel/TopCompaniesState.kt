/*
 * Holds the mutable screen state shared by the top-companies coroutines and observer, which change
 * its var fields in place and then call updateItems. Only accountCreatedAt, selectedTimeSpan and
 * discreetModeEnabled lack defaults, so they must be passed.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import de.talrato.c24.base.data.transaction.TransactionEntity
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner

data class TopCompaniesState(
    var networkState: NetworkState = NetworkState.None,
    val accountCreatedAt: String,
    var selectedTimeSpan: TimeSpan,
    var analysisPartners: List<AnalysisPartner> = listOf(),
    val discreetModeEnabled: Boolean,
    var companyTransactions: List<TransactionEntity> = listOf(),
    var selectedCompany: AnalysisPartner? = null,
    var moreTransactionsLoading: Boolean = false,
    var isTransactionsLoadingError: Boolean = false,
    var hasMoreTransactions: Boolean = false,
    val showExcludedTransactions: Boolean = true
)
