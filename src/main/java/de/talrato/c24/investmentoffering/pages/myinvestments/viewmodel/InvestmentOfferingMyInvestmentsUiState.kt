package de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.investmentoffering.pages.myinvestments.composables.InvestmentOfferingMyInvestmentCardData

/**
 * State for the Investment Offering My Investments page.
 * Represents a single, immutable structure for all UI elements
 */
data class InvestmentOfferingMyInvestmentsUiState(
    val investments: List<InvestmentOfferingMyInvestmentCardData> = emptyList(),
    val errorIsVisible: Boolean = false,
    val errorType: ErrorComponents2 = ErrorStateCompact,
    val hasCache: Boolean = false,
    val dataIsLoading: Boolean = false,
    val toolbarIsLoading: Boolean = false,
    val pullToRefreshIsLoading: Boolean = false,
    val pullToRefreshAllowed: Boolean = false,
    val showStickyButton: Boolean = false
)
