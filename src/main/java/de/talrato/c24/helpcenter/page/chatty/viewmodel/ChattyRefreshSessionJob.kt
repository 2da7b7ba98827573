/*
 * Creates a new session through the view model rather than reloading one. The scope overload
 * ignores its argument.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ChattyRefreshSessionJob(
    private val viewModel: ChattySessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.createSession()
    }
}
