/*
 * Opening this effect navigates to the bottom sheet for filtering transactions, through the view
 * model's navigation delegate.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OpenFilterSheetEffect(private val viewModel: AllTransactionsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.navigateToFilterTransactionsBottomSheet()
    }
}
