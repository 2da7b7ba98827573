package de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that navigates back.
 */
class NavigateBackCoroutine(
    private val viewModel: PocketMoneyTransferNoteViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and only pops the back stack through the view model's navigation delegate.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        NavigationUtils.popBackStackTo(viewModel.navigationDelegate)
    }
}
