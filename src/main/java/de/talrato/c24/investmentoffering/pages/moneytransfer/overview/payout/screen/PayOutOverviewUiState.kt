package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen

/** InvestmentOfferingPayOutOverviewUiState under the name its users give it. */
typealias PayOutOverviewUiState = InvestmentOfferingPayOutOverviewUiState
