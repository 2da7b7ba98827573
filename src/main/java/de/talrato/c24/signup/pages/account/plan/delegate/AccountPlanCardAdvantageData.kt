package de.talrato.c24.signup.pages.account.plan.delegate

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Data class for the benefits part in the card
 *
 * @param text the benefit text
 * @param textColor the color of the text
 * @param checkMarkIconColor the color of the checkmark next to each text
 * @param infoIconColor the color of the info icon for details about the benefit
 * @param type which benefit it is
 * @param accountPlanType which account plan this belongs to
 */
data class AccountPlanCardAdvantageData(
    val text: String,
    val textColor: Int,
    val checkMarkIconColor: Int,
    val infoIconColor: Int,
    val hasInfoIcon: Boolean,
    val type: AccountPlanAdvantageInfoType?,
    val accountPlanType: AccountPlanEnum?
) : DiffItem {

    /**
     * Two advantages count as the same row when their text and info icon colour match; the other
     * fields are not compared.
     */
    override fun isItemTheSame(other: Any): Boolean {
        // This cast throws if other is not an AccountPlanCardAdvantageData, so only items of this
        // class may be passed in.
        other as AccountPlanCardAdvantageData
        return text == other.text && infoIconColor == other.infoIconColor
    }
}
