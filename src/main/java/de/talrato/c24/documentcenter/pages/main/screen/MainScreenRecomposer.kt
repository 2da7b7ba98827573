/*
 * Composable that hands the document center StateFlow, the screen callbacks and the modifier
 * directly to DocumentCenterScreen, passing the flow on as is without collecting it here.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentCenterState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MainScreenRecomposer(
    uiState: StateFlow<DocumentCenterState>,
    callbacks: MainScreenCallbacks,
    modifier: Modifier,
    changedFlags: Int,
    defaultsFlags: Int
) {
    DocumentCenterScreen(
        uiState = uiState,
        callbacks = callbacks,
        modifier = modifier
    )
}
