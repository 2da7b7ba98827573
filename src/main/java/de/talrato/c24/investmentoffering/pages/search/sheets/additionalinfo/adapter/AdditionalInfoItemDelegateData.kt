/*
 * Row data for one info text; two rows count as the same item when their infoText strings are
 * equal.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import de.talrato.c24.base.adapter.DiffItem

data class AdditionalInfoItemDelegateData(
    val infoText: String
) : DiffItem {
    override fun isItemTheSame(other: Any) = infoText == (other as AdditionalInfoItemDelegateData).infoText
}
