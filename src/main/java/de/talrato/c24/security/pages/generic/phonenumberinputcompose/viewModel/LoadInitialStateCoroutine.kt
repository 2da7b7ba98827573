/*
 * Startup load for the view model. It fills the prefix choices from the phone number store and
 * reads the allowed prefixes, fetching content once if none are cached. It then publishes the
 * choices with "+49" selected.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun PhoneNumberInputViewModel.onInit() {
    // A fresh list replaces the old one, so a repeated call does not append duplicate entries.
    selectedInternationalCallPrefixes = mutableListOf()
    selectedInternationalCallPrefixes.addAll(phoneNumberRepository.getPhoneNumber())
    allowedPrefixes = contentRepository.getAllowedPhonePrefixes()
    if (allowedPrefixes.isNullOrEmpty()) {
        contentRepository.fetchOneClickContent()
        allowedPrefixes = contentRepository.getAllowedPhonePrefixes()
    }
    state.update {
        it.copy(
            internationalCallPrefixes = selectedInternationalCallPrefixes,
            selectedInternationalCallPrefix = "+49",
        )
    }
}
