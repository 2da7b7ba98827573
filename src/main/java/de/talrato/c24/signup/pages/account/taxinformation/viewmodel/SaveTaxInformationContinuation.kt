package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import kotlinx.coroutines.flow.update

/**
 * An exception from the use case still reaches the caller after loading is cleared.
 */
internal suspend fun TaxInformationViewModel.saveTaxInformation() {
    try {
        taxInformationUseCase()
    } finally {
        // Hide the full screen loading whether the call succeeded or failed
        mutableState.update { it.copy(isFullScreenLoading = false) }
    }
}
