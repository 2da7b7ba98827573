package de.talrato.c24.payment.moneytransfer.overview.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType

/**
 * View data for an item in overview list.
 */

internal data class MoneyTransferOverviewSwitchItemData(
    val isChecked: Boolean,
    val isClickable: Boolean,
    val isC24BankAccount: Boolean,
    val isItemColorDisable: Boolean,
    val content: String,
    val subContent: String? = null,
    val instantPaymentFee: String? = null,
    val switchItem: MoneyTransferOverviewSwitchItemType,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    override fun isItemTheSame(other: Any?): Boolean {
        // Fails with an exception when other is null or another type.
        val otherItem = other as MoneyTransferOverviewSwitchItemData
        // Items with equal content count as the same item, even if switchItem or isChecked differ.
        return otherItem.content == this.content
    }
}
