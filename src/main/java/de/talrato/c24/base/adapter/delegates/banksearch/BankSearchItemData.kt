/*
 * A list item wrapping one Bank and its card corner style.
 */
package de.talrato.c24.base.adapter.delegates.banksearch

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.multibanking.base.data.importbank.Bank

data class BankSearchItemData(
    val bank: Bank,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Rows match by bank id. The argument must be a BankSearchItemData, or the cast throws.
     */
    override fun isItemTheSame(item: Any): Boolean =
        bank.id == (item as BankSearchItemData).bank.id
}
