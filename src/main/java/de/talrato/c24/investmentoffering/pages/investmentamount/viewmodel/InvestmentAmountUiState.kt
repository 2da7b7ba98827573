package de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel

/** The amount change screen's state as its view model names it. */
typealias InvestmentAmountUiState = InvestmentAmountChangeScreenUiState
