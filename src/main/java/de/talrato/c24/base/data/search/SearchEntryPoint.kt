package de.talrato.c24.base.data.search

/**
 * Whether the transaction search was opened for searching or for filtering.
 */
enum class SearchEntryPoint {
    SEARCH,
    FILTER
}
