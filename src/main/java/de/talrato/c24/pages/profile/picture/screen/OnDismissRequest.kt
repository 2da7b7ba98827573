/*
 * Guards dismissal with the same rule as OnCloseIfEnabled: pictureActions.onCloseClicked runs only
 * while the captured uiState reports isButtonsClickable, so dismissing is ignored whenever the
 * buttons are blocked.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureConsentState

class OnDismissRequest(
    val uiState: ProfilePictureConsentState,
    val pictureActions: PictureViewModelCallbacks,
) : () -> Unit {

    override fun invoke() {
        if (this@OnDismissRequest.uiState.isButtonsClickable) {
            this@OnDismissRequest.pictureActions.onCloseClicked()
        }
    }
}
