/*
 * Confirms a pending money transfer with the user's password, sent with the transaction id and a
 * token fetched from the repository's token receiver on each call.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferPasswordRequest

class ConfirmPasswordTransfer(
    private val repository: MoneyTransferRepositoryImpl,
    private val transactionId: String,
    private val password: String
) {

    suspend fun confirm() =
        repository.moneyTransferService.confirmMoneyTransferPassword(
            repository.tokenReceiver.getToken(),
            ConfirmMoneyTransferPasswordRequest(
                transactionId,
                password
            )
        )?.body()
}
