/*
 * Holds the values one account overview header cell shows, most of them optional, plus a mutable
 * corner type for the cell's card. The header binder turns null or blank fields into hidden rows.
 */
package de.talrato.c24.commonUiCompose.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType

public data class AccountOverviewHeaderCellData(
    val subtitleAccountName: String,
    val accountName: String,
    val bankName: String? = null,
    val accountUser: String?,
    val isMarried: Boolean? = null,
    val accountType: String? = null,
    val iban: String?,
    val bic: String?,
    val purpose: String? = null,
    val accountIcon: String? = null,
    val qrCode: String? = null,
    val showShareIcon: Boolean = false,
    val isInternal: Boolean = false,
    val pocketIconData: PocketIconData? = null,
    val freeWithdrawalsMonthlyExtra: Int? = null,
    val usageState: Boolean? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        // The cast assumes only header cells are compared, so any other type throws
        // ClassCastException.
        other as AccountOverviewHeaderCellData
        // Identity rests on accountName alone, so cells with equal names count as the same item
        // even when other fields differ.
        return accountName == other.accountName
    }
}
