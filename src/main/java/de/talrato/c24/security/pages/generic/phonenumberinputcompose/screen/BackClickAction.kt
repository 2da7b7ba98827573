/*
 * Turns a click into a call to onBackClicked.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

class BackClickAction(private val actions: PhoneNumberInputActions) : () -> Unit {
    override fun invoke() {
        actions.onBackClicked()
    }
}
