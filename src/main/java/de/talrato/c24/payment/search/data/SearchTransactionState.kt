/*
 * Holds the data for a transaction search: a list of transactions with categories, an optional
 * network state, several boolean switches and the current query text. It is not parcelable.
 * Instances are only compared, hashed and printed by value across all nine properties.
 */
package de.talrato.c24.payment.search.data

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState

class SearchTransactionState(
    val transactions: MutableList<TransactionWithCategory> = mutableListOf(),
    var networkState: NetworkState? = null,
    var discreetModeEnabled: Boolean = false,
    var isMultipleAccountAvailable: Boolean = false,
    var isPocketEnabled: Boolean = false,
    var isPagination: Boolean = false,
    var searchQuery: String = "",
    var isSearchTransactionEnabled: Boolean = false,
    var showAccountNames: Boolean = false
) {
    /**
     * Combines all nine properties with the 31 multiplier, a null network state counting as 0; the
     * list hash comes from its elements, so adding a transaction changes it.
     */
    override fun hashCode(): Int {
        var result = transactions.hashCode()
        result = 31 * result + (networkState?.hashCode() ?: 0)
        result = 31 * result + discreetModeEnabled.hashCode()
        result = 31 * result + isMultipleAccountAvailable.hashCode()
        result = 31 * result + isPocketEnabled.hashCode()
        result = 31 * result + isPagination.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + isSearchTransactionEnabled.hashCode()
        result = 31 * result + showAccountNames.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchTransactionState(transactions=$transactions, networkState=$networkState, discreetModeEnabled=$discreetModeEnabled, isMultipleAccountAvailable=$isMultipleAccountAvailable, isPocketEnabled=$isPocketEnabled, isPagination=$isPagination, searchQuery=$searchQuery, isSearchTransactionEnabled=$isSearchTransactionEnabled, showAccountNames=$showAccountNames)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTransactionState) return false

        // List equality goes element by element in order, so two states holding the same
        // transactions in a different order are unequal.
        if (transactions != other.transactions) return false
        if (networkState != other.networkState) return false
        if (discreetModeEnabled != other.discreetModeEnabled) return false
        if (isMultipleAccountAvailable != other.isMultipleAccountAvailable) return false
        if (isPocketEnabled != other.isPocketEnabled) return false
        if (isPagination != other.isPagination) return false
        if (searchQuery != other.searchQuery) return false
        if (isSearchTransactionEnabled != other.isSearchTransactionEnabled) return false
        if (showAccountNames != other.showAccountNames) return false

        return true
    }
}
