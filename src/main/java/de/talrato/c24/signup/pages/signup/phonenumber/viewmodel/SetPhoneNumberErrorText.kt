/*
 * Has the same effect as SetErrorFormatMessage: it copies the state with errorText set to the
 * format error string. That string is read from the view model's app when the transformer runs,
 * not when it is constructed.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

class SetPhoneNumberErrorText(
    private val viewModel: SignUpPhoneNumberViewModel
) : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState {
        return state.copy(
            errorText = viewModel.app.getString(
                R.string.sign_up_phone_number_error_format
            )
        )
    }
}
