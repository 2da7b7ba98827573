/*
 * Turns the current search data and two screen flags into the ordered DiffItem list for the bank
 * search adapter. One branch fills the body, checked in this order: a network error tile, the
 * found banks, the IBAN hint on the quick-connect page, or the empty-result text. A loading row
 * may then be appended at the very end.
 */
package de.talrato.c24.pages.importbank.data

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.banksearch.BankSearchEmptyResultData
import de.talrato.c24.base.adapter.delegates.banksearch.BankSearchItemData
import de.talrato.c24.base.delegates.network.NetworkData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.util.StringResources

class BankSearchItemFactory(internal val resProvider: StringResources) {
    /**
     * Example: networkError false, three banks, isLoading true gives three BankSearchItemData rows
     * and then one NetworkData row, four items in total.
     */
    fun buildItems(
        bankSearchListData: BankSearchListData,
        quickConnectPage: Boolean,
        networkError: Boolean
    ): ArrayList<DiffItem> {
        val list = arrayListOf<DiffItem>()
        val ownBankAccountsList = bankSearchListData.searchItems

        // A network error takes priority over everything, even results that are already loaded.
        if (networkError) {
            list.add(ErrorTileSmallDelegateData(isTileReplacement = false, type = DashboardPageSource.BANK_SEARCH))
        } else if (!ownBankAccountsList.isNullOrEmpty()) {
            //Add an item for each searched bank
            val searchItems = arrayListOf<DiffItem>()
            // Search rows are collected in their own list so that applyCornerTypes sees only the
            // bank rows. The loading row appended later is not part of it.
            ownBankAccountsList.forEach { searchItems.add(BankSearchItemData(it)) }

            //Add the search items to the overall list
            searchItems.applyCornerTypes()
            list.addAll(searchItems)
        } else if (quickConnectPage) {
            //show Iban info only on quickConnect page
            list.add(
                BankSearchEmptyResultData(
                    R.string.bank_search_iban_info
                )
            )
        } else {
            list.add(
                BankSearchEmptyResultData(
                    R.string.bank_search_empty_result_text
                )
            )
        }

        //Add a loading spinner to the end of the whole screen
        if (bankSearchListData.isLoading == true && !networkError) {
            list.add(NetworkData(true, false))
        }

        return list
    }
}
