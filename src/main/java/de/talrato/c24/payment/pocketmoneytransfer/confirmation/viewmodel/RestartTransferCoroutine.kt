/*
 * Extension on ConfirmationViewModel that raises the loading flag, reloads the pockets and looks
 * up the pocket entity for the transfer's account number. It then hands that entity to the payment
 * navigator with the MoneyTransfer type and the confirmation entry point.
 */
package de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel

import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

// Reloads the pockets and restarts the transfer for the pocket of the given transfer data
internal suspend fun ConfirmationViewModel.restartTransfer(transferData: PocketMoneyTransferData?) {
    try {
        loadingLiveData.value = true
        pocketRepository.refreshPockets()
        val pocket = transferData?.transactionPocket
        val transferType = transferData?.pocketTransferType
        // If transferData, its pocket or its pocket transfer type is null, the pockets are still
        // refreshed but no navigation occurs.
        if (pocket != null && transferType != null) {
            val entity = pocketRepository.hidePocket(pocket.accountNumber)

            if (entity != null) {
                paymentNavigationDelegate.restartPocketMoneyTransfer(
                    entity,
                    transferType,
                    TransferType.MoneyTransfer,
                    PocketMoneyTransferEntryPoint.PocketMoneyTransferConfirmation
                )
            }
        }
    } finally {
        // This runs even if refreshing or navigation throws, including on coroutine cancellation,
        // so the loading indicator is never left on.
        loadingLiveData.value = false
    }
}
