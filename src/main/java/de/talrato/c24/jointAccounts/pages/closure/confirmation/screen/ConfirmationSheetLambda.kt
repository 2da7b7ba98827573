/*
 * Composable wrapper around JointAccountClosureConfirmation that forwards the verification flow,
 * the password sheet flow and the handler unchanged.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView
import de.talrato.c24.documentcenter.composables.filters.JointAccountClosureConfirmation
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ConfirmationSheetLambda(
    verificationFlow: StateFlow<VerificationUiState>,
    passwordStateFlow: StateFlow<PasswordVerificationSheetUiState>,
    handler: PasswordVerificationView
) {
    // Callers must keep the argument order, verification flow first and password flow second,
    // because both are StateFlows and a swap would compile only if the callee's types allowed it.
    JointAccountClosureConfirmation(verificationFlow, passwordStateFlow, handler)
}
