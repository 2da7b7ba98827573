package de.talrato.c24.pages.banking.allTransactions.data

/**
 * What the transaction list shows for the current load: nothing extra, the empty state, a loading
 * card (first load without data), skeleton rows, the list being reloaded with its data visible, or
 * a loading row below the list for the next page.
 */
enum class AllTransactionLoadingState {
    None,
    Empty,
    CardLoading,
    SkeletonLoading,
    ListReloading,
    PaginationLoading,
}

/** The state mapper's name for the loading state. */
typealias ListState = AllTransactionLoadingState
