/*
 * A callable action that nulls the image-cannot-be-chosen dialog in state first and only then asks
 * the view model to retake the picture.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import kotlinx.coroutines.flow.update

internal class ReturnToCropAction(private val viewModel: ProfilePictureViewModel2) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update {
            it.copy(
                imageCannotBeChosenDialogData = null,
            )
        }
        viewModel.onRetakeRequested()
    }
}
