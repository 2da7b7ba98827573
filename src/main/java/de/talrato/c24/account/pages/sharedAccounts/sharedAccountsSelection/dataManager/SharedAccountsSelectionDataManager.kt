/*
 * Turns the observed accounts and pockets into the rows of the shared-account selection list. Only
 * entries that carry sharing data with a limit above zero are kept; accounts must also be
 * internal, and pockets must be past the Init state. Each group is sorted and mapped into
 * AccountSelectionData rows, and corner types are applied to all rows as one list. A single add
 * row comes last. The list is rebuilt from scratch on each call, and no state is kept between
 * calls.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel.SharedAccountsSelectionState
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.addAccount.AddAccountItem
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionData

class SharedAccountsSelectionDataManager {

    /**
     * The returned list always ends with the AddAccountItem, so it has one row even when no
     * account or pocket qualifies. Accounts always come before pockets.
     */
    fun buildSelectionItems(sharedAccountsSelectionState: SharedAccountsSelectionState): ArrayList<Any> {
        val list = ArrayList<Any>()
        val selectionItemList = ArrayList<AccountSelectionData>()

        // Filter shared account.
        val sharedAccountsList = sharedAccountsSelectionState.accounts
            .filter { it.sharedAccountData != null }
            .filter { it.isInternal }
            .filter { it.sharedAccountData!!.limit > 0 }
            .sortedWith(AccountComparator())

        // Filter shared pocket.
        val sharedPocketList = sharedAccountsSelectionState.pockets
            .filter { it.sharedAccountData != null }
            .filter { it.state != PocketState.Init }
            .filter { it.sharedAccountData!!.limit > 0 }
            .sortedWith(ChainedComparator(PocketEntityComparator(), String.CASE_INSENSITIVE_ORDER))

        // Map accounts.
        sharedAccountsList.forEach { account ->
            val accountData = AccountData(
                accountId = account.id,
                accountNumber = account.accountNumber,
                accountName = account.name,
                pocketIconData = null,
                icon = account.iconKey,
                sharedAccountOwnerName = account.sharedAccountData?.others?.firstOrNull {
                    // The owner's name comes from the first other participant with the Owner role.
                    // It is null when no participant has that role or when the sharing data has no
                    // others list.
                    it.role == SharedAccountRole.Owner
                }?.fullName,
                usedSharesCount = account.sharedAccountData?.count,
                sharesLimit = account.sharedAccountData?.limit,
            )

            selectionItemList.add(AccountSelectionData(accountData = accountData))
        }

        // Map pockets.
        sharedPocketList.forEach { pocket ->
            val accountData = AccountData(
                accountId = pocket.id,
                accountNumber = pocket.accountNumber,
                accountName = pocket.name,
                pocketIconData = pocket.createIconData(),
                icon = pocket.customDetails.iconCode,
                sharedAccountOwnerName = pocket.sharedAccountData?.others?.firstOrNull {
                    it.role == SharedAccountRole.Owner
                }?.fullName,
                usedSharesCount = pocket.sharedAccountData?.count,
                sharesLimit = pocket.sharedAccountData?.limit,
            )

            selectionItemList.add(AccountSelectionData(accountData = accountData))
        }

        // This runs after both loops, so it sees accounts and pockets as one list. The add row is
        // appended afterwards and is not part of that list.
        selectionItemList.applyCornerTypes()

        list.addAll(selectionItemList)
        list.add(AddAccountItem())

        return list
    }
}
