/*
 * Holds one account row of the overview. List diffing treats two rows as the same item when their
 * rule ids match, even if amount, date or name differ.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType

data class SavingsRuleAccountData(
    val pocketIconData: PocketIconData? = null,
    val accountIcon: String? = null,
    val ruleId: String,
    val ruleAmount: String,
    val ruleDate: String,
    val accountName: String,
    val isClickable: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * o must be a SavingsRuleAccountData, because any other type makes the cast throw.
     */
    override fun isItemTheSame(o: Any): Boolean {
        return ruleId == (o as SavingsRuleAccountData).ruleId
    }
}
