/*
 * Item model for one info box in the contract details list.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class ContractDetailsInfoBoxDelegateData(
    val infoBoxType: InfoBoxType,
    val infoBoxTitle: String? = null,
    val infoBoxText: String,
    val category: String = "",
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // Identity is the box type alone. An item of another class throws ClassCastException.
        other as ContractDetailsInfoBoxDelegateData
        return infoBoxType == other.infoBoxType
    }
}
