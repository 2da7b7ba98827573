package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.viewmodel

import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.data.PlannedTransactionAction
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the transfer page that the tapped option of the planned-transaction sheet stands for.
 */
class OpenTransferByTypeAction(
    private val action: PlannedTransactionAction,
    private val viewModel: TransferBottomSheetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openTransferByType(action)
    }
}
