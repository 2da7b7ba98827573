/*
 * If the content fetch reports success, refreshes allowedPrefixes and re-validates the given
 * prefix. Otherwise the state stays untouched.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel

internal suspend fun PhoneNumberInputViewModel.callbackPromoCodeBottomSheet(internationalCallPrefix: String) {
    if (contentRepository.fetchOneClickContent()) {
        allowedPrefixes = contentRepository.getAllowedPhonePrefixes()
        onPhoneNumberSubmitted(internationalCallPrefix)
    }
}
