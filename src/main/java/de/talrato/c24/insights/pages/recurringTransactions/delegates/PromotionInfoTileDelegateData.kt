/*
 * Holds a promotion tile's title, text and raw icon resource.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

class PromotionInfoTileDelegateData(
    val titleText: String = "",
    val infoText: String = "",
    val iconRes: Int = R.raw.coin_spinning,
) : DiffItem {
    /**
     * Only titleText counts, so tiles that differ only in text or icon are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PromotionInfoTileDelegateData
        return titleText == other.titleText
    }

    override fun hashCode(): Int {
        return titleText.hashCode()
    }

    /**
     * Any tile or null is the same item; other non-null classes throw ClassCastException.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        other as PromotionInfoTileDelegateData?
        return true
    }
}
