package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowErrorMessageJob(val viewModel: TransactionTemplateDetailsViewModel) {
    /**
     * Runs inside a coroutine scope but only hands off to the view model's navigation delegate.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.navigate()
    }
}
