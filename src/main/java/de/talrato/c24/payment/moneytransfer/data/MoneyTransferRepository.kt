package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest
import de.talrato.c24.base.data.moneytransfer.RequestMoneyTransferResponse

/**
 * Money transfers of the signed-in user: the transfer steps, the accounts and pockets a transfer can
 * use, and the balance data of an account or pocket.
 */
interface MoneyTransferRepository {
    suspend fun requestTransfer(currentUserName: String, moneyTransferData: String): ConfirmMoneyTransferResponse?

    suspend fun confirmTransfer(currentUserName: String, moneyTransferData: String): ConfirmMoneyTransferResponse?

    suspend fun cancelTransfer(currentUserName: String, moneyTransferData: String): ConfirmMoneyTransferResponse?

    suspend fun fetchPockets(isForMoneyTransfer: Boolean): List<MoneyTransferSenderAccountData>

    suspend fun loadAccounts(): List<MoneyTransferReceiverAccountData>

    suspend fun submitTransfer(transferRequest: MoneyTransferRequest): RequestMoneyTransferResponse?

    suspend fun loadPlannedTransactions(): Boolean

    /**
     * The balance data of the account, or of the pocket when isScheduledAccount is true; null when
     * neither is found.
     */
    suspend fun setScheduled(accountId: String, isScheduledAccount: Boolean): MoneyTransferBalance?
}
