/*
 * Holds the listener so PhotoDeleteRow can be passed around as an object and drawn by invoking it.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileSectionContent2(
    private val viewModel: ProfileMainMenuListener,
) {
    @Composable
    operator fun invoke() {
        PhotoDeleteRow(viewModel)
    }
}
