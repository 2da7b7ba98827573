/*
 * A no-argument callback object: every invocation calls pictureActions.onRetakeClicked and does
 * nothing else.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks

class OnSaveClicked(val pictureActions: PictureViewModelCallbacks) : () -> Unit {

    override fun invoke() {
        pictureActions.onRetakeClicked()
    }
}
