/*
 * Composable for the profile picture screen that renders only the picture dialog, built from the
 * given dialog data and callbacks.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.profile.picture.viewmodel.PictureActionCallbacks

@Composable
fun ProfilePictureScreenContent(
    dialogState: DialogData,
    viewModel: PictureActionCallbacks
) {
    ProfilePictureDialog(dialogState, viewModel)
}
