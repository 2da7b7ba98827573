/*
 * Extracts the plain text from a TextFieldValue and forwards it to onPhoneNumberChanged, so the
 * selection and composition parts are dropped.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.ui.text.input.TextFieldValue

class PhoneNumberChangeHandler(private val actions: PhoneNumberInputActions) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        actions.onPhoneNumberChanged(textFieldValue.text)
    }
}
