/*
 * Function object that calls onBackClicked on the held EditNameScreenActions, not on a callbacks
 * object, every time it is invoked.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

class OnBackClickedScreenReference(
    private val receiver: EditNameScreenActions,
) : () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}
