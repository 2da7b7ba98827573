/*
 * Wraps EditNameScreen as a parameterless composable function object, so that each invoke passes
 * on the view model actions, state flow and modifier given at construction.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.EditNameScreen
import kotlinx.coroutines.flow.StateFlow

class EditNamePreview(
    private val viewModel: EditNameScreenActions,
    private val stateFlow: StateFlow<EditInputScreenState>,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EditNameScreen(viewModel, stateFlow, modifier)
    }
}
