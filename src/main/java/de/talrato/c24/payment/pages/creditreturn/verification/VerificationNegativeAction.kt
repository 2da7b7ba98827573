package de.talrato.c24.payment.pages.creditreturn.verification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.NavigateBackContinuation
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel

/**
 * Button of the lock dialog: the account is blocked, so confirming it leaves through
 * NavigateBackContinuation, which logs the user out.
 */
class VerificationNegativeAction(
    private val viewModel: ReturnTransactionVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSingleJob(viewModel.viewModelScope, NavigateBackContinuation(viewModel))
    }
}
