/*
 * Reads the state when clicked, not when built, so onCountryCodeChanged always receives the latest
 * selected prefix and phone number.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.runtime.State

class SubmitClickHandler(
    private val actions: PhoneNumberInputActions,
    private val state: State<PhoneNumberInputScreenState>
) : () -> Unit {
    override fun invoke() {
        actions.onCountryCodeChanged(
            state.value.selectedInternationalCallPrefix,
            state.value.phoneNumber
        )
    }
}
