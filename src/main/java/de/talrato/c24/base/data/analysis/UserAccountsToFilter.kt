/*
 * Holds a user's bank accounts and pockets, read together so stored filter selections can be
 * pruned.
 */
package de.talrato.c24.base.data.analysis

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

data class UserAccountsToFilter(
    val accounts: List<BankAccount>,
    val pockets: List<PocketEntity>,
)
