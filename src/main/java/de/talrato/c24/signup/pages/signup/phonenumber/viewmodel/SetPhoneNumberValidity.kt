/*
 * Restores phoneNumber from the sign-up repository, using an empty string when none is stored. It
 * enables the next button only for stored numbers of at least four characters: "0151" enables it,
 * while "015" or null does not.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

class SetPhoneNumberValidity(
    private val viewModel: SignUpPhoneNumberViewModel
) : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState {
        return state.copy(
            phoneNumber = viewModel.signUpRepository.phoneNumber ?: "",
            nextButtonEnabled =
            (viewModel.signUpRepository.phoneNumber?.length ?: 0) >= 4
        )
    }
}
