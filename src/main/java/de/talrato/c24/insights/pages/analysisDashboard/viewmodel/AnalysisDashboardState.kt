/*
 * Mutable state holder for the analysis dashboard. It has five boolean flags that default to
 * false, three nullable values for order, SSO status and provider status that default to null, and
 * a page loading state that starts at NetworkState.None.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType

/**
 * Every property is a var with a default, so the state can be built with no arguments and changed
 * in place; equality compares all nine fields.
 */
data class AnalysisDashboardState(
    var isDragAndDropModeEnabled: Boolean = false,
    var isInDragAndDropMode: Boolean = false,
    var discreetModeEnabled: Boolean = false,
    var showAccountFilter: Boolean = false,
    var agbConsentAvailable: Boolean = false,

    var dashboardOrder: List<DashboardFeatureType>? = null,
    var ssoConnectionStatus: SsoConnectionStatus? = null,
    var pageLoadingState: NetworkState = NetworkState.None,
    var finApiStatus: BankingProviderStatus? = null
)
