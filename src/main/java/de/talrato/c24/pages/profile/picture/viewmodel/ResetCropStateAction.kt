/*
 * A callable action that dismisses the image-cannot-be-chosen dialog by nulling it, then calls
 * onPictureSaved on the view model.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import kotlinx.coroutines.flow.update

internal class ResetCropStateAction(private val viewModel: ProfilePictureViewModel2) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update {
            it.copy(imageCannotBeChosenDialogData = null)
        }
        viewModel.onPictureSaved()
    }
}
