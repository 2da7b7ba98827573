package de.talrato.c24.investmentoffering.pages.creationsso.viewmodel

/** The SSO-required screen's state as its composables name it. */
typealias InvestmentOfferingCreationSsoRequiredUiState = InvestmentOfferingCreationSSORequiredUiState
