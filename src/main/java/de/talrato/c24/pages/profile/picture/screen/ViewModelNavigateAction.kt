/*
 * Forwards a cancel click to the view model's onCancelClicked, as a function value.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureBackCallbacks

class ViewModelNavigateAction(
    private val viewModel: PictureBackCallbacks
) : () -> Unit {
    override fun invoke() {
        viewModel.onCancelClicked()
    }
}
