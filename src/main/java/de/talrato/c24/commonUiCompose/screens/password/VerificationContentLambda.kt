/*
 * Wraps the verification screen in a callable composable object. It holds the UI state flow, the
 * verification callbacks and the modifier, and each invoke passes all three unchanged to
 * VerificationScreen, so the screen can be stored as a value and composed later.
 */
package de.talrato.c24.commonUiCompose.screens.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.commonUiCompose.components.buttons.VerificationScreen
import kotlinx.coroutines.flow.StateFlow

internal class VerificationContentLambda(
    private val state: StateFlow<VerificationUiState>,
    private val verification: VerificationCallbacks,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        VerificationScreen(
            state = state,
            verification = verification,
            modifier = modifier,
        )
    }
}
