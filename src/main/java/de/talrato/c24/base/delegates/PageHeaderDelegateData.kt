/*
 * A header row whose text serves as its identity when the list is diffed.
 */
package de.talrato.c24.base.delegates

import de.talrato.c24.base.adapter.DiffItem

data class PageHeaderDelegateData(
    val text: String
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean =
        (other as PageHeaderDelegateData).text == this.text
}
