package de.talrato.c24.payment.search.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The filter icon's job: opens the filter transactions bottom sheet.
 */
internal class FilterNavigationJob(
    private val viewModel: SearchTransactionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: SearchTransactionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.navigateToFilterTransactionsBottomSheet()
    }
}
