/*
 * Copies the current input characters into the state's phoneNumber as a String and leaves all
 * other fields as they were.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

class SetPhoneNumberInput(private val sequence: CharSequence?) :
    (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    override fun invoke(state: PhoneNumberInputScreenState): PhoneNumberInputScreenState {
        return state.copy(
            phoneNumber = sequence.toString()
        )
    }
}
