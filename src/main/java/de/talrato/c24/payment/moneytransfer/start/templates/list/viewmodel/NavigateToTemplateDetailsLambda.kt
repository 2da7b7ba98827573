package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NavigateToTemplateDetailsLambda(
	private val viewModel: TransactionTemplateListViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: TransactionTemplateListViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

	/**
	 * Takes no template, so the target screen gets no selection here.
	 */
	suspend operator fun invoke() = viewModel.paymentNavigationDelegate.navigateToMoneyTransferTemplateDetails()
}
