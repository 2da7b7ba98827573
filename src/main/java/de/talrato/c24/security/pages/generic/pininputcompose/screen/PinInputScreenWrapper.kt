package de.talrato.c24.security.pages.generic.pininputcompose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PinInputScreen
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputActions
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Invokes [PinInputScreen] with the captured state flow, actions, modifier and content.
 *
 * @param stateFlow The flow containing the current UI state of the PIN input screen.
 * @param viewModel The actions interface that handles all user interactions.
 * @param modifier The modifier for the screen content.
 * @param content The content slot passed on to the screen.
 */
class PinInputScreenWrapper(
    private val stateFlow: StateFlow<PinInputUiState>,
    private val viewModel: PinInputActions,
    private val modifier: Modifier,
    private val content: @Composable (() -> Unit),
) {

    /**
     * Passes the stored flow, actions, modifier and content on unchanged, so one instance always
     * renders with the same arguments it was built with.
     */
    @Composable
    operator fun invoke() {
        PinInputScreen(
            uiState = stateFlow,
            viewModel = viewModel,
            modifier = modifier,
            bottomSheetContent = content,
        )
    }
}
