package de.talrato.c24.account.pages.closure.info.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class CancelAccountClosureAction(
    private val viewModel: AccountClosureInfoViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountClosureInfoViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)


    /**
     * Only delegates to the account navigator; nothing is tracked or logged.
     */
    suspend operator fun invoke() {
        viewModel.accountNavigationDelegate.cancelAccountClosure()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
