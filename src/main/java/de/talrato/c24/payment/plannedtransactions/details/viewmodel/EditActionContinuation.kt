package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the editor of a tapped detail row: amount, note or frequency. The other rows of a planned
 * transaction cannot be edited and do nothing.
 */
class EditActionContinuation(
    private val itemType: MoneyTransferOverviewItemType,
    private val viewModel: PlannedTransactionDetailViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (itemType) {
            MoneyTransferOverviewItemType.Amount -> viewModel.paymentNavigationDelegate.navigateToPlannedTransactionAmount()
            MoneyTransferOverviewItemType.Note -> viewModel.paymentNavigationDelegate.navigateToPlannedTransactionNote()
            MoneyTransferOverviewItemType.Frequency ->
                viewModel.paymentNavigationDelegate.navigateToPlannedTransactionFrequency()
            else -> Unit
        }
    }
}
