/*
 * Holds a callbacks object and an optional modifier, so EditNameScreen can be rendered later
 * through a plain composable invoke call.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.EditNameScreen

internal class EditNameScreenLambda(
    private val callbacks: EditNameScreenCallbacks,
    private val modifier: Modifier?,
) {
    @Composable
    internal operator fun invoke() {
        EditNameScreen(callbacks, modifier)
    }
}
