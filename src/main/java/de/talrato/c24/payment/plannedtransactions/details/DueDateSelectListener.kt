/*
 * Stores a date confirmed in the due-date picker as the draft's executeOn field, via the
 * fragment's view model.
 */
package de.talrato.c24.payment.plannedtransactions.details

import java.util.Date

internal class DueDateSelectListener(private val fragment: PlannedTransactionDetailsFragment) : (Date) -> Unit {

    override fun invoke(selectedDate: Date) {
        fragment.viewModel.updateDraft(executeOn = selectedDate)
    }
}
