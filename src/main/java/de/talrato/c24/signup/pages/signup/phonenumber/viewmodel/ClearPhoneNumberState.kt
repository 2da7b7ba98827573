/*
 * Returns a copy of the screen state with nextButtonEnabled set to false, which disables the next
 * button, and every other field unchanged.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

object ClearPhoneNumberState : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState) = state.copy(
        nextButtonEnabled = false
    )
}
