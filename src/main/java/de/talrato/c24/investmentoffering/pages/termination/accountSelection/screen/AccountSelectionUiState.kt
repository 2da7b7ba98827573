package de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen

/** TerminationAccountSelectionUiState under the name its users give it. */
typealias AccountSelectionUiState = TerminationAccountSelectionUiState
