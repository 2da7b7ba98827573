/*
 * Carries the optional error for the SSO-required screen, null by default.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents

data class InvestmentOfferingCreationSSORequiredUiState(
    val errorType: ErrorComponents? = null,
)
