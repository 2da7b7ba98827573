/*
 * Stores a date confirmed in the execution-date picker as the draft's executeOn field, via the
 * view model.
 */
package de.talrato.c24.payment.plannedtransactions.details

import java.util.Date

class ScheduleDateSelectListener(private val fragment: PlannedTransactionDetailsFragment) : (Date) -> Unit {

    override fun invoke(selectedDate: Date) {
        fragment.viewModel.updateDraft(executeOn = selectedDate)
    }
}
