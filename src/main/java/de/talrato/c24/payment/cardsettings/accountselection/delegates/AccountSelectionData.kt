/*
 * Describes one selectable account row: the account, whether its balance is blurred, its fallback
 * icon, arrow and subtitle visibility, and a corner type set after the list is built.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates

import androidx.annotation.DrawableRes
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class AccountSelectionData(
    val assignableAccountData: AssignableAccountData,
    val discreetModeEnabled: Boolean,
    @DrawableRes
    val icon: Int,
    val arrowVisible: Boolean = false,
    val showSubtitleLayout: Boolean = true,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any?): Boolean {
        val otherAccountSelectionData = other as AccountSelectionData

        // Row identity rests on the account number alone, so a row whose balance or selection
        // changed is still the same item.
        return assignableAccountData.accountNumber == otherAccountSelectionData.assignableAccountData.accountNumber
    }
}
