/*
 * Lays out the verification screen. It collects the sheet state, shows the closure sheet only
 * while it is open, always shows VerificationScreen, and sends system back presses to the view
 * model.
 */
package de.talrato.c24.account.pages.closure.verification.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.activity.compose.BackHandler
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView
import de.talrato.c24.commonUiCompose.components.buttons.VerificationScreen
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongMethod")
@Composable
fun ClosureVerificationScreenContent(
    uiState: StateFlow<PasswordVerificationSheetUiState>,
    viewModel: PasswordVerificationView,
    verificationStatus: StateFlow<VerificationUiState>,
) {
    // Intercepts the system back press so the view model decides what back does instead of the
    // default navigation.
    BackHandler {
        viewModel.onBackPressed()
    }
    val uiStateValue by uiState.collectAsState()
    if (uiStateValue.isSheetOpen) {
        ClosureVerificationSheet(visible = uiStateValue.isButtonLoading, viewModel = viewModel)
    }
    VerificationScreen(state = verificationStatus, verification = viewModel)
}
