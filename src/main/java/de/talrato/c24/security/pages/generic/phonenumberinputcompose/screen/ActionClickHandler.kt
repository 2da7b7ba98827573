/*
 * Turns a click into a call to onNextClicked.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

class ActionClickHandler(private val actions: PhoneNumberInputActions) : () -> Unit {
    override fun invoke() {
        actions.onNextClicked()
    }
}
