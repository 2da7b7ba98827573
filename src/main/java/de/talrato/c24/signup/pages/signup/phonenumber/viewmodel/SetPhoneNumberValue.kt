/*
 * Applied by SubmitPhoneNumberCoroutine once a submission has no error text. It clears errorText,
 * enables the next button and stores the chosen prefix in selectedInternationalCallPrefix.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

internal class SetPhoneNumberValue(private val prefix: String) :
    (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState {
        return state.copy(
            errorText = "",
            nextButtonEnabled = true,
            selectedInternationalCallPrefix = prefix
        )
    }
}
