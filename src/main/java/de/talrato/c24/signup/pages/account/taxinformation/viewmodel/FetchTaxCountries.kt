package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaxInformationViewModel.fetchTaxCountries() {
    /*
     * Refresh the list of countries where a tax id is mandatory
     * while the full screen loader is shown
     */

    try {
        // The loader is set before the refresh and cleared in finally, so a failing or cancelled
        // refresh never leaves it showing.
        uiState.update { it.copy(isFullScreenLoading = true) }
        refreshMandatoryTinCountriesUseCase()
    } finally {
        // reset the UI state when screen prep is complete
        uiState.update { it.copy(isFullScreenLoading = false) }
    }
}
