/*
 * Turns a flat list of transfer accounts into the rows of the account list. There are up to three
 * groups, each led by a title row with a plural-aware heading and followed by one row per account.
 * Groups with no accounts are left out entirely, and corner types are applied once the list is
 * complete.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionData
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionTitleData
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class AccountSelectionItemBuilder(private val textProvider: PluralStringResources) {
    fun buildItems(accounts: List<TransferAccount>): ArrayList<CornerTypeDelegate> {
        val items: ArrayList<CornerTypeDelegate> = arrayListOf()

        // Active pockets form the first group, and input order is kept within each group.
        val ownAccounts = accounts.filter { it.isActive && it.isPocket }
        if (ownAccounts.isNotEmpty()) {
            items.add(
                AccountSelectionTitleData(
                    textProvider.getQuantityString(
                        R.plurals.money_transfer_account_selection_own_accounts,
                        ownAccounts.size
                    )
                )
            )
            ownAccounts.forEach { items.add(AccountSelectionData(it)) }
        }

        // Inactive pockets form the second group.
        val sharedAccounts = accounts.filter { !it.isActive && it.isPocket }
        if (sharedAccounts.isNotEmpty()) {
            items.add(
                AccountSelectionTitleData(
                    textProvider.getQuantityString(
                        R.plurals.money_transfer_account_selection_shared_accounts,
                        sharedAccounts.size
                    )
                )
            )
            sharedAccounts.forEach { items.add(AccountSelectionData(it)) }
        }

        // Every non-pocket account lands here whatever its active flag, so the three filters
        // together place each account exactly once. For example, A and B as active pockets, C as
        // an inactive pocket and D as a non-pocket give title(2), A, B, title(1), C, title(1), D.
        val externalAccounts = accounts.filter { !it.isPocket }
        if (externalAccounts.isNotEmpty()) {
            items.add(
                AccountSelectionTitleData(
                    textProvider.getQuantityString(
                        R.plurals.money_transfer_account_selection_external_accounts,
                        externalAccounts.size
                    )
                )
            )
            externalAccounts.forEach { items.add(AccountSelectionData(it)) }
        }

        // Runs on the finished list, so it sees titles and rows in their final order. An empty
        // input yields an empty list.
        items.applyCornerTypes()

        return items
    }
}
