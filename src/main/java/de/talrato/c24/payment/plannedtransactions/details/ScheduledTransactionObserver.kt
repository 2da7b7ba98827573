/*
 * On each transaction emission, copies the view model's current details into the shared
 * money-transfer view model, but only while its dataManager is still null and details exist.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.plannedtransactions.details.datamanager.PlannedTransactionDetails
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.PlannedTransactionDetailViewModel

class ScheduledTransactionObserver(
    private val viewModel: PlannedTransactionDetailViewModel,
    private val fragment: PlannedTransactionDetailsFragment
) : (PlannedTransactionDetails) -> Unit {
    override fun invoke(transaction: PlannedTransactionDetails) {
        val data = viewModel.detailsLiveData.value
        val sharedViewModel = fragment.moneyTransferDataViewModel
        // The transaction argument is not read; the details come from detailsLiveData. A null
        // shared view model makes this check true, but every safe call below then does nothing.
        if (sharedViewModel?.dataManager == null && data != null) {
            sharedViewModel?.dataManager = data
            // Publishes the details to frequencyLiveData, wrapped in a ConsumableValue, through
            // setValueOnMainThread.
            sharedViewModel?.frequencyLiveData?.setValueOnMainThread(ConsumableValue(data))
        }
    }
}
