/*
 * Returns a copy of the state with errorText set to the localized phone number format error. The
 * string is read through the view model's app each time the transformer runs, and all other fields
 * keep their values.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

internal class SetErrorFormatMessage(
    private val viewModel: SignUpPhoneNumberViewModel
) : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState {
        return state.copy(
            errorText = viewModel.app.getString(R.string.sign_up_phone_number_error_format)
        )
    }
}
