/*
 * Confirms a pending money transfer with a PIN; each confirm() call fetches a token and returns
 * the response body, or null without a response.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferPinRequest

class ConfirmPinTransfer(
    private val repository: MoneyTransferRepositoryImpl,
    private val transactionId: String,
    private val pin: String
) {

    suspend fun confirm() =
        repository.moneyTransferService.confirmMoneyTransferPin(
            repository.tokenReceiver.getToken(),
            ConfirmMoneyTransferPinRequest(
                transactionId,
                pin
            )
        )?.body()
}
