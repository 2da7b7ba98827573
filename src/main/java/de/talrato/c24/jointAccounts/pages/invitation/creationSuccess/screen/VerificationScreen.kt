/*
 * Hosts the PIN verification UI in a toolbar scaffold, driven by a state flow and a callbacks
 * object. The toolbar reads its title and the visibility of its buttons from the latest state. The
 * body content is built once for each combination of state holder, actions and focus manager, then
 * invoked in a full-size column.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.security.pages.generic.pinVerification.screen.BackPressedReference
import de.talrato.c24.security.pages.generic.pinVerification.screen.CloseClickedReference
import de.talrato.c24.security.pages.generic.pinVerification.screen.PinVerificationScreenContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The PIN verification page shared by the flows that confirm a step with the PIN: a toolbar with
 * the state's title and back or close button, then the PIN verification content. Every user
 * action goes to [uiActions].
 */
@Composable
fun VerificationScreen(
    uiState: StateFlow<VerificationUiState>,
    uiActions: VerificationCallbacks,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // The key is the State holder rather than its value, so new emissions do not rebuild the
    // content, which reads the current value through state. interactionSource and scope are
    // remembered themselves and stay the same, so they are not keys.
    val content = remember(state, uiActions, focusManager) {
        PinVerificationScreenContent(state, interactionSource, scope, focusManager, uiActions)
    }
    // Reading state.value here recomposes the toolbar on every emission. imePaddingEnabled keeps
    // the content above the soft keyboard.
    ToolbarScaffold(
        title = state.value.title,
        onNavigationClick = BackPressedReference(uiActions),
        modifier = modifier,
        showNavigationIcon = state.value.hasBackButton,
        showCloseButton = state.value.hasCloseButton,
        onCloseClick = CloseClickedReference(uiActions),
        imePaddingEnabled = true,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            content(this)
        }
    }
}
