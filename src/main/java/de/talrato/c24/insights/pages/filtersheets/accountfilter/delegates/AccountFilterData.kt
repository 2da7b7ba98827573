/*
 * Describes one row of the account filter list. Through CornerTypeDelegate, it lets the adapter's
 * diffing match rows across updates by account number alone.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType

/**
 * Item shown for each account in the account filter sheet.
 */
data class AccountFilterData(
    val accountNumber: String,
    val accountName: String,
    val icon: String? = null,
    val iban: String? = null,
    val type: AccountKind,
    val isSelected: Boolean,
    val pocketIconData: PocketIconData? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        // Items with the same accountNumber count as the same entry even when their selection or
        // name differ. Any other type throws ClassCastException.
        other as AccountFilterData
        return accountNumber == other.accountNumber
    }
}
