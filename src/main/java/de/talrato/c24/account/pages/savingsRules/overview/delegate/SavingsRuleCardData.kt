/*
 * Card row model; cornerType is a var defaulting to None and can be reassigned after construction.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class SavingsRuleCardData(
    val cardInformation: PersonalizedCardInformation?,
    val cardLabel: String,
    val amountText: String,
    val ruleId: String,
    val isClickable: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /**
     * Identity is the rule id alone, so a changed label or amount counts as the same item updated;
     * other must be a SavingsRuleCardData or the cast throws.
     */
    override fun isItemTheSame(other: Any) = (other as SavingsRuleCardData).ruleId == ruleId
}
