/*
 * Holds one account row of the interest center month list: display strings for name and interest,
 * icon data picked by account type, an optional tax label and chip colour, a blur flag and a
 * mutable corner type.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import androidx.annotation.ColorRes
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccountType
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType

data class AccountData(
    val accountNumber: String,
    val accountName: String,
    val pocketIconData: PocketIconData,
    val iconUrl: String,
    val accountType: InterestCenterAccountType,
    val interestReceivedGross: String,
    val interestTax: String?,
    @ColorRes val chipColor: Int? = null,
    val blurEnabled: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Rows are matched by account number only, so a changed name or amount counts as an update of
     * the existing row.
     */
    override fun isItemTheSame(other: Any?): Boolean = (other as AccountData).accountNumber == this.accountNumber
}
