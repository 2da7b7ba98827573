/*
 * Collects the view model's dialog channel into a VerificationAlertCollector built from the same
 * binding, fragment and view model, and suspends for as long as that collection runs.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel

class VerificationEventsCollector(
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val binding: SecurityPasswordPinBinding,
    private val fragment: ReturnTransactionFragment,
) {

    suspend fun collect() {
        viewModel.dialogChannel.collect(
            collector = VerificationAlertCollector(binding, fragment, viewModel),
        )
    }
}
