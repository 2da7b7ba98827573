/*
 * Groups the sources of the account filter: bank accounts, pockets and closed pockets, each kept
 * as its own list.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.documentcenter.data.ClosedAccount

data class AccountsFilterList(
    val accounts: List<BankAccount>,
    val pockets: List<PocketEntity>,
    val closedPockets: List<ClosedAccount>,
)
