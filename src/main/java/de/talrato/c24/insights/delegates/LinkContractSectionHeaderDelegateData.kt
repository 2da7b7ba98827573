/*
 * Holds a section header row; two rows count as the same item when their text matches, whatever
 * isSsoHeader is.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

data class LinkContractSectionHeaderDelegateData(
    val text: String,
    val isSsoHeader: Boolean
) :
    DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        val item = other as LinkContractSectionHeaderDelegateData
        return item.text == text
    }
}
