package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowErrorMessageJob(val viewModel: TransactionTemplateDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: TransactionTemplateDetailsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    /**
     * Runs inside a coroutine scope but only hands off to the view model's navigation delegate.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.popBackStack()
    }
}
