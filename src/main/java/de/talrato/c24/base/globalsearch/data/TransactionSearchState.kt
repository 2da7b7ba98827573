/*
 * Transaction section of the search state, defaulting to inactive, not loading and empty, with
 * type TRANSACTION and typeId 6.
 */
package de.talrato.c24.base.globalsearch.data

/**
 * items narrows the base list to TransactionItem, which Kotlin accepts because List is covariant.
 */
data class TransactionSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<TransactionItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("TRANSACTION", 6) {

    override fun toString(): String =
        "Transaction(isActive=$isActive, isLoading=$isLoading, hasMore=$hasMore, items=$items, error=$error, " +
            "hasEnoughCharactersToSearch=$hasEnoughCharactersToSearch)"
}
