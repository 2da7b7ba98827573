package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.annotation.ColorRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType

/**
 * View data for an item in overview list.
 */

internal data class MoneyTransferOverviewItemData(
    val itemTitle: String,
    val accountOwnerName: String? = null,
    val hasAccountOwnerName: Boolean = false,
    val firstItem: String? = null,
    val hasFirstItem: Boolean = false,
    val firstItemHint: String? = null,
    @ColorRes
    val firstItemTextColorRes: Int = R.color.fontPrimary,
    val secondItem: String? = null,
    val hasSecondItem: Boolean = false,
    val amountError: String? = null,
    val hasAmountError: Boolean = false,
    val showEditButton: Boolean = true,
    val itemType: MoneyTransferOverviewItemType,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Treats any two items of this type as the same item.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        // Fails with an exception when other is null or another type, so callers must compare only
        // items of this type.
        val otherItem = other as MoneyTransferOverviewItemData
        // Any two items of this type count as the same, whatever their itemType.
        return true
    }
}
