/*
 * Holds what one account plan card shows: texts, prices and color, image and border resource ids,
 * plus the items for its nested list. List diffing treats two cards as the same item by title.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

data class AccountPlanCardData(
    val accountPlanType: AccountPlanEnum,
    val title: String,
    val titleTextColorId: Int,
    val subTitle: String?,
    val subTitleTextColorId: Int,
    val planFeePrice: String,
    val planFeePriceSubtitle: String,
    val hasStrikeThroughPrice: Boolean,
    val strikeThroughPrice: String? = null,
    val backgroundColorId: Int,
    val chipColorId: Int,
    val chipTextColorId: Int,
    val bottomImageId: Int,
    val borderColorId: Int,
    val borderWidthResId: Int,
    val adapterList: List<DiffItem>,
) : DiffItem {

    /**
     * Only titles are compared, so two cards with equal titles count as the same item even if
     * their plans differ.
     */
    override fun isItemTheSame(other: Any): Boolean = other is AccountPlanCardData && title == other.title
}
