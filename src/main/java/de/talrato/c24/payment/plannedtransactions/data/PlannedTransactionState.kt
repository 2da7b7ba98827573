/*
 * Mutable holder for the planned-transaction screen's loaded data: planned transactions, direct
 * debits, pockets and bank accounts. It also keeps load flags for transactions, pockets and
 * accounts, plus a discreet-mode switch. Every field defaults to empty or false, so a no-argument
 * instance means nothing is loaded yet. The read-only getters return the backing vars directly, so
 * assigning a var changes what they report at once.
 */
package de.talrato.c24.payment.plannedtransactions.data

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.pockets.data.PocketEntity

data class PlannedTransactionState(
    var allPlannedTransactions: List<PlannedTransactionEntity> = listOf(),
    var directDebitTransactions: List<DirectDebitTransactionEntity> = listOf(),
    var allPockets: List<PocketEntity> = listOf(),
    var allBankAccounts: List<BankAccount> = listOf(),
    var plannedTransactionAreLoaded: Boolean = false,
    var pocketsAreLoaded: Boolean = false,
    var accountsAreLoaded: Boolean = false,
    var discreetModeEnabled: Boolean = false
) {
    // The lists and load flags under the names the list builder reads.
    val plannedTransactions: List<PlannedTransactionEntity> get() = allPlannedTransactions
    val directDebits: List<DirectDebitTransactionEntity> get() = directDebitTransactions
    val pockets: List<PocketEntity> get() = allPockets
    val accounts: List<BankAccount> get() = allBankAccounts
    /**
     * The flags are independent, so dataLoaded can be true while pockets or accounts are still
     * pending.
     */
    val pocketStatusLoaded: Boolean get() = pocketsAreLoaded
    val accountStatusLoaded: Boolean get() = accountsAreLoaded

    /** True once the planned transactions have loaded. */
    val dataLoaded: Boolean get() = plannedTransactionAreLoaded
}
