/*
 * Synchronises standing orders and direct debits with local storage. It fetches them, labels each
 * with the name of the matching primary account or savings pocket, then updates the direct-debit
 * store and the scheduled-transaction store. syncTransactions drives this flow, the companion
 * builders only map the fetched lists, and the two update methods either wipe a store or work by
 * ids. A missing response or an empty list clears the matching store.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDto
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionResponse
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.pockets.data.PocketEntity

class TransactionUseCase(

    private val bankAccountRepository: BankAccountRepository,
    private val transactionRepository: TransactionRepository,
    private val pocketRepository: PocketRepository,
    private val directDebitTransactionRepository: DirectDebitTransactionRepository
) {

    /**
     * Passes minimumDelay through to the fetch, looks up primary accounts and savings pockets,
     * builds both lists, then updates direct debits before scheduled transactions.
     */
    suspend fun syncTransactions(minimumDelay: Int) {
        // Only BaseResponseException is caught. Once one is thrown, the later steps are skipped
        // and nothing is rethrown, while other exceptions still propagate.
        try {
            // A null response makes both built lists null, so both stores are cleared further
            // down.
            val queryRequest: ScheduledTransactionResponse? = transactionRepository.fetchScheduledTransactions(minimumDelay)

            val accounts: List<BankAccount> = bankAccountRepository.getPrimaryAccount()
            val savingsPockets: List<PocketEntity> = pocketRepository.fetchSavingsTargets()

            val allIbans: List<String> = accounts.map { it.accountNumber }
            val pocketIbans: List<String> = savingsPockets.map { it.accountNumber }

            // Holds the account numbers of the primary accounts and savings pockets, and decides
            // which scheduled entries are deleted by id.
            val iban: List<String> = allIbans + pocketIbans

            val queryAll: List<ScheduledTransactionEntity2>? = buildScheduledTransactions(
                accounts = accounts,
                pockets = savingsPockets,
                transactionParams = queryRequest?.standingOrders
            )

            val queryAll2: List<DirectDebitTransactionEntity>? = buildDirectDebitTransactions(
                accounts = accounts,
                pockets = savingsPockets,
                transactionParams = queryRequest?.directDebits
            )

            updateDirectDebitTransactions(queryAll2)
            updateScheduledTransactions(queryAll, iban)
        } catch (e: BaseResponseException) {
            // Response errors are swallowed
        }
    }

    companion object {
        private fun buildScheduledTransactions(
            accounts: List<BankAccount>,
            transactionParams: List<ScheduledTransactionDto>?,
            pockets: List<PocketEntity>?
        ): List<ScheduledTransactionEntity2>? {
            // Returns null when there are no standing orders. An account name wins over a pocket
            // name: a dto whose account number matches only a pocket gets the pocket name, and one
            // matching neither gets null.
            return transactionParams?.map { dto: ScheduledTransactionDto ->
                val accountNumber: String = dto.accountNumber

                val account: BankAccount? = accounts.firstOrNull { it.accountNumber ==  accountNumber}
                val accountName = if (account != null) account.name else pockets?.firstOrNull { it.accountNumber == accountNumber }?.name

                dto.toTransactionItem(accountName)
            }
        }


        private fun buildDirectDebitTransactions(
            accounts: List<BankAccount>,
            transactionParams: List<DirectDebitTransactionDto>?,
            pockets: List<PocketEntity>?
        ): List<DirectDebitTransactionEntity>? {
            return transactionParams?.map {
                // Matches on the debtor IBAN against the iban fields, not on account numbers as
                // the standing-order builder does.
                val account = accounts.firstOrNull { account -> account.iban  == it.debtorIban }
                val pocket = pockets?.firstOrNull { pocket -> pocket.iban == it.debtorIban }
                // The account is preferred, and the when below narrows this union back to a name,
                // giving null when neither matched.
                val conclusiveResult = account ?: pocket

                val medleyResult = when (conclusiveResult) {
                    is BankAccount -> conclusiveResult.name
                    is PocketEntity -> conclusiveResult.name
                    else -> null
                }

                it.toEntity(medleyResult)
            }
        }
    }

    private suspend fun updateScheduledTransactions(
        queryAll: List<ScheduledTransactionEntity2>?,
        allIban: List<String>,
    ) {
        // A null or empty list clears every scheduled transaction instead of deleting by id.
        if (queryAll.isNullOrEmpty()) {
            transactionRepository.deleteAllTransactions()
        } else {
            // Only entries on a known account or pocket contribute ids, while the full list is
            // passed on to the per-account delete.
            val filtered = queryAll.filter { allIban.contains(it.accountNumber) }
            val ids = filtered.map { it.id }
            transactionRepository.deleteTransactions(ids)
            transactionRepository.deleteTransactionsForAccounts(queryAll)
        }
    }
    private suspend fun updateDirectDebitTransactions(allDD: List<DirectDebitTransactionEntity>?) {
        var transactions = allDD ?: emptyList()
        // ifEmpty is inline, so this return leaves the whole function and skips the insert and
        // delete below.
        transactions.ifEmpty {
            directDebitTransactionRepository.deleteAllTransactions()
            return
        }

        val ids = transactions.map { it.id }
        directDebitTransactionRepository.insertTransactions(ArrayList(transactions))
        directDebitTransactionRepository.deleteTransactions(ids)
    }
}
