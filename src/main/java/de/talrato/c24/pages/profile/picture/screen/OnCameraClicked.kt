/*
 * A no-argument callback object: every invocation calls pictureActions.onGalleryClicked and does
 * nothing else.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks

class OnCameraClicked(val pictureActions: PictureViewModelCallbacks) : () -> Unit {

    override fun invoke() {
        pictureActions.onGalleryClicked()
    }
}
