package de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel

/** InvestmentOfferingMyInvestmentsUiState under the name its users give it. */
typealias MyInvestmentsUiState = InvestmentOfferingMyInvestmentsUiState
