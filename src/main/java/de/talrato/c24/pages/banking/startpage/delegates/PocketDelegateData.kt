/*
 * Display data for a pocket row. It holds identifiers, a formatted amount, name, icon, load state,
 * and flags for discreet mode, clickability, text animation and balance alarm.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType

data class PocketDelegateData(
    val pocketId: String,
    val pocketNumber: String,
    val amount: String,
    val pocketName: String,
    val pocketIconData: PocketIconData,
    val pocketState: LoadState,
    val discreetModeEnabled: Boolean,
    val isClickable: Boolean,
    val animateTextChange: Boolean,
    val hasBalanceAlarm: Boolean = false,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        val otherItem = other as PocketDelegateData
        // Identity is the pocket id only, so a changed amount or state on the same pocket is
        // treated as an update of the same item.
        return pocketId == otherItem.pocketId
    }
}
