/*
 * Wraps the whole pocket icon selection screen as a callable composable. Each invoke passes the
 * status flow and the listener, as callback, to pocketIconSelectionScreen.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import androidx.compose.runtime.Composable
import de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel.PocketIconSelectionStatus
import de.talrato.c24.commonUiCompose.components.buttons.pocketIconSelectionScreen
import kotlinx.coroutines.flow.StateFlow

internal class IconSelectionScreenLambda(
    private val state: StateFlow<PocketIconSelectionStatus>,
    private val owner: IconSelectionListener,
) {
    @Composable
    operator fun invoke() {
        pocketIconSelectionScreen(
            pocketIconSelectionState = state,
            callback = owner,
        )
    }
}
