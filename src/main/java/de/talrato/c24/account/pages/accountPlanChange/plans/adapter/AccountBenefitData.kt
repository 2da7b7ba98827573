/*
 * Holds the content and layout settings for one benefit row in the plans list. PlansAdapter reads
 * these fields when it binds the row. The margin and padding fields hold dimension resource ids,
 * which the adapter turns into pixels. A null in either field falls back to R.dimen.d0 there.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter

import androidx.annotation.StyleRes
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionIcon
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

internal data class AccountBenefitData(
    val title: String,
    val subTitle: String?,
    val subTitleLinkText: String? = null,
    val subTitleLinkUrl: String? = null,
    val icon: SellingPropositionIcon?,
    val iconColor: SellingPropositionColor,
    val textHighlightColor: SellingPropositionColor,
    val textsToHighlight: List<String>,
    val isDisabled: Boolean,
    val marginHorizontalDp: Int? = R.dimen.d2,
    val paddingVerticalDp: Int? = R.dimen.d0,
    @StyleRes val textAppearance: Int = R.style.Text_Body_S_Regular,
    val offset: Float = 0f,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * Items are matched by title alone, so two entries with the same title count as the same item
     * whatever their other fields hold. The other item must be an AccountBenefitData, because the
     * cast is unchecked.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return title == (other as AccountBenefitData).title
    }
}
