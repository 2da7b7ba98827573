/*
 * Handles the keyboard Done action exactly as the Next click does. It reads the current prefix and
 * phone number from state at the moment of the action and passes both to onCountryCodeChanged.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State

class SubmitInputHandler(
    private val actions: PhoneNumberInputActions,
    private val state: State<PhoneNumberInputScreenState>,
) : (KeyboardActionScope) -> Unit {
    /**
     * The KeyboardActionScope is not used, so the IME's default action is not triggered.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope): Unit {
        actions.onCountryCodeChanged(
            state.value.selectedInternationalCallPrefix,
            state.value.phoneNumber,
        )
    }
}
