/*
 * Holds the search and filter inputs, starting with the bar hidden, an empty query and no
 * filterIcon.
 */
package de.talrato.c24.pages.banking.allTransactions.data

import de.talrato.c24.payment.search.data.FilterState

data class FilterComponentState(
    val isSearchBarVisible: Boolean = false,
    val searchQuery: String = "",
    val filterState: FilterState = FilterState(),
    val filterIcon: Int? = null,
)
