/*
 * Holds the display values for one cashback partner row and answers the PartnerDelegateItem
 * queries from them: featured follows hasUsageLeft, the label is the key, and the amount is
 * percentageValue.
 */
package de.talrato.c24.account.pages.cashback.partners.adapter.delegates

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.commonui.extensions.CornerType

/**
 * The data for a cashback partner.
 */
internal data class CashbackPartnerOverviewItemData(
    val title: String,
    val imageRes: GraphicUrl?,
    val percentage: String?,
    val percentageValue: Double?,
    val key: String,
    val isClickable: Boolean,
    val hasUsageLeft: Boolean,
    val subTitle: String?,
    val progressBarVisible: Boolean,
    val progressBarPercentage: Int,
    val progressBarAmount: String?,
    val alwaysValidLabel: String?,
    val maxTransactionsAllowed: Int,
    override var cornerType: CornerType = CornerType.None,
) : PartnerDelegateItem() {

    override fun isFeatured(): Boolean {
        return hasUsageLeft
    }

    override fun getLabel(): String {
        return key
    }

    override fun getAmount(): Double? {
        return percentageValue
    }

    /**
     * Identity is the key alone, so equal keys mean the same row even when other fields differ;
     * isItemTheSame's cast expects a PartnerDelegateItem.
     */
    override fun isSameItem(item: PartnerDelegateItem): Boolean {
        return key == item.getLabel()
    }

    override fun isItemTheSame(other: Any): Boolean {
        return key == (other as PartnerDelegateItem).getLabel()
    }
}
