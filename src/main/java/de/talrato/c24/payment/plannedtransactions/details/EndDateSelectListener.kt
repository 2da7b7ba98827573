/*
 * Stores a date confirmed in the end-date picker as the draft's planEnd, via the fragment's view
 * model.
 */
package de.talrato.c24.payment.plannedtransactions.details

import java.util.Date

internal class EndDateSelectListener(private val fragment: PlannedTransactionDetailsFragment) : (Date) -> Unit {

    override fun invoke(selectedDate: Date) {
        fragment.viewModel.updateDraft(planEnd = selectedDate)
    }
}
