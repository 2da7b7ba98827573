@file:JvmName("BankAccountIds")

package de.talrato.c24.base.data.banking.bankAccount

// The main account's number under the names its callers use; navigation takes account numbers.

/**
 * The account number of the main account among the active accounts; empty when none is main.
 */
suspend fun BankAccountRepository.fetchMainAccountId(): String =
    refreshAccounts().firstOrNull { it.isMain }?.accountNumber.orEmpty()

/** The main account's number, see [fetchMainAccountId]. */
suspend fun BankAccountRepository.getPrimaryAccountId(): String = fetchMainAccountId()

/** The main account's number, see [fetchMainAccountId]. */
suspend fun BankAccountRepository.getBankAccountId(): String = fetchMainAccountId()
