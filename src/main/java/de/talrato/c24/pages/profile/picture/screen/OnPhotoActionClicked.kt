/*
 * Each invocation forwards to pictureActions.onPermissionDenied; it takes no arguments and keeps
 * no state of its own.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks

class OnPhotoActionClicked(val pictureActions: PictureViewModelCallbacks) : () -> Unit {

    override fun invoke() {
        pictureActions.onPermissionDenied()
    }
}
