/*
 * Holds the view data for a switch row in the overview list: its checked and clickable state,
 * colour flag, content texts, switch type and a mutable corner type from CornerTypeDelegate. A
 * secondary constructor maps the transfer overview's parameter names onto the primary fields and
 * leaves instantPaymentFee null. isItemTheSame identifies rows by their content text.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType

/**
 * View data for an item in overview list.
 */

data class MoneyTransferOverviewSwitchItemData(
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

    /** The transfer overview's naming: enabled, button hidden for internal transfers, title and description. */
    constructor(
        isChecked: Boolean,
        isEnabled: Boolean,
        isButtonInvisible: Boolean,
        isItemColorDisabled: Boolean,
        title: String,
        description: String? = null,
        itemTransferType: MoneyTransferOverviewSwitchItemType,
    ) : this(
        isChecked, isClickable = isEnabled, isC24BankAccount = isButtonInvisible, isItemColorDisable = isItemColorDisabled,
        content = title, subContent = description, switchItem = itemTransferType,
    )

    override fun isItemTheSame(other: Any?): Boolean {
        // The unchecked cast throws ClassCastException if other is null or of another type, so
        // only switch items may be passed.
        val otherItem = other as MoneyTransferOverviewSwitchItemData
        // Identity rests on the content text alone, not on switchItem, so two rows with the same
        // title count as the same item even if their other fields differ.
        return otherItem.content == this.content
    }
}
