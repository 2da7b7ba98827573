/*
 * Forwards a back press to the view model's onBackPressed, as a plain function value.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureBackCallbacks

class BackPressedAction(private val viewModel: PictureBackCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
