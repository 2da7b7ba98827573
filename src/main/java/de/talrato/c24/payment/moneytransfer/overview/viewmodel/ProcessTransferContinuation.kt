/*
 * Resolves the given transfer's sender account through the view model, suspending until that
 * resolution completes.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData

class ProcessTransferContinuation (
    private val viewModel: MoneyTransferOverviewViewModel,
    private val transfer: MoneyTransferData,
) {
    suspend fun invoke() {
        viewModel.resolveAccount(transfer.senderAccountData)
    }
}
