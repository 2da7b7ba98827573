/*
 * Returns a copy of the screen state with showBottomSheet set to true and every other field left
 * unchanged.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

// Applied when a banner is clicked.
object ClearPhoneNumberErrorState : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState) = state.copy(
        showBottomSheet = true
    )
}
