/*
 * Date callback that stores a chosen end date in the planned transfer settings and then recomputes
 * the number of executions.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import java.util.Date

class EndDateSelectedLambda(
    private val fragment: PocketMoneyTransferOverviewFragment
) : (Date) -> Unit {

    override fun invoke(selectedEndDate: Date) {
        val plannedTransactionsSettings = fragment.transferViewModel?.transferData
            ?.plannedTransactionSettingsData
            ?.copy(endDate = selectedEndDate)
        fragment.transferViewModel?.updatePlannedTransfer(plannedTransactionSettingsData = plannedTransactionsSettings)

        // This value is read again after the update rather than reusing the earlier one; with no
        // transferViewModel the count is recomputed from null.
        val transferData = fragment.transferViewModel?.transferData
        fragment.viewModel.updateNumberOfExecutions(transferData)
    }
}
