package de.talrato.c24.signup.pages.account.plan.delegate

import androidx.annotation.DrawableRes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Data class for the chip in the card
 *
 * @param accountPlanId which plan this belongs to
 * @param text the text IN the chip. For starting icons see [startIconFA]
 * @param textColor the color for the text
 * @param backgroundColor the color for the background
 * @param startIconFA an optional FontAwesome icon
 * @param startIconRes an optional icon
 * @param interestBenefitCampaign an optional interest benefit campaign
 */
data class AccountPlanCardChipData(
    val accountPlanId: Int,
    val text: String,
    val textColor: Int,
    val backgroundColor: Int? = null,
    @DrawableRes val backgroundRes: Int? = null,
    val startIconFA: FontAwesomeIcon? = null,
    @DrawableRes val startIconRes: Int? = null,
    val interestBenefitCampaign: InterestBenefitCampaign? = null
) : DiffItem {

    /**
     * Chips are matched by text alone, so two chips with the same text but different plans or
     * colours count as the same item.
     */
    override fun isItemTheSame(other: Any): Boolean {
        // Throws if other is not an AccountPlanCardChipData.
        other as AccountPlanCardChipData
        return text == other.text
    }
}
