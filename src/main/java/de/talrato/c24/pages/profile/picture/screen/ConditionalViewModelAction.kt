/*
 * Requests a crop from the listener only while the given consent state marks the buttons as
 * clickable; otherwise invoking does nothing.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

class ConditionalViewModelAction(
    private val state: ProfilePictureConsentState,
    private val listener: PictureViewModelCallbacks,
) : () -> Unit {
    override fun invoke() {
        if (state.isButtonsClickable) {
            listener.onCropRequested()
        }
    }
}
