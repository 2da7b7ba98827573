/*
 * Shows the shared confirmation-success page for a password reset, handing the page a
 * PasswordResetConfirmationViewModel obtained through the Koin viewModel delegate as its
 * viewModel.
 */
package de.talrato.c24.security.pages.passwordreset.confirmation

import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import de.talrato.c24.security.pages.passwordreset.confirmation.viewmodel.PasswordResetConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordResetConfirmationFragment : ConfirmationSuccessPage() {
    private val confirmationViewModel: PasswordResetConfirmationViewModel by viewModel()

    override val viewModel: ConfirmationSuccessViewModel
        get() = confirmationViewModel
}
