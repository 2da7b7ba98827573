package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

/**
 * Shows the general error under the phone number after the sign-up request failed.
 */
internal class ShowSignUpError(
    private val viewModel: SignUpPhoneNumberViewModel
) : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState =
        state.copy(errorText = viewModel.app.getString(R.string.general_error))
}
