/*
 * Feeds each value of the view model's submittingState into a VerificationEnabledCollector bound
 * to the PIN screen binding, and suspends while that flow is collected.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel

class VerificationStateCollector(
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val binding: SecurityPasswordPinBinding,
) {

    suspend fun collect() {
        viewModel.submittingState.collect(VerificationEnabledCollector(binding))
    }
}
