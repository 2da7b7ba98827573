/*
 * Copies the note, amount and interval from a PlannedTransactionDetails event into the view
 * model's draft through updateDraft.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.plannedtransactions.details.datamanager.PlannedTransactionDetails
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.PlannedTransactionDetailViewModel

class ScheduledTransferUpdateHandler(
    private val viewModel: PlannedTransactionDetailViewModel
) : (ConsumableValue<PlannedTransactionDetails>) -> Unit {
    override fun invoke(event: ConsumableValue<PlannedTransactionDetails>) {
        // No consumed check precedes this, so a redelivered event is applied again with the same
        // values.
        event.hasBeenConsumed = true
        val details = event.content
        viewModel.updateDraft(
            note = details.note,
            amount = details.amount,
            interval = details.interval
        )
    }
}
