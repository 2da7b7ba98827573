package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen

/** InvestmentOfferingPayInUiState under the name its users give it. */
typealias PayInUiState = InvestmentOfferingPayInUiState
