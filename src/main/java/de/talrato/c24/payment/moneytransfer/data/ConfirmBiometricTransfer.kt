/*
 * Confirms a pending money transfer with a biometric signature through the repository's money
 * transfer service, authenticated by a token taken from its token receiver.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferBiometricRequest

class ConfirmBiometricTransfer(
    private val repository: MoneyTransferRepositoryImpl,
    private val transactionId: String,
    private val signature: String
) {

    /**
     * The result is the response body, or null when the service call returns null.
     */
    suspend fun confirm() =
        repository.moneyTransferService.confirmMoneyTransferBiometric(
            repository.tokenReceiver.getToken(),
            ConfirmMoneyTransferBiometricRequest(
                transactionId,
                signature
            )
        )?.body()
}
