/*
 * Zero-argument callback that passes each invocation on to the callbacks object's onBackClicked.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

class OnBackClickedFunction(
    private val receiver: EditNameScreenCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}
