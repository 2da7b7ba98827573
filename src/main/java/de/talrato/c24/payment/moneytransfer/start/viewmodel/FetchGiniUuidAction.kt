/*
 * Requests a Gini UUID from the repository and publishes it on refreshEvent, publishing null first
 * so the previous value is cleared; a null response publishes null again.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

class FetchGiniUuidAction(
    private val viewModel: MoneyTransferStartViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refreshEvent.setValue(ConsumableValue(null))
        val giniUuidResponse = viewModel.photoMoneyTransferRepository.requestGiniUuid()
        viewModel.refreshEvent.setValue(ConsumableValue(giniUuidResponse?.getUuid()))
    }
}
