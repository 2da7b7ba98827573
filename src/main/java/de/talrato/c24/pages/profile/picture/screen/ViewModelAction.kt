/*
 * Forwards a confirm click to the view model's onConfirmClicked, as a function value.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureBackCallbacks

class ViewModelAction(private val viewModel: PictureBackCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onConfirmClicked()
    }
}
