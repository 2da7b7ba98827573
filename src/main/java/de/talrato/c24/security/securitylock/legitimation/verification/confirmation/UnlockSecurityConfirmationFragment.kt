/*
 * Shows the shared confirmation-success page once the security lock is unlocked, with its view
 * model supplied by Koin's viewModel delegate.
 */
package de.talrato.c24.security.securitylock.legitimation.verification.confirmation

import de.talrato.c24.security.securitylock.legitimation.verification.confirmation.viewmodel.UnlockSecurityConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockSecurityConfirmationFragment :
    de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage(
    ) {

    override val viewModel: UnlockSecurityConfirmationViewModel by viewModel()
}
