/*
 * Emits a Unit signal on the view model's recipientSearchEvents flow.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

internal class FlowEmitter(
    private val viewModel: MoneyTransferStartViewModel,
) {

    suspend fun emitRecipientSearch() {
        viewModel.recipientSearchEvents.emit(Unit)
    }
}
