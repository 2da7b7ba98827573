package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The delete button of the date picker listener, which has tracked the click already: asks the
 * view model for the delete confirmation dialog.
 */
class ShowDeleteDialogContinuation(
    private val viewModel: PlannedTransactionDetailViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.showDeleteDialog()
    }
}
