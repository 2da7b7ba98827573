/*
 * Holds one advantage row's text, and two rows count as the same item when their text matches.
 */
package de.talrato.c24.base.delegates.advantageItem

import de.talrato.c24.base.adapter.DiffItem

data class AdvantageItemData(
    val content: String
) : DiffItem {
    /**
     * The cast means that passing anything other than an AdvantageItemData throws
     * ClassCastException.
     */
    override fun isItemTheSame(other: Any) = (other as AdvantageItemData).content == content
}
