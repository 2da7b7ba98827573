/*
 * Header row model; pocket icon and logo default to null and then stay hidden.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType

data class SavingsRuleHeaderData(
    val contentText: String,
    val pocketIconData: PocketIconData? = null,
    val accountIcon: String? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Identity is full data equality, so any changed field, corner type included, counts as a new
     * item.
     */
    override fun isItemTheSame(other: Any) = this == other
}
