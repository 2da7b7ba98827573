/*
 * Keeps the dialog data together with the listener, so showDialog can be rendered later by
 * invoking this object inside composition.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileScreenContent(
    private val data: DialogData,
    private val viewModel: ProfileMainMenuListener,
) {
    @Composable
    operator fun invoke() {
        showDialog(data, viewModel)
    }
}
