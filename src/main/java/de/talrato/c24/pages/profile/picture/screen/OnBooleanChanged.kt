/*
 * Adapts a (Boolean) -> Unit callback by handing each received flag straight to
 * pictureActions.setLoading.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureViewModelCallbacks

class OnBooleanChanged(val pictureActions: PictureViewModelCallbacks) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        pictureActions.setLoading(loading)
    }
}
