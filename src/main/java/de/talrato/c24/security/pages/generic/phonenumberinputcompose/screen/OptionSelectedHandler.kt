/*
 * Forwards the chosen option string unchanged to onPhoneNumberSubmitted.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

class OptionSelectedHandler(private val actions: PhoneNumberInputActions) : (String) -> Unit {
    override fun invoke(option: String): Unit {
        actions.onPhoneNumberSubmitted(option)
    }
}
