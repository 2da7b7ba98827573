package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.base.navigation.navigateBack
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorLambda(
	private val viewModel: TransactionTemplateListViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

	/**
	 * On error this call only navigates back and shows nothing.
	 */
	suspend operator fun invoke() = navigateBack(viewModel.navigationDelegate)
}
