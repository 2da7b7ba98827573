/*
 * Row model for a salary-split rule, clickable by flag and with a reassignable corner type.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class SavingsRuleSalarySplitData(
    val ruleId: String,
    val ruleText: String,
    val displayName: String,
    val isClickable: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Identity is the rule id; other must be this type or the cast throws.
     */
    override fun isItemTheSame(other: Any) = (other as SavingsRuleSalarySplitData).ruleId == ruleId
}
