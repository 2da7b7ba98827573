/*
 * Turns a back press into a call to onBackClicked.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

class BackPressAction(private val actions: PhoneNumberInputActions) : () -> Unit {
    override fun invoke() {
        actions.onBackClicked()
    }
}
