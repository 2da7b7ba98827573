/*
 * Stores a date confirmed in the start-date picker as the draft's valueDate, via the fragment's
 * view model.
 */
package de.talrato.c24.payment.plannedtransactions.details

import java.util.Date

internal class ValueDateSelectListener(private val fragment: PlannedTransactionDetailsFragment) : (Date) -> Unit {

    override fun invoke(selectedDate: Date) {
        fragment.viewModel.updateDraft(valueDate = selectedDate)
    }
}
