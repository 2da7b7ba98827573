/*
 * Row model for one account in the list. It carries the account plus its card colour, its
 * horizontal margin resource and a mutable corner type that is set after the list is built.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

internal data class AccountSelectionData(
    val accountData: TransferAccount,
    @ColorRes
    val cardBackgroundColor: Int = R.color.backgroundBox,
    @DimenRes
    val cardHorizontalMargin: Int = R.dimen.d0,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * Rows count as the same item when their account numbers match. The item must be an
     * AccountSelectionData, because the cast throws otherwise.
     */
    override fun isItemTheSame(item: Any): Boolean = accountData.accountNumber == (item as AccountSelectionData).accountData.accountNumber
}
