/*
 * An event carrying a filter state and a search query; the query is empty when not given.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.component.ComponentEvent
import de.talrato.c24.payment.search.data.FilterState

class FilterSearchEvent(
    val filterState: FilterState,
    val searchQuery: String = ""
) : ComponentEvent()
