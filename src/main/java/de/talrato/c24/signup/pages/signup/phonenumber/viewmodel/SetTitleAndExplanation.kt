/*
 * Fills the title and explanation from string resources and sets loading to true in the same copy.
 * It never sets loading back to false itself.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

internal class SetTitleAndExplanation(
    private val viewModel: SignUpPhoneNumberViewModel
) : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState {
        return state.copy(
            loading = true,
            title = viewModel.app.getString(R.string.sign_up_phone_number_title),
            explanation = viewModel.app.getString(R.string.sign_up_phone_number_explanation)
        )
    }
}
