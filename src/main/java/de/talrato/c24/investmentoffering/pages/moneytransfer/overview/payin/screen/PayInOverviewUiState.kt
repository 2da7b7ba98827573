package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

/** The pay-in overview screen's state as its composables name it. */
typealias PayInOverviewUiState = InvestmentOfferingPayInOverviewUiState
