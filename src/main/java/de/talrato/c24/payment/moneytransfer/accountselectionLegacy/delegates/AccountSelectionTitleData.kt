/*
 * Title row model that heads a group of accounts, with the same card colour, margin and mutable
 * corner type fields as the account rows.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class AccountSelectionTitleData(
    val title: String,
    @ColorRes
    val cardBackgroundColor: Int = R.color.backgroundBox,
    @DimenRes
    val cardHorizontalMargin: Int = R.dimen.d0,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * Titles are matched by their text. The item must be an AccountSelectionTitleData, or the cast
     * throws.
     */
    override fun isItemTheSame(item: Any): Boolean = title == (item as AccountSelectionTitleData).title
}
