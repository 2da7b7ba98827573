/*
 * Display data for the overdraft row, holding an optional formatted amount and the discreet mode
 * flag.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class StartPageOverdraftData(
    val overdraftAmount: String? = null,
    val discreetModeEnabled: Boolean,

    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        // The cast still throws ClassCastException when other is not a StartPageOverdraftData,
        // although the result does not use it.
        val otherModel = other as StartPageOverdraftData
        // Any two overdraft entries count as the same item.
        return true
    }
}
