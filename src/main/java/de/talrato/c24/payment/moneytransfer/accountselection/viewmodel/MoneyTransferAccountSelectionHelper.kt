/*
 * Splits a transfer-account list into three sections by its isActive and isPocket flags, each into
 * a new list in input order. Together the sections cover every item, with no item in two of them.
 */
package de.talrato.c24.payment.moneytransfer.accountselection.viewmodel

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class MoneyTransferAccountSelectionHelper(
    val textProvider: PluralStringResources
) {
    /**
     * Active pockets.
     */
    fun ownAccounts(accounts: ArrayList<out TransferAccount>): ArrayList<TransferAccount> =
        accounts.filterTo(ArrayList<TransferAccount>()) { it.isActive && it.isPocket }

    /**
     * Keeps an item only if it is an inactive pocket.
     */
    fun sharedAccounts(accounts: ArrayList<out TransferAccount>): ArrayList<TransferAccount> =
        accounts.filterNotTo(ArrayList<TransferAccount>()) { it.isActive || !it.isPocket }

    /**
     * Every non-pocket item, active or not.
     */
    fun externalAccounts(accounts: ArrayList<out TransferAccount>): ArrayList<TransferAccount> =
        accounts.filterNotTo(ArrayList<TransferAccount>()) { it.isPocket }
}
