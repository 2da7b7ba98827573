package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

/** The pay amount screen's state as its composables name it. */
typealias PayAmountChangeUiState = InvestmentOfferingPayAmountChangeScreenUiState
