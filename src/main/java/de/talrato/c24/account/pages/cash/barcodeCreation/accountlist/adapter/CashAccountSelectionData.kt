/*
 * Holds one list row: the account, flags for discreet mode and balance visibility, and a mutable
 * corner type that starts as None. isItemTheSame matches two rows by account number alone, so a
 * row whose selection changed still pairs with its old row.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class CashAccountSelectionData(
    val account: CashBarcodeCreationAccount,
    val isDiscreetModeEnabled: Boolean,
    val showBalance: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    override fun isItemTheSame(item: Any): Boolean {
        return this.account.accountNumber == (item as CashAccountSelectionData).account.accountNumber
    }
}
