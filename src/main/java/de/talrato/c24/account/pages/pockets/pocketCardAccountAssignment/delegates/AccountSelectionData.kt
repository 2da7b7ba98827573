/*
 * Row model pairing one assignable account with the discreet-mode flag and a mutable corner type.
 * Rows count as the same item when their account numbers match.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates

import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class AccountSelectionData(
    val assignableAccountData: AssignableAccountData,
    val discreetModeEnabled: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    override fun isItemTheSame(other: Any): Boolean {
        return this.assignableAccountData.accountNumber == (other as AccountSelectionData).assignableAccountData.accountNumber
    }

}
