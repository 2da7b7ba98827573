package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

/** The choose-debit-account screen's state as its view model names it. */
typealias ChooseDebitAccountUiState = InvestmentOfferingCreationChooseDebitAccountScreenUiState
