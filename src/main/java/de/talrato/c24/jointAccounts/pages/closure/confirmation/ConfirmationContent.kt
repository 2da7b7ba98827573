/*
 * Extension composable that draws the closure confirmation UI. It passes the fragment's view model
 * flows to JointAccountClosureConfirmation, with the view model itself as the handler.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.filters.JointAccountClosureConfirmation

@Composable
internal fun JointAccountClosureConfirmationFragment.ConfirmationContent() {
    // Reading viewModel here creates it on first composition if the fragment has not already
    // created it.
    JointAccountClosureConfirmation(
        viewModel.confirmationFormFlow,
        viewModel.passwordVerificationFlow,
        viewModel
    )
}
