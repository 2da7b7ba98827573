/*
 * Turns a StateFlow of UiState into Compose state and hands it, along with the actions and the
 * modifier, to QuickActionSelectionContent.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionActions
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.UiState

import kotlinx.coroutines.flow.StateFlow

@Composable
fun QuickActionSelectionContentWrapper(
    state: StateFlow<UiState>,
    actions: QuickActionSelectionActions,
    modifier: Modifier = Modifier,
) {
    // collectAsState starts from the flow's current value and recomposes on each new emission
    // while this composable is shown.
    QuickActionSelectionContent(
        actions = actions,
        state = state.collectAsState(),
        modifier = modifier,
    )
}
