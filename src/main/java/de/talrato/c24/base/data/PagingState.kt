/*
 * Holds mutable paging progress: loading and end flags, the last count, the total and the offset.
 */
package de.talrato.c24.base.data

data class PagingState(
    var isLoading: Boolean = false,
    var hasReachedEnd: Boolean = false,
    var lastSuccessfulCount: Any? = null,
    var totalItemCount: Int? = null,
    var offset: Int = 0
)
