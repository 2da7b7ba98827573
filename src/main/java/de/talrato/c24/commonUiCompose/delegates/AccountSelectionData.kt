/*
 * Wraps one AccountData as an adapter item that carries a mutable corner type, which is None
 * unless set.
 */
package de.talrato.c24.commonUiCompose.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.commonui.extensions.CornerType

data class AccountSelectionData(
    val accountData: AccountData,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * Two items count as the same row when their account numbers match. The cast throws
     * ClassCastException if other is not an AccountSelectionData.
     */
    override fun isItemTheSame(other: Any) =
        accountData.accountNumber == (other as AccountSelectionData).accountData.accountNumber
}
