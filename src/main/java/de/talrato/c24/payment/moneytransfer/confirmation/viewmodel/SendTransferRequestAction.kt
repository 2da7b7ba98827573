/*
 * Submits a confirmed transfer back to the Gini flow and then sets the view model's showRating
 * flag. The coroutine form only forwards to invoke(), which chooses one of two submission paths
 * from the transfer data.
 */
package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import kotlinx.coroutines.CoroutineScope

class SendTransferRequestAction(
    private val transferData: MoneyTransferData,
    private val viewModel: MoneyTransferConfirmationViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor, as the confirmation screen calls it; the completion is not used. */
    constructor(
        transferData: MoneyTransferData,
        viewModel: MoneyTransferConfirmationViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(transferData, viewModel)

    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val extractions = transferData.giniExtractions
        // Extractions take precedence over the UUID. When both are null, nothing is submitted, but
        // showRating is still set to true.
        if (extractions != null) {
            viewModel.submitGiniPayment(transferData, extractions)
        } else {
            val uuid = transferData.giniUuid
            if (uuid != null) {
                // Missing receiver fields are sent as empty strings rather than left out.
                viewModel.giniHandler.submitTransfer(
                    id = uuid,
                    name = transferData.receiverAccountData?.accountName ?: "",
                    iban = transferData.receiverAccountData?.iban ?: "",
                    bic = transferData.receiverAccountData?.bic ?: "",
                    amount = transferData.amount.toString(),
                    reference = transferData.note
                )
            }
        }
        viewModel.showRating = true
    }
}
