package de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel

/** The creation summary screen's state as its composables name it. */
typealias CreationSummaryUiState = InvestmentOfferingCreationSummaryScreenUiState
