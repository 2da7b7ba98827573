/*
 * Thin wrapper that shows AccountClosureSheet with the given visibility flag and passes the view
 * model as its callback receiver.
 */
package de.talrato.c24.account.pages.closure.verification.screen

import androidx.compose.runtime.Composable
import coil.compose.AccountClosureSheet
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView

@Composable
fun ClosureVerificationSheet(
    visible: Boolean,
    viewModel: PasswordVerificationView,
) {
    AccountClosureSheet(
        isVisible = visible,
        callback = viewModel,
    )
}
