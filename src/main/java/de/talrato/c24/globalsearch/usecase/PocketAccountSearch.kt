package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.AccountItem
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.pockets.enums.PocketState

/**
 * Loads the pocket of an account and updates the matching account search results with its pocket icon.
 */
class PocketAccountSearch(
    private val dataSources: List<SearchDataSource>,
    private val pocketRepository: PocketRepository,
) {

    /**
     * Loads the pocket of [accountNumber]. If it is active and accountItemState is provided, the matching
     * account items get an updated pocket icon and are handed to the account data source.
     *
     * @param accountNumber the account number to load the pocket for.
     * @param accountItemState the account items to be updated with pocket info.
     * @return true if an active pocket was found, false otherwise or on any error.
     */
    suspend fun searchPocketAccounts(
        accountNumber: String,
        accountItemState: List<GlobalSearchItem>?,
    ): Boolean {
        // Any exception from loading, marking or the data source is caught and reported as false,
        // so a caller cannot tell an error from an inactive pocket.
        return runCatching {
            val pocket = AccountScreenUtils.loadPockets(pocketRepository, null, accountNumber)

            if (pocket != null && pocket.state == PocketState.Active) {
                // A null item list still returns true; only the data source update is skipped.
                accountItemState?.let {
                    val accountsWithPocketAccountAsList = markAccountsWithPocket(accountNumber, it)
                    // Only the first data source for account items gets the marked list; if none
                    // matches, nothing is loaded but the result stays true.
                    dataSources.firstOrNull { it.itemType == AccountSearchState::class }?.loadItems(
                        ArrayList(accountsWithPocketAccountAsList),
                    )
                }

                true
            } else {
                false
            }
        }.getOrDefault(false)
    }

    /**
     * Copies every account item whose account number equals [accountNumber] with an updated pocket icon;
     * all other items stay unchanged.
     *
     * @param accountNumber the account number to look for.
     * @param itemToMatchForPocketTransfer the account items to check.
     */
    fun markAccountsWithPocket(
        accountNumber: String,
        itemToMatchForPocketTransfer: List<GlobalSearchItem>,
    ): List<GlobalSearchItem> {
        return itemToMatchForPocketTransfer.map {
            // Every item must be an account, because any other type throws here and
            // searchPocketAccounts then returns false.
            it as AccountItem
            if (it.accountNumber == accountNumber) {
                // Items with a null pocket icon keep it null; only an existing icon is re-enabled.
                it.copy(
                    pocketIcon = it.pocketIcon?.copy(isPocketDisabled = false),
                )
            } else {
                it
            }
        }
    }
}
