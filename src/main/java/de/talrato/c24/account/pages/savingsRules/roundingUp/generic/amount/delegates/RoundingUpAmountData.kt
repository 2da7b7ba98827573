/*
 * Item model for one rounding value option, with a mutable cornerType that defaults to None.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates

import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class RoundingUpAmountData(
    val text: String,
    val roundingValue: RoundingValuesV2,
    val isSelected: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Identity is the rounding value alone, so changes of text, selection or corner count as
     * updates of one item. other must be a RoundingUpAmountData, or the cast throws.
     */
    override fun isItemTheSame(other: Any) =
        roundingValue == (other as RoundingUpAmountData).roundingValue
}
