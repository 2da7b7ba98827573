/*
 * Entry composable for the verification overlay. It passes the password sheet state, the
 * verification status flow and the callback receiver unchanged to
 * ClosureVerificationScreenContent, which does the collecting and drawing.
 */
package de.talrato.c24.account.pages.closure.verification.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ClosureVerificationContentOverlay(
    verificationStatus: StateFlow<VerificationUiState>,
    uiState: StateFlow<PasswordVerificationSheetUiState>,
    viewModel: PasswordVerificationView
) {
    ClosureVerificationScreenContent(
        uiState = uiState,
        viewModel = viewModel,
        verificationStatus = verificationStatus
    )
}
