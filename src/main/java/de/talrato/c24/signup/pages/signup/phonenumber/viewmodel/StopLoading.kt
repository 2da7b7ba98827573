package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

/**
 * Ends the loading state of the phone number screen.
 */
internal object StopLoading : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState = state.copy(loading = false)
}
