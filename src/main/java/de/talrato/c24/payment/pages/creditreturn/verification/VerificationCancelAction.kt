package de.talrato.c24.payment.pages.creditreturn.verification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.SupportNavigationContinuation

/**
 * Cancelling the lock dialog leaves the verification screen by popping the back stack.
 */
class VerificationCancelAction(
    private val viewModel: ReturnTransactionVerificationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSingleJob(viewModel.viewModelScope, SupportNavigationContinuation(viewModel))
    }
}
