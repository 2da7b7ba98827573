/*
 * Item for the virtual card amount row, identified by its text alone.
 */
package de.talrato.c24.payment.cardsettings.delegates

import de.talrato.c24.base.adapter.DiffItem

data class VirtualCardAmountInfoData(
    val virtualCardAmountText: String?
) : DiffItem {

    /**
     * Equal texts, null included, mean the same item; any other type makes the cast throw.
     */
    override fun isItemTheSame(other: Any) =
        virtualCardAmountText == (other as VirtualCardAmountInfoData).virtualCardAmountText
}
