/*
 * Composable wrapper that shows the dialog described by the given DialogData through showDialog,
 * passing the menu listener along.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileSectionContent(
    private val data: DialogData,
    private val viewModel: ProfileMainMenuListener
) {
    @Composable operator fun invoke() =
        showDialog(data, viewModel)
}
