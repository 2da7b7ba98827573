/*
 * Reads the transfer data from the navigation arguments bundle and copies its id, scheduled flag
 * and token into the view model. It then publishes the amount and a title chosen by the scheduled
 * flag.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.payment.plannedtransactions.verification.PlannedTransactionVerificationArgs

class LoadTransferDetailsAction(
    private val arguments: Bundle,
    private val viewModel: PlannedTransactionVerificationViewModel
) {
    suspend operator fun invoke() {
        val transferDetails = PlannedTransactionVerificationArgs
            .fromBundle(arguments)
            .plannedTransactionTransferData
        viewModel.transactionId = transferDetails.plannedTransactionId
        viewModel.isScheduledTransfer = transferDetails.isScheduledTransfer
        viewModel.verificationToken = transferDetails.plannedTransactionUUID

        viewModel.loadingEvent.value = transferDetails.transactionAmount

        // Only true selects the scheduled-transfer title. False or null gets the
        // planned-transaction title.
        viewModel.blockedEvent.value = when (viewModel.isScheduledTransfer) {
            true -> viewModel.app.getString(R.string.profile_scheduled_transfer_details_title)
            else -> viewModel.app.getString(R.string.profile_planned_transaction_details_title)
        }
    }
}
