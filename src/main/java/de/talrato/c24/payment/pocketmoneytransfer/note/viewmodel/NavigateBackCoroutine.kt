package de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that navigates back.
 */
class NavigateBackCoroutine(
    private val viewModel: PocketMoneyTransferNoteViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: PocketMoneyTransferNoteViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    /**
     * Ignores the scope and only pops the back stack through the view model's navigation delegate.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        NavigationUtils.popBackStackTo(viewModel.navigationDelegate)
    }
}
