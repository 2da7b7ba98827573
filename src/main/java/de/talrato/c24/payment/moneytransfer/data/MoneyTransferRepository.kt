package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest

/**
 * Money transfers of the signed-in user: the transfer steps, the accounts and pockets a transfer can
 * use, and the balance data of an account or pocket.
 */
interface MoneyTransferRepository {
    suspend fun requestTransfer(currentUserName: String, moneyTransferData: String): Any?

    suspend fun confirmTransfer(currentUserName: String, moneyTransferData: String): Any?

    suspend fun cancelTransfer(currentUserName: String, moneyTransferData: String): Any?

    suspend fun fetchPockets(refreshList: Boolean): Any?

    suspend fun loadAccounts(): Any?

    suspend fun submitTransfer(transferRequest: MoneyTransferRequest): Any?

    suspend fun loadPlannedTransactions(): Any?

    /**
     * The balance data of the account, or of the pocket when isScheduledAccount is true; null when
     * neither is found.
     */
    suspend fun setScheduled(accountId: String, isScheduledAccount: Boolean): MoneyTransferBalance?
}
