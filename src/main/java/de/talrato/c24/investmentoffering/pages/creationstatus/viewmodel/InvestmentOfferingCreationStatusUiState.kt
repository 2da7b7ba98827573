package de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel

/** The creation status screen's state as its composables name it. */
typealias InvestmentOfferingCreationStatusUiState = InvestmentOfferingCreationStatusScreenUiState
