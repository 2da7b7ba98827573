/*
 * Refreshes the locally stored standing orders and direct debits from one fetched page of planned
 * transactions. syncPlannedTransactions converts the response, deletes the direct debits by id and
 * hands the standing order ids to the planned transaction repository, and only then inserts the
 * new direct debits and creates the standing orders. mapDirectDebits gives each direct debit a
 * sender name taken from the primary accounts or the savings-target pockets.
 */
package de.talrato.c24.payment.plannedtransactions.usecase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.pockets.PocketRepository

class PlannedTransactionSyncUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
    private val plannedTransactionsRepository: PlannedTransactionRepository,
    private val directDebitTransactionRepository: DirectDebitTransactionRepository,
) {
    suspend fun syncPlannedTransactions() {
        // A null page ends the sync with nothing deleted or written.
        val response = plannedTransactionsRepository.fetchTransactionsPage() ?: return
        // Standing orders whose toEntity returns null are dropped, so their ids are left out of
        // both later calls.
        val standingOrdersList = response.standingOrders.mapNotNull { it.toEntity() }
        val directDebitEntities = mapDirectDebits(response.directDebits)

        directDebitTransactionRepository.deleteTransactions(directDebitEntities.map { it.id })
        plannedTransactionsRepository.syncPlannedTransactions(standingOrdersList.map { it.id })
        directDebitTransactionRepository.insertTransactions(ArrayList(directDebitEntities))
        plannedTransactionsRepository.createPlannedTransactions(standingOrdersList)
    }

    suspend fun mapDirectDebits(directDebits: List<de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto>?): List<de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity> {
        if (directDebits == null) {
            return emptyList()
        }
        // Accounts and pockets are loaded once per call rather than once per direct debit, and a
        // null input skips both loads.
        val bankAccounts = bankAccountRepository.getPrimaryAccount()
        val pockets = pocketRepository.fetchSavingsTargets()

        return directDebits.map { directDebit ->
            // Use the debtor IBAN to match an account, or else a pocket
            val account = bankAccounts.find { it.iban == directDebit.debtorIban }
            // An account match takes precedence over a pocket with the same IBAN, and if neither
            // matches, the sender name is null.
            val senderName = if (account == null) {
                pockets.find { it.iban == directDebit.debtorIban }?.name
            } else {
                account.name
            }
            directDebit.toEntity(senderName)
        }
    }
}
