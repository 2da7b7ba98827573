/*
 * Holds the accounts and pockets for the all-transactions page; both lists start empty until a
 * copy sets them.
 */
package de.talrato.c24.pages.banking.allTransactions.data

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

data class AllTransactionAccountState(
    val accountList: List<BankAccount> = emptyList(),
    val pockets: List<PocketEntity> = emptyList()
)
