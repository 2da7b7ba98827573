/*
 * Holds isDiscretModeEnabled and the loading state, which start as false and Empty.
 */
package de.talrato.c24.pages.banking.allTransactions.data

data class AllTransactionViewState(
    val isDiscretModeEnabled: Boolean = false,
    val allTransactionLoadingState: AllTransactionLoadingState = AllTransactionLoadingState.Empty,
)
