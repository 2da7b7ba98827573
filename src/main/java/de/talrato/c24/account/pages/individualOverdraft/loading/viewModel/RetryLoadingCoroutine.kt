/*
 * Wraps retryLoading in a suspend function object that a launch call can take as its block.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [IndividualOverdraftLoadingViewModel.retryLoading] as the block of a launched job.
 */
internal class RetryLoadingCoroutine(
    private val viewModel: IndividualOverdraftLoadingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the call runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retryLoading()
    }
}
