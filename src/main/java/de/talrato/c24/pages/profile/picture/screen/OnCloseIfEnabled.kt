/*
 * Calls pictureActions.onCloseClicked only when the uiState passed at construction has
 * isButtonsClickable set; otherwise an invocation does nothing. The check reads the state object
 * fixed at construction.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

class OnCloseIfEnabled(
    val uiState: ProfilePictureConsentState,
    val pictureActions: PictureViewModelCallbacks,
) : () -> Unit {

    override fun invoke() {
        if (this@OnCloseIfEnabled.uiState.isButtonsClickable) {
            this@OnCloseIfEnabled.pictureActions.onCloseClicked()
        }
    }
}
