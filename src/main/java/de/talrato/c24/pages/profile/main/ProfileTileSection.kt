/*
 * Captures the flag, listener and modifier for showProfilePictureMenu, so that menu can be passed
 * around as an object and drawn by invoking it inside composition.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileTileSection(
    private val showAction: Boolean,
    private val viewModel: ProfileMainMenuListener,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        showProfilePictureMenu(showAction, viewModel, modifier)
    }
}
