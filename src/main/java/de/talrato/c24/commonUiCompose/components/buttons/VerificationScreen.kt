package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import kotlinx.coroutines.flow.StateFlow
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen as PinVerificationScreen

/** The PIN verification page, under the name the password and closure screens import it by. */
@Composable
fun VerificationScreen(
    state: StateFlow<VerificationUiState>,
    verification: VerificationCallbacks,
    modifier: Modifier = Modifier,
) = PinVerificationScreen(state, verification, modifier)
