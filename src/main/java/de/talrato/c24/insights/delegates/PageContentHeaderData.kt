/*
 * Holds an optional title and subtitle for a page content header.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

data class PageContentHeaderData(
    val title: String?,
    val subtitle: String?,
) : DiffItem {

    /**
     * A change to either text makes it a different item.
     */
    override fun isItemTheSame(other: Any) =
        (other as PageContentHeaderData).let { it.title == title && it.subtitle == subtitle }
}
