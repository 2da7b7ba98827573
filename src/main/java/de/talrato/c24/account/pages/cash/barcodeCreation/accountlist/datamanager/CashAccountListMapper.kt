/*
 * Maps accounts to list rows in input order, one row per account. Each row gets the given
 * discreet-mode flag and always shows its balance. An empty input gives an empty list.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.datamanager

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter.CashAccountSelectionData
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes

class CashAccountListMapper {
    fun toSelectionItems(
        counterpartList: List<CashBarcodeCreationAccount>,
        discreetModeEnabled: Boolean
    ): ArrayList<CashAccountSelectionData> {
        val items = ArrayList<CashAccountSelectionData>()
        for (item in counterpartList) {
            items.add(
                CashAccountSelectionData(
                    account = item,
                    isDiscreetModeEnabled = discreetModeEnabled,
                    showBalance = true
                )
            )
        }

        // Runs only after every row has been added, so the corner assignment sees the whole list
        // at once.
        items.applyCornerTypes()
        return items
    }
}
