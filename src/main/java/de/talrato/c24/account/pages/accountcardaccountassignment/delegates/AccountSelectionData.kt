package de.talrato.c24.account.pages.accountcardaccountassignment.delegates

import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

/**
 * cornerType is mutable so corners can be assigned after the list is built. isItemTheSame casts
 * other unchecked, so compare only with AccountSelectionData.
 */
data class AccountSelectionData(
    val assignableAccountData: AssignableAccountData,
    val discreetModeEnabled: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    // two entries are the same item when they refer to the same account
    override fun isItemTheSame(other: Any): Boolean =
        assignableAccountData.accountNumber == (other as AccountSelectionData).assignableAccountData.accountNumber
}
