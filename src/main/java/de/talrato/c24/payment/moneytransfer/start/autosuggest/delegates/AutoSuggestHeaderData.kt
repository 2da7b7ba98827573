/*
 * Header row for a list section. isItemTheSame matches headers by title alone and expects the
 * other item to be a header.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import de.talrato.c24.base.adapter.DiffItem

data class AutoSuggestHeaderData(val title: String) : DiffItem {

    override fun isItemTheSame(other: Any): Boolean =
        title == (other as AutoSuggestHeaderData).title
}
