package de.talrato.c24.payment.search.data

/**
 * Which filter group a filter chip or a reset acts on.
 */
enum class SearchFilterType {
    Date,
    TransactionType,
    All,
}
