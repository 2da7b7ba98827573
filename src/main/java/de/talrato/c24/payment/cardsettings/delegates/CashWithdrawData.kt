/*
 * Item for the cash withdrawal row, identified by its text alone.
 */
package de.talrato.c24.payment.cardsettings.delegates

import de.talrato.c24.base.adapter.DiffItem

data class CashWithdrawData(
    val cashWithdrawText: String?
) : DiffItem {

    /**
     * Equal texts, both null included, mean the same item; other must be CashWithdrawData or the
     * cast throws.
     */
    override fun isItemTheSame(other: Any) = cashWithdrawText == (other as CashWithdrawData).cashWithdrawText
}
