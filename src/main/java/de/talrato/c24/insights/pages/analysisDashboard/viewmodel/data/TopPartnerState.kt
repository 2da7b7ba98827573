/*
 * Top partner section state; it is enabled by default, with no network state, an empty partner
 * list and a default dashboard filter, like the pie chart state.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import de.talrato.c24.insights.data.analysis.data.DashboardFilterState

data class TopPartnerState(
    val isEnabled: Boolean = true,
    val networkState: NetworkState = NetworkState.None,
    val analysisPartners: List<AnalysisPartner> = emptyList(),
    val filterState: DashboardFilterState = DashboardFilterState()
)
